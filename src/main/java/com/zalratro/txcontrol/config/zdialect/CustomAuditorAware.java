/*
 * Supplies the auditor for JPA auditing: each call returns a fresh random integer from 0 to 999
 * rather than a real identity.
 */
package com.zalratro.txcontrol.config.zdialect;

import java.security.SecureRandom;
import java.util.Date;
import java.util.Optional;

import org.springframework.data.domain.AuditorAware;
import org.springframework.stereotype.Component;

/**
 * <p>
 * 自訂JPA取出時,設置auditor的類別,這邊使用亂數
 *
 */

@Component(value = "auditorAware")
public class CustomAuditorAware implements AuditorAware<Integer> {

	public Optional<Integer> getCurrentAuditor() {

		SecureRandom rand = new SecureRandom();
		rand.setSeed(new Date().getTime());
		
		return Optional.of(rand.nextInt(1000));
	}
}
