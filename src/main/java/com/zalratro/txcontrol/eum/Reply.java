/*
 * Two plain constants that record whether a reply is sent.
 */
package com.zalratro.txcontrol.eum;

/**
 * 是否回覆
 */
public enum Reply {
	YES, NO;
}
