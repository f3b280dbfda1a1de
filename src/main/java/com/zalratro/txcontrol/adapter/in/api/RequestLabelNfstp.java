/*
 * Describes a request body with five required string fields, each bound to an upper-case JSON key,
 * checked with @NotEmpty and documented through CustomSchema at orders 3 to 7. It extends
 * RequestHeader, so each instance also starts with that class's default status, action, reversal
 * flag, user and paging values. The callSuper settings make those inherited fields part of equals,
 * hashCode and toString. It is a prototype-scoped Spring bean named REQ_LABEL_NFSTP, so each
 * lookup from the container returns a new instance.
 */
package com.zalratro.txcontrol.adapter.in.api;

import static org.springframework.beans.factory.config.ConfigurableBeanFactory.SCOPE_PROTOTYPE;

import com.zalratro.txcontrol.adapter.RequestNsftpLabelCase;
import com.zalratro.txcontrol.adapter.in.RequestHeader;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@NoArgsConstructor
@Data
/**
 * Request Label for api
 */
@Component("REQ_LABEL_NFSTP")
@Scope(SCOPE_PROTOTYPE)
public class RequestLabelNfstp extends RequestHeader implements RequestNsftpLabelCase{


  @CustomSchema(
      order = 3,
      schema = @Schema(description = "任務種類", type = "CHAR", maxLength = 5))
  @NotEmpty(message = "{COMMAND}")
  @JsonProperty("COMMAND")
  private String command;
 
  @CustomSchema(
      order = 4,
      schema = @Schema(description = "交易序號", type = "NUMBER", maxLength = 20))
  @NotEmpty(message = "{TXTNO}")
  @JsonProperty("TXTNO")
  private String txtno;
 
  @CustomSchema(
      order = 5,
      schema = @Schema(description = "系統代號", type = "CHAR", maxLength = 2))
  @NotEmpty(message = "{SYSTEMCD}")
  @JsonProperty("SYSTEMCD")
  private String systemcd;
 
  @CustomSchema(
      order = 6,
      schema = @Schema(description = "查詢代碼", type = "CHAR", maxLength = 4))
  @NotEmpty(message = "{QUIRYCD}")
  @JsonProperty("QUIRYCD")
  private String quirycd;

  @CustomSchema(
      order = 7,
      schema = @Schema(description = "營業日期", type = "NUMBER", maxLength = 8))
  @NotEmpty(message = "{TBSDY}")
  @JsonProperty("TBSDY")
  private String tbsdy;

}
