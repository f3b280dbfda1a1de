/*
 * Response label header whose msgId string packs three parts: a one-character apType, a
 * one-character mType, and msgNo for the rest. Default getters return the blank string when msgId
 * is null or too short. Default setters rebuild msgId around the replaced part and pad missing
 * neighbours with spaces. getMsgCode and isError are derived from mType and msgNo.
 */
package com.zalratro.txcontrol.adapter;

import com.zalratro.txcontrol.eum.Reply;

import java.io.Serializable;
import java.util.Objects;

public interface ResponseLabelCase extends Serializable {
	String TYPE_E = "E";
	String BLANK = "";
	String BLANK1 = " ";
	String BLANK2 = "  ";
	String BLANK3 = "   ";
	String BLANK4 = "    ";
	
	Reply getReply();
	void setReply(Reply reply);
	
	/**
	 * Combines mType and msgNo, so msgId "AE001" gives "E001".
	 */
	default String getMsgCode() { 
		return this.getMType() + this.getMsgNo();
	}
	
	default boolean isError() { 
		return TYPE_E.equals(this.getMType());
	}
	
	void initLabel(RequestCase request);
	
	void initLabel(RequestSvcCase request);
	
	String getBrNo();

	void setBrNo(String s);

	String getTrmSeq();

	void setTrmSeq(String s);

	String getTxtNo();

	void setTxtNo(String s);

	String getTtskId();

	void setTtskId(String s);

	String getTrmTyp();

	void setTrmTyp(String s);

	String getTxtsk();

	void setTxtsk(String s);

	String getMsgEnd();

	void setMsgEnd(String s);

	String getTotaSeq();

	void setTotaSeq(String s);

	String getMsgId();

	void setMsgId(String s);

	//類別 1碼
	default String getApType() {
		if (Objects.isNull(getMsgId()) || getMsgId().length() < 1) {
			return BLANK;
		}
		return this.getMsgId().substring(0, 1);
	}

	/**
	 * Replaces the first character and keeps the rest. A null or empty msgId is padded with four
	 * spaces, so "B" gives "B    ".
	 */
	default void setApType(String apType) {
		this.setMsgId(apType + (Objects.isNull(getMsgId()) || getMsgId().length() < 1 
				? BLANK4 : getMsgId().substring(1) ) );
	}

	//電文狀態 1碼
	default String getMType() {
		if (Objects.isNull(getMsgId()) || getMsgId().length() < 2) {
			return BLANK;
		}
		return this.getMsgId().substring(1, 2);
	}
	
	/**
	 * Keeps character 1 and characters 3 to 5 around the new mType, so "AN001" with "E" becomes
	 * "AE001". Anything past position 5 is dropped. If msgId is shorter than 5, the tail becomes
	 * three spaces.
	 */
	default void setMType(String mType) {
		this.setMsgId((
				Objects.isNull(getMsgId()) || getMsgId().length() < 1 ? BLANK1 : getMsgId().substring(0, 1) ) +
				mType + 
				(Objects.isNull(getMsgId()) || getMsgId().length() < 5 ?  BLANK3 : getMsgId().substring(2, 5)));
	}

	/**
	 * Returns everything after the second character, so "AE001" gives "001".
	 */
	default String getMsgNo() {
		if (Objects.isNull(getMsgId()) || getMsgId().length() < 2) {
			return BLANK;
		}
		return this.getMsgId().substring(2);
	}

	/**
	 * Keeps the first two characters. When msgId is shorter than two, msgNo alone becomes the new
	 * msgId.
	 */
	default void setMsgNo(String msgNo) {
		this.setMsgId((Objects.isNull(this.getMsgId()) || this.getMsgId().length() < 2 ? BLANK : this.getMsgId().substring(0, 2)) + msgNo);
	}


	String getMsgLen();

	void setMsgLen(String s);

	String getWarnCnt();
	
	void setWarnCnt(String s);
}
