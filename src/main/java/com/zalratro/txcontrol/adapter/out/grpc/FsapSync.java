/*
 * Pulls reference data from a remote gRPC service and loads it into the shared MgGlobal buffer.
 * sync2MG runs the steps in a fixed order: SY101 stores the business dates and control flags,
 * SY202 fetches the calendar record for each of those dates, SY203 replaces the currency list,
 * SY201 replaces the branch control tables, and SY204 replaces the branch control records and
 * patches the tables looked up by branch number. Last, the sync numbers are copied from the
 * incoming header. Each step copies the caller's header fields into a new request with transaction
 * code G2660 and the step code as its description, and sends it over one channel opened at
 * startup. A reply whose status is not success stops the run with TxCtrlException.
 */
package com.zalratro.txcontrol.adapter.out.grpc;

import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.txcontrol.buffer.Curr;
import com.zalratro.txcontrol.buffer.TxBizDate;
import com.zalratro.txcontrol.buffer.mg.Bctl;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.AcctblBus;
import com.zalratro.txcontrol.dto.vo.BctlTable;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.FsapSyncStatus;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.MgName;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.jpa.svc.AcctblService;
import com.zalratro.txcontrol.mapper.FsapSyncMapper;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.parse.Parse;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.netty.NettyChannelBuilder;

import jakarta.annotation.PostConstruct;
import jakarta.annotation.PreDestroy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import lombok.Getter;
import lombok.extern.slf4j.Slf4j;

