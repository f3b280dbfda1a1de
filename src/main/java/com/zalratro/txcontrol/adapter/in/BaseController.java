/*
 * Gives REST controllers a helper that serialises any object with the injected Jackson
 * ObjectMapper and returns it as a 200 JSON response.
 */
package com.zalratro.txcontrol.adapter.in;

import com.fasterxml.jackson.databind.ObjectMapper;

import lombok.SneakyThrows;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.MediaType;
import org.springframework.http.ResponseEntity;

/**
 * REST Controller 共用: 回傳 JSON
 */
public abstract class BaseController {

	@Autowired
	private ObjectMapper objectMapper;

	/**
	 * SneakyThrows lets a JsonProcessingException from writeValueAsString escape unchecked, so
	 * callers need no throws clause.
	 */
	@SneakyThrows
	protected ResponseEntity<String> makeJsonResponse(Object body) {
		return ResponseEntity.ok().contentType(MediaType.APPLICATION_JSON).body(objectMapper.writeValueAsString(body));
	}
}
