/*
 * Drives the running server end to end over a plaintext gRPC channel to the port set in the test
 * properties, then checks both the reply and the rows the server writes to TXRECMAIN and TXRECSVC.
 * tita builds the fixed-width text body, request wraps it in a PeripheryRequest whose batch flag
 * picks online ("O"), async ("A") or batch ("B") handling, and send makes the blocking call.
 * Recording can finish after the reply, so table checks go through await, which polls. The
 * PER_CLASS lifecycle lets the non-static connect and close share one channel and stub across all
 * tests.
 */
package com.zalratro.txcontrol.flow;

import static com.zalratro.txcontrol.eum.ExcutStatus.FAIL;
import static com.zalratro.txcontrol.eum.ExcutStatus.SUCCESS;
import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import com.zalratro.example.ExB02SvcLsnr;
import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys1stEvents;
import com.zalratro.txcontrol.adapter.event.sys.lsnr.Sys1stEventLsnr;
import com.zalratro.txcontrol.adapter.event.sys.lsnr.Sys2ndEventLsnr;
import com.zalratro.txcontrol.dto.vo.BatchResult;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.util.callback.CallbackService;
import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.nio.charset.Charset;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.util.AopTestUtils;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * J2-J4: a channel sends the example plug-in's transactions (src/test/java/com/zalratro/example) over gRPC.
 */
@SpringBootTest(properties = { "grpc.server.port=50200", "grpc.serverSecLi[0].port=50201" })
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
public class TransactionFlowTest {

	// Every request body is encoded, and every reply body decoded, with this Java charset; it is
	// package-visible so the static helpers and other tests can use it.
	static final Charset BUR = Charset.forName("x-IBM937");
	// Goes into the TITA and, by default, into the header's tx code, so a test that passes another
	// code gets a header that disagrees with the body.
	private static final String TXCD = "EX001";

	@Autowired
	private JdbcTemplate jdbc;

	@Autowired
	private Sys2ndEventLsnr sys2ndEventLsnr;

	@Autowired
	private Sys1stEventLsnr sys1stEventLsnr;

	private ManagedChannel channel;
	private ServiceGrpc.ServiceBlockingStub stub;

	@BeforeAll
	void connect() {
		// The port must match grpc.server.port in the annotation; usePlaintext means this channel
		// uses no TLS.
		channel = ManagedChannelBuilder.forAddress("localhost", 50200).usePlaintext().build();
		stub = ServiceGrpc.newBlockingStub(channel);
	}

	@AfterAll
	void close() {
		// shutdownNow cancels calls still in flight instead of waiting for them.
		channel.shutdownNow();
	}

	/** TITA: REQ_LABEL_FAS (142 bytes; branch 006, terminal 0006, FEPDD 10) + ACNO(10) + AMT(11, 2 decimals) */
	public static String tita(String txtno, String acno) {
		// Fields are concatenated in label order: branch and terminal fill the first 7 characters,
		// txtno the next 8, FEPDD "10" sits at offsets 85-86, and the label ends at 142
		// characters, after which acno and AMT follow. txtno must be 8 characters and acno 10, or
		// every later field shifts. AMT "00000012345" read with 2 decimals is 123.45, which the
		// online test expects added to a balance of 1000.
		return "006" + "0006" + txtno + "000" + "0000" + "00000000" + "01" + "01" + "01" + TXCD + "0" + "0" + "00000"
				+ " ".repeat(16) + "00" + "000000" + "00" + "00000010000" + "10" + "0" + "20261210" + "09300000" + "10" + "  "
				+ "00" + "0" + " ".repeat(16) + "000" + "01" + "006" + "00" + "0" + "   " + "0" + acno + "00000012345";
	}

	static PeripheryRequest.Builder request(String flag, String txCode, String fmtid, String txtno, String data) {
		// The client sequence repeats branch, terminal and txtno as in the TITA, and the request
		// id is "R" plus txtno, so each txtno makes a distinct request. The builder is returned
		// unbuilt so a test can add header attributes first.
		return PeripheryRequest.newBuilder()
				.setApheader(RqApHeader.newBuilder().setXBotClientId("TELLER").setXBotClientSeq("0060006" + txtno)
						.setXBotRequestId("R" + txtno).setXBotRtBatchFlag(flag).setXBotSysSyncno("1").setXBotBranchSyncno("1"))
				.setPayload(RqPayload.newBuilder()
						.setPyheader(RqHeader.newBuilder().setTxCode(txCode).setDscpt("00000").setTxcodeFmtid(fmtid)
								.setHcode("0").setRstinq("0"))
						.setCharsets(Charsets.BUR).setFormat(Format.TEXT).setData(ByteString.copyFrom(data, BUR)));
	}

