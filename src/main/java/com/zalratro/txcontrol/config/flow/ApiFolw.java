/*
 * Reads every YAML resource listed in apiNodes at startup and indexes each API entry by name. Each
 * file is parsed into a fresh ApiFolw only to reach its apili list, and those entries are merged
 * into apiMap. Later files replace earlier entries with the same name. getService then gives each
 * service of an API a unique rName, suffixing repeated names with a two-digit counter.
 */
package com.zalratro.txcontrol.config.flow;

import com.zalratro.txcontrol.buffer.node.ApiLi;
import com.zalratro.txcontrol.buffer.node.Service;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.close.SafeClose;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.text.format.FormatUtil;

import jakarta.annotation.PostConstruct;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.Data;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.yaml.snakeyaml.Yaml;

@Slf4j
@Component
@Scope("singleton")
@Data
public class ApiFolw {

  @Autowired
  private FormatUtil formatUtil;

  /**
   * A comma-separated property value becomes one array element per resource path.
   */
  @Value("${apiNodes}")
  private String[] apiNodes;

  /**
   * Reassigned for each path, so after init it holds only the last file's list.
   */
  private List<ApiLi> apili;

  private Map<String, ApiLi> apiMap = new HashMap<>();

  @PostConstruct
  public void init() {
    InputStream inputStream = null;
    // A failure on one path is logged, and the loop continues with the next path.
    for (String path : apiNodes) {
      try {
        if (Objects.isNull(this.getClass().getClassLoader())) {
          ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "etClass().getClassLoader() is null");
        } else {
          inputStream = this.getClass().getClassLoader().getResourceAsStream(path);

          Yaml yaml = new Yaml();

          // SnakeYAML constructs this ApiFolw by itself, outside Spring, so only the apili field
          // matters here.
          apili = yaml.loadAs(inputStream, ApiFolw.class).getApili();
          for (ApiLi apiLi : apili) {
            // put replaces any earlier entry with the same name.
            apiMap.put(apiLi.getName(), apiLi);
          }
          SafeClose.close(inputStream);
        }
      } catch (Exception e) {
        SafeClose.close(inputStream);
        ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(e));
      }
    }
  }

  public List<Service> getService(String apiName) {
    ApiLi apiLi = apiMap.get(apiName);
    if (Objects.isNull(apiLi)) {
      return new ArrayList<Service>();
    }
    List<Service> services = apiLi.getService();
    if (Objects.isNull(services)) {
      return new ArrayList<>();
    }
    // Names already assigned during this call; each call rebuilds it and rewrites rName on the
    // stored Service objects.
    Map<String, String> usedNames = new HashMap<>();
    // For services A, A, A the rNames become A, then A plus pad9 of "1", then A plus pad9 of "2".
    for (Service s : services) {
      if (!Objects.isNull(usedNames.get(s.getName()))) {
        // duplicate service name: suffix it with the first free two-digit counter
        for (int i = 1; i < 100; i++) {
          String count = formatUtil.pad9(String.valueOf(i), 2);
          if (Objects.isNull(usedNames.get(s.getName() + count))) {
            usedNames.put(s.getName() + count, "");
            s.setRName(s.getName() + count);
            break;
          }
        }
      }else{
        usedNames.put(s.getName(), "");
        s.setRName(s.getName());
      }
    }
    return services;
  }

  public ApiLi getApi(String apiname) {
    // Returns null for an unknown name, whereas getService returns an empty list.
    return this.apiMap.get(apiname);
  }
}
