/*
 * Carries a start and end Joda DateTime, signed year-to-second amounts, a day of week and an error
 * flag and message, which DateUtil reads and writes. Numeric setters take yyyyMMdd ints or
 * yyyyMMddHHmmssSSS longs and treat a date part below 19110000 as a ROC year, adding 19110000 to
 * reach the Gregorian date. The getters convert back, subtracting the offset when a ROC value is
 * requested. The HasTime flags decide whether the string getters emit the 8-digit date or the
 * 17-digit date-time form.
 */
package com.zalratro.txcontrol.util.date;

import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.parse.Parse;

import java.util.Objects;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

/**
 * 日期用 DTO物件
 *
 */
@Getter
@Setter
@ToString
@Slf4j
public class DateDto {
	
	// 參數設定
	/** 西元年起始 */
	private static final Long BASE_BC = 19110000000000000l;
	private static final String YYYY_MMDD = "yyyyMMdd";
	private static final String YYYY_MMDDHHMMSSSSS = "yyyyMMddHHmmssSSS";

	// 共通:
	private DateTimeFormatter formatterDate = DateTimeFormat.forPattern(YYYY_MMDD);
	private DateTimeFormatter formatterDateTime = DateTimeFormat.forPattern(YYYY_MMDDHHMMSSSSS);
	
	// 比較 日期起始 時間 dateS : YYYYMMdd (西元/民國皆可) / YYYYMMddhhmmssSSS (西元)
	private DateTime dateS;
	// 比較 日期結束 時間 dateE : YYYYMMdd (西元/民國皆可) / YYYYMMddhhmmssSSS (西元)
	private DateTime dateE;
	
	// 輸出 差異 日, 月 ,年 加減使用 pattern
	private int days = 0;
	private int mons = 0;
	private int years = 0;
	
	// 星期
	private int dayOfWeek = -1;
	private int hours = 0;
	private int mins = 0;
	private int secs = 0;
	private int millsecs = 0;

	private boolean error = false;
	private boolean dateS_HasTime = false;
	private boolean dateE_HasTime = false;

	private String errorMsg = "";
	
	/**
	 * Resolved once per instance when it is constructed, through ApplicationContextUtil.
	 */
	private Parse parse = ApplicationContextUtil.getParse();

	public void init() {
		this.dateS = null;
		this.dateE = null;
		this.years = 0;
		this.mons = 0;
		this.days = 0;
		// A fresh instance starts dayOfWeek at -1, but after init it is 0.
		this.dayOfWeek = 0;
		this.hours = 0;
		this.mins = 0;
		this.secs = 0;
		this.millsecs = 0;
		this.dateS_HasTime = false;
		this.dateE_HasTime = false;
		this.error = false;
		this.errorMsg = "";
	}

	public void setDateS(int dateS) {
		// Example: 1130315 is below 19110000, so it becomes 20240315 and parses to midnight on
		// 2024-03-15; a date that does not exist, such as 20240230, makes parseDateTime throw
		// IllegalArgumentException.
		this.dateS = formatterDate.parseDateTime(Integer.toString(dateS < 19110000 ? (dateS + 19110000) : dateS));
	}
	
	public void setDateS(String dateS) {
		// Null or blank becomes "0", which turns into 19110000; month 00 cannot be parsed, so the
		// call throws rather than leaving dateS empty.
		Integer temp = parse.string2Integer(Objects.isNull(dateS) || dateS.trim().isEmpty() ? "0" : dateS);
		this.setDateS(temp);
	}
	
	public void setDateTimeS(Long dateS) {
		// Only a warning: parsing still goes ahead, and a Gregorian value is expected to have 17
		// digits, a ROC value with a three-digit year 16.
		if(String.valueOf(dateS).length() < 16) {
			ApLogHelper.warn(log, false, LogType.UTIL.getCode(), "dateS is too short. {}", new Object[] { dateS });
		}
		// YYYYMMddhhmmssSSS (西元)
		Long dateSt = dateS / 1000000000;
		dateSt = dateSt < 19110000 ? (dateSt + 19110000) : dateSt;
		dateSt = dateSt * 1000000000 + (dateS % 1000000000);
		this.dateS = formatterDateTime.parseDateTime(Long.toString(dateSt));
		// With the flag set, getDateS2String and getDateE2String return the 17-digit form.
		this.dateS_HasTime = true;
	}
	
	public void setDateTimeS(String dateS) {
		Long temp = parse.string2Long(Objects.isNull(dateS) || dateS.trim().isEmpty() ? "0" : dateS);
		this.setDateTimeS(temp);
	}
	
	public void setDateS(DateTime dateS) {
		// Leaves dateS_HasTime unchanged, so the string form still follows the last numeric
		// setter.
		this.dateS = dateS;
	}

	public void setDateE(int dateE) {
		this.dateE = formatterDate.parseDateTime(Integer.toString(dateE < 19110000 ? (dateE + 19110000) : dateE));
	}
	
