/*
 * Test REST endpoint that takes posted text and returns it Base64-encoded in two byte forms. The
 * text is logged and then converted in two ways: by AstarUtils.utf8ToBUR, and by plain UTF-8
 * encoding. Each byte array is Base64-encoded and stored in a map, which BaseController's
 * makeJsonResponse turns into the response.
 */
package com.zalratro.txcontrol.adapter.ctrller;

import com.zalratro.txcontrol.adapter.in.BaseController;
import com.zalratro.txcontrol.adapter.in.rest.Data;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;

import java.io.UnsupportedEncodingException;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * REST Service 進入點
 *
 */
@Slf4j
@RestController
@RequestMapping("/test/*")
@Validated
public class EncodCtrller extends BaseController {
	@Autowired
	private AstarUtils astarUtils;

	/**
	 * Accepts POST only. The keys BUR and UTF8 let a caller compare the two byte forms of the same
	 * text side by side.
	 */
	@RequestMapping(value = "encod64", method = RequestMethod.POST)
	@ResponseBody
    public ResponseEntity<String> encod64(@RequestBody Data data) throws UnsupportedEncodingException {
		ApLogHelper.info(log, false, LogType.NORMAL.getCode(), 
				"encod64 source : [{}]", data.getData());
		// A HashMap is used, so the order of the two keys in the JSON output is not fixed.
		Map<String, String> map = new HashMap<>();
		map.put("BUR", 
				Base64.getEncoder().encodeToString(
        				astarUtils.utf8ToBUR(data.getData()))
			);

		// Naming the charset as a string makes getBytes throw the checked
		// UnsupportedEncodingException, which is why the method declares it.
		map.put("UTF8", Base64.getEncoder().encodeToString(data.getData().getBytes("UTF-8")));
		
		return makeJsonResponse(map);
	}
}
