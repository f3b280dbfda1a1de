/*
 * Turns BUR fixed-width text and JSON into a VO with Text2VoFormatter and writes it back with
 * Vo2TextFormatter, checking that the bytes match the original text; field order and widths come
 * from each field's @CustomSchema. Charset and format are read from ThreadVariable, so each
 * formatter test sets them first and clear resets both after every test. The date test checks
 * era-year conversion and invalid days in DateDto and DateUtil, and the last test checks
 * CutAndCount cutting text by BUR byte count.
 */
package com.zalratro.txcontrol.util.text.format;

import static org.assertj.core.api.Assertions.assertThat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.txcontrol.adapter.RequestApiLabelCase;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseApi;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.CustomSchema;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.eum.TxCharsets;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.util.date.DateDto;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;

import java.nio.charset.StandardCharsets;
import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;

/**
 * J15 TEXT / JSON 電文 → VO (Text2VoFormatter) → 定長位元組 (Vo2TextFormatter), BUR 切字 (CutAndCount)
 */
@SpringBootTest
class TextVoFormatterTest {

	// REQ_LABEL_FAS: 40 欄, 依 order; 只有 KINBR, TXCODE, TXAMT 有值
	private static final String LABEL = "003" + "0".repeat(27) + "  " + "00" + "  " + "TX001" + "00" + " ".repeat(23)
			+ "0".repeat(8) + "00000012345" + "0".repeat(21) + "  " + "000" + " ".repeat(16) + "0".repeat(11)
			+ "   " + "0";

	/** 欄位宣告順序與 order 不同: FieldSort 依 order 排 */
	@Data
	@EqualsAndHashCode(callSuper = false)
	public static class FasVo extends RequestBaseApi implements RequestCase {
		/**
		 * Sign plus 7 digits with 2 decimals takes 8 characters, so "-0001234" reads as -12.34.
		 */
		@CustomSchema(order = 4, sign = true, decimal = 2, schema = @Schema(type = "NUMBER", maxLength = 7))
		@JsonProperty("BAL")
		private String bal;
		/**
		 * Order 0 puts the label first; the schema name selects the REQ_LABEL_FAS layout, which
		 * the formatter fills as a RequestLabelFas.
		 */
		@CustomSchema(order = 0, schema = @Schema(name = "REQ_LABEL_FAS"))
		@JsonProperty("LABEL")
		private RequestApiLabelCase label;
		/**
		 * A 6-character CHAR keeps inner and trailing spaces, so "AB 12 " stays as it is.
		 */
		@CustomSchema(order = 1, schema = @Schema(type = "CHAR", maxLength = 6))
		@JsonProperty("NAME")
		private String name;
		/**
		 * 9 digits with 2 decimals: "000123456" reads as 1234.56.
		 */
		@CustomSchema(order = 3, decimal = 2, schema = @Schema(type = "NUMBER", maxLength = 9))
		@JsonProperty("AMT")
		private String amt;
		/**
		 * C_CHAR counts BUR bytes: the two Chinese characters with the marker byte on each side of
		 * their run take 6 of the 10, and 4 spaces fill the rest.
		 */
		@CustomSchema(order = 2, schema = @Schema(type = "C_CHAR", maxLength = 10))
		@JsonProperty("CNAME")
		private String cname;
	}

	/** 一個 CHAR 欄位與一個 occurs (List) 欄位 */
	@Data
	public static class OccursVo {
		@CustomSchema(order = 0, schema = @Schema(type = "CHAR", maxLength = 3))
		private String code;
		@CustomSchema(order = 1, schema = @Schema(name = "ROWS"))
		@Size(max = 2)
		private List<RowVo> rows;
	}

	@Data
	public static class RowVo {
		@CustomSchema(order = 0, schema = @Schema(type = "NUMBER", maxLength = 4))
		private String amt;
	}

	@Autowired
	private Vo2TextFormatter vo2TextFormatter;
	@Autowired
	private DateUtil dateUtil;
	@Autowired
	private AstarUtils astarUtils;

