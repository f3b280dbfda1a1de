/*
 * Two plain constants that record whether the reversal flag is set.
 */
package com.zalratro.txcontrol.eum;

/**
 * 沖正記號
 */
public enum RevFg {
	YES, NO;
}
