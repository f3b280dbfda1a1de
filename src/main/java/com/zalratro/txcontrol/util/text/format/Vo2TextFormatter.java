/*
 * Serializes an annotated object tree into a fixed-layout record, either as a String or as bytes.
 * The public formatRS and formatRB entries reject a null source and pass the field list that
 * fieldSort returns for the source's class to concatenateS or concatenateB. Those two read each
 * field by reflection and append it according to its kind. String fields carrying CustomSchema are
 * padded or cut to the schema length by type. List fields and other object fields are formatted by
 * recursive calls back into the public entries, so nested objects come out inline in field order,
 * with an optional separator between pieces and label fields optionally left out.
 */
package com.zalratro.txcontrol.util.text.format;

import com.zalratro.txcontrol.config.CustomSchema;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import jakarta.validation.constraints.Size;

import java.io.ByteArrayOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;
import org.springframework.util.ReflectionUtils;

@Slf4j
@Component
@Scope("singleton")
public class Vo2TextFormatter {

	@Autowired
	private AstarUtils aStarUtils;

	@Autowired
	private FieldSort fieldSort;

	@Autowired
	private FormatUtil formatUtil;

	/**
	 * Schema type names compared against schema().type(); a String field whose type matches none
	 * of them adds an empty piece, though any separator before it is still written.
	 */
	private final String CHAR = "CHAR";
	private final String NUMBER = "NUMBER";
	private final String C_CHAR = "C_CHAR";
	/**
	 * Field name skipped in the custom-object branch when includeLabel is false; the check applies
	 * only to fields that are neither String nor List.
	 */
	private static final String LABEL = "label";

	/**
	 * RS NoLabel
	 * 
	 * @param <T>
	 * @param source
	 * @return
	 */
	public <T> String formatRS(T source, boolean includeLabel, String... separator) {
		if (Objects.isNull(source)) {
			throw new TxCtrlException("CE000", "Response Is Null");
		}
		// includeLabel is passed down through every recursive call, so false drops label fields at
		// every nesting level, not only at the top.
		return this.concatenateS(this.fieldSort.sort(source.getClass()), source, includeLabel, separator);
	}

	/**
	 * RB NoLabel
	 * 
	 * @param <T>
	 * @param source
	 * @return
	 */
	public <T> byte[] formatRB(T source, boolean includeLabel, String... separator) {
		if (Objects.isNull(source)) {
			throw new TxCtrlException("CE000", "Response Is Null");
		}
		return this.concatenateB(this.fieldSort.sort(source.getClass()), source, includeLabel, separator);
	}

	/**
	 * RS
	 * 
	 * @param <T>
	 * @param source
	 * @return
	 */
	public <T> String formatRS(T source, String... separator) {
		if (Objects.isNull(source)) {
			throw new TxCtrlException("CE000", "Response Is Null");
		}
		// Same as the includeLabel overload, with labels always included.
		return this.concatenateS(this.fieldSort.sort(source.getClass()), source, true, separator);
	}

	/**
	 * RB
	 * 
	 * @param <T>
	 * @param source
	 * @return
	 */
	public <T> byte[] formatRB(T source, String... separator) {
		if (Objects.isNull(source)) {
			throw new TxCtrlException("CE000", "Response Is Null");
		}
		return this.concatenateB(this.fieldSort.sort(source.getClass()), source, true, separator);
	}