	@AfterEach
	void clear() {
		// Clears both thread variables so a later test on this thread does not inherit them.
		ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), null);
		ThreadVariable.setObject(TxFormat.FORMAT.getCode(), null);
	}

	@Test
	void textAndJsonPopulateTheVoThatFormatsBackToTheSameBytes() {
		ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), Charsets.BUR);
		ThreadVariable.setObject(TxFormat.FORMAT.getCode(), Format.TEXT);
		byte[] text = astarUtils.utf8ToBUR(LABEL + "AB 12 " + "中文    " + "000123456" + "-0001234");
		// 142 label bytes, then 6 for NAME, 10 for CNAME, 9 for AMT and 8 for BAL.
		assertThat(text).hasSize(LABEL.length() + 6 + 10 + 9 + 8);

		FasVo vo = new FasVo();
		// Parses by order, not by declaration order: label, name, cname, amt, bal.
		ApplicationContextUtil.getText2VoFormatter().format(text, vo);
		assertThat(vo.getLabel()).isInstanceOf(RequestLabelFas.class);
		assertThat(vo.getLabel().getKinbr()).isEqualTo("003");
		assertThat(((RequestLabelFas) vo.getLabel()).getTxcode()).isEqualTo("TX001");
		// TXAMT "00000012345" in the label reads as 123.45.
		assertThat(((RequestLabelFas) vo.getLabel()).getTxamt()).isEqualTo("123.45");
		assertThat(vo.getName()).isEqualTo("AB 12 ");
		// Trimmed because the 4 padding spaces stay in the parsed value.
		assertThat(vo.getCname().trim()).isEqualTo("中文");
		assertThat(vo.getAmt()).isEqualTo("1234.56");
		assertThat(vo.getBal()).isEqualTo("-12.34");
		// Writing the parsed VO back gives exactly the input bytes.
		assertThat(vo2TextFormatter.formatRB(vo)).isEqualTo(text);

		// The JSON keys are flat and lower-case, with the label fields beside the others, and
		// amounts are sent as JSON numbers.
		ThreadVariable.setObject(TxFormat.FORMAT.getCode(), Format.JSON);
		FasVo fromJson = new FasVo();
		ApplicationContextUtil.getText2VoFormatter().format(("{\"kinbr\":\"003\",\"txcode\":\"TX001\",\"txamt\":123.45,"
				+ "\"name\":\"AB 12\",\"cname\":\"中文\",\"amt\":1234.56,\"bal\":-12.34}").getBytes(StandardCharsets.UTF_8),
				fromJson);
		assertThat(fromJson.getBal()).isEqualTo("-12.34");
		// "AB 12" and "中文" without their padding still write as the same bytes, because each field
		// is padded to its width.
		assertThat(vo2TextFormatter.formatRB(fromJson)).isEqualTo(text);
	}

	@Test
	void nullOccursFormatsAsAnEmptySection() {
		ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), Charsets.BUR);
		ThreadVariable.setObject(TxFormat.FORMAT.getCode(), Format.TEXT);
		OccursVo vo = new OccursVo();
		vo.setCode("AB");
		// The code is padded to 3 characters, and the null rows add nothing.
		assertThat(vo2TextFormatter.formatRS(vo)).isEqualTo("AB ");
		assertThat(vo2TextFormatter.formatRB(vo)).isEqualTo(astarUtils.utf8ToBUR("AB "));
		RowVo row = new RowVo();
		row.setAmt("12");
		vo.setRows(List.of(row));
		// "12" in a 4-digit NUMBER is zero-filled to "0012".
		assertThat(vo2TextFormatter.formatRS(vo)).isEqualTo("AB 0012");
	}

	@Test
	void datesTakeRepublicEraYearsAndRefuseRolledOverDays() {
		DateDto dto = new DateDto();
		// With true, a 16-digit value with a three-digit era year becomes the 17-digit Gregorian
		// form by adding 1911 to the year; a value already in Gregorian form comes back unchanged.
		dto.setDateTimeS("1140612093000123");
		dto.setDateTimeE("20250613093000123");
		assertThat(dto.getDateS2Long(true)).isEqualTo(20250612093000123L);
		assertThat(dto.getDateE2Long(true)).isEqualTo(20250613093000123L);
		dto.setDateTimeE("1140613101500000");
		// With false, the value is returned as written, era year included.
		assertThat(dto.getDateE2Long(false)).isEqualTo(1140613101500000L);

		// Day 30 of February fails dateChk, and rocToBc with an int gives 0 for the same day.
		assertThat(dateUtil.dateChk(20250230)).isFalse();
		assertThat(dateUtil.rocToBc(1140230)).isZero();
		assertThat(dateUtil.rocToBc("1140612")).isEqualTo("20250612");
		assertThat(dateUtil.bcToRoc("20250612")).isEqualTo("1140612");
		// bcToRoc leaves an already 7-digit era date as it is.
		assertThat(dateUtil.bcToRoc("1140612")).isEqualTo("1140612");
		// A string with month 13 gives an empty string.
		assertThat(dateUtil.rocToBc("20251340")).isEmpty();
	}

	@Test
	void burCutKeepsDoubleByteRunsWhole() {
		// BUR: A B 2B [中 中] [文 文] 2C C D
		assertThat(CutAndCount.stringCutBaseOnBUR("AB中文CD", 0, 5)).isEqualTo("AB中");
		// Six bytes from 0 still end after 中: adding 文 would need 2 more bytes, so a character is
		// kept only when all its bytes fit.
		assertThat(CutAndCount.stringCutBaseOnBUR("AB中文CD", 0, 6)).isEqualTo("AB中");
		// Starting at byte 4, inside 中, drops 中 and returns the 6 bytes from there on as 文CD.
		assertThat(CutAndCount.stringCutBaseOnBUR("AB中文CD", 4, 6)).isEqualTo("文CD");
	}
}
