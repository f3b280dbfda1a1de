/*
 * Base for Spring listeners that run a trade event as a batch step inside a transaction. beforRun
 * first picks the transaction. If the subclass's public onApplicationEvent for the event's exact
 * runtime class carries @Async, a new one comes from ApplicationContextUtil; otherwise the event's
 * own transaction is reused. It then sends a gRPC ack when none was sent, calls run and commits.
 * On any throwable it records an error response and rolls back. Last, it hands the BatchResult to
 * the event's callback. The chosen transaction is also written to the shared field so that
 * subclasses can reach it from run.
 */
package com.zalratro.txcontrol.adapter.event;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RsApHeader;
import com.zalratro.txcontrol.adapter.out.sys.Error_O;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.vo.BatchResult;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ExcutStatus;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;
import com.zalratro.txcontrol.util.dump.ExceptionDump;

import java.util.HashMap;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.context.event.EventListener;
import org.springframework.scheduling.annotation.Async;

@Slf4j
public abstract class BatchListenerCase<T extends TradeEventCase> {

	/**
	 * 批次的transaction
	 */
	protected TransactionCase batchTransaction;

	/**
	 * 監聽事件
	 * 
	 * @param event - tradeEvent
	 */
	@EventListener
	protected abstract void onApplicationEvent(final T event);

	/**
	 * run方法
	 * 
	 * @param event TradeEventCase
	 */
	protected abstract void run(final T event);

	/**
	 * 準備transaction後執行run，並依結果commit或rollback
	 */
	protected void beforRun(final T event) {
		/**
		 * 本次執行的transaction (listener為單例, 子類別另可由batchTransaction取得)
		 */
		TransactionCase batchTransaction = null;
		/**
		 * 紀錄本次批次處理結果
		 */
		BatchResult batchResult = new BatchResult();
		
		try {
			/**
			 * 取得該事件對應的listener
			 */
			if (this.getClass().getMethod("onApplicationEvent", event.getClass()).isAnnotationPresent(Async.class)) {
				/**
				 * 代表該方法須套用另一個spring 的Transaction
				 */
				batchTransaction = this.batchTransaction = ApplicationContextUtil.getBatchTransaction();
			} else {
				/**
				 * 代表由發動者控制
				 */
				batchTransaction = this.batchTransaction = event.getTransactionCase();
			}
			
			// With no transaction the method warns and returns here, so neither run nor the runEnd
			// callback happens.
			if (Objects.isNull(batchTransaction)) {
				ApLogHelper.warn(log, false, LogType.BATCH.getCode(),
						"Transaction is Null End For Exec.");
				return;
			}
			
			/**
			 * 假如外部沒有回應(ack)，由Batch回應
			 */
			if (!event.getAggregateBuffer().getTxCom().isResponseCompleted()) {
				// Acks before run, so the caller gets its OK reply even if the batch work later
				// fails.
				this.ack4Grpc(event);
			}

		} catch (Exception e) {
			// Failures while choosing the transaction or sending the ack are only logged.
			// getMethod finds only public methods with exactly the event's runtime type, so a
			// missing match lands here with the transaction still null.
			ApLogHelper.warn(log, false, LogType.BATCH.getCode(),
					"{}", ExceptionDump.exception2String(e));

		} 
		
		try {
			batchResult.setName(event.getClass().getSimpleName());
			// Raises NullPointerException when the first block failed before assigning a
			// transaction, which sends control to the failure path below.
			Objects.requireNonNull(batchTransaction, "Transaction is Null End For Exec.");
			/**
			 * 實際的交易方法
			 */
			this.run(event);
			/**
			 * 約定的commit方法
			 */
			batchTransaction.commitEnd();

		} catch (Throwable e) {
			// Catches Throwable, so errors thrown by commitEnd also end up here and lead to
			// rollBackEnd.
			batchResult.setExcutStatus(ExcutStatus.FAIL);
			ApLogHelper.error(log, false, LogType.BATCH.getCode(),
					"{}", ExceptionDump.exception2String(e));

			// For any other throwable the fallback id is GE999 and the text is its message, which
			// may be null.
			String msgId = "GE999";
			String errMsg = e.getMessage();
			// Only a LogicException also writes its id and message into the shared txCom of the
			// buffer; other throwables reach only the Error_O.
			if (e instanceof LogicException) {
				msgId = ((LogicException) e).getMsgId();
				errMsg = ((LogicException) e).getErrMsg();

				event.getAggregateBuffer().getTxCom().setErrorMsgId(msgId);
				event.getAggregateBuffer().getTxCom().setErrorMsg(errMsg);
			}
			// The error response is labelled from the event's apiRequestCase and appended to the
			// event's responseCases, where later steps can read it.
			Error_O errorO = new Error_O();
			errorO.getLabel().initLabel(event.getApiRequestCase());
			errorO.getLabel().setMsgId(msgId);
			errorO.setErrorMsg(errMsg);
			event.getResponseCases().add(errorO);

			/**
			 * 約定的rollback方法
			 */
			if (!Objects.isNull(batchTransaction)) {
				batchTransaction.rollBackEnd();
			}
		}

		// Reached after both success and failure, but not after the early return above. A null
		// callbackService throws NullPointerException here.
		event.getCallbackService().runEnd(batchResult);
	}

	/**
	 * Ack for gRPC
	 */
	private void ack4Grpc(T event) {
		// Echoes the client id, sequence, request id and every apheader from the request, and sets
		// the OK status code with an empty payload.
		RsApHeader rsApHeader = RsApHeader.newBuilder()
				.setXBotClientId(event.getPeripheryRequest().getApheader().getXBotClientId())
				.setXBotClientSeq(event.getPeripheryRequest().getApheader().getXBotClientSeq())
				.setXBotRequestId(event.getPeripheryRequest().getApheader().getXBotRequestId()).setXBotStatus(Constant.X_BOT_STATUS_OK.getCode())
				.putAllApheaders(event.getPeripheryRequest().getApheader().getApheadersMap())
				.build();
		/**
		 * 發送response
		 */
		event.getResponseObserver()
				.onNext(PeripheryResponse.newBuilder().setApheader(rsApHeader).putAllPayload(new HashMap<>()).build());

		// Completing the stream closes the gRPC call, so no further onNext may follow on this
		// observer.
		event.getResponseObserver().onCompleted();

		// Marks the reply as sent, so a later beforRun on the same buffer skips a second ack.
		event.getAggregateBuffer().getTxCom().setResponseCompleted(true);
	}
}
