/*
 * Validates yyyyMMdd dates strictly, converts between Gregorian and ROC dates by the 19110000
 * offset, and formats the current system date and time. It also works on DateDto: dateDiff and
 * dateDiffSp write the year, month and day gaps between dateS and dateE, and getCalenderDay adds
 * the DTO's signed amounts to dateS and stores the result in dateE. A null DTO is logged and
 * ignored. The diff methods record exceptions on the DTO instead of throwing them. Parse is
 * injected by Spring, so the String conversions need a container-managed instance.
 */
package com.zalratro.txcontrol.util.date;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.parse.Parse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.joda.time.DateTime;
import org.joda.time.Days;
import org.joda.time.Months;
import org.joda.time.Years;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 日期處理用 clazz
 *
 */
@Component
@Slf4j
public class DateUtil {
	private static final String EMPTY="";
	private static final String FORMAT="yyyyMMdd";
	private static final int ZEROINT = 0;

	// yyyyMMdd (西元)
	private DateTimeFormatter formatter = DateTimeFormat.forPattern(FORMAT);
	@Autowired
	private Parse parse;
	/**
	 * yyyymmdd 檢查
	 * @param value
	 * @return
	 */
	public boolean dateChk(int value){
		return dateChk(Integer.toString(value));
	}
	
	public boolean dateChk(String value){
		// A new formatter on each call means no SimpleDateFormat is shared, since that class keeps
		// mutable parsing state.
		SimpleDateFormat sd = new SimpleDateFormat(FORMAT);
		try {
           // 嚴格模式解析
		   sd.setLenient(false);	            
           // With leniency off, impossible dates such as 20240230 throw and give false, and so
           // does null. parse reads only a leading match, though, so trailing text like
           // "20240315xyz" still passes.
           sd.parse(value);
           return true;
	    }catch (Exception e) {
	    	return false;
	    }		
	}
	/**
	 * 西元轉民國
	 * @param value
	 * @return
	 */
	public int bcToRoc(int value){
		// Example: 20240315 gives 1130315; a value of 19110000 or less, or one that is not a valid
		// date, gives 0, so ROC input comes back as 0.
		if(value > 19110000 && dateChk(value)) {
			value = value - 19110000;
		}else {
			value = 0;
		}
		return value;
	}
	/**
	 * 民國轉西元
	 * @param value
	 * @return
	 */
	public int rocToBc(int value){
		// Example: 1130315 gives 20240315 and a Gregorian value passes through; zero, negatives
		// and invalid dates give 0.
		if(value > ZEROINT && value < 19110000) {
			value +=19110000;
		}
		
		if(!dateChk(value)) {
			value = ZEROINT;
		}
		return value;
	}
	
	/**
	 * 西元轉民國
	 * @param source
	 * @return
	 */
	public String bcToRoc(String source){
		// Going through rocToBc(int) lets a valid date in either calendar pass. Gregorian
		// "20240315" returns "1130315", a ROC string is returned exactly as given, and anything
		// else returns "".
		if(!Objects.isNull(source) 
				&& parse.isNumeric(source) 
				&& dateChk(rocToBc(parse.string2Integer(source)))) {
			int sourceInt = parse.string2Integer(source);
			if(sourceInt > 19110000) {
				sourceInt -= 19110000;
				return String.valueOf(sourceInt);	
			}else {
				return source;
			}
		}else {
			ApLogHelper.warn(log, false, LogType.UTIL.getCode(), "bcToRoc source is null or nonNumeric or date check false return empty");
			return EMPTY;
		}
	}
	/**
	 * 民國轉西元
	 * @param source
	 * @return
	 */
	public String rocToBc(String source){
		if(!Objects.isNull(source) 
				&& parse.isNumeric(source) 
				&& dateChk(rocToBc(parse.string2Integer(source)))) {
			// Example: "1130315" returns "20240315"; a Gregorian input comes back in its parsed
			// integer form.
			int sourceInt = parse.string2Integer(source);
			if(sourceInt > ZEROINT && sourceInt < 19110000) {
				sourceInt += 19110000;
			}
			return String.valueOf(sourceInt);	
		}else {
			ApLogHelper.warn(log, false, LogType.UTIL.getCode(), "bcToRoc source is null or nonNumeric or date check false return empty");
			return EMPTY;
		}
	}
	/**
	 * 取得系統時間,回傳民國年內容 YYYMMDD
	 * @return
	 */
	public int getNowIntegerRoc(){
		Date date = new Date();
		SimpleDateFormat dt =new SimpleDateFormat(FORMAT);
		// Uses the JVM default time zone; for example 20240315 becomes 1130315.
		return Integer.parseInt(dt.format(date)) - 19110000;
	}
	
