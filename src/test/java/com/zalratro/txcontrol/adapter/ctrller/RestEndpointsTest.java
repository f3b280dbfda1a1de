/*
 * Boots the context on its own gRPC ports and drives two REST endpoints through MockMvc. encod64
 * posts JSON data and decodes the BUR and UTF8 Base64 fields; BUR must convert back to the input
 * through AstarUtils. The /sync/astar test checks that a log marker appears in the captured
 * stdout.
 */
package com.zalratro.txcontrol.adapter.ctrller;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.post;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.system.CapturedOutput;
import org.springframework.boot.test.system.OutputCaptureExtension;
import org.springframework.http.MediaType;
import org.springframework.test.web.servlet.MockMvc;

/**
 * J12 POST /test/encod64, J13 POST /sync/astar
 */
@SpringBootTest(properties = { "grpc.server.port=50160", "grpc.serverSecLi[0].port=50161" })
@AutoConfigureMockMvc
@ExtendWith(OutputCaptureExtension.class)
class RestEndpointsTest {

	@Autowired
	private MockMvc mvc;
	@Autowired
	private AstarUtils astarUtils;
	@Autowired
	private ObjectMapper objectMapper;

	@Test
	void encod64AnswersBurAndUtf8Base64() throws Exception {
		// Mixed Chinese, ASCII and a space exercise the byte conversion.
		String text = "中文ABC 測試1";
		JsonNode answer = encod64("{\"data\":\"" + text + "\"}");
		byte[] bur = Base64.getDecoder().decode(answer.get("BUR").asText());
		assertThat(bur).startsWith(0x2B).contains(0x2C);
		// The round trip through burToUTF8 must return the text exactly.
		assertThat(astarUtils.burToUTF8(bur)).isEqualTo(text);
		assertThat(Base64.getDecoder().decode(answer.get("UTF8").asText()))
				.isEqualTo(text.getBytes(StandardCharsets.UTF_8));

		// Empty data must still yield both keys as empty strings; a missing key would make get
		// return null.
		JsonNode empty = encod64("{\"data\":\"\"}");
		assertThat(empty.get("BUR").asText()).isEmpty();
		assertThat(empty.get("UTF8").asText()).isEmpty();
	}

	@Test
	void syncAstarAnswers200(CapturedOutput output) throws Exception {
		// This only checks the status; the work is observed through the output below.
		mvc.perform(post("/sync/astar")).andExpect(status().isOk());
		assertThat(output.getOut()).contains(">>>SyncAstar Active");
	}

	// Posts the body as UTF-8, requires status 200, and parses the reply with the context's
	// ObjectMapper.
	private JsonNode encod64(String body) throws Exception {
		// The reply is decoded as UTF-8, whatever the response's default charset.
		String json = mvc.perform(post("/test/encod64").contentType(MediaType.APPLICATION_JSON)
						.content(body.getBytes(StandardCharsets.UTF_8)))
				.andExpect(status().isOk())
				.andReturn().getResponse().getContentAsString(StandardCharsets.UTF_8);
		return objectMapper.readTree(json);
	}
}
