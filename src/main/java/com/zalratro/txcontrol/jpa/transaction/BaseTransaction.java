/*
 * Holds one programmatic JPA transaction for its caller and keeps a transaction open across
 * commits. Because the bean is prototype scoped, each injection gets its own status and flags.
 * Construction starts a REQUIRED transaction. commit and rollBack end the current transaction and
 * start the next one, while commitEnd and rollBackEnd end it with no successor. Once newInit has
 * run, txFg is true, and every later restart uses REQUIRES_NEW with a timeout chosen by isBatch.
 */
package com.zalratro.txcontrol.jpa.transaction;

import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.jpa.svc.NfstpuidService;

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
public class BaseTransaction implements TransactionCase{

	/* seconds */
	private final static int onlineTimeOut = 85;
	/**
	 * Only newInit uses this, and only when isBatch is true; init always uses onlineTimeOut.
	 */
	private final static int batchTimeOut = 600;
	
	@Autowired
	private JpaTransactionManager transactionManager;
	@Autowired
	private NfstpuidService nfstpuidService;
	
	private DefaultTransactionDefinition def; // 事件設定
	private TransactionStatus status; // 事件管理
	private boolean txFg = false; // 是否已開啟 newInit 之 transaction
	
	/*
	 * 是否為批次 , 決定 newInit 之 timeout
	 * */
	private boolean isBatch = false;
	private int countInit = 0;

	@Override
	@PostConstruct
	public void init() {
		// 開始 transaction
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "baseService init() getTransaction...");
		
		// Runs at bean creation, so a transaction is already open before any caller method is
		// invoked. The timeout is onlineTimeOut regardless of isBatch, which cannot have been set
		// yet.
		def = new DefaultTransactionDefinition();
		def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRED);
		def.setTimeout(onlineTimeOut);
		def.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED); //防 未commit前被其他程序先看到資料

		// 回傳開始事由
		status = transactionManager.getTransaction(def);
		
	}
	
	/**
	 * The first call commits the transaction opened by init before switching to REQUIRES_NEW. When
	 * txFg is already true, the current status is not ended here, so commit and rollBack end it
	 * first.
	 */
	@Override
	public void newInit() {
		// finally transaction是否開啟 ??
		if(!txFg) 
			commitEnd();
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "baseService init() getTransaction New...");
		def = new DefaultTransactionDefinition();
		def.setPropagationBehavior(TransactionDefinition.PROPAGATION_REQUIRES_NEW);
		// 開區段 transaction
		if(!isBatch) 
			def.setTimeout(onlineTimeOut);
		else
			def.setTimeout(batchTimeOut);
		
		def.setIsolationLevel(TransactionDefinition.ISOLATION_READ_COMMITTED); //防 未commit前被其他程序先看到資料
		
		// 回傳開始事由
		status = transactionManager.getTransaction(def);

		txFg = true; // 開啟finally transaction
	
		
	}

	@Override
	public void rollBack() {
		// Rolls back only if the status is not already completed. It then opens a replacement:
		// init again if newInit has never run, newInit afterwards.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "rollback...");
		// Check if this transaction is completed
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
		// A status marked rollback-only is rolled back instead of committed. Either way, a fresh
		// transaction is then opened in the same way as in rollBack.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "commit. isRollbackOnly? {}", status.isRollbackOnly());
		// Check if this transaction is completed
		if(status.isRollbackOnly() && !status.isCompleted())
			transactionManager.rollback(status);
		// 設定此 transaction 沒有進行回復，且尚未被提交。
		else if(!status.isCompleted())
			transactionManager.commit(status);
		
		if(!txFg)
			init();
		else
			newInit();
		
	}

	@Override
	public void commitEnd() {
		// Final close: commits unless the status is rollback-only, in which case rollBackEnd rolls
		// it back. An already completed status is left alone.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "commit...End [{}], isRollbackOnly? {}", status.isCompleted(), status.isRollbackOnly());
		// Check if this transaction is completed
		// 設定此 transaction 沒有進行回復，且尚未被提交
		if(!status.isCompleted() && !status.isRollbackOnly())
			transactionManager.commit(status);
		// rollback-only 之 transaction 無法 commit
		else if(!status.isCompleted())
			rollBackEnd() ;
		// 不會再有新transaction產生
	}

	/**
	 * Setting this to true makes later commit and rollBack calls restart through newInit with
	 * REQUIRES_NEW. It also stops newInit from committing the current transaction first.
	 */
	public void setTxFg(boolean txfg) {
		this.txFg = txfg;
	}

	@Override
	public boolean isBatch() {
		return isBatch;
	}

	@Override
	public void setBatch(boolean batchFg) {
		this.isBatch = batchFg;
	}

}
