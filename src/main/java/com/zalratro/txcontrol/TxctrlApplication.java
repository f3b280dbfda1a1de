/*
 * Starts the Spring Boot application, scanning components under com.zalratro and turning on
 * AspectJ auto-proxying.
 */
package com.zalratro.txcontrol;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.EnableAspectJAutoProxy;

@SpringBootApplication
@EnableAspectJAutoProxy(proxyTargetClass=true)
@ComponentScan(basePackages = { "com.zalratro" })
public class TxctrlApplication {

	public static void main(String[] args) {
		SpringApplication.run(TxctrlApplication.class, args);
	}
}
