package com.zalratro.txcontrol.config;

import io.swagger.v3.oas.annotations.media.Schema;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CustomSchema.java
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CustomSchema {
	/**
	 * Kept at runtime so the members can be read by reflection; fields only. Every member defaults
	 * to zero, false or empty.
	 */
	public Schema schema() default @Schema;
	public boolean sign() default false; //是否為有號欄位
	public boolean posfg() default false; //沒有正負號的 x 號, 這裡的 true/false 不會影響到轉換, 僅供參考/查詢用
	public int spos() default 0; //只便用於帶號欄位 - 帶號欄位的 sign 是放在第幾個位置 (從 0 開始算), 若非該位置, 則為數字
	public int order() default 0;
	public int decimal() default 0; 
	public String align() default "";
	public String pad() default "";

}
