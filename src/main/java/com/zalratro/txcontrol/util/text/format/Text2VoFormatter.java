/*
 * Fills a target object from raw input by reflecting over its fields in FieldSort order.
 * beforeProcess loads the bytes into TextBuf, binds the shared FmtTmp to it, builds a
 * property-name-to-value map in processor and copies that map onto the target with
 * BeanUtils.populate. processor reads leaf values from TextBuf's map in JSON mode or picks them
 * through Fmt in TEXT mode, as chosen by the per-thread FORMAT variable. It builds nested beans
 * and lists by recursing. Because field order decides the order of pick calls, a nested bean is
 * filled at the position of its parent field.
 */
package com.zalratro.txcontrol.util.text.format;

import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.CustomSchema;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.exception.UtilException;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import io.swagger.v3.oas.annotations.media.Schema;

import jakarta.validation.constraints.Size;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.apache.commons.beanutils.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Tita 轉換成 VO
 */
@Slf4j
@Component
@Scope(value = "prototype")
public class Text2VoFormatter {
    private static final String BLANK = "";
    /**
     * Holds the input of the current call, and its map is the source of values in JSON mode.
     */
    @Autowired
    private TextBuf textBuf;
    @Autowired
    private FieldSort fieldSort;
    @Autowired
    private AstarUtils astarUtils;
    /**
     * One Fmt exists per formatter, and beforeProcess rebinds it to textBuf before each
     * conversion.
     */
    private final FmtTmp fmt = new FmtTmp();

    public <T> void format(byte[] data, T target) {
        if (Objects.isNull(target) || Objects.isNull(data))
            throw new UtilException(ErrMsgId.E999.getCode()
                    , "TextProcessor.parse 參數錯誤 Tita : [ " + data + "] Object is null ? " + Objects.isNull(target));
        beforeProcess(data, target);
    }

    /**
     * String轉VO
     *
     * @param text
     * @param target
     * @param <T>
     */
    public <T> void format(String text, T target) {
        // An empty string is rejected too, unlike the byte[] overload, which accepts an empty
        // array.
        if (Objects.isNull(target) || Objects.isNull(text) || text.length() == 0)
            throw new UtilException(ErrMsgId.E999.getCode()
                    , "format參數錯誤 text : [" + text + "], source : [" + target + "]");
        beforeProcess(astarUtils.string2Byte(text), target);
    }


    /**
     * 預處理
     *
     * @param data API API-TITA
     */
    @SneakyThrows
    private <T> void beforeProcess(byte[] data, T target) {
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode()
                , "data: [{}]", astarUtils.byte2String(data));
        // Fields are sorted before textBuf is initialised, and the picks in processor then follow
        // this order.
        List<Field> fieldLi = fieldSort.sort(target.getClass());
        textBuf.init(data);
        fmt.setTextBuf(textBuf);
        Map<String, ?> map = processor(fieldLi);
        // Map keys are Java field names, so the target needs matching setters. populate converts
        // each value to the property type.
        BeanUtils.populate(target, map);
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
                target.toString());
    }

    private Map<String, ?> processor(List<Field> fieldLi) throws InvocationTargetException, IllegalAccessException {
        Map<String, Object> map = new HashMap<>();
        for (Field field : fieldLi) {
            // Fields with neither CustomSchema nor Schema are skipped and left unset on the
            // target.
            if (!(field.isAnnotationPresent(CustomSchema.class) || field.isAnnotationPresent(Schema.class)))
                continue;
            CustomSchema schemaAnnotation = field.getAnnotation(CustomSchema.class);
            // CustomSchema wraps its own Schema. A field with only Schema gets sign and posfg
            // false, spos 0 and decimal -1.
            Schema schema = Objects.isNull(schemaAnnotation) ? field.getAnnotation(Schema.class) : schemaAnnotation.schema();
            String name = Objects.isNull(schema) ? BLANK : schema.name();
            String tag = field.getName();
            String type = Objects.isNull(schema) ? BLANK : schema.type();
            boolean sign = Objects.isNull(schemaAnnotation) ? false : schemaAnnotation.sign();
            boolean posfg = Objects.isNull(schemaAnnotation) ? false : schemaAnnotation.posfg();
            int spos = Objects.isNull(schemaAnnotation) ? 0 : schemaAnnotation.spos();
            int len = Objects.isNull(schema) ? 0 : schema.maxLength();
            int decimal = Objects.isNull(schemaAnnotation) ? -1 : schemaAnnotation.decimal(); // 沒標記就是-1
            // 判斷是否為List 而且Schema.name有包括到
            if (field.getType().equals(List.class) && !name.isBlank()) {
                // A List field with a Schema name needs Size. Its max sets how many elements are
                // built, each a bean looked up by that name and filled recursively from the same
                // input.
                int size = field.getAnnotation(Size.class).max();
                List<Object> li = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    Object obj = ApplicationContextUtil.getBean(name);
                    List<Field> fi = fieldSort.sort(obj.getClass());
                    BeanUtils.populate(obj, processor(fi));
                    li.add(obj);
                }
                map.put(tag, li);
            } else if (!field.getType().equals(String.class) && !name.isBlank()) {
                // Any other non-String field with a name becomes one bean, filled the same way.
                Object obj = ApplicationContextUtil.getBean(name);
                List<Field> fi = fieldSort.sort(obj.getClass());
                BeanUtils.populate(obj, processor(fi));
                map.put(tag, obj);
            } else {
                Object value = null;
                // For a leaf value, JSON mode takes it from textBuf's map by field name, and a
                // missing key becomes an empty string. A format other than JSON or TEXT leaves the
                // value null.
                if (ThreadVariable.getObject(TxFormat.FORMAT.getCode()).equals(Format.JSON)) {
                    value = textBuf.getMap().get(tag);
                    value = Objects.isNull(value) ? BLANK : value;
                } else if (ThreadVariable.getObject(TxFormat.FORMAT.getCode()).equals(Format.TEXT)) {
                    switch (type) {
                        case "NUMBER":
                            // A sign adds one position to the width. Example: maxLength 5, sign
                            // true and decimal 2 become pickMoney(6, 2); with decimal 0 or -1 the
                            // call would be pick(6).
                            if (sign) len++;
                            if (decimal <= 0) {
                                // posfg selects the overloads that also take spos.
                                if (posfg)
                                    value = fmt.pick(len, spos);
                                else
                                    value = fmt.pick(len);
                            } else {
                                if (posfg)
                                    value = fmt.pickMoney(len, decimal, spos);
                                else
                                    value = fmt.pickMoney(len, decimal);
                            }
                            break;
                        case "CHAR":
                        case "C_CHAR":
                        // CHAR, C_CHAR and any other type, including a blank one, are picked as
                        // plain text of width len.
                        default:
                            if (posfg)
                                value = fmt.pick(len, spos);
                            else
                                value = fmt.pick(len);
                            break;
                    }
                }
                ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
                        "tag : [{}], value : [{}]", tag, value);
                map.put(tag, value);
            }
        }
        return map;
    }

    // 透過java反射建立指定類別的實例
    private Object newInstance(String className) throws ClassNotFoundException, NoSuchMethodException,
            InvocationTargetException, InstantiationException, IllegalAccessException {

        // className is a simple name resolved inside the adapter.in.api package. The class needs a
        // public no-arg constructor, or getConstructor throws NoSuchMethodException.
        Class clz = Class.forName("com.zalratro.txcontrol.adapter.in.api." + className);

        Class[] params = new Class[]{};

        Constructor constructor = clz.getConstructor(params);

        return constructor.newInstance();
    }

}
