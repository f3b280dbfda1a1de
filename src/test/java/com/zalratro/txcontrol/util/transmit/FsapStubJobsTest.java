/*
 * Runs GrpcClientService, FsapSync and NfstpService against an FsapStub server started once on
 * port 50260, which both grpc.common.port and grpc.runtime.port point at, while this application's
 * own server listens on 50250. self sends a request back to this server with sync numbers 8, which
 * makes the server sync MgGlobal from the stub; send with mode "1" reaches the runtime on the
 * stub; sendNfstp records a new NFSTPUID and maps the replies to typed VOs. Every call goes
 * through onOwnThread, so thread variables and NfstpService's transactions live on a throwaway
 * thread. The stub and MgGlobal are shared by all tests in the class, so tests that change the
 * stub's tables restore them in a finally block.
 */
package com.zalratro.txcontrol.util.transmit;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

import com.zalratro.example.ExB01SvcLsnr;
import com.zalratro.example.nfstp.NFSTP_ERROR;
import com.zalratro.example.nfstp.NFSTP_Q001_I;
import com.zalratro.example.nfstp.NFSTP_S0001_O;
import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.txcontrol.adapter.ResponseNfstpCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys1stEvents;
import com.zalratro.txcontrol.adapter.event.sys.lsnr.Sys1stEventLsnr;
import com.zalratro.txcontrol.adapter.out.grpc.FsapSync;
import com.zalratro.txcontrol.buffer.Curr;
import com.zalratro.txcontrol.buffer.TxBizDate;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.dto.grpcclient.GrpcClientDto;
import com.zalratro.txcontrol.dto.vo.BctlTable;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.TxCharsets;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.flow.TransactionFlowTest;
import com.zalratro.txcontrol.jpa.repository.NfstpuidRepository;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import fsap.FsapStub;

import io.grpc.ManagedChannel;
import io.grpc.stub.StreamObserver;

import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.util.ReflectionTestUtils;

/**
 * J8 (requests sent to this server over gRPC by GrpcClientService with sendSelf sync MgGlobal through FsapSync),
 * J9 (GrpcClientService.send to the runtime) and J10 (NfstpService) against the FSAP stand-in of stubs/, on ports of
 * their own. Each call runs on a thread of its own, as a request does, so that thread variables and NfstpService's
 * transactions stay off the test thread.
 */
@SpringBootTest(properties = { "spring.profiles.active=dev", "spring.application.fsapSyncFg=true",
		"grpc.server.port=50250", "grpc.serverSecLi[0].port=50251", "grpc.common.port=50260",
		"grpc.runtime.port=50260" })
class FsapStubJobsTest {

	// Static because the @BeforeAll and @AfterAll methods are static in the default per-method
	// lifecycle.
	private static FsapStub stub;

	@Autowired
	private ApplicationContext context;
	@Autowired
	private Sys1stEventLsnr sys1stEventLsnr;
	@Autowired
	private FsapSync fsapSync;
	@Autowired
	private MgGlobal mgGlobal;
	@Autowired
	private NfstpuidRepository nfstpuidRepository;

	@BeforeAll
	static void startStub() throws Exception {
		// Serves the data read from FsapStub.DATA on the port the properties give to the common
		// and runtime clients.
		stub = new FsapStub(Path.of(FsapStub.DATA)).start(50260);
	}

	@AfterAll
	static void stopStub() {
		stub.stop();
	}