	private PeripheryResponse send(String flag, String txCode, String fmtid, String txtno, String data) {
		// withDeadlineAfter returns a new stub, so the 60-second deadline applies to this call
		// only and the shared stub is left as it is.
		return stub.withDeadlineAfter(60, TimeUnit.SECONDS).rpcPeriphery(request(flag, txCode, fmtid, txtno, data).build());
	}

	private PeripheryResponse online(String txtno, String acno, String fmtid, String txCode) {
		// fmtid and txCode are separate parameters so error tests can send a format id or tx code
		// the server does not accept.
		return send("O", txCode, fmtid, txtno, tita(txtno, acno));
	}

	private List<Map<String, Object>> rows(String table, String txtno) {
		// KINBR '006' is the branch tita writes, so only rows from these requests match; txtno is
		// bound as a parameter.
		return jdbc.queryForList("SELECT * FROM " + table + " WHERE KINBR = '006' AND TXTNO = ?", txtno);
	}

	static void await(BooleanSupplier condition) throws InterruptedException {
		// Up to 100 polls 100 ms apart, about 10 seconds in all; the loop stops early once the
		// condition holds.
		for (int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(100);
		}
		// Checking once more after the loop turns a timeout into a failed assertion instead of a
		// silent pass.
		assertThat(condition.getAsBoolean()).isTrue();
	}

