package com.zalratro.txcontrol.config.feign;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Component;

@Component
public class TLSProperties {

  private final Map<String, String> keystore = new HashMap<>();

  public Map<String, String> getKeystore() {
    return keystore;
  }
}
