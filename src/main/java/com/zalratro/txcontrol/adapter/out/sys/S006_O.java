/*
 * Output object for the S006 message: a FAS response label whose message type and number are
 * filled in at construction, plus a nested request-service body. As a prototype bean, each
 * instance owns its label. Its Lombok toString leaves out the ResponseBase fields.
 */
package com.zalratro.txcontrol.adapter.out.sys;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.ResponseLabelCase;
import com.zalratro.txcontrol.adapter.out.ResponseBase;
import com.zalratro.txcontrol.adapter.out.api.ResponseLabelFas;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * S006 電文之輸出物件
 */
@Getter
@Setter
@ToString
@Component("S006_O")
@Scope("prototype")
public class S006_O extends ResponseBase implements ResponseCase {

  private final String MSGID = "S006";

  @CustomSchema(
      order = 0,
      schema =
          @Schema(name = "RES_LABEL_FAS", description = "RES_LABEL_FAS"))
  @JsonProperty("RES_LABEL_FAS")
  private ResponseLabelCase label = new ResponseLabelFas();

  @CustomSchema(
      order = 1,
      schema =
          @Schema(name = "", description = ""))
  @JsonProperty("")
  private RequestSvcCase text;

  /**
   * Field initializers run before this body, so label is already set. With MSGID "S006",
   * substring(0,1) gives type "S" and substring(1,4) gives number "006".
   */
  public S006_O() {
    // 電文代號首碼為訊息類別，其後三碼為訊息編號
    label.setMType(MSGID.substring(0, 1));
    label.setMsgNo(MSGID.substring(1, 4));
  }
}
