/*
 * Request seen at the controller entry; its one member returns the API label that holds the header
 * fields.
 */
package com.zalratro.txcontrol.adapter;

/**
 * 在Controller請求進入口得需求
 *
 */
public interface RequestCase {

	RequestApiLabelCase getLabel();

}
