/*
 * Logs the reason of a failed Feign response, then hands the response to Feign's default decoder.
 */
package com.zalratro.txcontrol.config.feign;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import feign.Response;
import feign.codec.ErrorDecoder;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpStatus;

@Slf4j
public class FeignExternalErrorDecoder implements ErrorDecoder {

  /**
   * Feign's stock decoder builds the exception from status, reason and body.
   */
  private final ErrorDecoder errorDecoder = new Default();

  @Override
  public Exception decode(String methodKey, Response response) {
    ApLogHelper.debug(
        log,
        false,
        LogType.TXCONTROL.getCode(),
        "FeignExternalErrorDecoder decode {}",
        response.reason());

    if (response.status() != HttpStatus.OK.value()) {
      // don't handle: the default decoder keeps the status and reason
      return errorDecoder.decode(methodKey, response);
    }

    // Both branches reach the same delegate, so a 200 response is decoded exactly like any other
    // status.
    return errorDecoder.decode(methodKey, response);
  }
}
