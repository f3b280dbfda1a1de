/*
 * Runs one periphery request through four event stages published in order via the Spring
 * publisher: request processing, a second stage with the trade or fallback action, response
 * formatting, and a reply through the stream observer. Each stage is built from the previous
 * stage's request case, response map, aggregate buffer and the shared TransactionCase, so later
 * stages see what earlier ones gathered. A failing stage rolls the transaction back and picks a
 * fallback EventAction for the next stage. The transaction is committed only after the third stage
 * succeeds, and commitEnd runs after the reply stage, before the stage objects are cleared.
 */
package com.zalratro.txcontrol.flow;

import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.event.SysEventCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys1stEvents;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys2ndEvents;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys3rdEvents;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys4thEvents;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.jpa.transaction.TransactionCase;
import com.zalratro.txcontrol.util.dump.ExceptionDump;

import io.grpc.stub.StreamObserver;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationEventPublisher;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

/**
 * Prototype scope gives each lookup a new instance, so the stage fields below hold state for one
 * flow call and are not shared between requests that get their own instance.
 */
@Component
@Scope("prototype")
@Slf4j
public class Main implements Runnable {

	private final String TRMSEQ6000 = "6000";
	private final String ISRSTINQ = "1";
	/**
	 * Stage events for the current call, overwritten by flow and emptied by clearSource at its
	 * end.
	 */
	private Sys1stEvents sys1stEvents;
	private Sys2ndEvents sys2ndEvents;
	private Sys3rdEvents sys3rdEvents;
	private Sys4thEvents sys4thEvents;
	@Autowired
	private TransactionCase baseTransaction;
	@Autowired
	private ApplicationEventPublisher applicationEventPublisher;

	public void flow(PeripheryRequest peripheryRequest, StreamObserver<PeripheryResponse> responseObserver) {
		// The first stage starts with the SYNC action; its getters feed the second stage on both
		// paths below.
		sys1stEvents = new Sys1stEvents(peripheryRequest, baseTransaction, EventAction.SYNC);
		try {
			step1Flow();
			sys2ndEvents = new Sys2ndEvents(
					sys1stEvents.getPeripheryRequest(),
					sys1stEvents.getRequestCase(),
					sys1stEvents.getResponseCasesMap(),
					sys1stEvents.getAggregateBuffer(),
					baseTransaction,
					responseObserver,
					sys1stEvents.getEventAction());

		} catch (Exception e) {
			baseTransaction.rollBack();
			// After a first-stage failure, the second stage is still built from whatever the first
			// stage holds, but with TOTA_PROC in place of its action.
			sys2ndEvents = new Sys2ndEvents(
					sys1stEvents.getPeripheryRequest(),
					sys1stEvents.getRequestCase(),
					sys1stEvents.getResponseCasesMap(),
					sys1stEvents.getAggregateBuffer(),
					baseTransaction,
					responseObserver,
					EventAction.TOTA_PROC);
		}

		try {
			applicationEventPublisher.publishEvent(sys2ndEvents);

		} catch (Exception e) {
			baseTransaction.rollBack();
			// on failure, try a reverse of the trade before falling back to the response step
			try {
				sys2ndEvents.setEventAction(EventAction.TRADE_REVERSE);
				applicationEventPublisher.publishEvent(sys2ndEvents);
			} catch (Exception e4r) {
				baseTransaction.rollBack();
				// If the reverse also throws, TOTA_PROC is left on the event, and the third stage
				// below takes that action.
				sys2ndEvents.setEventAction(EventAction.TOTA_PROC);
			}
		}

		// Only the request case comes from the first stage; the other inputs and the action come
		// from the second stage.
		sys3rdEvents = new Sys3rdEvents(
				sys2ndEvents.getPeripheryRequest(),
				sys1stEvents.getRequestCase(),
				sys2ndEvents.getResponseCasesMap(),
				sys2ndEvents.getAggregateBuffer(),
				sys2ndEvents.getBaseTransaction(),
				sys2ndEvents.getEventAction());

		try {
			applicationEventPublisher.publishEvent(sys3rdEvents);
			// Commit happens only when the third stage publishes without throwing.
			baseTransaction.commit();

		} catch (Exception e) {
			// on failure, format the error response once more; if that fails too, reply what is left
			try {
				applicationEventPublisher.publishEvent(sys3rdEvents);
			} catch (Exception e3r) {
				sys3rdEvents.setEventAction(EventAction.REPLY);
			}
			// Rollback runs after the retry, whether the retry succeeded or not.
			baseTransaction.rollBack();
		}

		// The reply stage takes the PeripheryResponse from the first stage and the observer passed
		// to flow.
		sys4thEvents = new Sys4thEvents(
				sys3rdEvents.getPeripheryRequest(),
				sys3rdEvents.getRequestCase(),
				sys3rdEvents.getAggregateBuffer(),
				sys3rdEvents.getResponeTexts(),
				sys3rdEvents.getResponeBytes(),
				sys3rdEvents.getBaseTransaction(),
				sys3rdEvents.getEventAction(),
				sys1stEvents.getPeripheryResponse(),
				responseObserver);

		try {
			applicationEventPublisher.publishEvent(sys4thEvents);
		} catch (Exception e) {
			// Reply failures are dumped rather than rethrown, so commitEnd and the cleanup below
			// still run.
			ExceptionDump.exception2String(e);
		}
		baseTransaction.commitEnd();
		clearSource();
	}

	private void step1Flow() {
		applicationEventPublisher.publishEvent(sys1stEvents);
	}

	private void clearSource() {
		// Collections reachable through the fourth stage are cleared before the references to them
		// are set to null.
		sys4thEvents.getResponeTexts().clear();
		sys4thEvents.getResponeBytes().clear();
		sys4thEvents.getResponseCasesMap().clear();
		sys4thEvents.getAggregateBuffer().getTxCom().getS006RequestSvcCases().clear();
		sys4thEvents.getAggregateBuffer().getTxCom().getExEntities().clear();
		sys4thEvents.getAggregateBuffer().getTxCom().getAuthLi().clear();
		sys4thEvents.getAggregateBuffer().setTxCom(null);
		sys4thEvents.setResponeTexts(null);
		sys4thEvents.setResponeBytes(null);
		clearSysEvent(sys4thEvents);
		sys3rdEvents.setResponeTexts(null);
		sys3rdEvents.setResponeBytes(null);
		clearSysEvent(sys3rdEvents);
		sys2ndEvents.setApiName(null);
		sys2ndEvents.getServiceRName().clear();
		sys2ndEvents.setServiceRName(null);
		clearSysEvent(sys2ndEvents);
		clearSysEvent(sys1stEvents);
	}

	private void clearSysEvent(SysEventCase sysEventCase) {
		// Does nothing for a null stage.
		if (Objects.isNull(sysEventCase)) {
			return;
		}
		sysEventCase.setEventAction(null);
		sysEventCase.setBaseTransaction(null);
		sysEventCase.setAggregateBuffer(null);
		sysEventCase.setServices(null);
		sysEventCase.setRequestCase(null);
		sysEventCase.setPeripheryRequest(null);
		sysEventCase.setRequestCaseReverses(null);
		sysEventCase.setResponseCasesMap(null);
		sysEventCase.setPeripheryResponse(null);
	}

	/**
	 * Does nothing; all work is started by calling flow.
	 */
	@Override
	public void run() {
	}

}
