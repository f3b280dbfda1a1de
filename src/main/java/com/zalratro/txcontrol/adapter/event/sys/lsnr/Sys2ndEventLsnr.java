/*
 * Drives the second stage of one API call as a chain of Spring listeners on Sys2ndEvents, run in
 * Order 0 to 4 and filtered by the event's action. For TRADE_FORWARD, tradeForward builds and
 * publishes a service event case for each approved configured service, records update trades,
 * commits at commit points and keeps the committed services on the event newest first. afterApi
 * then runs the API-level after service, rolls back inquiries and trades needing authorization,
 * and switches to TOTA_PROC. For TRADE_REVERSE, afterExUpdate persists exception entities,
 * tradeReverse replays the saved services in reverse mode (rebuilding them from stored TXRECSVC
 * rows for a reversal trade type), and apiExSP runs the API's exception procedure on an error
 * result. The Sys2ndEvents object carries the shared state between listeners: aggregate buffer,
 * response map keyed by service name, reverse lists and base transaction.
 */
package com.zalratro.txcontrol.adapter.event.sys.lsnr;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.event.ApiEventCase;
import com.zalratro.txcontrol.adapter.event.BatchListenerCase;
import com.zalratro.txcontrol.adapter.event.SysListenerCase;
import com.zalratro.txcontrol.adapter.event.TradeEventCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys2ndEvents;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.adapter.in.sys.RequestNonData;
import com.zalratro.txcontrol.adapter.out.sys.Auth_O;
import com.zalratro.txcontrol.adapter.out.sys.Error_O;
import com.zalratro.txcontrol.buffer.node.ApiLi;
import com.zalratro.txcontrol.buffer.node.ResMapping;
import com.zalratro.txcontrol.buffer.node.Service;
import com.zalratro.txcontrol.buffer.vo.TpMap;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.flow.ApiFolw;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.ExcutStatus;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.jpa.entities.Entitie;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecsvcId;
import com.zalratro.txcontrol.jpa.svc.TxrecsvcService;
import com.zalratro.txcontrol.mapper.CloneMapper;
import com.zalratro.txcontrol.util.callback.CallbackService;
import com.zalratro.txcontrol.util.clazz.DynamicInvoke;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import jakarta.persistence.EntityManager;
import jakarta.persistence.PersistenceContext;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.stream.Collectors;

import lombok.SneakyThrows;
import lombok.extern.slf4j.Slf4j;

