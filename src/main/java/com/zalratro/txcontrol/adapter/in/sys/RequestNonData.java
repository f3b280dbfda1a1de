/*
 * Request bean that carries one label object in addition to the fields inherited from
 * RequestBaseApi, and exposes that label under the JSON name LABEL.
 */
package com.zalratro.txcontrol.adapter.in.sys;

import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseApi;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.springframework.stereotype.Component;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true, doNotUseGetters = true)
@ToString(callSuper = true)
@Component("REQUEST.NONDATA.I")
public class RequestNonData extends RequestBaseApi implements RequestCase {

    /**
     * Starts as a new RequestLabelFas, so an instance built without input already has a label, and
     * schema order 0 lists it first.
     */
    @CustomSchema(
            order = 0,
            schema = @Schema(
                    name = "REQ_LABEL_FAS",
                    description = "LABEL4FAS"
            )
    )
    @JsonProperty(value = "LABEL")
    RequestApiLabelCase label = new RequestLabelFas();

}
