// Stand-in for the FSAP platform's gRPC services (common service and runtime): see the class comment.
package fsap;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.fsap.model.grpc.common.periphery.RsApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;
import com.zalratro.txcontrol.util.text.convert.HexConvert;
import com.google.protobuf.ByteString;

import io.grpc.Server;
import io.grpc.netty.NettyServerBuilder;
import io.grpc.stub.StreamObserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Reader;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/**
 * FSAP stand-in: the FSAP platform's gRPC services cannot be had here, so this small server answers for both the FSAP
 * common service (grpc.common.*) and the FSAP runtime (grpc.runtime.*) on one port, from the tables in fsap-stub.yml
 * beside it. It is written from TxControl's callers (FsapSync, NfstpService, GrpcClientService), not from FSAP itself.
 * <ul>
 * <li>tx_code G2660 (FsapSync): the rows listed under the request's dscpt (SY101, SY201..SY205), each row one payload
 * entry (keys 0, 1, ...) whose attributes are the row; SY202 only the rows whose TBSDY lies between the request's SDATE
 * and EDATE. Status is the file's {@code status}; an unknown dscpt answers 9999.</li>
 * <li>an NFSTP frame (NfstpService: 0x0F0F0F, BCD length, 0x01, seq, 0x0E0F, text, 0x03): the reply under the text's
 * QUIRYCD in table NFSTP, framed the same way, its text TXTNO (the request's last 15 digits) + MSGCD + TEXT; an unknown
 * QUIRYCD answers 9999.</li>
 * <li>anything else sent to the runtime is echoed back (tx_code, dscpt, charsets, format, data) with status 0000.</li>
 * </ul>
 * Alone: {@code mvn -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=fsap.FsapStub -Dexec.args="50061"}
 * (second argument: another data file).
 */
public class FsapStub extends ServiceGrpc.ServiceImplBase {

	public static final String DATA = "stubs/fsap/fsap-stub.yml";
	private static final String OK = "0000";
	private static final String NG = "9999";
	private static final int HEAD = 12;
	private static final AstarUtils ASTAR = new AstarUtils();

	private final Map<String, Object> tables;
	private Server server;

	public FsapStub(Path data) throws IOException {
		try (Reader reader = Files.newBufferedReader(data)) {
			tables = new Yaml().load(reader);
		}
	}

	/** The loaded tables; changing them changes later answers. */
	public Map<String, Object> tables() {
		return tables;
	}

	public FsapStub start(int port) throws IOException {
		server = NettyServerBuilder.forAddress(new InetSocketAddress("localhost", port)).addService(this).build().start();
		return this;
	}

	public void stop() {
		server.shutdownNow();
	}

	public static void main(String[] args) throws Exception {
		FsapStub stub = new FsapStub(Path.of(args.length > 1 ? args[1] : DATA)).start(Integer.parseInt(args[0]));
		System.out.println("FSAP stub on localhost:" + args[0]);
		stub.server.awaitTermination();
	}

	@Override
	public void rpcPeriphery(PeripheryRequest request, StreamObserver<PeripheryResponse> observer) {
		RqPayload payload = request.getPayload();
		byte[] data = payload.getData().toByteArray();
		PeripheryResponse.Builder response = PeripheryResponse.newBuilder();
		String status;
		if ("G2660".equals(payload.getPyheader().getTxCode()))
			status = common(payload.getPyheader(), response);
		else if (data.length > HEAD && data[0] == 0x0F && data[1] == 0x0F && data[2] == 0x0F)
			status = nfstp(payload, data, response);
		else {
			response.putPayload(0, RsPayload.newBuilder().setPyheader(RsHeader.newBuilder()
					.setTxCode(payload.getPyheader().getTxCode()).setDscpt(payload.getPyheader().getDscpt()))
					.setCharsets(payload.getCharsets()).setFormat(payload.getFormat()).setData(payload.getData()).build());
			status = OK;
		}
		observer.onNext(response.setApheader(RsApHeader.newBuilder().setXBotClientId(request.getApheader().getXBotClientId())
				.setXBotClientSeq(request.getApheader().getXBotClientSeq())
				.setXBotRequestId(request.getApheader().getXBotRequestId()).setXBotStatus(status)).build());
		observer.onCompleted();
	}

	@SuppressWarnings("unchecked")
	private String common(RqHeader header, PeripheryResponse.Builder response) {
		List<Map<String, Object>> rows = (List<Map<String, Object>>) tables.get(header.getDscpt());
		if (rows == null)
			return NG;
		for (Map<String, Object> row : rows) {
			if ("SY202".equals(header.getDscpt()) && !between(row.get("TBSDY"), header.getAttributesMap()))
				continue;
			RsHeader.Builder rsHeader = RsHeader.newBuilder().setTxCode(header.getTxCode()).setDscpt(header.getDscpt());
			row.forEach((k, v) -> rsHeader.putAttributes(k, String.valueOf(v)));
			response.putPayload(response.getPayloadCount(), RsPayload.newBuilder().setPyheader(rsHeader).build());
		}
		return String.valueOf(tables.get("status"));
	}

	private static boolean between(Object date, Map<String, String> attributes) {
		long day = Long.parseLong(String.valueOf(date));
		return Long.parseLong(attributes.get("SDATE").trim()) <= day && day <= Long.parseLong(attributes.get("EDATE").trim());
	}

	@SuppressWarnings("unchecked")
	private String nfstp(RqPayload payload, byte[] frame, PeripheryResponse.Builder response) {
		// text: COMMAND(5) TXTNO(20) SYSTEMCD(2) QUIRYCD(4) TBSDY(8) body, as RequestLabelNfstp lays it out
		String text = decode(payload.getCharsets(), Arrays.copyOfRange(frame, HEAD, frame.length - 1));
		Map<String, Object> reply = ((Map<String, Map<String, Object>>) tables.get("NFSTP")).get(text.substring(27, 31).trim());
		if (reply == null)
			return NG;
		byte[] body = encode(payload.getCharsets(), text.substring(10, 25) + reply.get("MSGCD") + reply.get("TEXT"));
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		out.writeBytes(new byte[] { 0x0F, 0x0F, 0x0F });
		out.writeBytes(HexConvert.hexString2Bytes(String.format("%06d", body.length + HEAD)));
		out.write(0x01);
		out.write(frame, 7, 3);
		out.writeBytes(new byte[] { 0x0E, 0x0F });
		out.writeBytes(body);
		out.write(0x03);
		response.putPayload(0, RsPayload.newBuilder().setPyheader(RsHeader.newBuilder().setMsgid(String.valueOf(reply.get("MSGCD"))))
				.setCharsets(payload.getCharsets()).setFormat(payload.getFormat()).setData(ByteString.copyFrom(out.toByteArray())).build());
		return OK;
	}

	private static String decode(Charsets charsets, byte[] data) {
		return charsets == Charsets.BUR ? ASTAR.burToUTF8(data)
				: charsets == Charsets.BIG5 ? ASTAR.big5ToUTF8(data) : new String(data, StandardCharsets.UTF_8);
	}

	private static byte[] encode(Charsets charsets, String text) {
		return charsets == Charsets.BUR ? ASTAR.utf8ToBUR(text)
				: charsets == Charsets.BIG5 ? ASTAR.utf8ToBIG5(text) : text.getBytes(StandardCharsets.UTF_8);
	}
}
