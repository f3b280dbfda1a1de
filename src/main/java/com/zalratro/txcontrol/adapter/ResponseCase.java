/*
 * Serializable response whose one member returns its ResponseLabelCase header.
 */
package com.zalratro.txcontrol.adapter;

import java.io.Serializable;

/**
 * 在Controller出口处的Response
 *
 */
public interface ResponseCase extends Serializable {

    ResponseLabelCase getLabel();

}
