package com.zalratro.txcontrol.buffer.vo;

import lombok.Data;

/**
 * 其他 gRPC Server 埠 (grpc.serverSecLi)
 */
@Data
public class ServerSec {
	/**
	 * A primitive int, so an entry with no port binds as 0.
	 */
	private int port;
}
