/*
 * Serializable marker interface with no members of its own.
 */
package com.zalratro.txcontrol.adapter;

import java.io.Serializable;

public interface RequestOccursCase extends Serializable {

}
