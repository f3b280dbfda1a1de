/*
 * Common response header that holds the transaction code, the TITOFLAG classification and the
 * message id. Bean Validation requires each of them to be non-empty, and each is bound to an
 * uppercase JSON name.
 */
package com.zalratro.txcontrol.adapter.out;

import com.zalratro.txcontrol.config.CustomSchema;
import com.zalratro.txcontrol.eum.Reply;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class ResponseHader {
    /**
     * Schema orders 0 to 2 are used here, and ResponseLabelFas continues the sequence from 3.
     */
    @CustomSchema(
            order = 0,
            schema = @Schema(
                    description = "電文代號",
                    maxLength = 5,
                    type = "CHAR"
            )
    )
    @NotEmpty(message = "{TX_CODE}")
    @JsonProperty(value = "TX_CODE")
    private String txCode;

    @CustomSchema(
            order = 1,
            schema = @Schema(
                    description = "TITATOTA分類",
                    maxLength = 1,
                    type = "CHAR"
            )
    )
    @NotEmpty(message = "{TITOFLAG}")
    @JsonProperty(value = "TITOFLAG")
    private String titaToFlag;

    @CustomSchema(
            order = 2,
            schema = @Schema(
                    description = "格式代號_MSGID",
                    maxLength = 20,
                    type = "CHAR"
            )
    )
    @NotEmpty(message = "{MSGID}")
    @JsonProperty(value = "MSGID")
    private String msgId;


    /**
     * Defaults to Reply.YES and has no schema or JSON annotation, so Jackson names it through its
     * Lombok getter.
     */
    private Reply reply = Reply.YES;
}
