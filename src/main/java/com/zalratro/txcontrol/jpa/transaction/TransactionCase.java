/*
 * commit and rollBack restart a transaction afterwards, while commitEnd and rollBackEnd close it
 * for good.
 */
package com.zalratro.txcontrol.jpa.transaction;

public interface TransactionCase {

	public void init();
	
	public void newInit();
	// 不收斂
	public void rollBack();
	// 收斂
	public void rollBackEnd();
	// 不收斂
	public void commit();
	// 收斂
	public void commitEnd();
	
	public boolean isBatch();

	public void setBatch(boolean batchFg);
}