	/**
	 * 取得系統時間,回傳內容並轉換成 民國年 格式 YYYMMDD
	 * @return
	 */
	public String getNowStringRoc(){
		Date date = new Date();
		SimpleDateFormat dt =new SimpleDateFormat(FORMAT);
		return new String(EMPTY + (Integer.parseInt(dt.format(date)) - 19110000));
	}
	
	/**
	 * 取得系統時間,回傳 YYYYMMDD
	 * @return
	 */
	public int getNowIntegerForBC(){
		Date date = new Date();
		SimpleDateFormat dt =new SimpleDateFormat(FORMAT);
		return Integer.parseInt(dt.format(date));
	}
	
	/**
	 * 取得系統時間,回傳 YYYYMMDD
	 * @return
	 */
	public String getNowStringBc(){
		Date date = new Date();
		SimpleDateFormat dt =new SimpleDateFormat(FORMAT);
		return dt.format(date);
	}
	
	/**
	 * 取得系統時間, 回傳 HHmmssSS (有femto) / HHmmss (無femto)
	 * @param isHaveFemto true 有 / false 無 femto
	 * @return
	 */
	public int getNowIntegerTime(boolean isHaveFemto){
		Date date = new Date();
		SimpleDateFormat dt =null;
		if(isHaveFemto){
			dt =new SimpleDateFormat("HHmmssSSS");
			// HHmmssSSS has nine digits, and substring(0, 8) keeps hundredths, so 143005123
			// becomes 14300512. Before 10:00 the leading zero is lost and the int has seven
			// digits.
			return Integer.parseInt(dt.format(date).substring(0, 8));
		}else{
			dt = new SimpleDateFormat("HHmmss");
			return Integer.parseInt(dt.format(date));
		}
	}
	
	/**
	 * 取得系統時間, 回傳 HHmmssSS (有femto) / HHmmss (無femto)
	 * @param isHaveFemto true 有 / false 無 femto
	 * @return
	 */
	public String getNowStringTime(boolean isHaveFemto){
		Date date = new Date();
		SimpleDateFormat dt =null;
		if(isHaveFemto){
			dt =new SimpleDateFormat("HHmmssSSS");
			// Unlike the int version, this keeps a leading zero and is always 8 characters.
			return dt.format(date).substring(0, 8);
		}else{
			dt = new SimpleDateFormat("HHmmss");
			return dt.format(date);
		}
	}