import org.mapstruct.factory.Mappers;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class Sys2ndEventLsnr extends SysListenerCase {

	/**
	 * MapStruct mapper with no per-call state; used only to copy a RequestNonData into a service
	 * request on the batch or async path.
	 */
	private static final CloneMapper cloneMapper = Mappers.getMapper(CloneMapper.class);

	/**
	 * When false, insertTxrecsvc still builds and logs the TXRECSVC row but does not insert it;
	 * the property defaults to true.
	 */
	@Value("${spring.application.rec:true}")
	private boolean recFg;

	/**
	 * Used only by afterExUpdate to merge exception entities before the base transaction commit.
	 */
	@PersistenceContext
	private EntityManager entityManager;

	@Autowired
	private TxrecsvcService txrecsvcService;

	/**
	 * One instance for all calls: its count field is raised for each counted batch listener, and
	 * the object itself is the monitor the batch wait loop blocks on.
	 */
	@Autowired
	private CallbackService callbackService;

	/**
	 * Supplies the ordered service list and the API settings (such as exProc) for an API name;
	 * list order is the execution order in tradeForward.
	 */
	@Autowired
	private ApiFolw apiFolw;

	/**
	 * Calls mapper methods by name, such as a service's rName or funcName.
	 */
	@Autowired
	private DynamicInvoke dynamicInvoke;

	@Autowired
	private FormatUtil formatUtil;
	
    @SuppressWarnings({ "rawtypes","unchecked"})
	@SneakyThrows
	@Order(value = 0)
	@EventListener(classes = Sys2ndEvents.class, 
	condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TRADE_FORWARD")
	public void tradeForward(Sys2ndEvents event) {
    	
    	ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TradeForward Api Name : [{}], [{}], [{}], [{}], [{}]", event.getApiName());
    	
    	// Sticky: once any service reports an auth requirement, no later service in this call
    	// reaches a commit point.
    	boolean isHasAuth = false;

		TradeEventCase tradeEventCase = null;
		BatchListenerCase batchListenerCase = null;
		RequestSvcCase requestSvcCase = null;

		// Services approved since the last commit, newest first, with their requests and TpMaps at
		// the same index. At a commit they move to the front of the event's lists, so A,
		// B(commit), C(commit) leaves the event with [C, B, A]; entries after the last commit
		// never reach the event.
		List<Service> reversesServices = new ArrayList<Service>();
		List<RequestSvcCase> reversesRequest = new ArrayList<RequestSvcCase>();
		List<TpMap> reversesTpMaps = new ArrayList<TpMap>();
		// Per-call TXRECSVC sequence, raised only when a row is written: three approved update
		// services get 0, 1 and 2.
		int seq = 0;
		
		for (Service service : apiFolw.getService(event.getApiName())) {
			
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "prepare [{}]", service.getName());
			
			// Before a wait service in a batch, blocks until every counted batch listener has
			// finished; each wait lasts at most an hour and the loop re-checks count, so a wake-up
			// with count still above zero waits again.
			if(event.getAggregateBuffer().getTxCom().isBatch()
					&& service.isWait()) {
				
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "wait for batch end");
				
				synchronized (callbackService) {
					while(callbackService.count != 0) {
						callbackService.wait(3600000);
					}
				}
			}
			
			
			Object mapper = null;
			// Data-less requests on the batch or async path are cloned directly; every other
			// request goes through the API's mapper bean, whose method named by the service's
			// rName returns the service request.
			if(event.getRequestCase() instanceof RequestNonData 
					&& (event.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode())
						|| event.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode()))
					) {
				requestSvcCase = cloneMapper.toRequestSvcNonData((RequestNonData)event.getRequestCase());	
			}else {
				// Bean name is the MAPPER code, then the API name, then "Impl"; on the clone path
				// mapper stays null.
				mapper = ApplicationContextUtil.getBean(Constant.MAPPER.getCode() + event.getApiName() + "Impl");
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "{}", service.getRName());
				requestSvcCase = (RequestSvcCase) dynamicInvoke.invokeMethod(mapper,
						service.getRName() , event.getRequestCase());
			}
			
			// For each ResMapping, takes the responses stored under its service name whose label
			// message code is in the mapping's msgCode, and passes them all with the request to
			// the mapper method funcName; nothing is invoked when no response matches.
			if(!Objects.isNull(service.getFuncName())
					&& !Objects.isNull(service.getResMapping())  
						&& service.getResMapping().size() > 0) {

				List<Object> objects = new ArrayList<Object>();
				for(ResMapping resMapping : service.getResMapping()) {
					// Responses are stored under each earlier service's rName further below, so
					// only services that already ran and answered are found.
					List<ResponseCase> responseCases = (List<ResponseCase>) event.getResponseCasesMap().get(resMapping.getServiceName());
					if(!Objects.isNull(responseCases)) {
						objects.addAll(responseCases.stream()
								.filter(response -> resMapping.getMsgCode().contains(response.getLabel().getMsgCode()))
								.collect(Collectors.toList()));
					}
				}
				if(!objects.isEmpty()) {
					dynamicInvoke.invokeMethodU(
							mapper,
							service.getFuncName(),
							objects,
							requestSvcCase
					);
				}
			}
			
			// The first service gets the event's aggregate buffer; each later one gets the buffer
			// of the previous service's event case, so state flows along the chain.
			tradeEventCase = (TradeEventCase) ApplicationContextUtil.getBean(service.getName(),
					new Object[] { requestSvcCase, 
					Objects.isNull(tradeEventCase) ? event.getAggregateBuffer() : tradeEventCase.getAggregateBuffer()
					});
			

			// Only batch and async calls hand the response observer to the service.
			if(event.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode())
					|| event.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode())) {
				tradeEventCase.setResponseObserver(event.getResponseObserver());
			}
			tradeEventCase.setPeripheryRequest(event.getPeripheryRequest());
			tradeEventCase.setApiRequestCase(event.getRequestCase());

			// Only APPROVED requests are published, recorded or queued for reversal; any other
			// status is just logged.
			if (requestSvcCase.getExcutStatus() == ExcutStatus.APPROVED) {
				if(event.getAggregateBuffer().getTxCom().isBatch()) {
					tradeEventCase.setCallbackService(callbackService);
					tradeEventCase.setTransactionCase(event.getBaseTransaction());
					try {
						// The batch listener bean name is the event case's simple class name plus
						// the LSNR code. Count rises only when that bean exists and is a
						// BatchListenerCase; otherwise a warning is logged and the service still
						// runs uncounted.
						batchListenerCase = (BatchListenerCase) ApplicationContextUtil.getBean(tradeEventCase.getClass().getSimpleName() + Constant.LSNR.getCode());
						Method method = batchListenerCase.getClass().getMethod("onApplicationEvent", tradeEventCase.getClass());
						// 同步或 @Async 的 BatchListenerCase 執行結束時都會 runEnd
						if(!Objects.isNull(method)) {
							// Raised under the same monitor the wait loop uses.
							synchronized (callbackService) {
								tradeEventCase.getCallbackService().count = tradeEventCase.getCallbackService().count + 1;
							}
						}
					}catch(ClassCastException | NoSuchBeanDefinitionException cce) {
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(cce));
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "批次交易Lsnr需繼承BatchListenerCase.");
					}
				}
				// Correction trade: the original service's row must exist, keyed by business day,
				// orgkin, orgtrm, orgtno, mttpseq and this service's rName, else E636 is thrown;
				// its stored TpMap, when present, replaces the current one before the service
				// runs.
				if(Constant.HCODE_ON.getCode().equals(event.getRequestCase().getLabel().getHcode())) {
					TxrecsvcId txrecsvcId = new TxrecsvcId(
							event.getAggregateBuffer().getTxCom().getTbsdyf(),
							event.getRequestCase().getLabel().getOrgkin(), 
							event.getRequestCase().getLabel().getOrgtrm(),
							event.getRequestCase().getLabel().getOrgtno(),
							event.getRequestCase().getLabel().getMttpseq(),
							service.getRName());
					TxrecsvcBus txrecsvcBus = txrecsvcService.findById(txrecsvcId);
					if(Objects.isNull(txrecsvcBus)) {
						throw new TxCtrlException(ErrMsgId.E636.getCode(), "更正交易找不到原交易記錄: [" + txrecsvcId  + "]");
					}
					if(!Objects.isNull(txrecsvcBus.getTpmap())) {
						tradeEventCase.getAggregateBuffer().getTxCom().setTpMap(
								formatUtil.jsonString2Vo(txrecsvcBus.getTpmap(), TpMap.class));
					}
				}
				// With no exProc configured, a failure propagates and the remaining services do
				// not run. With one, the failure is logged, a LogicException's message id and text
				// go into txCom, and the exProc event case replaces this one for the steps below.
				try {
					applicationEventPublisher.publishEvent(tradeEventCase);
				}catch (Exception ex) {
					if(Objects.isNull(service.getExProc()) || service.getExProc().trim().isEmpty()) {
						throw ex;
					} else {
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(ex));
						if(ex instanceof LogicException) {
							tradeEventCase.getAggregateBuffer().getTxCom().setErrorMsgId(((LogicException)ex).getMsgId());
							tradeEventCase.getAggregateBuffer().getTxCom().setErrorMsg(((LogicException)ex).getErrMsg());
						}
						tradeEventCase = exProc(service , event , tradeEventCase);
					}
				}catch (Throwable t) {
					// Throwables that are not Exceptions are wrapped in Exception when no exProc
					// exists, otherwise handled through exProc without copying a message.
					if(Objects.isNull(service.getExProc()) || service.getExProc().trim().isEmpty()) {
						throw new Exception(t);
					}
					
					ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(t));
					tradeEventCase = exProc(service , event , tradeEventCase);
				}
				
				if(tradeEventCase.getAggregateBuffer().getTxCom().isHasAuth()) {
					isHasAuth = true;
				}
				
				
				// Inserted at index 0 so the local lists stay newest first; the three lists always
				// grow together, so index i names one service.
				reversesRequest.add(0, requestSvcCase);
				// Saves the TpMap from the event's aggregate buffer; tradeReverse restores it
				// before rerunning this service.
				reversesTpMaps.add(0, event.getAggregateBuffer().getTxCom().getTpMap());
				reversesServices.add(0, service);
				// Only update trades write TXRECSVC rows, which correction and reversal trades
				// later read.
				if(event.getAggregateBuffer().getTxCom().isTxTypeUpd()) {
					insertTxrecsvc(tradeEventCase, requestSvcCase, service, seq);
					seq++;
				}
				// A commit point needs the service's commit flag, no auth requirement so far, and
				// an update trade; the pending reversal entries then move to the front of the
				// event's lists, which are created on first use.
				if (service.isCommit() && !isHasAuth && event.getAggregateBuffer().getTxCom().isTxTypeUpd()) {
					event.getBaseTransaction().commit();
					
					if(Objects.isNull(event.getRequestCaseReverses())) {
						event.setRequestCaseReverses(new ArrayList<RequestSvcCase>());
					}
					if(Objects.isNull(event.getServices())) {
						event.setServices(new ArrayList<Service>());
					}
					if(Objects.isNull(event.getTpMapsReverses())) {
						event.setTpMapsReverses(new ArrayList<TpMap>());
					}
					event.getRequestCaseReverses().addAll(0, reversesRequest);
					event.getTpMapsReverses().addAll(0, reversesTpMaps);
					event.getServices().addAll(0, reversesServices);
					reversesRequest.clear();
					reversesTpMaps.clear();
					reversesServices.clear();
				}
				
				// Non-empty responses are stored under the service's rName, replacing any earlier
				// entry with that key, for later ResMapping lookups.
				if(!Objects.isNull(tradeEventCase.getResponseCases()) && tradeEventCase.getResponseCases().size() != 0) {
					event.getResponseCasesMap().put(service.getRName(), tradeEventCase.getResponseCases());
				}
				// The service may replace the periphery request; the next service and afterApi see
				// that copy.
				event.setPeripheryRequest(tradeEventCase.getPeripheryRequest());
			}else {
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Service : [{}] ExcuteStatus : [{}]", service.getName(), requestSvcCase.getExcutStatus());
			}
			
		}
	}
    
	/**
	 * Publishes the API-level after-service case when a bean named after the API exists, rolls
	 * back non-batch inquiries and any trade needing authorization, and finally switches the
	 * action to TOTA_PROC.
	 */
	@Order(value = 1)
	@EventListener(classes = Sys2ndEvents.class, condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TRADE_FORWARD")
	public void afterApi(Sys2ndEvents event) {
		
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "afterApi");
		
		try {
			ApiEventCase apiEventCase = (ApiEventCase) ApplicationContextUtil.getBean(event.getApiName(),
					new Object[] { 
							event.getRequestCase(), 
							event.getPeripheryRequest(),
							event.getAggregateBuffer(),
							event.getResponseCasesMap() 
						});
			// Only BATCH hands over the observer here, not ASYNC.
			if(event.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode())) {
				apiEventCase.setResponseObserver(event.getResponseObserver());
			}
			applicationEventPublisher.publishEvent(apiEventCase);
			
		} catch (NoSuchBeanDefinitionException e) {
			ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Ignore {} Api After Svc", e.getMessage());
		}

		// Inquiry trades outside batch always roll back; batch inquiries are not rolled back here.
		if (event.getAggregateBuffer().getTxCom().isTxTypeInq() && !event.getAggregateBuffer().getTxCom().isBatch()) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TxType Is Inq Rollback");
			event.getBaseTransaction().rollBack();
		}

		// On an auth requirement all work is rolled back and collected responses are dropped; only
		// FAS-labelled requests get a reply, one Auth_O per message in authLi, stored under the
		// API name, and other requests leave the map empty.
		if (event.getAggregateBuffer().getTxCom().isHasAuth()) {
			
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Has Auth require Rollback");
			
			event.getBaseTransaction().rollBack();
			event.getResponseCasesMap().clear();
			if(event.getRequestCase().getLabel() instanceof RequestLabelFas) {
				
				List<ResponseCase> responseCases = new ArrayList<ResponseCase>();

				for(String authMs : event.getAggregateBuffer().getTxCom().getAuthLi()) {
					// A fresh Auth_O per message; MType is the first character of the E067 code
					// and MsgNo the next three.
					Auth_O authO = ApplicationContextUtil.getAuth_O();
					authO.getLabel().setMsgId(ErrMsgId.E067.getCode());
					authO.getLabel().initLabel(event.getRequestCase());
					authO.getLabel().setMType(ErrMsgId.E067.getCode().substring(0, 1));
					authO.getLabel().setMsgNo(ErrMsgId.E067.getCode().substring(1, 4));
					authO.setAuthMsg(authMs);
					responseCases.add(authO);
				}
				
				event.getResponseCasesMap().put(event.getApiName(), responseCases);
			}
		}

		
		// afterApi has the highest order of the TRADE_FORWARD listeners, so changing the action
		// now skips none of them.
		event.setEventAction(EventAction.TOTA_PROC);
	}

	/**
	 * First TRADE_REVERSE listener: if txCom holds exception entities, merges each one and commits
	 * the base transaction before any service is reversed; with none it returns at once.
	 */
	@Order(value = 2)
	@EventListener(classes = Sys2ndEvents.class, 
					condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TRADE_REVERSE")
	public void afterExUpdate(Sys2ndEvents event) {
		if(event.getAggregateBuffer().getTxCom().getExEntities().isEmpty()) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "exception update none.");
			return;
		}
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "exception update.");
		if(!event.getAggregateBuffer().getTxCom().getExEntities().isEmpty()) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "ExEntities isn't Empty");
			for(Entitie entitie : event.getAggregateBuffer().getTxCom().getExEntities()) {
				entityManager.merge(entitie);
			}
			event.getBaseTransaction().commit();
		}
	}

    /**
     * Replays services in reverse mode, normally from the lists tradeForward left on the event
     * (committed services, newest first); for a reversal trade type it rebuilds them from the
     * original trade's TXRECSVC rows. The three lists are read by the same index, so they must
     * have equal length.
     */
    @SuppressWarnings({ "rawtypes" ,"deprecation" })
	@Order(value = 3)
	@EventListener(classes = Sys2ndEvents.class,	condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TRADE_REVERSE")
	public void tradeReverse(Sys2ndEvents event) {

		List<Service> services = event.getServices();
		List<RequestSvcCase> requestSvcCases = event.getRequestCaseReverses();
		List<TpMap> tpMaps = event.getTpMapsReverses();
		// No committed services and not a reversal trade means nothing to undo; a non-reversal
		// trade with saved lists skips both branches and replays them.
		if(Objects.isNull(services) 
				 && event.getAggregateBuffer().getTxCom().getTxType().intValue() != Integer.parseInt(Constant.TXTYPE_REVERS.getCode())) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "No Need Reverse Trade go return");
			return;
		}else if(event.getAggregateBuffer().getTxCom().getTxType().intValue() == Integer.parseInt(Constant.TXTYPE_REVERS.getCode())){
			services = new ArrayList<Service>();
			requestSvcCases = new ArrayList<RequestSvcCase>();
			tpMaps = new ArrayList<TpMap>();
			int entdy = event.getAggregateBuffer().getTxCom().getTbsdyf();
			String orgkin = event.getRequestCase().getLabel().getOrgkin();
			String orgtrm = event.getRequestCase().getLabel().getOrgtrm();
			String orgtxtno = event.getRequestCase().getLabel().getOrgtno();
			String orgmttseq = event.getRequestCase().getLabel().getMttpseq();
			// Reads every row for the original trade's key (offset 0, no practical limit), in the
			// order the service returns them; none found throws E636.
			List<TxrecsvcAllByEkttmDescBus> tabdbs = 
					txrecsvcService.findAllByEkttmDesc(entdy, orgkin, orgtrm, orgtxtno, orgmttseq, 0, Integer.MAX_VALUE);
			if(Objects.isNull(tabdbs) || tabdbs.isEmpty()) {
				throw new TxCtrlException(ErrMsgId.E636.getCode(), "沖正找不到原交易記錄: "
						+ "[" +entdy+ ", " +orgkin+ ", " +orgtrm+ ", " +orgtxtno +", "+ orgmttseq + "]");
			}
			// For each row the first flow service whose rName equals the row's servicename is
			// used; rows with no matching service add nothing.
			for(TxrecsvcAllByEkttmDescBus ekttmDescBus : tabdbs) {
				for(Service serviceT : apiFolw.getService(event.getApiName())) {
					if(!serviceT.getRName().equals(ekttmDescBus.getServicename())) {
						continue;
					}
					try {
						services.add(serviceT);
						// The mapper is called only to learn the runtime class of this service's
						// request, which the stored voin JSON is then read into.
						Object mapper = ApplicationContextUtil.getBean(Constant.MAPPER.getCode() + event.getApiName() + "Impl");
						Class<?> clazz = dynamicInvoke.invokeMethod(mapper,
								serviceT.getRName() , event.getRequestCase()).getClass();
						// Lenient reader: unknown properties are ignored, and single quotes and
						// comments are accepted.
						ObjectMapper objectMapper = new ObjectMapper();
						objectMapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
						objectMapper.configure(JsonParser.Feature.ALLOW_SINGLE_QUOTES, true);
						objectMapper.configure(JsonParser.Feature.ALLOW_COMMENTS, true);
						// A null TpMap is still added so indexes stay aligned with services and
						// requests.
						if(Objects.isNull(ekttmDescBus.getTpmap())) {
							tpMaps.add(null);
						}else {
							tpMaps.add(objectMapper.readValue(ekttmDescBus.getTpmap(), TpMap.class));
						}
						requestSvcCases.add((RequestSvcCase) objectMapper.readValue(ekttmDescBus.getVoin(), clazz));
						break;
					}catch (Exception e) {
						ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(e));
						throw new TxCtrlException(ErrMsgId.E630.getCode(), "沖正SVC轉換物件失敗: "
								+ "[" +entdy+ ", " +orgkin+ ", " +orgtrm+ ", " +orgtxtno +", "+ orgmttseq + ", "+ekttmDescBus.getServicename()+", "+ekttmDescBus.getSeq()+ "]");
					}
				}
			}
			// Spring checks each listener's condition when its turn comes, so after this change
			// apiExSP is not called for a reversal trade; earlier responses are dropped so only
			// the reversal's replies remain.
			event.setEventAction(EventAction.TOTA_PROC);
			event.getResponseCasesMap().clear(); 
		}

		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TradeReverse.");

		// Each service runs with its saved request marked TRADE_REVERSE and its saved TpMap
		// restored into the shared buffer, in list order.
		for (int i= 0; i < services.size() ; i++) {
			RequestSvcCase requestSvcCase  = requestSvcCases.get(i);
			requestSvcCase.getLabel().setEventAction(EventAction.TRADE_REVERSE);
			event.getAggregateBuffer().getTxCom().setTpMap(tpMaps.get(i));
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TRADE_REVERSE Service: [{}], Request: [{}]", 
					services.get(i).getName(), requestSvcCase);
			TradeEventCase tradeEventCase = (TradeEventCase) ApplicationContextUtil.getBean(services.get(i).getName(),
					new Object[] { requestSvcCase, event.getAggregateBuffer() });
			tradeEventCase.setPeripheryRequest(event.getPeripheryRequest());
			tradeEventCase.setApiRequestCase(event.getRequestCase());
			
			applicationEventPublisher.publishEvent(tradeEventCase);
			// Only a reversal trade type keeps service replies; each is stamped with the
			// TRMSEQ6000 code and the current request's txtno and stored under the service's
			// rName.
			if(event.getAggregateBuffer().getTxCom().getTxType().intValue() == Integer.parseInt(Constant.TXTYPE_REVERS.getCode()) 
					&& !Objects.isNull(tradeEventCase.getResponseCases()) && tradeEventCase.getResponseCases().size() != 0) {
				List<ResponseCase> responseCases = tradeEventCase.getResponseCases();
				for(ResponseCase responseCase : responseCases) {
					responseCase.getLabel().setTrmSeq(Constant.TRMSEQ6000.getCode());	
					responseCase.getLabel().setTxtNo(event.getRequestCase().getLabel().getTxtno());
				}
				event.getResponseCasesMap().put(services.get(i).getRName(), tradeEventCase.getResponseCases());
			}
			event.setPeripheryRequest(tradeEventCase.getPeripheryRequest());
		}
	}
    
    /**
     * Last TRADE_REVERSE listener: runs the API's exProc when one is configured and txCom's result
     * equals the TXRESULT_E code; the exProc name serves as both mapper method and event case bean
     * name.
     */
    @Order(value = 4)
    @EventListener(classes = Sys2ndEvents.class, 
			condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TRADE_REVERSE")
    public void apiExSP(Sys2ndEvents event) {
		// Set before any check, so the action is TOTA_PROC on every exit, including the early
		// return.
		event.setEventAction(EventAction.TOTA_PROC);
		
		ApiLi apiLi = apiFolw.getApi(event.getApiName());
		if( Objects.isNull(apiLi) 
				|| Objects.isNull(apiLi.getExProc()) 
				  	|| apiLi.getExProc().trim().isEmpty()
				   	|| !Constant.TXRESULT_E.getCode().equals(event.getAggregateBuffer().getTxCom().getTxresut())) {
			return;
		}
		
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "apiExSP.");
		
		Object mapper = ApplicationContextUtil.getBean(Constant.MAPPER.getCode() + event.getApiName() + "Impl");
		RequestSvcCase requestSvcCase = (RequestSvcCase)ApplicationContextUtil.getDynamicInvoke()
				.invokeMethod(mapper, apiLi.getExProc(), event.getRequestCase());
		TradeEventCase tradeEventCase = (TradeEventCase) ApplicationContextUtil.getBean(apiLi.getExProc(),
				new Object[] { requestSvcCase, event.getAggregateBuffer() });
		tradeEventCase.setPeripheryRequest(event.getPeripheryRequest());
		tradeEventCase.setApiRequestCase(event.getRequestCase());
		
		try {
			// Copies error id and text from each Error_O response whose MType is the E or X result
			// code; with several, the last one iterated wins.
			if(!Objects.isNull(event.getResponseCasesMap()) && !event.getResponseCasesMap().isEmpty()) {
				Map<String, List<ResponseCase>> msl = event.getResponseCasesMap();
				msl.forEach((k, v) -> v.forEach( x -> {
					if(Constant.TXRESULT_E.getCode().equals(x.getLabel().getMType())
						|| Constant.TXRESULT_X.getCode().equals(x.getLabel().getMType())) {
						if(x instanceof Error_O) {
							tradeEventCase.getAggregateBuffer().getTxCom().setErrorMsgId(x.getLabel().getMsgId());
							tradeEventCase.getAggregateBuffer().getTxCom().setErrorMsg(((Error_O)x).getErrorMsg());
						}	
					}
				}));
			}
			applicationEventPublisher.publishEvent(tradeEventCase);
			// On success the response map holds only the exProc replies, keyed by the exProc name.
			event.getResponseCasesMap().clear();
			event.getResponseCasesMap().put(apiLi.getExProc(), tradeEventCase.getResponseCases());
		}catch (Exception le) {
			// A LogicException whose id, cut to its second through fifth characters when longer
			// than four, equals the E000 code ends quietly with the response map left as it was; a
			// four-character id is compared whole. Anything else is rethrown.
			if(le instanceof LogicException) {
				String msgid = ((LogicException)le).getMsgId();
				msgid = !Objects.isNull(msgid)
						&& msgid.length() > 4
							? msgid.substring(1, 5)
								: msgid;
				if(ErrMsgId.E000.getCode().equals(msgid)) {
					return;
				}
			}
			throw le;
		}
    }
    
    /**
     * Builds the exProc event case from the failed case's source and aggregate buffer, hands it
     * every response gathered so far, copies the last E or X Error_O id and message into txCom,
     * publishes it and clears the event's response map. The returned case replaces the failed one
     * in tradeForward. The new case's response list must already exist, since responses are added
     * to it directly.
     */
    private TradeEventCase exProc(Service service , Sys2ndEvents event , TradeEventCase tradeEventCase) {
		
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "exProc.");

		TradeEventCase tradeEventCaseExProc = (TradeEventCase) ApplicationContextUtil.getBean(
				service.getExProc(),
				new Object[] { tradeEventCase.getSource(), tradeEventCase.getAggregateBuffer() });
		tradeEventCaseExProc.setPeripheryRequest(tradeEventCase.getPeripheryRequest());
		tradeEventCaseExProc.setApiRequestCase(tradeEventCase.getApiRequestCase());
		Map<String, List<ResponseCase>> mm =  event.getResponseCasesMap();
		for(Entry<String, List<ResponseCase>> m : mm.entrySet()) {
			tradeEventCaseExProc.getResponseCases().addAll(m.getValue());
			m.getValue().forEach(v -> {
				if((Constant.TXRESULT_E.getCode().equals(v.getLabel().getMType())
						|| Constant.TXRESULT_X.getCode().equals(v.getLabel().getMType()))) {
					if(v instanceof Error_O) {
						tradeEventCaseExProc.getAggregateBuffer().getTxCom().setErrorMsgId(v.getLabel().getMsgId());
						tradeEventCaseExProc.getAggregateBuffer().getTxCom().setErrorMsg(((Error_O)v).getErrorMsg());
					}	
				}
			});
		}
		// Cleared after copying, so earlier replies now live only in the exProc case's list, which
		// tradeForward then stores under the service's rName.
		applicationEventPublisher.publishEvent(tradeEventCaseExProc);
		event.getResponseCasesMap().clear();
		return tradeEventCaseExProc;
	}

    /**
     * Builds the TXRECSVC row that correction and reversal trades read back: voin is the request
     * as JSON, voout the response list as JSON or "{}" when there is none, tpmap the current
     * TpMap's JSON if set. Key fields come from the request label and the business day; seq orders
     * rows within one call.
     */
    @SneakyThrows
    private void insertTxrecsvc(TradeEventCase tradeEventCase, RequestSvcCase requestSvcCase, Service service, int seq) {
		// Written with a default ObjectMapper; tradeReverse reads it back leniently into the
		// mapper's runtime request class.
		String inJson = new ObjectMapper().writeValueAsString(requestSvcCase);
		String outJson = !Objects.isNull(tradeEventCase.getResponseCases()) && !tradeEventCase.getResponseCases().isEmpty() ?
				new ObjectMapper().writeValueAsString(tradeEventCase.getResponseCases()) : "{}";
		TxrecsvcBus txrecsvcBus = new TxrecsvcBus();
		txrecsvcBus.setKinbr(requestSvcCase.getLabel().getKinbr());
		txrecsvcBus.setEntdy(tradeEventCase.getAggregateBuffer().getTxCom().getTbsdyf());
		txrecsvcBus.setTrmseq(requestSvcCase.getLabel().getTrmseq());
		txrecsvcBus.setTxtno(requestSvcCase.getLabel().getTxtno());
		txrecsvcBus.setMttpseq(requestSvcCase.getLabel().getMttpseq());
		txrecsvcBus.setServicename(service.getRName());
		txrecsvcBus.setSeq(seq);
		txrecsvcBus.setVoin(inJson);
		txrecsvcBus.setVoout(outJson);
		if(! Objects.isNull(tradeEventCase.getAggregateBuffer().getTxCom().getTpMap())) {
			txrecsvcBus.setTpmap(tradeEventCase.getAggregateBuffer().getTxCom().getTpMap().getJsonString());
		}
		
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "insert TXRECSVC : {}", txrecsvcBus.toString());
		
		// With recFg off nothing is stored, so later correction or reversal lookups for this trade
		// find no row.
		if(recFg) {	
			txrecsvcService.insert(txrecsvcBus);
		}
    }
}
