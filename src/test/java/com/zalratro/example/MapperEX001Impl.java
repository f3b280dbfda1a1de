/*
 * Mapper bean that builds the EX001S service input from the EX001I request.
 */
package com.zalratro.example;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;

/**
 * API EX001 的 mapper: Sys2ndEventLsnr 以 "mapper" + 服務名稱 呼叫
 */
@Component("mapperEX001Impl")
public class MapperEX001Impl {

	public Ex001SvcReq mapperEX001S(Ex001I source) {
		Ex001SvcReq target = new Ex001SvcReq();
		// BeanUtils copies the properties that have matching names from the request label onto the
		// service label.
		BeanUtils.copyProperties(source.getLabel(), target.getLabel());
		target.setAcno(source.getAcno());
		target.setAmt(source.getAmt());
		return target;
	}
}
