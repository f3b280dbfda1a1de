/*
 * Declares the REST entry point for transactions; the request body is optional, so an
 * implementation may receive a null requestCase.
 */
package com.zalratro.txcontrol.adapter;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;

/**
 * REST 交易進入點
 */
public interface TxController {

	ResponseEntity<ResponseCase> recev(@RequestBody(required = false) RequestCase requestCase);
}
