/*
 * Request whose one member returns a RequestNsftpLabelCase holding its header fields.
 */
package com.zalratro.txcontrol.adapter;

public interface RequestNsftpCase {
	
	RequestNsftpLabelCase getLabel();

}
