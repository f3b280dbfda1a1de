/*
 * Finishes a transaction event through three Spring listeners on Sys4thEvents, which run in @Order
 * sequence. For a REPLY action, reply builds a PeripheryResponse from the request headers and the
 * event's response byte blocks, stores it on the event and sends it through the gRPC stream
 * observer. For an online RSTINQ action, rstInq sends the response the event already carries. For
 * online or async non-RSTINQ actions of update type, insertTxOut then updates the stored main
 * transaction record with the result and the response as JSON, or deletes it along with its
 * service rows. The listeners share state only through the event object.
 */
package com.zalratro.txcontrol.adapter.event.sys.lsnr;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.periphery.ArrayMap;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RsApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;
import com.zalratro.txcontrol.adapter.event.SysListenerCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys4thEvents;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.dto.entities.TxrecsvcAllByEkttmDescBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.TxCharsets;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import com.zalratro.txcontrol.jpa.svc.TxrecmainService;
import com.zalratro.txcontrol.jpa.svc.TxrecsvcService;
import com.zalratro.txcontrol.util.dump.HexDump;
import com.zalratro.txcontrol.util.text.format.ProtobufUtils;
import com.google.protobuf.ByteString;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.jetbrains.annotations.NotNull;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/******************************************************
 *  PROGRAM-ID  : Sys4thEventLsnr
 *  PROGRAM-Desc: Reply Listener and Update transaction record result. 
 * 			Order 0 
 * 				Reply
 * 			Order 1 
 * 				RstInq
 * 			Order 2 
 * 				Update transaction record result. 
 ******************************************************/
@Component
@Slf4j
public class Sys4thEventLsnr extends SysListenerCase {

	private final int CHUNKSIZE = 500;

	/**
	 * Defaults to true when the property is absent; when false, insertTxOut writes nothing to the
	 * transaction tables.
	 */
	@Value("${spring.application.rec:true}")
	private boolean recFg;

	/**
	 * Renders the event's PeripheryResponse as JSON, which is stored in the main record's cout
	 * field.
	 */
	@Autowired
	private ProtobufUtils protobufUtils;

	/*********************************************
	 * Reply
	 *********************************************/
	@Order(0)
	@EventListener(classes = Sys4thEvents.class, condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).REPLY")
	public void reply(Sys4thEvents event) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Reply");
		// True when the lazy-query token attribute is missing, or is blank after trimming. Only
		// when it is false does each payload header also get the TOTAL_COUNT attribute.
		boolean isLazyQuery = Objects
				.isNull(event.getPeripheryRequest().getPayload()
						.getPyheader().getAttributesMap().get(Constant.LAZY_QUERY_TOKENID.getCode())) ? true
								: event.getPeripheryRequest().getPayload()
										.getPyheader().getAttributesMap().get(Constant.LAZY_QUERY_TOKENID.getCode())
										.trim().isEmpty();

		// Built once and attached unchanged to every payload header, so STATUS and MSG are the
		// same in each payload.
		Map<String, ArrayMap> arrayMap = resetArrayMap(event);