	/**
	 * RB & RB NoLabel
	 * 
	 * @param <T>
	 * @param fields
	 * @param source
	 * @return
	 */
	@SneakyThrows
	private <T> byte[] concatenateB(List<Field> fields, T source, boolean includeLabel, String... separator) {
		// Builds the byte form field by field. baos.size() > 0 decides whether a separator is
		// needed, so one call's output never starts with a separator; for example, pieces X and Y
		// with separator "|" give X|Y.
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		if (Objects.isNull(fields)) {
			throw new TxCtrlException("CE000", "Response Fields Is Null");
		}
		Object objectValue = null;
		for (Field field : fields) {
			try {
				ReflectionUtils.makeAccessible(field);
				objectValue = field.get(source);
				// A null field value is replaced by the EMPTY code so the padding and recursion
				// below get a non-null value; a failure while reading the field is logged with its
				// stack trace and the loop continues.
				objectValue = Objects.isNull(objectValue) ? Constant.EMPTY.getCode() : objectValue;
			} catch (Exception e) {
				StringWriter errors = new StringWriter();
				e.printStackTrace(new PrintWriter(errors));
				ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), errors.toString());
			}
			// get charields type
			if (field.getType().equals(String.class)) {
				// String fields without CustomSchema are left out entirely, separator included.
				if (Objects.isNull(field.getAnnotation(CustomSchema.class))) {
					continue;
				}
				// 分隔符
				if (separator.length >= 1 && !Objects.isNull(separator[0]) && baos.size() > 0) {
					baos.write(aStarUtils.string2Byte(separator[0]));
				}
				String type = field.getAnnotation(CustomSchema.class).schema().type();
				boolean sign = field.getAnnotation(CustomSchema.class).sign();
				int len = field.getAnnotation(CustomSchema.class).schema().maxLength();
				int decimal = field.getAnnotation(CustomSchema.class).decimal();
				String value = "";
				byte[] data = new byte[0];
				// copyOfRange to len fixes the piece at exactly len bytes: a longer encoding is
				// cut and a shorter one is filled with zero bytes.
				if (type.equals(CHAR)) {
					// CharFields
					data = Arrays.copyOfRange(
							aStarUtils.string2Byte(formatUtil.padX((String) objectValue, len)), 0,
							len);
				} else if (type.equals(C_CHAR)) {
					// MultiByte CharFields
					value = (String) objectValue;
					byte[] bytes = aStarUtils.string2Byte(value);
					if (bytes.length > len) {
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "[" + field.getName() + "] : ["
								+ value + "] 超過設定長度 " + len);
						// Trims one character at a time and re-encodes, because a multibyte
						// string's byte length does not follow its char count. With len 4 and a
						// 5-byte value ending in a 2-byte character, one trim gives 3 bytes, and
						// the loop below adds one space to reach 4.
						while (bytes.length > len) {
							if (Objects.isNull(value)) {
								break;
							}
							value = value.substring(0, value.length() - 1);
							bytes = aStarUtils.string2Byte(value);
						}
					}
					// Appends spaces until the encoding reaches at least len bytes, which gives
					// exactly len when a space encodes as one byte.
					while (bytes.length < len) {
						value += " ";
						bytes = aStarUtils.string2Byte(value);
					}
					data = bytes;
				} else if (type.equals(NUMBER)) {
					// NumericFields
					value = formatUtil.pad9((String) objectValue, len, decimal);
					// With sign set, one sign character goes before the pad9 text: MINUS for a
					// negative value, PLUS for zero or positive. A blank value counts as zero, and
					// a non-numeric value makes the BigDecimal constructor throw.
					if (sign) {
						int res = new BigDecimal(((String) objectValue).isBlank() ? "0" : ((String) objectValue).trim()).compareTo(BigDecimal.ZERO);
						switch (res) {
							case -1:
								value = Constant.MINUS.getCode() + value;
								break;
							case 0:
							case 1:
								value = Constant.PLUS.getCode() + value;
								break;
							default:
								break;
						}
					}
					data = aStarUtils.string2Byte(value);
				}
				baos.write(data);
				continue;
			} else if (field.getType().equals(List.class)) {
				// get list type
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "is List : " + field.getName());
				// Any value that is not a List becomes an empty list, so nothing is written for
				// it. The @Size max is the occurs limit, and more elements than that abort the
				// whole format with E999.
				List<Object> objects = objectValue instanceof List ? (List<Object>) objectValue : List.of();
				int max = field.getAnnotation(Size.class).max();
				if (!Objects.isNull(objects) && objects.size() > max) {
					throw new TxCtrlException(ErrMsgId.E999.getCode(), field.getName() + " Size : [" + objects.size()
							+ "] 超出Occurs上限 max : [" + max + "]");
				}
				// Each element is formatted by a recursive formatRB call with the same separator
				// and label setting; a separator goes before it only if output already exists in
				// this call.
				for (int i = 0; i < objects.size(); i++) {
					// 分隔符
					if (separator.length >= 1 && !Objects.isNull(separator[0]) && baos.size() > 0) {
						baos.write(aStarUtils.string2Byte(separator[0]));
					}
					baos.write(this.formatRB(objects.get(i), includeLabel, separator));
				}
				continue;
			} else {
				// get custom object type
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
						"is Custom Object : " + field.getName());
				// Label objects are skipped before the separator check, so no empty slot is left
				// between separators.
				if (!includeLabel && field.getName().equals(LABEL)) {
					continue;
				}
				// 分隔符
				if (separator.length >= 1 && !Objects.isNull(separator[0]) && baos.size() > 0) {
					baos.write(aStarUtils.string2Byte(separator[0]));
				}
				// The nested result starts without a separator of its own, so only the one written
				// above divides it from the previous piece.
				baos.write(this.formatRB(objectValue, includeLabel, separator));
			}
		}
		return baos.toByteArray();
	}

	/**
	 * RS & RS NoLabel
	 * 
	 * @param <T>
	 * @param source
	 * @param includeLabel
	 * @return
	 */
	private <T> String concatenateS(List<Field> fields, T source, boolean includeLabel, String... separator) {
		// Mirrors concatenateB but builds a String. CHAR uses the padX text as is, with no
		// byte-length cut; C_CHAR uses the same byte-based trim and pad; NUMBER gets no sign
		// character even when sign is set.
		StringBuilder stringBuilder = new StringBuilder();
		if (Objects.isNull(fields)) {
			throw new TxCtrlException("CE000", "Response Fields Is Null");
		}
		Object objectValue = null;
		for (Field field : fields) {
			try {
				ReflectionUtils.makeAccessible(field);
				objectValue = field.get(source);
				objectValue = Objects.isNull(objectValue) ? Constant.EMPTY.getCode() : objectValue;
			} catch (Exception e) {
				StringWriter errors = new StringWriter();
				e.printStackTrace(new PrintWriter(errors));
				ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), errors.toString());
			}
			// get charields type
			if (field.getType().equals(String.class)) {
				if (Objects.isNull(field.getAnnotation(CustomSchema.class))) {
					continue;
				}
				// 分隔符
				if (separator.length >= 1 && !Objects.isNull(separator[0]) && !stringBuilder.isEmpty()) {
					stringBuilder.append(separator[0]);
				}
				String type = field.getAnnotation(CustomSchema.class).schema().type();
				int len = field.getAnnotation(CustomSchema.class).schema().maxLength();
				int decimal = field.getAnnotation(CustomSchema.class).decimal();
				String value = "";
				if (type.equals(CHAR)) {
					// CharFields
					value = formatUtil.padX((String) objectValue, len);
				} else if (type.equals(C_CHAR)) {
					// MultiByte CharFields
					value = (String) objectValue;
					byte[] bytes = aStarUtils.string2Byte(value);
					if (bytes.length > len) {
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "[" + field.getName() + "] : ["
								+ value + "] 超過設定長度 " + len);
						while (bytes.length > len) {
							if (Objects.isNull(value)) {
								break;
							}
							value = value.substring(0, value.length() - 1);
							bytes = aStarUtils.string2Byte(value);
						}
					}
					while (bytes.length < len) {
						value += " ";
						bytes = aStarUtils.string2Byte(value);
					}
				} else if (type.equals(NUMBER)) {
					// NumericFields
					value = formatUtil.pad9((String) objectValue, len, decimal);
				}
				// Each String piece is logged with its formatted value before it is appended.
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), field.getName() + " : [" + value + "]");
				stringBuilder.append(value);
				continue;
			} else if (field.getType().equals(List.class)) {
				// get list type
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "is List : " + field.getName());
				List<Object> objects = objectValue instanceof List ? (List<Object>) objectValue : List.of();
				int max = field.getAnnotation(Size.class).max();
				if (!Objects.isNull(objects) && objects.size() > max) {
					throw new TxCtrlException(ErrMsgId.E999.getCode(), field.getName() + " Size : [" + objects.size()
							+ "] 超出Occurs上限 max : [" + max + "]");
				}
				for (int i = 0; i < objects.size(); i++) {
					// 分隔符
					if (separator.length >= 1 && !Objects.isNull(separator[0]) && !stringBuilder.isEmpty()) {
						stringBuilder.append(separator[0]);
					}
					stringBuilder.append(this.formatRS(objects.get(i), includeLabel, separator));
				}
				continue;
			} else {
				// get custom object type
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
						"is Custom Object : " + field.getName());
				if (!includeLabel && field.getName().equals(LABEL)) {
					continue;
				}
				// 分隔符
				if (separator.length >= 1 && !Objects.isNull(separator[0]) && !stringBuilder.isEmpty()) {
					stringBuilder.append(separator[0]);
				}
				stringBuilder.append(this.formatRS(objectValue, includeLabel, separator));
			}
		}
		return stringBuilder.toString();
	}

}
