package com.zalratro.example;

import org.springframework.stereotype.Component;

/**
 * API EX002 的 mapper: 服務 EX001S, EX002S 與例外處理服務 EX001X 都用 EX001S 的輸入
 */
@Component("mapperEX002Impl")
public class MapperEX002Impl extends MapperEX001Impl {

	/**
	 * mapperEX001S is inherited, so EX002's first service EX001S maps as in EX001.
	 */
	public Ex001SvcReq mapperEX002S(Ex001I source) {
		return mapperEX001S(source);
	}

	public Ex001SvcReq mapperEX001X(Ex001I source) {
		return mapperEX001S(source);
	}
}
