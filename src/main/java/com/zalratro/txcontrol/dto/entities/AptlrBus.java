/*
 * Holds an Aptlr record as a serializable data object; the int fields start at zero, while the
 * timestamps and user names stay null until set.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.Aptlr;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * Equality and hash code cover only this class's own fields, because callSuper is false.
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class AptlrBus extends AggregateBus implements EntitieBus<Aptlr>, Serializable {
	/* 分行別 */
	private int brno = 0;
	/* 部門別清算中心  */
	private int cldept = 0;
	/* 櫃員編號 */
	private String tlrno;
	/* 交易日期 */
	private int txdate = 0;
	/* 交易時間 */
	private int txtime = 0;

	/* 建檔日期時間 */
	private Timestamp createDate;
	/* 建檔主管 */
	private String createEmp;
	/* 最後更新日期時間 */
	private Timestamp lastUpdate;
	/* 最後更新人員 */
	private String lastupdateEmp;

}
