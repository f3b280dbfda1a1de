/*
 * Holds the warning reply for the requester: a FAS response label followed by a required warning
 * message. Each prototype-scoped instance gets a fresh label, and the generated equality and
 * toString also cover the ResponseBase fields.
 */
package com.zalratro.txcontrol.adapter.out.sys;

import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.ResponseLabelCase;
import com.zalratro.txcontrol.adapter.out.ResponseBase;
import com.zalratro.txcontrol.adapter.out.api.ResponseLabelFas;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Data
@Component("Warnning_O")
@Scope("prototype")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Warnning_O extends ResponseBase implements ResponseCase {


  @CustomSchema(
      order = 0,
      schema =
          @Schema(name = "RES_LABEL_FAS", description = "RES_LABEL_FAS"))
  @JsonProperty("RES_LABEL_FAS")
  private ResponseLabelCase label = new ResponseLabelFas();

  /**
   * Validation rejects null or empty text with the {WARNNINGMSG} key. The JSON name WARNNINGMSG
   * matches that key, and the declared limit is 100 characters.
   */
  @CustomSchema(
      align = "LEFT",
      pad = "SPACE",
      order = 37,
      schema =
          @Schema(description = "警告訊息", maxLength = 100, type = "CHAR")
      )
  @NotEmpty(message = "{WARNNINGMSG}")
  @JsonProperty("WARNNINGMSG")
  private String warnningMsg;


}
