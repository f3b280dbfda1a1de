/*
 * Checks that ProtobufUtils turns a PeripheryRequest and a PeripheryResponse into JSON and back
 * into equal messages. Each test builds a fresh instance and calls init by hand, with no Spring
 * context. Every kind of field is set (string maps, nested ArrayMap values, enums, bytes and a
 * payload map keyed by Long), so any field lost or changed in either direction fails the equality
 * check.
 */
package com.zalratro.txcontrol.util.text.format;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.google.protobuf.ByteString;
import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.periphery.ArrayMap;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.fsap.model.grpc.common.periphery.RsApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;

import java.nio.charset.StandardCharsets;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class ProtobufUtilsTest {

	private ProtobufUtils u;

	@BeforeEach
	void setUp() {
		// init runs before any conversion; the tests never use the object without it.
		u = new ProtobufUtils();
		u.init();
	}

	@Test
	void requestSurvivesJsonRoundTrip() {
		// Every header and payload field gets a non-default value so that each one's round trip is
		// actually tested.
		PeripheryRequest request = PeripheryRequest.newBuilder()
				.putHeaders("content-type", "application/grpc")
				.setApheader(RqApHeader.newBuilder()
						.setXBotClientId("TXCTRL")
						.setXBotServerId("FSAP")
						.setXBotClientSeq("000123")
						.setXBotClientDt("20240102030405")
						.setXBotRequestId("REQ-1")
						.setXBotSysSyncno("S1")
						.setXBotBranchSyncno("B1")
						.setXBotRtBatchFlag("R")
						.putApheaders("ap", "header"))
				.setPayload(RqPayload.newBuilder()
						.setPyheader(RqHeader.newBuilder()
								.setPrId("P1")
								.setTxCode("TX01")
								.setDscpt("desc")
								.setRstinq("N")
								.setHcode("0")
								.setTxcodeFmtid("F1")
								.setRuntype("1")
								.putAttributes("attr", "value")
								.putArrayAttr("list", ArrayMap.newBuilder().putMapAttr("k", "v").build()))
						.setCharsets(Charsets.BUR)
						.setFormat(Format.TEXT)
						.setData(ByteString.copyFrom("payload data", StandardCharsets.UTF_8)))
				.build();

		// assertEquals on protobuf messages compares every field, map entries included.
		assertEquals(request, u.json2ProtoRequest(u.proto2Json(request)));
	}

	@Test
	void responseSurvivesJsonRoundTrip() {
		RsHeader header = RsHeader.newBuilder()
				.setTxCode("TX01")
				.setDscpt("desc")
				.setMsgid("M0001")
				.putAttributes("attr", "value")
				.putArrayAttr("list", ArrayMap.newBuilder().putMapAttr("k", "v").build())
				.build();
		// Two payload entries under keys 0 and 1, with different charsets, formats and msgid,
		// check that the map keeps each entry apart; the second header is the first with only
		// msgid changed.
		PeripheryResponse response = PeripheryResponse.newBuilder()
				.putHeaders("status", "0")
				.setApheader(RsApHeader.newBuilder()
						.setXBotClientId("TXCTRL")
						.setXBotClientSeq("000123")
						.setXBotRequestId("REQ-1")
						.setXBotStatus("OK")
						.putApheaders("ap", "header"))
				.putPayload(0L, RsPayload.newBuilder()
						.setPyheader(header)
						.setCharsets(Charsets.BUR)
						.setFormat(Format.TEXT)
						.setData(ByteString.copyFrom("first", StandardCharsets.UTF_8))
						.build())
				.putPayload(1L, RsPayload.newBuilder()
						.setPyheader(header.toBuilder().setMsgid("M0002"))
						.setCharsets(Charsets.UTF8)
						.setFormat(Format.JSON)
						.setData(ByteString.copyFrom("{\"a\":1}", StandardCharsets.UTF_8))
						.build())
				.build();

		assertEquals(response, u.json2ProtoResponse(u.proto2Json(response)));
	}
}
