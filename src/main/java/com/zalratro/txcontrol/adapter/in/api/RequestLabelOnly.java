/*
 * Wraps one label object read from and written to the JSON key LABEL, documented as schema
 * REQ_LABEL_FAS at order 0.
 */
package com.zalratro.txcontrol.adapter.in.api;

import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseApi;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;
import lombok.ToString;

/**
 * Request Label for api
 */
@EqualsAndHashCode(callSuper = true)
@ToString(callSuper = true)
@Data
@AllArgsConstructor
@NoArgsConstructor      
public class RequestLabelOnly extends RequestBaseApi implements RequestCase{

  /**
   * The field's type is the RequestApiLabelCase interface, so it can hold any implementation.
   * Because the field is package-private, code outside the package uses the public accessors that
   * Lombok generates.
   */
  @CustomSchema(order = 0, schema = @Schema(name = "REQ_LABEL_FAS", description = "LABEL4FAS"))
  @JsonProperty("LABEL")
  RequestApiLabelCase label;

}