	@Test
	void onlineUpdateRepliesTotaAndRecordsIt() throws InterruptedException {
		PeripheryResponse response = online("00000001", "1234567890", "EX001I", TXCD);

		// "0000" is the success status; refused requests come back as "9999".
		assertThat(response.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(response.getPayloadMap()).hasSize(1);
		// The payload map is keyed by Long, and the single reply sits under key 0.
		RsPayload payload = response.getPayloadMap().get(0L);
		assertThat(payload.getPyheader().getMsgid()).isEqualTo("T001");
		// label: brno trmseq txtno ttskid trmtyp txtsk MSGEND=1 totaseq msgid MSGLEN=58 warncnt, then ACNO and BAL 1000+123.45
		assertThat(payload.getData().toString(BUR))
				.isEqualTo("0060006" + "00000001" + "0101" + "0" + "1" + "0000" + "ET001" + "0058" + "0" + "1234567890" + "0000000112345");
		// the result is recorded right after the reply
		await(() -> "S".equals(rows("TXRECMAIN", "00000001").get(0).get("TXRESULT")));
		// Read again after await, so TXRESULT is already "S" here.
		Map<String, Object> main = rows("TXRECMAIN", "00000001").get(0);
		assertThat((String) main.get("COUT")).contains("T001");
		assertThat(main.get("ENTDY")).isEqualTo(20261210); // business date TBSDY from MgGlobal.yml
		assertThat(rows("TXRECSVC", "00000001")).extracting(r -> r.get("SERVICENAME")).containsExactly("EX001S");

		// The same txtno a second time is refused with E259, since the first run was already
		// recorded.
		PeripheryResponse again = online("00000001", "1234567890", "EX001I", TXCD);
		assertThat(again.getApheader().getXBotStatus()).isEqualTo("9999");
		assertThat(again.getPayloadMap().get(0L).getPyheader().getMsgid()).isEqualTo("E259");
	}

	@Test
	void errorsComeBackAsErrorOWithStatus9999() throws InterruptedException {
		// An unknown format id gives E692, and so does the EX999 tx code on the next call.
		assertThat(online("00000002", "1234567890", "NOSUCH", TXCD).getPayloadMap().get(0L).getPyheader().getMsgid())
				.isEqualTo("E692");
		assertThat(online("00000003", "1234567890", "EX001I", "EX999").getPayloadMap().get(0L).getPyheader().getMsgid())
				.isEqualTo("E692");

		// Account 9999999999 is refused with E101.
		PeripheryResponse refused = online("00000004", "9999999999", "EX001I", TXCD);
		assertThat(refused.getApheader().getXBotStatus()).isEqualTo("9999");
		assertThat(refused.getPayloadMap().get(0L).getPyheader().getMsgid()).isEqualTo("E101");
		// The table is already empty at the first poll, so await returns at once; together with
		// the next check it shows a refused request leaves no TXRECMAIN or TXRECSVC row.
		await(() -> rows("TXRECMAIN", "00000004").isEmpty());
		assertThat(rows("TXRECSVC", "00000004")).isEmpty();
	}

	@Test
	void asyncAcksAtOnceThenRecords() throws InterruptedException {
		// Flag "A" is acknowledged at once with status 0000 and no payload, and the transaction is
		// recorded afterwards.
		PeripheryResponse ack = send("A", TXCD, "EX001I", "00000005", tita("00000005", "1234567890"));

		assertThat(ack.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(ack.getPayloadMap()).isEmpty();
		// Checking for a row first keeps get(0) from throwing inside the condition, which would
		// end await with an exception instead of another poll.
		await(() -> !rows("TXRECMAIN", "00000005").isEmpty() && "S".equals(rows("TXRECMAIN", "00000005").get(0).get("TXRESULT")));
		assertThat(rows("TXRECSVC", "00000005")).hasSize(1);
	}

	@Test
	void batchListenerAcksRunsAndReportsToCallback() throws InterruptedException {
		// AopTestUtils strips any proxy around the listener so ReflectionTestUtils reads the
		// callbackService field of the real object.
		Object lsnr = AopTestUtils.getUltimateTargetObject(sys2ndEventLsnr);
		CallbackService callback = (CallbackService) ReflectionTestUtils.getField(lsnr, "callbackService");

		// Flag "B" with an empty format id and body; the reply is only an acknowledgement.
		PeripheryResponse ack = send("B", "EXB01", "", "00000006", "");

		assertThat(ack.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(ack.getPayloadMap()).isEmpty();
		await(() -> !callback.batchResults.isEmpty());
		assertThat(callback.batchResults.get(0).getName()).isEqualTo("ExB01Svc");
		// count is back at zero once the run has reported.
		assertThat(callback.count).isZero();

		// a synchronous batch listener (EXB02S) keeps the count balanced, so EXB01S (wait) runs right after it;
		// each run reports its own result: a failed run does not mark the next one failed
		send("B", "EXB02", "", ExB02SvcLsnr.FAIL_TXTNO, "");
		// The failing EXB02 run and the EXB01 run after it add 2 results, making 3.
		await(() -> callback.batchResults.size() == 3);
		send("B", "EXB02", "", "00000007", "");
		// The second EXB02 run, with an ordinary txtno, adds 2 more for 5.
		await(() -> callback.batchResults.size() == 5);
		assertThat(callback.batchResults).extracting(BatchResult::getName, BatchResult::getExcutStatus).containsExactly(
				tuple("ExB01Svc", SUCCESS), tuple("ExB02Svc", FAIL), tuple("ExB01Svc", SUCCESS), tuple("ExB02Svc", SUCCESS),
				tuple("ExB01Svc", SUCCESS));
		assertThat(callback.count).isZero();
	}

	@Test
	void prVar1SetsDoubleLineForItsRequestOnly() {
		PeripheryRequest.Builder withVar = request("O", TXCD, "EX001I", "00000009", "");
		// PR_VAR1 is set only on this builder's header attributes.
		withVar.getPayloadBuilder().getPyheaderBuilder().putAttributes("PR_VAR1", "9");
		assertThat(doubleLine(withVar.build())).isEqualTo("9");
		// A request built without PR_VAR1 gives "1", showing the earlier "9" did not carry over.
		assertThat(doubleLine(request("O", TXCD, "EX001I", "00000009", "").build())).isEqualTo("1");
	}

	private String doubleLine(PeripheryRequest request) {
		// Calls the listener's sync directly, with no gRPC call, a null second argument and the
		// SYNC action, then reads the double-line setting from the aggregate buffer that sync
		// filled.
		Sys1stEvents events = new Sys1stEvents(request, null, EventAction.SYNC);
		sys1stEventLsnr.sync(events);
		return events.getAggregateBuffer().getTxCom().getDoubleLine();
	}
}
