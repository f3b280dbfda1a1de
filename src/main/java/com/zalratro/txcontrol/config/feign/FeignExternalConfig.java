/*
 * Supplies beans for Feign clients: full request and response logging, a custom error decoder and,
 * when TLS is switched on, an OkHttp client built from the configured keystore settings.
 */
package com.zalratro.txcontrol.config.feign;

import feign.codec.ErrorDecoder;
import feign.okhttp.OkHttpClient;

import java.io.IOException;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.context.annotation.Bean;

@Slf4j
public class FeignExternalConfig {

  @Autowired private TLSProperties tlsKeyStoreProperties;

  @Bean
  public feign.Logger.Level feignLoggerLevel() {
    // FULL logs headers, bodies and metadata of every request and response.
    return feign.Logger.Level.FULL;
  }

  @Bean
  public ErrorDecoder errorDecoder() {
    return new FeignExternalErrorDecoder();
  }

  /**
   * Created only when the property equals "true"; otherwise this method adds no OkHttpClient bean.
   */
  @Bean
  @ConditionalOnProperty(
      name = "fcb-framework.tls.enabled",
      havingValue = "true")
  public OkHttpClient okHttpClient()
      throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException,
          KeyManagementException {

    // Any of the declared checked exceptions propagates and fails creation of this bean.
    Map<String, String> keyStores = tlsKeyStoreProperties.getKeystore();
    return new OkHttpClient(AdapterOkHttpClient.createClient(keyStores));
  }


}
