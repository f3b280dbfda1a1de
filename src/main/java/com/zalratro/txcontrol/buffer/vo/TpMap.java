/*
 * Keeps fields as an insertion-ordered String-to-String map. putParam turns numbers into plain
 * decimal text, getParam reads a value back as an empty string when it is absent, and
 * getJsonString serializes the whole map to JSON in insertion order.
 */
package com.zalratro.txcontrol.buffer.vo;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.LogicException;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.util.LinkedHashMap;

import lombok.extern.slf4j.Slf4j;

/**
 * TpMap.java
 */
@Slf4j
public class TpMap extends LinkedHashMap<String, String>{

	
	/** serialVersionUID */
	private static final long serialVersionUID = -5107815091374499855L;

	/**
	 * 放入 Map 自動轉換成字串
	 * @param key
	 * @param param
	 */
	public void putParam(String key, Object param) {
		// A null param matches none of the instanceof tests, so it falls through to the last
		// branch and is stored as an empty string.
		if (param instanceof Integer) {
			put(key, new BigDecimal((int)(param == null?0:param)).toPlainString());
		} else if (param instanceof Double) {
			// valueOf goes through the double's shortest decimal text; trailing zeros are then
			// stripped, and toPlainString avoids exponent form, so 1.50 gives "1.5" and 100.0
			// gives "100".
			put(key, BigDecimal.valueOf((double)(param == null?0:param)).stripTrailingZeros().toPlainString());
		} else if (param instanceof Float) {
			// Parsing the float's text keeps 2.5f as "2.5" rather than its full binary expansion.
			put(key, new BigDecimal(param.toString()).stripTrailingZeros().toPlainString());
		} else if (param instanceof Long) {
			put(key, new BigDecimal((long)(param == null?0:param)).toPlainString());
		}  else if (param instanceof BigDecimal) {
			put(key, ((BigDecimal)(param == null?0:param)).toPlainString());
		} else {
			put(key, (param == null?"":param.toString()));
		}
	}
	
	/**
	 * 取回可能為 null 的 param
	 * @param key
	 * @return
	 * @throws LogicException 
	 */
	public String getParam(String key) throws LogicException {
		String value = get(key);
		// An absent key maps to an empty string, so callers never get null here.
		return (value == null)?"":value;
	}

	
	/**
	 * TpMap to String json
	 * @param isSkipError 是否略過錯誤 - Boolean 不得大於 1
	 * @return
	 * @throws LogicException
	 */
	public String getJsonString(boolean... isSkipError) throws LogicException {
		
		// 轉換器
		ObjectMapper om = new ObjectMapper();
		
		String result = "";
		
		try {
			
			// If TpMap is empty, return empty.
			if(this.isEmpty()) return result;
			
			// To String
			result = om.writeValueAsString(this);
						
		} catch (JsonProcessingException e) {
			
			// 打錯誤訊息
			StringWriter errors = new StringWriter();
			e.printStackTrace(new PrintWriter(errors));
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "{}", errors.toString());
			
			//是否有指定略過錯誤
			if(isSkipError.length > 0) {
				
				// Only the first flag is read. True swallows the error and returns an empty
				// string; false, or no flag at all, throws LogicException with the map's contents.
				if(isSkipError[0]) {
					//不拋出例外
					result = "";
				}else {
					//拋出例外
					throw new LogicException(ErrMsgId.E999.getCode(), "TpMap to String 轉換失敗 : " + this);
				}
			}else {
				//拋出例外
				throw new LogicException(ErrMsgId.E999.getCode(), "TpMap to String 轉換失敗 : " + this);
			}
			
		}
		
		return result;
	}
	
}
