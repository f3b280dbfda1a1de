/*
 * Declares a Feign HTTP client named Broadcast, with its base URL read from the
 * feign.client.config.fsap.baseUrl property and its settings from FeignExternalConfig.
 */
package com.zalratro.txcontrol.adapter;

import com.zalratro.txcontrol.config.feign.FeignExternalConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value= "Broadcast", url = "${feign.client.config.fsap.baseUrl}",
configuration = FeignExternalConfig.class
)
public interface FsapSyncFeignClient {

}
