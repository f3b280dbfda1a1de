package com.zalratro.txcontrol.flow;

import static com.zalratro.txcontrol.flow.TransactionFlowTest.BUR;
import static com.zalratro.txcontrol.flow.TransactionFlowTest.await;
import static com.zalratro.txcontrol.flow.TransactionFlowTest.request;
import static org.assertj.core.api.Assertions.assertThat;

import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestInstance;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

/**
 * J5 resend inquiry and J6 reversal, correction and exception services, sent over gRPC with the example plug-in's
 * API EX002 (services EX001S then EX002S, exception service EX001X).
 */
@SpringBootTest
@TestInstance(TestInstance.Lifecycle.PER_CLASS)
class ReversalAndResendTest {

	private static final String ACNO = "1234567890";

	/**
	 * This test keeps the configured port rather than overriding it.
	 */
	@Value("${grpc.server.port}")
	private int port;

	@Autowired
	private JdbcTemplate jdbc;

	private ManagedChannel channel;
	private ServiceGrpc.ServiceBlockingStub stub;

	/**
	 * PER_CLASS lets this be non-static and lets all tests share one channel.
	 */
	@BeforeAll
	void connect() {
		channel = ManagedChannelBuilder.forAddress("localhost", port).usePlaintext().build();
		stub = ServiceGrpc.newBlockingStub(channel);
	}

	@AfterAll
	void close() {
		channel.shutdownNow();
	}

	/** TransactionFlowTest's TITA with TRMSEQ, ORGKIN/ORGTRM/ORGTNO (006/0006/orgtno, zeros when orgtno is empty) and HCODE */
	private static String tita(String trmseq, String txtno, String orgtno, String hcode, String acno) {
		String tita = TransactionFlowTest.tita(txtno, acno);
		// KINBR(3) TRMSEQ(4) TXTNO(8) and 15 characters of ORGKIN/ORGTRM/ORGTNO fill offsets 0 to
		// 29. HCODE is the one character at offset 69. orgtno must be 8 characters to keep the
		// layout.
		return "006" + trmseq + txtno + (orgtno.isEmpty() ? "0".repeat(15) : "0060006" + orgtno) + tita.substring(30, 69) + hcode
				+ tita.substring(70);
	}

	private PeripheryResponse send(String txCode, String rstinq, String data) {
		PeripheryRequest.Builder request = request("O", txCode, "EX001I", data.substring(7, 15), data);
		// RSTINQ "1" asks for the stored reply of this TXTNO instead of a new run.
		request.getPayloadBuilder().getPyheaderBuilder().setRstinq(rstinq);
		return stub.withDeadlineAfter(60, TimeUnit.SECONDS).rpcPeriphery(request.build());
	}

	/** forward update of API EX002: T001, TXRECMAIN result S, TXRECSVC one row per service */
	private void original(String txtno) throws InterruptedException {
		assertThat(msgids(send("EX002", "0", tita("0006", txtno, "", "0", ACNO)))).containsExactly("T001");
		// TXRECMAIN is polled, since the reply can arrive before TXRESULT is S.
		await(() -> "S".equals(result(txtno)));
	}

	private String result(String txtno) {
		List<Map<String, Object>> rows = jdbc.queryForList("SELECT TXRESULT FROM TXRECMAIN WHERE TXTNO = ?", txtno);
		// null while no row exists, so await keeps polling.
		return rows.isEmpty() ? null : (String) rows.get(0).get("TXRESULT");
	}

	private static List<String> msgids(PeripheryResponse response) {
		return response.getPayloadMap().values().stream().map(p -> p.getPyheader().getMsgid()).toList();
	}

	private static String data(PeripheryResponse response, long index) {
		// Decoded with BUR so fixed-width fields can be matched by position.
		return response.getPayloadMap().get(index).getData().toString(BUR);
	}

	@Test
	void resendInquiryRepliesTheStoredReply() throws InterruptedException {
		PeripheryResponse first = send("EX001", "0", tita("0006", "00000701", "", "0", ACNO));
		await(() -> "S".equals(result("00000701")));

		PeripheryResponse again = send("EX001", "1", tita("0006", "00000701", "", "0", ACNO));
		// A resend must equal the first reply exactly and must not rerun: TXRECSVC keeps one row.
		assertThat(again).isEqualTo(first);
		assertThat(jdbc.queryForList("SELECT * FROM TXRECSVC WHERE TXTNO = '00000701'")).hasSize(1);

		PeripheryResponse none = send("EX001", "1", tita("0006", "00000702", "", "0", ACNO));
		// A resend for a TXTNO that never ran gets status 9999 and E090.
		assertThat(none.getApheader().getXBotStatus()).isEqualTo("9999");
		assertThat(msgids(none)).containsExactly("E090");
	}