	public void setDateE(String dateE) {
		Integer temp = parse.string2Integer(Objects.isNull(dateE) || dateE.trim().isEmpty() ? "0" : dateE);
		// Applies the same ROC offset inline instead of delegating to the int overload.
		temp = temp < 19110000 ? (temp + 19110000) : temp;
		this.dateE = formatterDate.parseDateTime(Integer.toString(temp));
	}
	
	public void setDateTimeE(Long dateE) {
		if(String.valueOf(dateE).length() < 16) {
			ApLogHelper.warn(log, false, LogType.UTIL.getCode(), "dateE is too short. {}", new Object[] { dateE });
		}
		// YYYYMMddhhmmssSSS (西元)
		Long dateEt = dateE / 1000000000;
		dateEt = dateEt < 19110000 ? (dateEt + 19110000) : dateEt;
		dateEt = dateEt * 1000000000 + (dateE % 1000000000);
		// Like setDateTimeS, splits on 10^9 and adds the offset only to the date part.
		this.dateE = formatterDateTime.parseDateTime(Long.toString(dateEt));
		this.dateE_HasTime = true;
	}
	
	public void setDateTimeE(String dateE) {
		Long temp = parse.string2Long(Objects.isNull(dateE) || dateE.trim().isEmpty() ? "0" : dateE);
		this.setDateTimeE(temp);
	}
	
	public void setDateE(DateTime dateE) {
		this.dateE = dateE;
	}

	// getter
	/**
	 * 回傳 起始日期
	 * 
	 * @param isForBC true : 回傳西元年 / false : 回傳民國年
	 * @return 起始日期 yyyyMMdd
	 */
	public int getDateS2Integer(boolean isForBC) {
		if (isForBC) {
			return parse.string2Integer(dateS.toString(YYYY_MMDD));
		} else {
			// Example: 20240315 minus 19110000 gives 1130315; a null dateS throws
			// NullPointerException.
			return parse.string2Integer(dateS.toString(YYYY_MMDD)) - 19110000;
		}
	}
	
	/**
	 * 回傳 起始日期時間
	 * 
	 * @param isForBC true : 回傳西元年 / false : 回傳民國年
	 * @return 起始日期時間 yyyyMMddHHmmssSSS
	 */
	public Long getDateS2Long(boolean isForBC) {
		if(isForBC) {
			return parse.string2Long(dateS.toString(YYYY_MMDDHHMMSSSSS));
		} else {
			// BASE_BC is 19110000 shifted past the nine time digits, so it subtracts 1911 from the
			// year alone: 20240315120000000 becomes 1130315120000000.
			return parse.string2Long(dateS.toString(YYYY_MMDDHHMMSSSSS)) - BASE_BC;
		}
	}
	
	public String getDateS2String(boolean isForBC) {
		if(dateS_HasTime) {
			return String.valueOf(this.getDateS2Long(isForBC));
		}else {
			return String.valueOf(this.getDateS2Integer(isForBC));
		}
	}
	

	/**
	 * 回傳 結束日期
	 * 
	 * @param isForBC true : 回傳西元年 / false : 回傳民國年
	 * @return 結束日期 yyyyMMdd
	 */
	public int getDateE2Integer(boolean isForBC) {
		if (isForBC) {
			return parse.string2Integer(dateE.toString(YYYY_MMDD));
		} else {
			return parse.string2Integer(dateE.toString(YYYY_MMDD)) - 19110000;
		}
	}

	/**
	 * 回傳 結束日期時間
	 * 
	 * @param isForBC true : 回傳西元年 / false : 回傳民國年
	 * @return 結束日期時間 yyyyMMddHHmmssSSS
	 */
	public Long getDateE2Long(boolean isForBC) {
		if (isForBC) {
			return parse.string2Long(dateE.toString(YYYY_MMDDHHMMSSSSS));
		} else {
			return parse.string2Long(dateE.toString(YYYY_MMDDHHMMSSSSS)) - BASE_BC;
		}
	}
	public String getDateE2String(boolean isForBC) {
		// Either flag selects the long form, so a date-only end paired with a timed start prints
		// its midnight time as 000000000.
		if (dateE_HasTime || dateS_HasTime) {
			return String.valueOf(this.getDateE2Long(isForBC));
		} else {
			return String.valueOf(this.getDateE2Integer(isForBC));
		}
	}

	/**
	 * 回傳 當月日期最大天數
	 * 
	 * @return 當月最大天數
	 */
	public int getMonLimit() {
		// Days in dateS's month, for example 29 for February 2024.
		return dateS.dayOfMonth().withMaximumValue().getDayOfMonth();
	}

	/**
	 * 回傳 當年日期最大天數
	 * 
	 * @return 當年最大天數
	 */
	public int getYearLimit() {
		// Decided by dateS's year, not by dateE's.
		return dateS.year().isLeap() ? 366 : 365;
	}
}
