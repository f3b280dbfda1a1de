/*
 * Service-side request label carrying a reversal flag, an event action and an execution status.
 * Default methods slice txcode and dscpt into fixed-width parts.
 */
package com.zalratro.txcontrol.adapter;

import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.ExcutStatus;
import com.zalratro.txcontrol.eum.RevFg;

public interface RequestSvcLabelCase {
	
	// 功能 
	RevFg getRevFg();
	void setRevFg(RevFg revFg);
	void setEventAction(EventAction action);
	
	ExcutStatus getExcutStatus();

	String getTxcode();
	
	/**
	 * Unlike in RequestApiLabelCase, none of these txcode slices guard against a null or short
	 * code. getAptype needs one character, getTxno three and getStxno five.
	 */
	default String getAptype() {
		return this.getTxcode().substring(0, 1);
	}
	
	default String getTxno() {
		return this.getTxcode().substring(1, 3);
	}

	default String getStxno() {
		return this.getTxcode().substring(3, 5);
	}
	
	/**
	 * Takes the first three characters directly, so "A0123" gives "A01", the same as aptype plus
	 * txno.
	 */
	default String getTxcd() {
		return this.getTxcode().substring(0, 3);
	}

	String getDscpt();
	
	/**
	 * With dscpt "ABCDE", the pairs give 11/12 "AB"/"CDE", 21/22 "ABC"/"DE", 31/32 "A"/"BCDE" and
	 * 41/42 "ABCD"/"E". Each needs at least five characters.
	 */
	default String getDscpt11() {
		return this.getDscpt().substring(0, 2);
	}
	
	default String getDscpt12() {
		return this.getDscpt().substring(2, 5);
	}
	
	default String getDscpt21() {
		return this.getDscpt().substring(0, 3);
	}
	
	default String getDscpt22() {
		return this.getDscpt().substring(3, 5);
	}
	
	default String getDscpt31() {
		return this.getDscpt().substring(0, 1);
	}
	
	default String getDscpt32() {
		return this.getDscpt().substring(1, 5);
	}

	default String getDscpt41() {
		return this.getDscpt().substring(0, 4);
	}
	
	default String getDscpt42() {
		return this.getDscpt().substring(4, 5);
	}

}
