/*
 * Carries the reply sent when the host grants an authorization review: a FAS response label, then
 * the authorization reason. As a prototype bean, each lookup gets its own label object. Lombok's
 * equality and string output include the ResponseBase fields.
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

/**
 * 當電文主機提供授權覆核時且交易進行授權時,回覆給請求端之資訊物件.
 */
@Data
@Component("Auth_O")
@Scope("prototype")
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
public class Auth_O extends ResponseBase implements ResponseCase {

  @CustomSchema(
      order = 0,
      schema =
          @Schema(name = "RES_LABEL_FAS", description = "RES_LABEL_FAS"))
  @JsonProperty("RES_LABEL_FAS")
  private ResponseLabelCase label = new ResponseLabelFas();

  /**
   * Bean Validation rejects a null or empty reason and reports it under the {MSG} message key. The
   * schema declares the text as at most 100 characters.
   */
  @CustomSchema(
      align = "LEFT",
      pad = "SPACE",
      order = 1,
      schema =
          @Schema(description = "授權理由", maxLength = 100, type = "CHAR"))
  @NotEmpty(message = "{MSG}")
  @JsonProperty("AUTHMSG")
  private String authMsg;

}
