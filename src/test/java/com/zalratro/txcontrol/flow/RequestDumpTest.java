/*
 * Runs the app with the dev profile, fsapSyncFg off, and request.FD under target, then sends EX001
 * requests over gRPC. A normal request is dumped as one file under the date and branch-terminal
 * folders. A KINBR of "../" is refused and leaves the folder tree unchanged.
 */
package com.zalratro.txcontrol.flow;

import static com.zalratro.txcontrol.flow.TransactionFlowTest.request;
import static com.zalratro.txcontrol.flow.TransactionFlowTest.tita;
import static org.assertj.core.api.Assertions.assertThat;

import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;

import io.grpc.ManagedChannel;
import io.grpc.ManagedChannelBuilder;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.util.FileSystemUtils;

/**
 * J7: with profile dev and request.FD set, each request is written to <FD><yyyyMMdd>/<kinbr><trmseq>/<fmtid>_<time>.txt.
 */
@SpringBootTest(properties = { "grpc.server.port=50320", "grpc.serverSecLi[0].port=50321", "spring.profiles.active=dev",
		"spring.application.fsapSyncFg=false", "request.FD=" + RequestDumpTest.FD })
@ExtendWith(OutputCaptureExtension.class)
class RequestDumpTest {

	// The path is relative to the working directory; the trailing slash matters because the date
	// folder path is built by concatenation.
	static final String FD = "target/request-fd/";

	private PeripheryResponse send(String data) {
		// Each send uses a new channel, which is shut down in finally even when the call throws.
		ManagedChannel channel = ManagedChannelBuilder.forAddress("localhost", 50320).usePlaintext().build();
		try {
			// In this TITA layout, characters 7 to 14 hold the TXTNO. For "006" + "0006" +
			// "00000731", that is 00000731.
			return ServiceGrpc.newBlockingStub(channel).withDeadlineAfter(60, TimeUnit.SECONDS)
					.rpcPeriphery(request("O", "EX001", "EX001I", data.substring(7, 15), data).build());
		} finally {
			channel.shutdownNow();
		}
	}

	@Test
	void requestIsDumpedUnderItsBranchAndTerminal(CapturedOutput output) throws IOException {
		// Removes earlier runs so that the counts and exact listings below hold.
		FileSystemUtils.deleteRecursively(new File(FD));
		// The folder uses today's date as yyyyMMdd, while the dumped content shows TBSDY 20261210.
		File day = new File(FD + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE));

		// dev profile: FEPDD 10 matches MgGlobal.yml's TBSDY 20261210
		assertThat(send(tita("00000731", "1234567890")).getPayloadMap().get(0L).getPyheader().getMsgid()).isEqualTo("T001");
		// 0060006 is KINBR 006 followed by TRMSEQ 0006.
		File[] files = new File(day, "0060006").listFiles();
		assertThat(files).hasSize(1);
		// The name is the format id plus 8 digits.
		assertThat(files[0].getName()).matches("EX001I_\\d{8}\\.txt");
		assertThat(Files.readString(files[0].toPath())).contains("tx_code: \"EX001\"", "tbsdy: 20261210");

		// KINBR "../" would put the folder beside the date folder: refused, nothing written there (the reply then has
		// status 9999 and no TOTA, as "../" cannot be formatted into the TOTA's numeric KINBR)
		assertThat(send("../" + tita("00000732", "1234567890").substring(3)).getApheader().getXBotStatus()).isEqualTo("9999");
		assertThat(output).contains("invalid FD path");
		// The root must hold only today's folder; nothing was written beside it.
		assertThat(new File(FD).list()).containsExactly(day.getName());
		// Only the first request's folder exists.
		assertThat(day.list()).containsExactly("0060006");
	}
}
