/*
 * Serializable marker interface declaring no members.
 */
package com.zalratro.txcontrol.adapter;

import java.io.Serializable;

public interface ResponseOccursCase extends Serializable {

}
