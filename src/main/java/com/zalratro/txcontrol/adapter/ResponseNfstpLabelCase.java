/*
 * Serializable label holding the txtno and msgcd string fields of an Nfstp response.
 */
package com.zalratro.txcontrol.adapter;

import java.io.Serializable;

public interface ResponseNfstpLabelCase extends Serializable {

	String getTxtno();

	String getMsgcd();
	void setTxtno(String s);

	void setMsgcd(String s);

}
