/*
 * Holds the single string field of a REST request body.
 */
package com.zalratro.txcontrol.adapter.in.rest;

import lombok.Getter;
import lombok.Setter;

/**
 * REST 請求內容 {"data":"..."}
 */
@Getter
@Setter
public class Data {

	private String data;
}
