/*
 * Holds an Nfstpuid record's tracking id and audit fields as a serializable data object.
 */
package com.zalratro.txcontrol.dto.entities;

import com.zalratro.txcontrol.jpa.entities.impl.Nfstpuid;

import java.io.Serializable;
import java.sql.Timestamp;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = false)
public class NfstpuidBus extends AggregateBus implements EntitieBus<Nfstpuid>, Serializable{

	    /* 流程追踨編號 */
	private Long nfstpid = 0L;
	

	/* 建檔日期/時間 */
	private Timestamp createDate;
	/* 建檔人員 */
	private String createEmp;
	/* 最後更新日期/時間 */
	private Timestamp lastUpdate;
	/* 最後更新人員 */
	private String lastupdateEmp;

	

}
