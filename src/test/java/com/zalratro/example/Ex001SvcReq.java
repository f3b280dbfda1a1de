/*
 * Service-level input for EX001S, EX002S and EX001X, filled from an Ex001I by MapperEX001Impl.
 */
package com.zalratro.example;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.in.RequestBaseSvc;
import com.zalratro.txcontrol.adapter.in.RequestLabel;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 服務 EX001S 的輸入 (mapperEX001Impl.mapperEX001S 自 Ex001I 產生)
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class Ex001SvcReq extends RequestBaseSvc implements RequestSvcCase {

	/**
	 * Pre-built so that the mapper can copy label properties into it.
	 */
	private RequestLabel label = new RequestLabel();

	private String acno;

	private String amt;
}
