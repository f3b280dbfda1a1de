/*
 * Service request that exposes its RequestLabel; the default getExcutStatus reads the status from
 * that label.
 */
package com.zalratro.txcontrol.adapter;

import com.zalratro.txcontrol.adapter.in.RequestLabel;
import com.zalratro.txcontrol.eum.ExcutStatus;

public interface RequestSvcCase {
	
	RequestLabel getLabel();
	
	default ExcutStatus getExcutStatus() {
		return this.getLabel().getExcutStatus();
	}

}
