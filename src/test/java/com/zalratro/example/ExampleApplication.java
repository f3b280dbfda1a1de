package com.zalratro.example;

import com.zalratro.txcontrol.TxctrlApplication;

import org.springframework.boot.SpringApplication;

/**
 * 以範例外掛 (API EX001, EXB01) 啟動 TxControl: mvn spring-boot:test-run
 */
public class ExampleApplication {

	public static void main(String[] args) {
		SpringApplication.run(TxctrlApplication.class, args);
	}
}
