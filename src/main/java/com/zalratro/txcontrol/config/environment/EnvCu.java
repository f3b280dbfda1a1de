/*
 * Exposes configured gRPC client addresses and ports, with defaults when properties are absent,
 * and resolves arbitrary property names against the live Spring environment. It can also put a
 * property source at the front of the environment's sources.
 */
package com.zalratro.txcontrol.config.environment;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.env.ConfigurableEnvironment;
import org.springframework.core.env.MapPropertySource;

  @Configuration
  @Slf4j
  public class EnvCu {

    @Autowired private ConfigurableEnvironment environment;

    /**
     * Runtime and common clients both default to port 50001, and batch defaults to 50002; ports
     * are kept as strings, exactly as written in the property.
     */
    @Value("${grpc.runtime.address:0.0.0.0}")
    private String runtimeClientAddress;

    @Value("${grpc.runtime.port:50001}")
    private String runtimeClientPort;

    @Value("${grpc.batch.address:0.0.0.0}")
    private String batchClientAddress;

    @Value("${grpc.batch.port:50002}")
    private String batchClientPort;

    @Value("${grpc.common.address:0.0.0.0}")
    private String commClientAddress;

    @Value("${grpc.common.port:50001}")
    private String commClientPort;

    public void updateFsapAddr() {
      Map<String, Object> map = new HashMap<>();
      // addFirst gives this source the highest precedence, so any entry placed in the map
      // overrides the same key from every other source.
      MapPropertySource propertySource = new MapPropertySource("faspConfig", map);
      environment.getPropertySources().addFirst(propertySource);
    }

    public String getEnvironment(String name) {
      ApLogHelper.info(log, false, LogType.UTIL.getCode(), "getEnvironment: [{}]", name);
      // resolvePlaceholders passes unresolvable placeholders through unchanged, so an unknown name
      // "x" returns the literal "${x}" rather than null or an exception.
      return environment.resolvePlaceholders("${" + name + "}");
    }

    public String getRuntimeClientAddress() {
      return runtimeClientAddress;
    }

    public String getRuntimeClientPort() {
      return runtimeClientPort;
    }

    public String getCommClientAddress() {
      return commClientAddress;
    }

    public String getCommClientPort() {
      return commClientPort;
    }

  }
