/*
 * Empty abstract base that gives the Bus data classes a common supertype.
 */
package com.zalratro.txcontrol.dto.entities;

public abstract class AggregateBus {
		
}