	@Test
	void firstRequestToSelfSyncsMgGlobalAndFepddMustMatchABusinessDay() throws Exception {
		// The stored sync number is not yet 8, so the 8 stored after the call shows the request's
		// number was taken.
		assertThat(mgGlobal.getSysSyncNo()).isNotEqualTo("8");
		// FEPDD "12" is the day of the stub's TBSDY, so the request is accepted.
		PeripheryResponse reply = self("O", "EX001", tita("00000081", "12"));
		assertThat(reply.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(reply.getPayloadMap().get(0L).getPyheader().getMsgid()).isEqualTo("T001");
		// The reply body ends with the account and the balance 1000 + 123.45, as in
		// TransactionFlowTest.
		assertThat(new AstarUtils().burToUTF8(reply.getPayloadMap().get(0L).getData().toByteArray()))
				.endsWith("1234567890" + "0000000112345");
		// After the sync, the four business dates hold the stub's values.
		assertThat(List.of(mgGlobal.getTbsdy(), mgGlobal.getNbsdy(), mgGlobal.getBatchdy(), mgGlobal.getLbsdy()))
				.containsExactly(20250612, 20250613, 20250611, 20250611);
		// The map holds only three of the dates; LBSDY is not one of its keys.
		assertThat(mgGlobal.getTxBizDateMap()).containsOnlyKeys("TBSDY", "NBSDY", "BATCHDY");
		assertThat(mgGlobal.getTxBizDateMap().get("NBSDY").getNbsdy()).isEqualTo(20250616);
		assertThat(mgGlobal.getCurrList()).extracting(Curr::getSwfnam).containsExactlyInAnyOrder("TWD", "USD");
		assertThat(mgGlobal.getBctlTables()).extracting(BctlTable::getBrno).containsExactlyInAnyOrder("001", "002");
		assertThat(mgGlobal.getBctl(2).getChnam()).isEqualTo("城中");
		// The request's sync number is stored once the sync has succeeded.
		assertThat(mgGlobal.getSysSyncNo()).isEqualTo("8");

		// FEPDD 10 is the day of neither TBSDY (12) nor NBSDY (13)
		PeripheryResponse refused = self("O", "EX001", tita("00000082", "10"));
		assertThat(refused.getApheader().getXBotStatus()).isEqualTo("9999");
		assertThat(refused.getPayloadMap().get(0L).getPyheader().getMsgid()).isEqualTo("E622");

		// a batch request works on BATCHDY's business date
		ExB01SvcLsnr.tbsdy = 0;
		// The static field was reset just above so the wait loop sees only this run's value; a
		// null body makes self send mode "-1" with an empty format id.
		assertThat(self("B", "EXB01", null).getApheader().getXBotStatus()).isEqualTo("0000");
		// Polls up to about 10 seconds, since the batch runs after the acknowledgement.
		for (int i = 0; i < 100 && ExB01SvcLsnr.tbsdy == 0; i++) {
			Thread.sleep(100);
		}
		// The batch saw BATCHDY's date as its TBSDY.
		assertThat(ExB01SvcLsnr.tbsdy).isEqualTo(20250611);

		// sy202ForAp over a two-day range returns one TxBizDate for each day.
		assertThat(onOwnThread(() -> fsapSync.sy202ForAp(request("1", "O"), "20250611", "20250612")))
				.extracting(TxBizDate::getTbsdy).containsExactlyInAnyOrder(20250611, 20250612);
	}

	@SuppressWarnings("unchecked")
	@Test
	void syncFailsWithE999OnBadStatusOrMissingDates() throws Exception {
		// The first SY101 row's TBSDY is saved so the finally block can restore it.
		Map<String, Object> sy101 = ((List<Map<String, Object>>) stub.tables().get("SY101")).get(0);
		Object tbsdy = sy101.get("TBSDY");
		try {
			// A 9999 status from the stub fails the sync; then, with status back at 0000, a
			// missing TBSDY fails it too.
			stub.tables().put("status", "9999");
			// Each attempt uses a new sync number, 2 then 3, so the check that it was not stored
			// applies to that attempt alone.
			assertSyncFails("2");
			stub.tables().put("status", "0000");
			sy101.remove("TBSDY");
			assertSyncFails("3");
		} finally {
			// Restored even when an assertion fails, because later tests read the same stub
			// tables.
			stub.tables().put("status", "0000");
			sy101.put("TBSDY", tbsdy);
		}
	}

	private void assertSyncFails(String syncNo) {
		assertThatThrownBy(() -> onOwnThread(() -> {
			// Calls the listener's sync directly with TRADE_FORWARD; onOwnThread rethrows whatever
			// it raises.
			sys1stEventLsnr.sync(new Sys1stEvents(request(syncNo, "O"), null, EventAction.TRADE_FORWARD));
			return null;
		})).isInstanceOfSatisfying(TxCtrlException.class, e -> {
			// Both kinds of failure give the same E999 code and message.
			assertThat(e.getMsgId()).isEqualTo("E999");
			assertThat(e.getErrMsg()).isEqualTo("AP端與FSAP平台同步失敗");
		});
		// A failed sync leaves the stored sync number unchanged.
		assertThat(mgGlobal.getSysSyncNo()).isNotEqualTo(syncNo);
	}

	@Test
	void sendReachesTheRuntime() throws Exception {
		PeripheryResponse response = onOwnThread(() -> {
			GrpcClientDto dto = new GrpcClientDto();
			// Mode "1" sends to the runtime, here the stub, which answers with the request's tx
			// code and data.
			dto.setMode("1");
			dto.setTxcode("TX001");
			dto.setData("HELLO 你好");
			return context.getBean(GrpcClientService.class).send(dto);
		});
		assertThat(response.getApheader().getXBotStatus()).isEqualTo("0000");
		assertThat(response.getPayloadMap().get(0L).getPyheader().getTxCode()).isEqualTo("TX001");
		// The reply body is BUR; decoding it gives back the text sent, Chinese characters
		// included.
		assertThat(new AstarUtils().burToUTF8(response.getPayloadMap().get(0L).getData().toByteArray()))
				.isEqualTo("HELLO 你好");

		// async: the reply reaches the observer and the channel is shut down
		GrpcClientService async = context.getBean(GrpcClientService.class);
		// Completed from the observer below; async is the service bean whose channel field is read
		// at the end.
		CompletableFuture<PeripheryResponse> reply = new CompletableFuture<>();
		onOwnThread(() -> {
			GrpcClientDto dto = new GrpcClientDto();
			dto.setMode("1");
			dto.setTxcode("TX002");
			dto.setData("ASYNC");
			dto.setAsync(true);
			// onNext completes the future and onError fails it, so reply.get rethrows a gRPC
			// error.
			dto.setPeripheryResponseObserver(new StreamObserver<>() {
				public void onNext(PeripheryResponse value) {
					reply.complete(value);
				}

				public void onError(Throwable t) {
					reply.completeExceptionally(t);
				}

				public void onCompleted() {
				}
			});
			// send returns before the reply arrives; the reply reaches the future later through
			// the observer.
			return async.send(dto);
		});
		// Waits up to 10 seconds for the observer.
		assertThat(reply.get(10, TimeUnit.SECONDS).getPayloadMap().get(0L).getPyheader().getTxCode()).isEqualTo("TX002");
		// Reads the private channel field; the service has shut it down once the reply arrived.
		assertThat(((ManagedChannel) ReflectionTestUtils.getField(async, "channel")).isShutdown()).isTrue();
	}

	@Test
	void sendNfstpAddsUidAndMapsReplies() throws Exception {
		// Counted first so the insert made by sendNfstp shows as exactly one more row.
		int uids = nfstpuidRepository.findAll().size();
		NFSTP_Q001_I request = inquiry("Q001");
		List<ResponseNfstpCase> replies = onOwnThread(() -> context.getBean(NfstpService.class).sendNfstp(request));
		// TXTNO: date (8), application (3), the new NFSTPUID (9)
		assertThat(nfstpuidRepository.findAll()).hasSize(uids + 1)
				.anyMatch(uid -> uid.getNfstpid() == Long.parseLong(request.getLabel().getTxtno().substring(11)));
		assertThat(replies).singleElement().isInstanceOfSatisfying(NFSTP_S0001_O.class, reply -> {
			// The reply TXTNO equals the request TXTNO without its first 5 characters.
			assertThat(reply.getLabel().getTxtno()).isEqualTo(request.getLabel().getTxtno().substring(5));
			assertThat(reply.getLabel().getMsgcd()).isEqualTo("S0001");
			// The fixed-width fields keep their padding, as the 2 trailing spaces in the name
			// show.
			assertThat(List.of(reply.getAcno(), reply.getName(), reply.getBal()))
					.containsExactly("12345678901", "王小明  ", "12345.00");
		});

		// This overload fills a VO the caller passes in instead of returning a list.
		NFSTP_S0001_O out = new NFSTP_S0001_O();
		onOwnThread(() -> {
			context.getBean(NfstpService.class).sendNfstp(inquiry("Q001"), out);
			return null;
		});
		assertThat(out.getBal()).isEqualTo("12345.00");

		// A QERR inquiry comes back as an NFSTP_ERROR in the list, with its message padded by 2
		// spaces.
		assertThat(onOwnThread(() -> context.getBean(NfstpService.class).sendNfstp(inquiry("QERR"))))
				.singleElement().isInstanceOfSatisfying(NFSTP_ERROR.class,
						error -> assertThat(error.getErrmsg()).isEqualTo("查無資料  "));
		// With a typed VO to fill, the same error is thrown as a LogicException whose message
		// joins code and text with a space.
		assertThatThrownBy(() -> onOwnThread(() -> {
			context.getBean(NfstpService.class).sendNfstp(inquiry("QERR"), new NFSTP_S0001_O());
			return null;
		})).isInstanceOfSatisfying(LogicException.class, e -> assertThat(e.getErrMsg()).isEqualTo("E0001 查無資料"));
	}

	/** Sends a request to this server over gRPC through GrpcClientService (sendSelf), sync numbers 8. */
	private PeripheryResponse self(String batchFlag, String txcode, String data) throws Exception {
		return onOwnThread(() -> {
			GrpcClientDto dto = new GrpcClientDto();
			dto.setSendSelf(true);
			// Mode "-1" without a body and "1" with one; format id EX001I only when there is a
			// body.
			dto.setMode(data == null ? "-1" : "1");
			dto.setBatchflag(batchFlag);
			// Sync numbers 8 are what the first test expects MgGlobal to store after the sync.
			dto.setSyssyncno("8");
			dto.setBranchsyncno("8");
			dto.setTxcode(txcode);
			dto.setFmtid(data == null ? "" : "EX001I");
			dto.setData(data);
			return context.getBean(GrpcClientService.class).send(dto);
		});
	}

	/** The example plug-in's EX001 TITA with the given FEPDD (label bytes 86-87) */
	private static String tita(String txtno, String fepdd) {
		String tita = TransactionFlowTest.tita(txtno, "1234567890");
		// Replaces the 2 characters at offsets 85-86 of the 142-character label, which tita fills
		// with "10"; fepdd must be exactly 2 characters to keep the later fields in place.
		return tita.substring(0, 85) + fepdd + tita.substring(87);
	}

	private static PeripheryRequest request(String syncNo, String batchFlag) {
		// A minimal request: only client id, sync numbers, batch flag and tx code are set.
		return PeripheryRequest.newBuilder()
				.setApheader(RqApHeader.newBuilder().setXBotClientId("FSAP").setXBotSysSyncno(syncNo)
						.setXBotBranchSyncno(syncNo).setXBotRtBatchFlag(batchFlag))
				.setPayload(RqPayload.newBuilder().setPyheader(RqHeader.newBuilder().setTxCode("TX001"))).build();
	}

	private static NFSTP_Q001_I inquiry(String quirycd) {
		NFSTP_Q001_I request = new NFSTP_Q001_I();
		request.getLabel().setCommand("INQ");
		request.getLabel().setSystemcd("EX");
		// Q001 gets the stub's S0001 reply and QERR its error reply.
		request.getLabel().setQuirycd(quirycd);
		request.setAcno("12345678901");
		return request;
	}

	/** Runs call on a new thread set up as a BUR text request, and hands back its result or exception. */
	private static <T> T onOwnThread(Callable<T> call) throws Exception {
		// A new single-thread executor per call, so thread variables set on it never reach the
		// test thread or another call.
		ExecutorService thread = Executors.newSingleThreadExecutor();
		try {
			return thread.submit(() -> {
				// Every call runs as a BUR text request, which the formatters read from these
				// thread variables.
				ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), Charsets.BUR);
				ThreadVariable.setObject(TxFormat.FORMAT.getCode(), Format.TEXT);
				return call.call();
			}).get();
		} catch (ExecutionException e) {
			// Rethrows the call's own exception, so assertThatThrownBy sees TxCtrlException or
			// LogicException rather than ExecutionException.
			throw (Exception) e.getCause();
		} finally {
			// shutdown lets the thread end once the call is done.
			thread.shutdown();
		}
	}
}
