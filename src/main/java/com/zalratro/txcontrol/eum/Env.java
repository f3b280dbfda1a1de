/*
 * Maps each environment constant to its lowercase code string, exposed through the Lombok getter
 * getCode.
 */
package com.zalratro.txcontrol.eum;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 執行環境 (spring.profiles.active)
 */
@Getter
@AllArgsConstructor
public enum Env {

	LOCAL("local"),
	DEV("dev"),
	UAT("uat"),
	SIT("sit");

	private final String code;
}
