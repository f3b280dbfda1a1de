/*
 * Describes one record of sixteen String fields, each bound to an upper-case JSON key, required
 * non-empty by Bean Validation, and tagged with CustomSchema layout values plus an OpenAPI Schema.
 * Prototype scope makes Spring build a fresh instance on each lookup of the bean named TESTV1, so
 * one instance per record shares no state. The order values run 0 to 15 in field order. spos is 0
 * on five fields and otherwise equals the previous field's spos plus its maxLength. Every NUMBER
 * field is right-aligned with zero padding and every CHAR field is left-aligned with space
 * padding.
 */
package com.zalratro.txcontrol.dto.vo;

import com.zalratro.txcontrol.config.CustomSchema;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.NotEmpty;

import lombok.Data;

import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Data
@Component("TESTV1")
@Scope("prototype")
public class TESTV1 {

    /**
     * Lombok names the accessors after the Java field (getDate), while Jackson reads and writes
     * the key DATE; {DATE} is a message key resolved from the validation bundle, not literal text.
     * Offsets start here at spos 0 with maxLength 1, so TIME sits at spos 1.
     */
    @JsonProperty("DATE")
    @NotEmpty(message = "{DATE}")
    @CustomSchema(
            order = 0,
            posfg = true,
            spos = 0,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "入帳日期",
                    maxLength = 1,
                    type = "NUMBER"))
    private String date;

    @JsonProperty("TIME")
    @NotEmpty(message = "{TIME}")
    @CustomSchema(
            order = 1,
            posfg = true,
            spos = 1,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "時間",
                    maxLength = 2,
                    type = "NUMBER"))
    private String time;

    /**
     * spos 3 comes from TIME's spos 1 plus its maxLength 2; AMT then sits at 3 + 3 = 6 and CODE at
     * 6 + 4 = 10.
     */
    @JsonProperty("RCPTID")
    @NotEmpty(message = "{RCPTID}")
    @CustomSchema(
            order = 2,
            posfg = true,
            spos = 3,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "銷帳編號",
                    maxLength = 3,
                    type = "CHAR"))
    private String rcptid;

    @JsonProperty("AMT")
    @NotEmpty(message = "{AMT}")
    @CustomSchema(
            order = 3,
            posfg = true,
            spos = 6,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "繳款金額",
                    maxLength = 4,
                    type = "NUMBER"))
    private String amt;

    @JsonProperty("CODE")
    @NotEmpty(message = "{CODE}")
    @CustomSchema(
            order = 4,
            posfg = true,
            spos = 10,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "收付類別",
                    maxLength = 5,
                    type = "CHAR"))
    private String code;

    /**
     * spos drops back to 0 here instead of continuing from CODE (10 + 5 = 15); after it CNAME is
     * at 0 + 5 = 5, PNAME at 5 + 4 = 9, TXTYPE at 9 + 3 = 12 and SITDATE at 12 + 2 = 14, so
     * resizing or inserting a field in this run means shifting the spos of every field after it up
     * to the next restart.
     */
    @JsonProperty("USERDATA")
    @NotEmpty(message = "{USERDATA}")
    @CustomSchema(
            order = 5,
            posfg = true,
            spos = 0,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "備註資料",
                    maxLength = 5,
                    type = "CHAR"))
    private String userdata;

    @JsonProperty("CNAME")
    @NotEmpty(message = "{CNAME}")
    @CustomSchema(
            order = 6,
            posfg = true,
            spos = 5,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "單位中文名",
                    maxLength = 4,
                    type = "CHAR"))
    private String cname;

    @JsonProperty("PNAME")
    @NotEmpty(message = "{PNAME}")
    @CustomSchema(
            order = 7,
            posfg = true,
            spos = 9,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "",
                    maxLength = 3,
                    type = "CHAR"))
    private String pname;

    @JsonProperty("TXTYPE")
    @NotEmpty(message = "{TXTYPE}")
    @CustomSchema(
            order = 8,
            posfg = true,
            spos = 12,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "繳款種類",
                    maxLength = 2,
                    type = "CHAR"))
    private String txtype;

    @JsonProperty("SITDATE")
    @NotEmpty(message = "{SITDATE}")
    @CustomSchema(
            order = 9,
            posfg = true,
            spos = 14,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "原代收日",
                    maxLength = 1,
                    type = "NUMBER"))
    private String sitdate;

    /**
     * Another restart at spos 0; with maxLength 10, SERINO follows at spos 10.
     */
    @JsonProperty("CLLBR")
    @NotEmpty(message = "{CLLBR}")
    @CustomSchema(
            order = 10,
            posfg = true,
            spos = 0,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "代收行",
                    maxLength = 10,
                    type = "NUMBER"))
    private String cllbr;

    @JsonProperty("SERINO")
    @NotEmpty(message = "{SERINO}")
    @CustomSchema(
            order = 11,
            posfg = true,
            spos = 10,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "流水序號",
                    maxLength = 5,
                    type = "NUMBER"))
    private String serino;

    /**
     * spos restarts at 0 again, and PRINT follows at 0 + 5 = 5.
     */
    @JsonProperty("AVBAL")
    @NotEmpty(message = "{AVBAL}")
    @CustomSchema(
            order = 12,
            posfg = true,
            spos = 0,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "虛擬分戶餘額",
                    maxLength = 5,
                    type = "NUMBER"))
    private String avbal;

    @JsonProperty("PRINT")
    @NotEmpty(message = "{PRINT}")
    @CustomSchema(
            order = 13,
            posfg = true,
            spos = 5,
            align = "RIGHT",
            pad = "ZERO",
            schema = @Schema(
                    description = "列印認證行數",
                    maxLength = 10,
                    type = "NUMBER"))
    private String print;

    /**
     * Last restart at spos 0; CFEE3 follows at 0 + 2 = 2.
     */
    @JsonProperty("TAXRCPTID")
    @NotEmpty(message = "{TAXRCPTID}")
    @CustomSchema(
            order = 14,
            posfg = true,
            spos = 0,
            align = "LEFT",
            pad = "SPACE",
            schema = @Schema(
                    description = "稅款銷帳編號",
                    maxLength = 2,
                    type = "CHAR"))
    private String taxrcptid;

    /**
     * The only field with a decimal value, set to 2, alongside maxLength 8; like the other amounts
     * it stays a String and only emptiness is validated.
     */
    @JsonProperty("CFEE3")
    @NotEmpty(message = "{CFEE3}")
    @CustomSchema(
            order = 15,
            posfg = true,
            spos = 2,
            align = "RIGHT",
            pad = "ZERO",
            decimal = 2,
            schema = @Schema(
                    description = "手續費3",
                    maxLength = 8,
                    type = "NUMBER"))
    private String cfee3;

}