	@Test
	void reversalAndCorrectionRunTheOriginalsServicesAgain() throws InterruptedException {
		original("00000711");
		assertThat(jdbc.queryForList("SELECT SERVICENAME FROM TXRECSVC WHERE TXTNO = '00000711' ORDER BY SEQ", String.class))
				.containsExactly("EX001S", "EX002S");

		// reversal: EX002S then EX001S (TXRECSVC newest first), each reply labelled TRMSEQ 6000 and the reversal's TXTNO;
		// EX001S's balance is the original's TpMap BAL 1123.45 less the amount of its VOIN
		PeripheryResponse reversal = send("EX002", "0", tita("6000", "00000712", "00000711", "0", ACNO));
		assertThat(reversal.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(msgids(reversal)).containsExactly("T003", "T002");
		// Both replies start with 006, TRMSEQ 6000 and the reversal's TXTNO. T003 ends with
		// balance 0, T002 with 1000.00.
		assertThat(data(reversal, 0)).startsWith("006600000000712").endsWith(ACNO + "0000000000000");
		assertThat(data(reversal, 1)).startsWith("006600000000712").endsWith(ACNO + "0000000100000");
		// ORGTNO 00000719 has no original, so the reply is E636.
		assertThat(msgids(send("EX002", "0", tita("6000", "00000713", "00000719", "0", ACNO)))).containsExactly("E636");

		// correction (HCODE 1): the original's TpMap is restored before EX001S runs
		PeripheryResponse correction = send("EX002", "0", tita("0006", "00000714", "00000711", "1", ACNO));
		assertThat(msgids(correction)).containsExactly("T002");
		// Again 1123.45 less the amount, which shows the original's TpMap was restored, not the
		// reversal's.
		assertThat(data(correction, 0)).endsWith(ACNO + "0000000100000");
		// (on EX001: EX002's exception service EX001X would answer the E636)
		assertThat(msgids(send("EX001", "0", tita("0006", "00000715", "00000719", "1", ACNO)))).containsExactly("E636");
	}

	@Test
	void failingServicesRunTheExceptionService() throws InterruptedException {
		// EX001S fails (E101) and names exProc EX001X: EX001X answers instead, EX002S still runs
		PeripheryResponse exProc = send("EX002", "0", tita("0006", "00000721", "", "0", "9999999999"));
		assertThat(exProc.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(msgids(exProc)).containsExactly("T009");
		// EX001S threw before storing BAL, so EX001X answers with balance 0.
		assertThat(data(exProc, 0)).endsWith("9999999999" + "0000000000000");
		// The failing service's code reaches the reply as textMap STATUS.
		assertThat(exProc.getPayloadMap().get(0L).getPyheader().getArrayAttrMap().get("textMap").getMapAttrMap())
				.containsEntry("STATUS", "E101");
		// The API still ends with result S after the exception service answered.
		await(() -> "S".equals(result("00000721")));

		// EX002S fails (E102) without exProc: the committed EX001S is reversed (TpMap BAL back to 1000.00), the failing
		// service's exEntities are written, then the API's exProc EX001X answers
		PeripheryResponse reversed = send("EX002", "0", tita("0006", "00000722", "", "0", "8888888888"));
		assertThat(msgids(reversed)).containsExactly("T009");
		RsPayload payload = reversed.getPayloadMap().get(0L);
		// 1000.00 shows EX001S was reversed and stored its new BAL before EX001X read the TpMap.
		assertThat(payload.getData().toString(BUR)).endsWith("8888888888" + "0000000100000");
		assertThat(payload.getPyheader().getArrayAttrMap().get("textMap").getMapAttrMap()).containsEntry("STATUS", "E102");
		// Written despite E102. TXDATE is the TxCom date that Ex002SvcLsnr copied.
		assertThat(jdbc.queryForList("SELECT TXDATE FROM APTLR WHERE BRNO = 6 AND TLRNO = '01'", Integer.class))
				.containsExactly(20261210);
	}
}