		PeripheryResponse.Builder response = PeripheryResponse.newBuilder();
		// Echoes the client id, sequence, request id and all request apheaders back to the caller,
		// with the status taken from the aggregate buffer's txCom.
		RsApHeader apheader = RsApHeader.newBuilder()
				.setXBotClientId(event.getPeripheryRequest().getApheader().getXBotClientId())
				.setXBotClientSeq(event.getPeripheryRequest().getApheader().getXBotClientSeq())
				.setXBotRequestId(event.getPeripheryRequest().getApheader().getXBotRequestId())
				.setXBotStatus(event.getAggregateBuffer().getTxCom().getXBotStatus())
				.putAllApheaders(event.getPeripheryRequest().getApheader().getApheadersMap())
				.build();
		response.setApheader(apheader);
		// Payload keys start at 0 and follow the order of the response byte entries; with no
		// entries, the single placeholder payload gets key 0.
		long index = 0;
		Map<Long, RsPayload> map = new HashMap<>();
		// Text responses are only logged and never become part of the response.
		for (Map<String, String> d : event.getResponeTexts()) {
			for (Entry<String, String> e : d.entrySet()) {
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), e.getValue());
			}
		}
		for (Map<String, byte[]> d : event.getResponeBytes()) {
			for (Entry<String, byte[]> e : d.entrySet()) {
				// The key must have at least five characters, or substring throws
				// StringIndexOutOfBoundsException; a null key is replaced by the BLANK5 constant.
				// For the key "ABCDE", aptype is "A", mtype is "B", msgno is "CDE" and msgid
				// becomes "BCDE".
				String msgId = Objects.isNull(e.getKey()) ? Constant.BLANK5.getCode() : e.getKey();
				String aptype = msgId.substring(0, 1);
				String mtype = msgId.substring(1, 2);
				String msgno = msgId.substring(2, 5);
				// The two branches differ only in TOTAL_COUNT. APTYPE, MTYPE and MSGNO are put
				// after the request attributes, so they override any request values under the same
				// keys.
				RsHeader pyheader = isLazyQuery ? RsHeader.newBuilder().setTxCode(event.getPeripheryRequest()
						.getPayload().getPyheader().getTxCode())
						.setDscpt(event.getPeripheryRequest().getPayload().getPyheader().getDscpt())
						.setMsgid(mtype + msgno)
						.putAllAttributes(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap())
						.putAttributes(Constant.APTYPE.getCode(), aptype)
						.putAttributes(Constant.MTYPE.getCode(), mtype)
						.putAttributes(Constant.MSGNO.getCode(), msgno)
						.putAllArrayAttr(arrayMap)
						.build()
						: RsHeader.newBuilder()
								.setTxCode(event.getPeripheryRequest().getPayload().getPyheader().getTxCode())
								.setDscpt(event.getPeripheryRequest().getPayload().getPyheader().getDscpt())
								.setMsgid(mtype + msgno)
								.putAllAttributes(
										event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap())
								.putAttributes(Constant.APTYPE.getCode(), aptype)
								.putAttributes(Constant.MTYPE.getCode(), mtype)
								.putAttributes(Constant.MSGNO.getCode(), msgno)
								.putAttributes(Constant.TOTAL_COUNT.getCode(),
										String.valueOf(event.getAggregateBuffer().getTxCom().getTotalCount()))
								.putAllArrayAttr(arrayMap)
								.build();
				// The charset is read from the per-thread value stored under the CHARSETS code and
				// cast to Charsets, so the handling thread must hold a value of that type there.
				RsPayload r = RsPayload.newBuilder()
						.setData(ByteString.copyFrom(e.getValue()))
						.setPyheader(pyheader)
						.setCharsets((Charsets) ThreadVariable.getObject(TxCharsets.CHARSETS.getCode()))
						.setFormat(Format.TEXT)
						.build();
				map.put(index++, r);
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), HexDump.dumpHexString(e.getValue()));
			}
		}
		// A size is never negative, so this branch runs only when there are no byte responses. It
		// yields one payload with no data or msgid, carrying only the request attributes and the
		// array maps.
		if (event.getResponeBytes().size() <= 0) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Non Tota.");
			RsHeader pyheader = RsHeader.newBuilder()
					.setTxCode(event.getPeripheryRequest().getPayload().getPyheader().getTxCode())
					.setDscpt(event.getPeripheryRequest().getPayload().getPyheader().getDscpt())
					.putAllAttributes(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap())
					.putAllArrayAttr(arrayMap)
					.build();

			RsPayload r = RsPayload.newBuilder()
					.setPyheader(pyheader)
					.setCharsets((Charsets) ThreadVariable.getObject(TxCharsets.CHARSETS.getCode()))
					.setFormat(Format.TEXT)
					.build();
			map.put(index++, r);
		}
		response.putAllPayload(map);
		// Storing the built response on the event lets insertTxOut, which runs later at order 2,
		// save it as JSON.
		event.setPeripheryResponse(response.build());

		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Result=>");
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "\r\n" + event.getPeripheryResponse());
		try {
			// onCompleted must follow onNext to end the gRPC call. Both failure kinds are caught
			// and only logged, so the exception does not propagate and the later insertTxOut
			// listener still runs for the event.
			event.getResponseStreamObserver().onNext(event.getPeripheryResponse());
			event.getResponseStreamObserver().onCompleted();
		} catch (IllegalStateException ie) {
			if (ie.getMessage().indexOf("Stream is already completed") != -1)
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Stream is already completed");
			else
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "{}", ie.getMessage());
		} catch (Exception e) {
			ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "{}", e.getMessage());
		}
	}

	/**
	 * Only labelMap and textMap are carried from the request's array attributes into the result;
	 * any other keys are dropped. A missing map yields an entry holding just STATUS and MSG.
	 */
	private Map<String, ArrayMap> resetArrayMap(Sys4thEvents event) {
		Map<String, ArrayMap> arrayMaps = event.getPeripheryRequest().getPayload().getPyheader().getArrayAttrMap();
		Map<String, String> labelMap = arrayMaps.containsKey("labelMap")
				? arrayMaps.get("labelMap").getMapAttrMap()
				: new HashMap<>();
		Map<String, String> textMap = arrayMaps.containsKey("textMap")
				? arrayMaps.get("textMap").getMapAttrMap()
				: new HashMap<>();

		Map<String, String> responseLabelMap = getResponseMap(event, labelMap);
		Map<String, String> responseTextMap = getResponseMap(event, textMap);

		Map<String, ArrayMap> result = new HashMap<>();
		result.put("labelMap", ArrayMap.newBuilder().putAllMapAttr(responseLabelMap).build());
		result.put("textMap", ArrayMap.newBuilder().putAllMapAttr(responseTextMap).build());
		return result;
	}

	@NotNull
	private Map<String, String> getResponseMap(Sys4thEvents event, Map<String, String> map) {
		// Copies the request's map into a new HashMap so STATUS and MSG can be added to it.
		Map<String, String> responseTextMap = new HashMap<>(map);
		String errorMsgId = event.getAggregateBuffer().getTxCom().getErrorMsgId();
		String errorMsg = event.getAggregateBuffer().getTxCom().getErrorMsg();
		// A null or empty error id gives "0000". An id of four characters or fewer is kept as is,
		// and a longer one loses its first character, so "E1234" becomes "1234".
		responseTextMap.put("STATUS",
				Objects.isNull(errorMsgId) || errorMsgId.isEmpty() ? "0000"
						: errorMsgId.length() <= 4 ? errorMsgId : errorMsgId.substring(1));
		responseTextMap.put("MSG", errorMsg);
		return responseTextMap;
	}

	/*********************************************
	 * RSTINQ
	 *********************************************/
	@Order(1)
	@EventListener(classes = Sys4thEvents.class, condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).RSTINQ && #event.getAggregateBuffer().getTxCom().isOnline()")
	public void rstInq(Sys4thEvents event) {
		// Builds nothing itself; it sends whatever PeripheryResponse the event already holds, with
		// the same exception handling as reply.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "RSTINQ");

		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Result=>");
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "\r\n" + event.getPeripheryResponse());
		try {
			event.getResponseStreamObserver().onNext(event.getPeripheryResponse());
			event.getResponseStreamObserver().onCompleted();
		} catch (IllegalStateException ie) {
			if (ie.getMessage().indexOf("Stream is already completed") != -1)
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Stream is already completed");
			else
				ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "{}", ie.getMessage());
		} catch (Exception e) {
			ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "{}", e.getMessage());
		}
	}

	/*********************************************
	 * Update or delete the transaction record
	 *********************************************/
	@Order(2)
	@EventListener(classes = Sys4thEvents.class, condition = "#event.getAggregateBuffer().getTxCom().isOnlineOrAsync()"
			+ "&& #event.getEventAction() != T(com.zalratro.txcontrol.eum.EventAction).RSTINQ ")
	public void insertTxOut(Sys4thEvents event) {
		// Runs after reply for the same event because of the higher @Order value, so the response
		// it stores is the one reply built.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "insertTxOut.");

		// Only update-type transactions touch the record tables; all other types return before any
		// lookup.
		if (!event.getAggregateBuffer().getTxCom().isTxTypeUpd()) {
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "is not TxUpdate go return.");
			return;
		}
		if (!recFg)
			return;

		TxrecmainService txrecmainService = ApplicationContextUtil.getTxrecmainService();
		// The record key combines the txCom business date with the kinbr, trmseq, txtno and
		// mttpseq values of the request label.
		TxrecmainId txrecmainId = new TxrecmainId(event.getAggregateBuffer().getTxCom().getTbsdyf(),
				event.getRequestCase().getLabel().getKinbr(),
				event.getRequestCase().getLabel().getTrmseq(),
				event.getRequestCase().getLabel().getTxtno(),
				event.getRequestCase().getLabel().getMttpseq());
		TxrecmainBus txrecmainBus = txrecmainService.holdById(txrecmainId);
		// A missing main record aborts with E636, and the message lists all five key values.
		if (Objects.isNull(txrecmainBus)) {
			throw new TxCtrlException(ErrMsgId.E636.getCode(), String.format(
					"TXRECMAIN Not Found ENTDY : [%s], KINBR : [%s], TRMSEQ : [%s], TXTNO : [%s], MTTPSEQ : [%s]",
					txrecmainId.getEntdy(), txrecmainId.getKinbr(), txrecmainId.getTrmseq(), txrecmainId.getTxtno(),
					txrecmainId.getMttpseq()));
		}

		// The record is deleted only when the txCom result equals the TXRESULT_E constant and the
		// stored record has no result yet. In every other case it is updated with the new result.
		if (Constant.TXRESULT_E.getCode().equals(event.getAggregateBuffer().getTxCom().getTxresut()) &&
				(Objects.isNull(txrecmainBus.getTxresult()) || txrecmainBus.getTxresult().isEmpty())) {
			TxrecsvcService txrecsvcService = ApplicationContextUtil.getTxrecsvcService();
			int entdy = event.getAggregateBuffer().getTxCom().getTbsdyf();
			String kinbr = event.getRequestCase().getLabel().getKinbr();
			String trmseq = event.getRequestCase().getLabel().getTrmseq();
			String txtno = event.getRequestCase().getLabel().getTxtno();
			String mttpseq = event.getRequestCase().getLabel().getMttpseq();
			// Passes 0 and Integer.MAX_VALUE as the range, which asks for every service row under
			// the same five-part key.
			List<TxrecsvcAllByEkttmDescBus> tabdbs = txrecsvcService.findAllByEkttmDesc(
					entdy,
					kinbr,
					trmseq,
					txtno,
					mttpseq,
					0, Integer.MAX_VALUE);
			// A null list skips deleting service rows, but the main record below is still deleted.
			if (!Objects.isNull(tabdbs)) {
				txrecsvcService.deleteAll(txrecsvcService.getMapper().toTxrecsvcBusLi_00(tabdbs));
			}
			// Service rows are removed before the main record they belong to.
			txrecmainService.delete(txrecmainBus);
		} else {
			txrecmainBus.setTxresult(event.getAggregateBuffer().getTxCom().getTxresut());
			// For a REPLY action this is the response built by reply; for other actions it is
			// whatever response the event carries.
			txrecmainBus.setCout(protobufUtils.proto2Json(event.getPeripheryResponse()));
			txrecmainService.update(txrecmainBus);
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Update TXRECMAIN : {}", txrecmainBus.toString());
		}
	}
}
