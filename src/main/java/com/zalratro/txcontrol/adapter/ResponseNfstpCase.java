/*
 * Serializable response whose one member returns its Nfstp label.
 */
package com.zalratro.txcontrol.adapter;

import java.io.Serializable;

public interface ResponseNfstpCase extends Serializable {

	ResponseNfstpLabelCase getLabel();
	
}
