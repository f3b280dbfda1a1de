/*
 * Method-free marker interface whose type parameter links a data class to its entity.
 */
package com.zalratro.txcontrol.dto.entities;

public interface EntitieBus<T> {

	/********************************************************************
	 *	所有的JavaBean類需要實作的接口
	 ********************************************************************/
}
