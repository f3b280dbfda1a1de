/*
 * Lists event actions as plain constants that carry no extra data.
 */
package com.zalratro.txcontrol.eum;

/**
 * 事件動作
 */
public enum EventAction {
	SYNC, TRADE_FORWARD, TRADE_REVERSE, RSTINQ, TOTA_PROC, REPLY;
}
