/*
 * Boots the full Spring context and checks that TCP connections are accepted on ports 50051 and
 * 50052.
 */
package com.zalratro.txcontrol;

import static org.assertj.core.api.Assertions.assertThat;

import java.net.Socket;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class TxctrlApplicationTest {

	@Test
	void startsWithGrpcOnEveryConfiguredPort() throws Exception {
		// The Socket constructor throws if a connection is refused, which fails the test before
		// the assertion runs.
		for (int port : new int[] { 50051, 50052 }) {
			try (Socket socket = new Socket("localhost", port)) {
				assertThat(socket.isConnected()).isTrue();
			}
		}
	}
}