	/**
	 * 比較兩時間差 回傳 相距年, 月, 日 並寫入dto
	 * @param dateDto
	 */
	public void dateDiff(DateDto dateDto){
		// 檢查
		if(Objects.isNull(dateDto)){
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "DateDto is Null.");
			return;
		}
		// 運算
		try{
			// Building this log calls the string getters, so a null dateS or dateE throws here;
			// the exception is caught and recorded on the DTO.
			ApLogHelper.info(log, false, LogType.UTIL.getCode(), "dateS: [{}], dateE: [{}]", new Object[] {
					dateDto.getDateS2String(true), dateDto.getDateE2String(true)
			});
			// The three totals are independent and each truncates to whole units. From 2023-01-15
			// to 2024-03-20 they are 1 year, 14 months and 430 days.
			dateDto.setYears(Years.yearsBetween(dateDto.getDateS(), dateDto.getDateE()).getYears());
			dateDto.setMons(Months.monthsBetween(dateDto.getDateS(), dateDto.getDateE()).getMonths());
			dateDto.setDays(Days.daysBetween(dateDto.getDateS(), dateDto.getDateE()).getDays());
		}catch(Exception e){
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "{}", new Object[] { ExceptionDump.exception2String(e) });
			dateDto.setError(true);
			dateDto.setErrorMsg(e.getMessage());
		}
	}
	
	
	/**
	 * 比較兩時間差 依序回傳 相距年, 扣除年後剩餘月, 扣除年月後剩餘日 並寫入dto
	 * @param dateDto
	 */
	public void dateDiffSp(DateDto dateDto){
		// 檢查
		if(Objects.isNull(dateDto)){
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "DateDto is Null.");
			return;
		}
		// 運算
		try{
			ApLogHelper.info(log, false, LogType.UTIL.getCode(), "dateS: [{}], dateE: [{}]", new Object[] {
					dateDto.getDateS2String(true), dateDto.getDateE2String(true)
			});
			dateDto.setYears(Years.yearsBetween(dateDto.getDateS(), dateDto.getDateE()).getYears());
			// Each step measures from the start moved forward by the units already counted. The
			// same dates give 1 year, then 2 months from 2024-01-15, then 5 days from 2024-03-15.
			DateTime dateTemp = dateDto.getDateS().plusYears(dateDto.getYears());
			dateDto.setMons(Months.monthsBetween(dateTemp, dateDto.getDateE()).getMonths());
			dateTemp = dateTemp.plusMonths(dateDto.getMons());
			dateDto.setDays(Days.daysBetween(dateTemp, dateDto.getDateE()).getDays());
		}catch(Exception e){
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "{}", new Object[] { ExceptionDump.exception2String(e) });
			dateDto.setError(true);
			dateDto.setErrorMsg(e.getMessage());
		}
	}
	
	/**
	 * 取得 相加後日期 相加最多只可到秒
	 * @param dateDto
	 */
	public void getCalenderDay(DateDto dateDto){
		// 檢查
		if(Objects.isNull(dateDto)){
			ApLogHelper.error(log, false, LogType.UTIL.getCode(), "DateDto is Null.");
			return;
		}
		// 運算
		DateTime dateTime = dateDto.getDateS();
		
		ApLogHelper.info(log, false, LogType.UTIL.getCode(), "dates: [{}], Years: [{}], Mons: [{}], Days: [{}], Hours: [{}], Mins: [{}], Sec: [{}]", new Object[] {
			dateDto.getDateS(), dateDto.getYears(), dateDto.getMons(), dateDto.getDays(), dateDto.getHours(), dateDto.getMins(), dateDto.getSecs()
		});
		
		// Negative amounts are subtracted first and positive ones added after, each in order from
		// years down to seconds, and millsecs is never applied. Order matters at month ends:
		// 2024-01-31 plus one month is clamped to 2024-02-29, and then one day gives 2024-03-01.
		// No try block surrounds this, so a null dateS throws NullPointerException to the caller.
		if(dateDto.getYears() < 0){
			dateDto.setDateS(dateDto.getDateS().minusYears(dateDto.getYears() * -1));
		}
		if(dateDto.getMons() < 0){
			dateDto.setDateS(dateDto.getDateS().minusMonths(dateDto.getMons() * -1));
		}
		if(dateDto.getDays() < 0){
			dateDto.setDateS(dateDto.getDateS().minusDays(dateDto.getDays() * -1));
		}
		if(dateDto.getHours() < 0){
			dateDto.setDateS(dateDto.getDateS().minusHours(dateDto.getHours() * -1));
		}
		if(dateDto.getMins() < 0){
			dateDto.setDateS(dateDto.getDateS().minusMinutes(dateDto.getMins() * -1));
		}
		if(dateDto.getSecs() < 0){
			dateDto.setDateS(dateDto.getDateS().minusSeconds(dateDto.getSecs() * -1));
		}
		if(dateDto.getYears() > 0){
			dateDto.setDateS(dateDto.getDateS().plusYears(dateDto.getYears()));
		}
		if(dateDto.getMons() > 0){
			dateDto.setDateS(dateDto.getDateS().plusMonths(dateDto.getMons()));
		}
		if(dateDto.getDays() > 0){
			dateDto.setDateS(dateDto.getDateS().plusDays(dateDto.getDays()));
		}
		if(dateDto.getHours() > 0){
			dateDto.setDateS(dateDto.getDateS().plusHours(dateDto.getHours()));
		}
		if(dateDto.getMins() > 0){
			dateDto.setDateS(dateDto.getDateS().plusMinutes(dateDto.getMins()));
		}
		if(dateDto.getSecs() > 0){
			dateDto.setDateS(dateDto.getDateS().plusSeconds(dateDto.getSecs()));
		}
		// 存檔
		dateDto.setDateE(dateDto.getDateS());
		// Puts back the start captured before the arithmetic, so only dateE holds the result.
		dateDto.setDateS(dateTime);
		// Joda numbers the days from 1 for Monday to 7 for Sunday.
		dateDto.setDayOfWeek(dateDto.getDateE().getDayOfWeek());
	}
	
}
