/*
 * Binds everything under fcb-framework.tls into a string map of keystore settings.
 */
package com.zalratro.txcontrol.config.feign;

import java.util.HashMap;
import java.util.Map;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Component
@ConfigurationProperties(prefix = "fcb-framework.tls")
public class TLSProperties {

  /**
   * Spring fills this existing map through the getter, so fcb-framework.tls.keystore.path becomes
   * key "path".
   */
  private final Map<String, String> keystore = new HashMap<>();

  public Map<String, String> getKeystore() {
    return keystore;
  }
}
