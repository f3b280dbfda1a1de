/*
 * Follows the same lifecycle as BaseTransaction, but every transaction, initial or restarted, uses
 * a 900-second timeout, and the batch flag is fixed. Construction opens a REQUIRED transaction.
 * commit and rollBack end it and open the next one, switching to REQUIRES_NEW once newInit has set
 * txFg. commitEnd and rollBackEnd close it with no successor.
 */
package com.zalratro.txcontrol.jpa.transaction;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;

import jakarta.annotation.PostConstruct;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Scope;
import org.springframework.orm.jpa.JpaTransactionManager;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.support.DefaultTransactionDefinition;

@Slf4j
@Service
@Scope("prototype")
public class BatchTransaction implements TransactionCase{

	/* seconds */
	private final static int batchTimeOut = 900;
	
	@Autowired
	private JpaTransactionManager transactionManager;
	
	private DefaultTransactionDefinition def; // 事件設定
	private TransactionStatus status; // 事件管理
	private boolean txFg = false; // 是否已開啟 newInit 之 transaction
	
	@Override
	@PostConstruct
	public void init() {
		// 開始 transaction
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "batchTransaction init() getTransaction...");
		// Runs at bean creation, so each prototype instance starts with a transaction already
		// open.
		def = new DefaultTransactionDefinition();
		def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
		def.setTimeout(batchTimeOut);
		def.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED); //防 未commit前被其他程序先看到資料

		// 回傳開始事由
		status = transactionManager.getTransaction(def);

		
	}
	
	/**
	 * On the first call, the init transaction is committed through commitEnd. Later calls rely on
	 * commit or rollBack having ended the current status already.
	 */
	@Override
	public void newInit() {
		// finally transaction是否開啟 ??
		if(!txFg) 
			commitEnd();
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "batchTransaction init() getTransaction New...");
		def = new DefaultTransactionDefinition();
		def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		// 開區段 transaction
		def.setTimeout(batchTimeOut);
		def.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED); //防 未commit前被其他程序先看到資料
		
		// 回傳開始事由
		status = transactionManager.getTransaction(def);

		txFg = true; // 開啟finally transaction
	
		
	}

	@Override
	public void rollBack() {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "rollback...");
		
		// Skips the rollback when the status has already completed, then restarts through init or
		// newInit depending on txFg.
		if(!status.isCompleted())
			transactionManager.rollback(status);
		
		if(!txFg)
			init();
		else
			newInit();
	}
	
	@Override
	public void rollBackEnd() {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "rollback...End [" + status.isCompleted() + "]");
		// Check if this transaction is completed
		if(!status.isCompleted())
			transactionManager.rollback(status);
		
		// 不會再有新transaction產生
	}

	@Override
	public void commit() {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "commit...");
		// A rollback-only status is rolled back instead of committed before the restart.
		if(status.isRollbackOnly() && !status.isCompleted())
			transactionManager.rollback(status);
		else if(!status.isCompleted())
			transactionManager.commit(status);
		
		if(!txFg)
			init();
		else
			newInit();
		
	}

	@Override
	public void commitEnd() {
		// Unlike BaseTransaction.commitEnd, this has no rollback-only branch; any status not yet
		// completed is passed to commit.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "commit...End [" + status.isCompleted() + "]");
		// Check if this transaction is completed
		if(!status.isCompleted())
			transactionManager.commit(status);
		
		// 不會再有新transaction產生
	}

	@Override
	public boolean isBatch() {
		// Always returns false whatever setBatch receives, since the timeout here does not depend
		// on the flag.
		return false;
	}

	@Override
	public void setBatch(boolean batchFg) {
		// 批次 transaction 不需設定
	}



}
