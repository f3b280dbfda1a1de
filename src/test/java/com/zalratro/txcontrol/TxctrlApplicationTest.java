package com.zalratro.txcontrol;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(properties = { "grpc.server.port=50151", "grpc.serverSecLi[0].port=50152" })
class TxctrlApplicationTest {

	@Test
	void startsWithGrpcOnEveryConfiguredPort() throws Exception {
		for (int port : new int[] { 50151, 50152 }) {
			try (Socket socket = new Socket("localhost", port)) {
				assertThat(socket.isConnected()).isTrue();
			}
		}
	}
}
