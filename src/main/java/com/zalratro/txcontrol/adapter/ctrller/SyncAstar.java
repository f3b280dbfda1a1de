/*
 * Exposes POST sync/astar as the TxController entry point for RequestCase requests; the handler
 * logs its activation under the TXCONTROL log type.
 */
package com.zalratro.txcontrol.adapter.ctrller;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.TxController;
import com.zalratro.txcontrol.adapter.in.BaseController;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST Service 進入點
 *
 */
@Slf4j
@RestController
public class SyncAstar extends BaseController implements TxController {

	/**
	 * Implements TxController's recev and binds it to POST sync/astar.
	 */
	@Override
	@PostMapping("sync/astar")
	public ResponseEntity<ResponseCase> recev(RequestCase requestCase) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), ">>>SyncAstar Active");
		return null;
	}

}
