/*
 * Getter and setter pairs for the five string fields of an Nsftp request label: command, txtno,
 * systemcd, quirycd and tbsdy.
 */
package com.zalratro.txcontrol.adapter;

public interface RequestNsftpLabelCase {
	
	String getCommand();

	String getTxtno();

	String getSystemcd();

	String getQuirycd();

	String getTbsdy();
	
	void setTbsdy(String tbsdy);

	void setCommand(String command);

	void setTxtno(String txtno);

	void setSystemcd(String systemcd);

	void setQuirycd(String quirycd);

}