import org.mapstruct.factory.Mappers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class FsapSync {

	/**
	 * Error texts: the first is used for a reply whose status is not success, the second for
	 * missing required SY101 values.
	 */
	private static final String SYNC_ERRMSG = "同步異常";
	private static final String SYNCVAL_ERRMSG = "資料異常";
	/**
	 * Batch flag written into every outgoing header.
	 */
	private static final String BATCHFLAGS = "S";
	private static final String ZERO = "0";
	private static final String BLANK = "";

	/**
	 * Attribute keys that carry the date range in SY202 requests.
	 */
	private static final String SDATE = "SDATE";
	private static final String EDATE = "EDATE";
	/**
	 * Every request is sent with this transaction code, and one of the SY codes below in the
	 * description field selects the step.
	 */
	private static final String G2660 = "G2660";
	private static final String SY101 = "SY101";
	private static final String SY201 = "SY201";
	private static final String SY202 = "SY202";
	private static final String SY203 = "SY203";
	private static final String SY204 = "SY204";
	private static final String SY205 = "SY205";

	/**
	 * Address and port of the remote service; the port is kept as text and parsed in init, and the
	 * defaults apply when the properties are absent.
	 */
	@Value("${grpc.common.address:0.0.0.0}")
	private String clientAddress;

	@Value("${grpc.common.port:50002}")
	private String clientPort;

	@Getter
	@Autowired
	private MgGlobal mgGlobal;

	@Autowired
	private Parse parse;

	@Autowired
	private DateUtil dateUtil;

	@Autowired
	private FormatUtil formatUtil;

	@Autowired
	private AcctblService acctblService;

	/**
	 * Mapper built by the MapStruct factory rather than injected.
	 */
	private FsapSyncMapper fsapSyncMapper = Mappers.getMapper(FsapSyncMapper.class);

	/**
	 * Created in init and shut down in close, so it lives as long as the bean.
	 */
	@Getter
	private ManagedChannel channel = null;

	private ServiceGrpc.ServiceBlockingStub stub = null;

	private boolean again = false;

	/**
	 * One channel serves every call: plaintext, round-robin load balancing, no cap on inbound
	 * message size, and keepalive pings even while idle.
	 */
	@PostConstruct
	private void init() {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "FsapSync Init....");
		channel = NettyChannelBuilder.forAddress(clientAddress, parse.string2Integer(clientPort)).usePlaintext()
				.defaultLoadBalancingPolicy("round_robin").maxInboundMessageSize(Integer.MAX_VALUE)
				.keepAliveWithoutCalls(true).build();
	}

	/**
	 * Shuts the channel down only when it exists and isn't already shut down, so a repeated close
	 * is harmless.
	 */
	@PreDestroy
	private void close() {
		if (!Objects.isNull(this.channel) && !channel.isShutdown()) {
			this.channel.shutdown();
		}
	}

	/**
	 * The order matters because SY202 reads the dates that SY101 stored. Any exception is logged
	 * with its stack dump and rethrown. Values written by steps that finished before the failure
	 * stay in mgGlobal.
	 */
	public void sync2MG(PeripheryRequest peripheryRequest) {
		try {
			sy101(peripheryRequest);
			sy202ForSys(peripheryRequest);
			sy203(peripheryRequest);
			sy201(peripheryRequest);
			sy204(peripheryRequest);
			// Runs last, so the sync numbers are recorded only after every step has succeeded.
			syncNo(peripheryRequest);
		} catch (Exception e) {
			ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "Sync Fail.", ExceptionDump.exception2String(e));
			throw e;
		}
	}

	private void syncNo(PeripheryRequest peripheryRequest) {
		mgGlobal.setSysSyncNo(peripheryRequest.getApheader().getXBotSysSyncno());
		mgGlobal.setBranchSyncNo(peripheryRequest.getApheader().getXBotBranchSyncno());
	}

	/**
	 * Builds the request from the caller's header plus the step code, with an empty data body, and
	 * makes a blocking call through a new stub on the shared channel. No deadline is set, so the
	 * call waits as long as the channel allows. A transport failure surfaces as a gRPC runtime
	 * exception, not through errorThrow.
	 */
	private PeripheryResponse send2Fsap(PeripheryRequest peripheryRequest, String dscpt) {
		RqApHeader rqApHeader = RqApHeader.newBuilder()
				.setXBotClientId(peripheryRequest.getApheader().getXBotClientId())
				.setXBotClientSeq(peripheryRequest.getApheader().getXBotClientSeq())
				.setXBotClientDt(peripheryRequest.getApheader().getXBotClientDt())
				.setXBotRequestId(peripheryRequest.getApheader().getXBotRequestId())
				.setXBotSysSyncno(peripheryRequest.getApheader().getXBotSysSyncno())
				.setXBotBranchSyncno(peripheryRequest.getApheader().getXBotBranchSyncno())
				.setXBotRtBatchFlag(BATCHFLAGS).build();
		RqHeader rqHeader = RqHeader.newBuilder().setPrId(peripheryRequest.getPayload().getPyheader().getPrId())
				.setTxCode(G2660).setDscpt(dscpt)
				.setRstinq(peripheryRequest.getPayload().getPyheader().getRstinq())
				.setHcode(peripheryRequest.getPayload().getPyheader().getHcode())
				.setTxcodeFmtid(peripheryRequest.getPayload().getPyheader().getTxcodeFmtid()).build();
		RqPayload rqPayload = RqPayload.newBuilder().setPyheader(rqHeader).setData(ByteString.empty()).build();
		PeripheryRequest request = PeripheryRequest.newBuilder().setApheader(rqApHeader).setPayload(rqPayload).build();
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Send To {}: \n[{}]",
				Constant.FSAP_COMMON_SERVICE.getCode(), request);
		return ServiceGrpc.newBlockingStub(channel).rpcPeriphery(request);
	}

	/**
	 * Reads every value from the payload under key 0, so the reply must carry that entry.
	 */
	public void sy101(PeripheryRequest peripheryRequest) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY101 Sync.");
		PeripheryResponse peripheryResponse = send2Fsap(peripheryRequest, SY101);
		errorThrow(peripheryResponse);
		Integer tbsdy = parse.string2Integer(
				peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap().get(MgName.TBSDY.getCode()));
		Integer nbsdy = parse.string2Integer(
				peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap().get(MgName.NBSDY.getCode()));
		// BATCHDY 不一定有
		Integer batchdy = 0;
		// Missing BATCHDY stays 0, and sy202ForSys takes 0 to mean there is no batch date to look
		// up.
		if (!Objects.isNull(peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap()
				.get(MgName.BATCHDY.getCode()))) {
			batchdy = parse.string2Integer(peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap()
					.get(MgName.BATCHDY.getCode()));
		}
		Short todayctl = parse.string2Short(peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap()
				.get(MgName.TODAYCTL.getCode()));
		Short daytonight = parse.string2Short(peripheryResponse.getPayloadMap().get(0L).getPyheader().getAttributesMap()
				.get(MgName.DAYTONIGHT.getCode()));
		// If any required value parses to null, nothing from this reply is stored. For example, a
		// missing TODAYCTL gives a message showing TODAYCTL:[null], because %d prints null as
		// text.
		if (Objects.isNull(tbsdy) || Objects.isNull(nbsdy) || Objects.isNull(todayctl) || Objects.isNull(daytonight)) {
			throw new TxCtrlException(ErrMsgId.E999.getCode(),
					String.format("%s TBSDY:[%d], NBSDY:[%d], TODAYCTL:[%d], DAYTONIGHT:[%d]", SYNCVAL_ERRMSG, tbsdy,
							nbsdy, todayctl, daytonight));
		}
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TBSDY: [{}], NBSDY: [{}], BATCHDAY: [{}]", tbsdy,
				nbsdy, batchdy);
		mgGlobal.setTbsdy(tbsdy);
		mgGlobal.setNbsdy(nbsdy);
		mgGlobal.setBatchdy(Objects.isNull(batchdy) ? 0 : batchdy);
		mgGlobal.setTodayctl(todayctl);
		mgGlobal.setDaytonight(daytonight);
	}

	public void sy201(PeripheryRequest peripheryRequest) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY201 Sync.");
		PeripheryResponse peripheryResponse = send2Fsap(peripheryRequest, SY201);
		errorThrow(peripheryResponse);
		List<BctlTable> bctlTables = new ArrayList<>();
		// Each payload entry becomes one BctlTable. Attribute names are lower-cased so they match
		// the mapper's field names.
		peripheryResponse.getPayloadMap().forEach((payLoadMapKey, payLoadMapValue) -> {
			Map<String, String> map = new HashMap<>();
			payLoadMapValue.getPyheader().getAttributesMap().forEach((k, v) -> {
				map.put(k.toLowerCase(Locale.TAIWAN), v);
			});
			bctlTables.add(fsapSyncMapper.map2SY201Fld(map));
		});
		// The new list is fully built before the old one is cleared, so a mapping error leaves the
		// previous tables in place.
		mgGlobal.getBctlTables().clear();
		mgGlobal.getBctlTables().addAll(bctlTables);
	}

	/**
	 * Asks for one-day ranges (start equals end) for TBSDY, NBSDY and a non-zero BATCHDY, and
	 * keeps only the first record of each. An empty reply makes get(0) throw. Both dates come from
	 * mgGlobal, so sy101 must run first.
	 */
	public void sy202ForSys(PeripheryRequest peripheryRequest) {
		Map<String, TxBizDate> txBizDateMap = new HashMap<>();
		txBizDateMap.put(MgName.TBSDY.getCode(),
				sy202ForAp(peripheryRequest, String.valueOf(mgGlobal.getTbsdy()), String.valueOf(mgGlobal.getTbsdy()))
						.get(0));
		txBizDateMap.put(MgName.NBSDY.getCode(),
				sy202ForAp(peripheryRequest, String.valueOf(mgGlobal.getNbsdy()), String.valueOf(mgGlobal.getNbsdy()))
						.get(0));
		// BATCHDY 不一定有
		if (mgGlobal.getBatchdy() != 0)
			txBizDateMap.put(MgName.BATCHDY.getCode(),
					sy202ForAp(peripheryRequest, String.valueOf(mgGlobal.getBatchdy()),
							String.valueOf(mgGlobal.getBatchdy())).get(0));
		// The TBSDY record is copied into mgGlobal before the conversions below, which read
		// mgGlobal's date fields.
		fsapSyncMapper.txBizDate2MG(txBizDateMap.get(MgName.TBSDY.getCode()), mgGlobal);
		mgGlobal.setTxBizDateMap(txBizDateMap);

		// rocToBc 民國西元
		mgGlobal.setTbsdyf(dateUtil.rocToBc(mgGlobal.getTbsdy()));
		mgGlobal.setNbsdyf(dateUtil.rocToBc(mgGlobal.getNbsdy()));
		mgGlobal.setNnbsdyf(dateUtil.rocToBc(mgGlobal.getNnbsdy()));
		mgGlobal.setN3bsdyf(dateUtil.rocToBc(mgGlobal.getN3bsdy()));
		mgGlobal.setN4bsdyf(dateUtil.rocToBc(mgGlobal.getN4bsdy()));
		mgGlobal.setN5bsdyf(dateUtil.rocToBc(mgGlobal.getN5bsdy()));
		mgGlobal.setN6bsdyf(dateUtil.rocToBc(mgGlobal.getN6bsdy()));
		mgGlobal.setLbsdyf(dateUtil.rocToBc(mgGlobal.getLbsdy()));
		mgGlobal.setLlbsdyf(dateUtil.rocToBc(mgGlobal.getLlbsdy()));
		mgGlobal.setL3bsdyf(dateUtil.rocToBc(mgGlobal.getL3bsdy()));
		mgGlobal.setL4bsdyf(dateUtil.rocToBc(mgGlobal.getL4bsdy()));
		mgGlobal.setL5bsdyf(dateUtil.rocToBc(mgGlobal.getL5bsdy()));
		mgGlobal.setLmndyf(dateUtil.rocToBc(mgGlobal.getLmndy()));
		mgGlobal.setTmndyf(dateUtil.rocToBc(mgGlobal.getTmndy()));
		mgGlobal.setFnbsdyf(dateUtil.rocToBc(mgGlobal.getFnbsdy()));
		mgGlobal.setLfnbsdyf(dateUtil.rocToBc(mgGlobal.getLfnbsdy()));
	}

	/**
	 * Builds the request like send2Fsap, but also sends SDATE and EDATE, each passed through
	 * formatUtil.pad9 with width 8. Records come back in the iteration order of the payload map.
	 * The list is empty when the reply has no payloads.
	 */
	public List<TxBizDate> sy202ForAp(PeripheryRequest peripheryRequest, String sDate, String eDate) {
		// G2660
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY202 Sync...");
		RqApHeader rqApHeader = RqApHeader.newBuilder()
				.setXBotClientId(peripheryRequest.getApheader().getXBotClientId())
				.setXBotClientSeq(peripheryRequest.getApheader().getXBotClientSeq())
				.setXBotClientDt(peripheryRequest.getApheader().getXBotClientDt())
				.setXBotRequestId(peripheryRequest.getApheader().getXBotRequestId())
				.setXBotSysSyncno(peripheryRequest.getApheader().getXBotSysSyncno())
				.setXBotBranchSyncno(peripheryRequest.getApheader().getXBotBranchSyncno())
				.setXBotRtBatchFlag(BATCHFLAGS).build();
		Map<String, String> attributes = new HashMap<>();
		attributes.put(SDATE, formatUtil.pad9(sDate, 8));
		attributes.put(EDATE, formatUtil.pad9(eDate, 8));
		RqHeader rqHeader = RqHeader.newBuilder().setPrId(peripheryRequest.getPayload().getPyheader().getPrId())
				.setTxCode(G2660).setDscpt(SY202).setRstinq(peripheryRequest.getPayload().getPyheader().getRstinq())
				.setHcode(peripheryRequest.getPayload().getPyheader().getHcode())
				.setTxcodeFmtid(peripheryRequest.getPayload().getPyheader().getTxcodeFmtid())
				.putAllAttributes(attributes).build();
		RqPayload rqPayload = RqPayload.newBuilder().setPyheader(rqHeader).setData(ByteString.empty()).build();
		PeripheryRequest request = PeripheryRequest.newBuilder().setApheader(rqApHeader).setPayload(rqPayload).build();
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Send To {}: [{}]",
				Constant.FSAP_COMMON_SERVICE.getCode(), request);
		// The status is checked before any payload is read, so a failed reply never reaches the
		// mapper.
		PeripheryResponse peripheryResponse = ServiceGrpc.newBlockingStub(channel).rpcPeriphery(request);
		errorThrow(peripheryResponse);
		List<TxBizDate> txBizDates = new ArrayList<>();
		peripheryResponse.getPayloadMap().forEach((payLoadMapKey, payLoadMapValue) -> {
			Map<String, String> map = new HashMap<>();
			payLoadMapValue.getPyheader().getAttributesMap().forEach((k, v) -> {
				map.put(k.toLowerCase(Locale.TAIWAN), v);
			});
			txBizDates.add(fsapSyncMapper.map2TxBizDate(map));
		});
		return txBizDates;
	}

	public void sy203(PeripheryRequest peripheryRequest) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY203 Sync...");
		// Runs the same round trip and mapping pattern as sy201, but for currency records.
		PeripheryResponse peripheryResponse = send2Fsap(peripheryRequest, SY203);
		errorThrow(peripheryResponse);
		List<Curr> currs = new ArrayList<>();
		peripheryResponse.getPayloadMap().forEach((payLoadMapKey, payLoadMapValue) -> {
			Map<String, String> map = new HashMap<>();
			payLoadMapValue.getPyheader().getAttributesMap().forEach((k, v) -> {
				map.put(k.toLowerCase(Locale.TAIWAN), v);
			});
			currs.add(fsapSyncMapper.map2Curr(map));
		});
		// The currency list is replaced only after every record has mapped.
		mgGlobal.getCurrList().clear();
		mgGlobal.getCurrList().addAll(currs);
	}

	public void sy204(PeripheryRequest request) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY204 Sync.");
		PeripheryResponse peripheryResponse = send2Fsap(request, SY204);
		errorThrow(peripheryResponse);
		List<Bctl> bctls = new ArrayList<>();
		peripheryResponse.getPayloadMap().forEach((payLoadMapKey, payLoadMapValue) -> {
			Map<String, String> map = new HashMap<>();
			payLoadMapValue.getPyheader().getAttributesMap().forEach((k, v) -> {
				map.put(k.toLowerCase(Locale.TAIWAN), v);
			});
			// Every record is kept in bctls. Only a record that has a branch number also patches a
			// BctlTable.
			Bctl bctl = fsapSyncMapper.map2Bctl(map);
			if (!Objects.isNull(bctl.getBrno())) {
				// 刷新對應分行的 bctlTable
				Integer brno = parse.string2Integer(bctl.getBrno());
				brno = Objects.isNull(brno) ? 0 : brno;
				BctlTable bctlTable = mgGlobal.getBctlTable(brno);
				// Updates the BctlTable returned by mgGlobal in place, so tables loaded by sy201
				// pick up the SY204 values.
				fsapSyncMapper.tableUpdate2Bctl(bctlTable, bctl);
			}
			bctls.add(bctl);
		});
		// The previous records are cleared only after the whole reply has been processed.
		mgGlobal.getBctls().clear();
		mgGlobal.getBctls().addAll(bctls);
	}

	/**
	 * Not part of sync2MG. It maps the reply into AcctblBus records and only logs them; nothing is
	 * stored in mgGlobal.
	 */
	public void sy205AC(PeripheryRequest request) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "SY205AC Sync.");
		PeripheryResponse peripheryResponse = send2Fsap(request, SY205);
		errorThrow(peripheryResponse);
		List<AcctblBus> acctblBuses = new ArrayList<>();
		peripheryResponse.getPayloadMap().forEach((payLoadMapKey, payLoadMapValue) -> {
			Map<String, String> map = new HashMap<>();
			payLoadMapValue.getPyheader().getAttributesMap().forEach((k, v) -> {
				map.put(k.toLowerCase(Locale.TAIWAN), v);
			});
			acctblBuses.add(fsapSyncMapper.map2AcctblBus(map));
		});
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "{}", acctblBuses);
	}

	/**
	 * Any status other than the success code, including an empty one, throws E999 with the generic
	 * sync message. The reply's own status text is not passed on.
	 */
	private void errorThrow(PeripheryResponse peripheryResponse) {
		if (Boolean.FALSE == FsapSyncStatus.SUCCESS.getCode()
				.equals(peripheryResponse.getApheader().getXBotStatus())) {
			throw new TxCtrlException(ErrMsgId.E999.getCode(), SYNC_ERRMSG);
		}
	}
}
