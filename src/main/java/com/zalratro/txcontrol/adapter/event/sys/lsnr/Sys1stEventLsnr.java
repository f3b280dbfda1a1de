/*
 * Prepares each incoming periphery request before it is traded, as a chain of Spring listeners on
 * Sys1stEvents that run in @Order sequence 0 to 7 and pass state to one another through the event
 * object. sync brings MgGlobal up to date and builds the event's AggregateBuffer. cv2Vo parses the
 * payload bytes into a RequestCase bean, writeFD dumps the request to disk in test profiles, and
 * transaction2Batch prepares batch transactions. The last four listeners are skipped while TxCom's
 * txType is 2; they check the business day, choose the event action and txType, replay a stored
 * response for re-inquiries, and record update or reversal transactions in TXRECMAIN before
 * committing. Later listeners read the buffer and request case set by earlier ones, so the order
 * values must keep that sequence.
 */
package com.zalratro.txcontrol.adapter.event.sys.lsnr;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.event.SysListenerCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys1stEvents;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.adapter.in.sys.RequestNonData;
import com.zalratro.txcontrol.adapter.out.grpc.FsapSync;
import com.zalratro.txcontrol.buffer.AggregateBuffer;
import com.zalratro.txcontrol.buffer.TxCom;
import com.zalratro.txcontrol.buffer.mg.MgGlobal;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.buffer.node.ApiLi;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.flow.ApiFolw;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.TxrecmainBus;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.Env;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.MgName;
import com.zalratro.txcontrol.eum.TxCharsets;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.jpa.entities.impl.TxrecmainId;
import com.zalratro.txcontrol.jpa.svc.TxrecmainService;
import com.zalratro.txcontrol.mapper.FsapSyncMapper;
import com.zalratro.txcontrol.util.close.SafeClose;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.text.format.ProtobufUtils;
import com.zalratro.txcontrol.util.text.format.Text2VoFormatter;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.dataformat.yaml.YAMLFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.math.BigDecimal;
import java.util.Map;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.mapstruct.factory.Mappers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.event.EventListener;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.yaml.snakeyaml.Yaml;

/**
 * Keeps no per-request state in its fields: the injected mgGlobal is read by every request this
 * bean handles, and everything specific to one request lives on the Sys1stEvents instance or in
 * ThreadVariable.
 */
@Slf4j
@Component
public class Sys1stEventLsnr extends SysListenerCase {

	/** The Constant UNDERLINE. */
	private static final String UNDERLINE = "_";

	/** The Constant EXT. */
	private static final String EXT = ".txt";
	
	/** The Constant ISRSTINQ. */
	private static final String ISRSTINQ = "1";
	
	/**
	 * Classpath resource name of the YAML map that sync loads instead of calling FSAP when the
	 * profile is LOCAL or fsapSyncFg is off.
	 */
	private static final String FD = "MgGlobal.yml";
	
	/**
	 * Active profile, compared with Env codes: LOCAL selects the YAML sync and skips the
	 * business-day check, and only DEV, UAT and SIT write FD dump files.
	 */
	@Value("${spring.profiles.active}")
	private String env;
	
	/**
	 * Default doubleLine put on TxCom, "1" when unset; a non-blank PR_VAR1 attribute in the
	 * request header overrides it for that request only.
	 */
	@Value("${spring.doubleLine:1}")
	private String doubleLine;
	
	/**
	 * Root folder for FD dumps; blank turns dumping off. The date string is appended with no
	 * separator, so the value needs a trailing separator for the date folder to sit inside it.
	 */
	@Value("${request.FD:}")
	private String requestFDPath;
	
	/**
	 * When false, insertTxrecapiIn skips the TXRECMAIN insert, yet chkTx still runs its duplicate
	 * check and commits.
	 */
	@Value("${spring.application.rec:true}")
	private boolean recFg;
	
	/**
	 * When false, sync loads MgGlobal from the FD YAML resource as in LOCAL and never calls
	 * fsapSync.sync2MG.
	 */
	@Value("${spring.application.fsapSyncFg:true}")
	private boolean fsapSyncFg;
	
	@Value("${spring.application.pt:false}")
	private boolean pt;
	
	/** The Txrecmain service. */
	@Autowired
	private TxrecmainService txrecmainService;
	
	/** The Mg global. */
	@Autowired
	private MgGlobal mgGlobal;
	
	/** The Fsap sync. */
	@Autowired
	private FsapSync fsapSync;
	
	/** The Api folw. */
	@Autowired
	private ApiFolw apiFolw;
	
	/** The date util. */
	@Autowired
	private DateUtil dateUtil;

    /**
     * Converts between protobuf and JSON: the request is stored as JSON in cin, and a stored cout
     * JSON is turned back into the response on re-inquiry.
     */
    @Autowired
    private ProtobufUtils protobufUtils;

	/** The Fsap sync mapper. */
	private final FsapSyncMapper fsapSyncMapper = Mappers.getMapper(FsapSyncMapper.class);
	
	/**
	 * Sync.
	 *
	 * @param events the events
	 */
	@Order(0)
	@EventListener(classes = {Sys1stEvents.class})
	public void sync(final Sys1stEvents events) {
		// 與FSAP同步 SYSSYNCNO BRCHSYNCNO
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "sync.");
		// Logs the sync numbers from the request header beside the ones held in mgGlobal; the else
		// branch below compares the same pairs to decide whether FSAP must be called.
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "XBotSysSyncno    : [{}], [{}]", events.getPeripheryRequest().getApheader().getXBotSysSyncno(), mgGlobal.getSysSyncNo());
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "XBotBranchSyncno : [{}], [{}]", events.getPeripheryRequest().getApheader().getXBotBranchSyncno(), mgGlobal.getBranchSyncNo());
		
		try {
			// Per-thread values for this request; the batch check after the buffer is built reads
			// OBFG back from here, so these must be set first.
			ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), events.getPeripheryRequest().getPayload().getCharsets());
			ThreadVariable.setObject(TxFormat.FORMAT.getCode(), events.getPeripheryRequest().getPayload().getFormat());
			ThreadVariable.setObject(Constant.OBFG.getCode(), events.getPeripheryRequest().getApheader().getXBotRtBatchFlag());
			
			// 與FSAP同步 SYSSYNCNO BRCHSYNCNO
			if(Env.LOCAL.getCode().equals(env) || !fsapSyncFg) {
				final Yaml yaml = new Yaml();
				InputStream inputStream = null;
				try {
					// With no class loader the listener returns at once, leaving the event without
					// an AggregateBuffer.
					if(Objects.isNull(getClass().getClassLoader())) {
						return;
					}
					inputStream = getClass().getClassLoader().getResourceAsStream(FD);
					// TXBIZDATE.
					fsapSyncMapper.updateMgGlobal((Map<String, Object>) yaml.loadAs(inputStream, Map.class), fsapSync.getMgGlobal());
					// Closed here and again in the catch so the stream is released on both paths.
					SafeClose.close(inputStream);
				} catch (final Exception e) {
		        	SafeClose.close(inputStream);
					ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Read Local MgGlobal Error...\n{}", ExceptionDump.exception2String(e));
				}
			} else {
				// FSAP is called only when a held sync number is blank or a header number differs
				// from it; e.g. header sys "0007" against held "0006" triggers a sync, while two
				// equal non-blank pairs skip the call.
				if (Objects.isNull(mgGlobal.getSysSyncNo()) || mgGlobal.getSysSyncNo().trim().isEmpty()
					|| Objects.isNull(mgGlobal.getBranchSyncNo()) || mgGlobal.getBranchSyncNo().trim().isEmpty()
			   		|| !events.getPeripheryRequest().getApheader().getXBotSysSyncno().equals(mgGlobal.getSysSyncNo())
			   		|| !events.getPeripheryRequest().getApheader().getXBotBranchSyncno().equals(mgGlobal.getBranchSyncNo())) {
					try {
						fsapSync.sync2MG(events.getPeripheryRequest());
					} catch (Exception e) {
						// Puts an empty buffer on the event before rethrowing, so the event still
						// holds a non-null AggregateBuffer after the error.
						events.setAggregateBuffer(new AggregateBuffer(new MgGlobal(), new TxCom()));
						ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Sync Fsap Error...\n{}", ExceptionDump.exception2String(e));
						throw e;
					}
				}
			}
			
			// Built only after the sync step so the per-request MgGlobal and TxCom are derived
			// from the latest values in mgGlobal.
			events.setAggregateBuffer(new AggregateBuffer(fsapSyncMapper.newMgGlobal(mgGlobal), fsapSyncMapper.mg2Txcom(mgGlobal)));
			// 批次 把批次的運作日帶入
			if(Constant.BATCH.getCode().equals(ThreadVariable.getObject(Constant.OBFG.getCode()))) {
				// Batch runs apply the BATCHDY entry of the business-date map to the request's
				// TxCom.
				fsapSyncMapper.updateTxCom(mgGlobal.getTxBizDateMap().get(MgName.BATCHDY.getCode()), events.getAggregateBuffer().getTxCom());
			}
			
			// Local variable shadows the field so the per-request override never changes the
			// configured default.
			String doubleLine = this.doubleLine;
			if(!Objects.isNull(events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get("PR_VAR1")) 
					&& !events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get("PR_VAR1").trim().isEmpty()) {
				doubleLine = events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get("PR_VAR1");
			}
			events.getAggregateBuffer().getTxCom().setDoubleLine(doubleLine);
			events.getAggregateBuffer().getTxCom().setBatchFg(events.getPeripheryRequest().getApheader().getXBotRtBatchFlag());
			events.getAggregateBuffer().getTxCom().setRunType(events.getPeripheryRequest().getPayload().getPyheader().getRuntype());
			
			if(!Objects.isNull(events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(MgName.AHCODE.getCode())) 
					&& !events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(MgName.AHCODE.getCode()).trim().isEmpty()) {
				// A non-numeric AHCODE throws NumberFormatException, which the outer catch turns
				// into E999; a missing or blank one gives 0.
				events.getAggregateBuffer().getTxCom().setAhcode(Integer.parseInt(events.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(MgName.AHCODE.getCode())));
			} else {
				events.getAggregateBuffer().getTxCom().setAhcode(0);
			}
			
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "TxCom: {}", events.getAggregateBuffer().getTxCom());
		} catch (final Exception e) {
			// Every failure in this listener, including the rethrown FSAP error, surfaces as E999.
			throw new TxCtrlException(ErrMsgId.E999.getCode(), "AP端與FSAP平台同步失敗", e);
		}
	}
	
	/**
	 * C v 2 vo.
	 *
	 * @param events the events
	 */
	@Order(1)
	@EventListener(classes = {Sys1stEvents.class})
	public void cv2Vo(final Sys1stEvents events) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "cv2vo.");
		// Stays null until a format bean is found; the empty-data batch path returns earlier with
		// a RequestNonData instead.
		RequestCase requestCase = null;
		Text2VoFormatter text2VoFormatter = ApplicationContextUtil.getText2VoFormatter();
		byte[] data = events.getPeripheryRequest().getPayload().getData().toByteArray();
		// An empty payload marks the transaction as TXTYPE_OTH and forward; it still goes through
		// a format bean unless the batch or async rule below applies.
		if(Objects.isNull(data) || data.length <= 0) {
			events.getAggregateBuffer().getTxCom().setTxType(Integer.parseInt(Constant.TXTYPE_OTH.getCode()));
			events.setEventAction(EventAction.TRADE_FORWARD);
			ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "{}", ApplicationContextUtil.isBeanDefinition(events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid()));
			// Batch or async requests with empty data and a blank or unknown format id get a
			// RequestNonData whose label is filled from the client sequence by position, e.g.
			// "001123400000005" gives kinbr "001", trmseq "1234" and, with 15 or more characters,
			// txtno "00000005". A non-blank sequence must hold at least 7 characters.
			if((events.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode()) || 
					events.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode())) && 
					(events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid().trim().isEmpty() 
							|| !ApplicationContextUtil.isBeanDefinition(events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid()))) {
				RequestNonData requestNonData = new RequestNonData();
				requestNonData.setLabel(new RequestLabelFas());
				text2VoFormatter.format(data, requestNonData);
				if(!events.getPeripheryRequest().getApheader().getXBotClientSeq().trim().isEmpty()) {
					requestNonData.getLabel().setKinbr(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(0, 3));
			        requestNonData.getLabel().setTrmseq(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(3, 7));
			        if(events.getPeripheryRequest().getApheader().getXBotClientSeq().trim().length() >= 15) {
			        	requestNonData.getLabel().setTxtno(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(7, 15));
			        }
				}
				events.setRequestCase(requestNonData);
				return;
			}
		}
		try {
			// The format id is used as a Spring bean name; a missing bean or one that is not a
			// RequestCase ends the request with E692.
			requestCase = (RequestCase) ApplicationContextUtil.getBean(events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid());
        } catch (final Exception ex) {
            throw new TxCtrlException(ErrMsgId.E692.getCode(), "無此電文格式", ex);
        }
		try {
			text2VoFormatter.format(data, requestCase);
			
			// Same client-sequence split as above, for batch or async requests with empty data
			// whose format id does name a bean; the type is set to TXTYPE_OTH again.
			if((events.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode()) || 
					events.getPeripheryRequest().getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode())) && 
					(Objects.isNull(data) || data.length <= 0) && !events.getPeripheryRequest().getApheader().getXBotClientSeq().trim().isEmpty()) {
		        requestCase.getLabel().setKinbr(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(0, 3));
		        requestCase.getLabel().setTrmseq(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(3, 7));
		        if(events.getPeripheryRequest().getApheader().getXBotClientSeq().trim().length() >= 15) {
		        	requestCase.getLabel().setTxtno(events.getPeripheryRequest().getApheader().getXBotClientSeq().substring(7, 15));
		        }
				events.getAggregateBuffer().getTxCom().setTxType(Integer.parseInt(Constant.TXTYPE_OTH.getCode()));
			}
        } catch (final Exception ex) {
            // Parse or label errors here also map to E692, but with a message pointing at the
            // request content.
            throw new TxCtrlException(ErrMsgId.E692.getCode(), "電文內容有誤，請檢查上行電文", ex);
        }
        events.setRequestCase(requestCase);
	}
	
	@Order(2)
	@EventListener(classes = {Sys1stEvents.class})
	public void writeFD(final Sys1stEvents events) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "write FD.");
		// Dumps only in DEV, UAT and SIT; any other profile, LOCAL included, returns before
		// touching the disk.
		if(!Env.DEV.getCode().equals(env) && !Env.UAT.getCode().equals(env) && !Env.SIT.getCode().equals(env)) {
			return;
		}
		FileOutputStream fos = null;
		OutputStreamWriter osw = null; // NOSONAR
		Writer writer = null; // NOSONAR
		
		// Defaults cover a missing request case or label; a label with blank kinbr or trmseq stops
		// the dump instead.
		String kinbr = Constant.DEF_KINBR.getCode();
		String trmseq = Constant.DEF_TRMSEQ.getCode();
		
		String fmtid = events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid();
		
		if(!Objects.isNull(events.getRequestCase()) && !Objects.isNull(events.getRequestCase().getLabel())) {
			kinbr = events.getRequestCase().getLabel().getKinbr();
			trmseq = events.getRequestCase().getLabel().getTrmseq();
			if(Objects.isNull(kinbr) || kinbr.trim().isEmpty() || Objects.isNull(trmseq) || trmseq.trim().isEmpty()) {
				ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "kinbr: [{}], trmseq: [{}], go return.", kinbr, trmseq);
				return;
			}
		}

		// Falls back to the transaction code when no format id was sent, so the file still gets a
		// name prefix.
		if(Objects.isNull(fmtid) || fmtid.trim().isEmpty()) {
			fmtid = events.getPeripheryRequest().getPayload().getPyheader().getTxCode();
		}
		
		try {
			// Resulting layout is root+date / kinbr+trmseq / fmtid_time.txt, each folder made with
			// mkdir, one level at a time.
			String dateNow = dateUtil.getNowStringBc();
			
			if(!requestFDPath.trim().isEmpty()) {
				File fileFDPath = new File(requestFDPath);
				if(!fileFDPath.exists()) {
					fileFDPath.mkdir();
				}
				fileFDPath = new File(requestFDPath + dateNow);
				if(!fileFDPath.exists()) {
					fileFDPath.mkdir();
				}
				final File dateFDPath = fileFDPath;
				// kinbr and trmseq come from the request, so this folder must sit exactly one
				// level under the date folder; values holding separators or ".." end the dump.
				fileFDPath = new File(requestFDPath + dateNow + File.separator + kinbr + trmseq);
				if(!isDirectChild(dateFDPath, fileFDPath)) {
					ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "kinbr: [{}], trmseq: [{}], invalid FD path, go return.", kinbr, trmseq);
					return;
				}
				if(!fileFDPath.exists()) {
					fileFDPath.mkdir();
				}
				File fileFD = new File(requestFDPath + dateNow + File.separator + kinbr + trmseq + File.separator +
                        fmtid + UNDERLINE + dateUtil.getNowStringTime(true) + EXT);
				// Same check for the file, whose name embeds fmtid from the request header.
				if(!isDirectChild(fileFDPath, fileFD)) {
					ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "fmtid: [{}], invalid FD path, go return.", fmtid);
					return;
				}
				fos = new FileOutputStream(fileFD);
				osw = new OutputStreamWriter(fos);
				writer = new BufferedWriter(osw);
				// Content is the request's toString followed by mgGlobal as YAML, written in the
				// platform default charset since the writer is given none.
				writer.write(events.getPeripheryRequest().toString());
				ObjectMapper mapper = new ObjectMapper(new YAMLFactory());
				writer.write(mapper.writeValueAsString(this.mgGlobal));
				writer.flush();
			}
		} catch (final Exception e) {
			// Dump errors, including IOException from the path checks, are only logged and never
			// stop the request.
			ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), ExceptionDump.exception2String(e));
		}finally {
			// Each layer is closed on its own, so fos is still released when the writer or osw was
			// never created.
			SafeClose.close(writer);
			SafeClose.close(osw);
			SafeClose.close(fos);
		}
	}
	
	/**
	 * True only when the canonical parent of child equals the canonical dir, with ".." and links
	 * resolved; e.g. dir /fd/D with child /fd/D/001/../x gives parent /fd/D and passes, while
	 * /fd/D/../x gives /fd and fails. A child with no parent yields false; canonicalisation
	 * IOException goes to the caller.
	 */
	private static boolean isDirectChild(final File dir, final File child) throws IOException {
		final File parent = child.getCanonicalFile().getParentFile();
		return !Objects.isNull(parent) && parent.equals(dir.getCanonicalFile());
	}
	
	/**
	 * Transaction 2 batch.
	 *
	 * @param events the events
	 */
	@Order(3)
	@EventListener(classes = {Sys1stEvents.class})
	public void transaction2Batch(final Sys1stEvents events) {
		// 批次 初始化 baseTransaction
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "transaction2Batch : [{}]", Constant.BATCH.getCode().equals(events.getPeripheryRequest().getApheader().getXBotRtBatchFlag()));
		// Only batch requests get their base transaction marked batch and reinitialised; others
		// leave it untouched.
		if(Constant.BATCH.getCode().equals(events.getPeripheryRequest().getApheader().getXBotRtBatchFlag())) {
			events.getBaseTransaction().setBatch(true);
			events.getBaseTransaction().newInit();
		}
	}
	
	/**
	 * Check FEPDD.
	 *
	 * @param event the event
	 */
	@Order(4)
	@EventListener(classes = {Sys1stEvents.class}, condition="#event.getAggregateBuffer().getTxCom().getTxType() != 2")
	public void checkFEPDD(final Sys1stEvents event) {
		// TBSDY and NBSDY are reduced to their last two digits, e.g. a value of 12345 gives "45";
		// values shorter than two characters become BLANK.
		final String tbsdy = String.valueOf(mgGlobal.getTbsdy());
		final String nbsdy = String.valueOf(mgGlobal.getNbsdy());

		final String tbsdd = tbsdy.length() >= 2?tbsdy.substring(tbsdy.length() - 2):Constant.BLANK.getCode();
		final String nbsdd = nbsdy.length() >= 2?nbsdy.substring(nbsdy.length() - 2):Constant.BLANK.getCode();
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "FEDD : [{}], TBSDD[{}]", event.getRequestCase().getLabel().getFepdd(), tbsdd);

		// LOCAL skips both the check and the date mapping below, so TxCom keeps the dates set in
		// sync.
		if(Env.LOCAL.getCode().equals(env)) return; // NOSONAR

		// Online requests must carry a fepdd equal to one of the two day values, otherwise E622;
		// batch requests skip this check.
		if(!Constant.BATCH.getCode().equals(event.getPeripheryRequest().getApheader().getXBotRtBatchFlag()) && 
				!((event.getRequestCase().getLabel().getFepdd().equals(tbsdd)) || 
				 (event.getRequestCase().getLabel().getFepdd().equals(nbsdd)))) {
			// 本次日狀態不符
			throw new TxCtrlException(ErrMsgId.E622.getCode(), String.format("本次日狀態不符, FEDD: [%1$s], TBSDD: [%2$s], NBSDD: [%3$s]", event.getRequestCase().getLabel().getFepdd(), tbsdd, nbsdd));
		}
		// A fepdd matching the TBSDY day maps the TBSDY business date into TxCom; anything else,
		// including a batch fepdd matching neither, maps NBSDY.
		if(!event.getRequestCase().getLabel().getFepdd().equals(tbsdd)) {
			fsapSyncMapper.txBizDate2TxCom(mgGlobal.getTxBizDateMap().get(MgName.NBSDY.getCode()), event.getAggregateBuffer().getTxCom());
		} else {
			fsapSyncMapper.txBizDate2TxCom(mgGlobal.getTxBizDateMap().get(MgName.TBSDY.getCode()), event.getAggregateBuffer().getTxCom());
		}
	}

	/**
	 * Checks if is update.
	 *
	 * @param event the event
	 */
	@Order(5)
	@EventListener(classes = {Sys1stEvents.class}, condition="#event.getAggregateBuffer().getTxCom().getTxType() != 2")
	public void isUpdate(final Sys1stEvents event) {
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Isupd?.");
		
		// Forward is the default action; the reversal rule below may override it, and later
		// listeners can change it again.
		event.setEventAction(EventAction.TRADE_FORWARD);
		final Map<String, ApiLi> apiMap = apiFolw.getApiMap();
		// Each txCode must have an entry in the API flow map; without one the request fails with
		// E692.
		if(Objects.isNull(apiMap.get(event.getPeripheryRequest().getPayload().getPyheader().getTxCode()))){
			throw new TxCtrlException(ErrMsgId.E692.getCode(), "無此電文格式設定檔");
		}

		if(Constant.UPDATE.getCode().equals(apiMap.get(event.getPeripheryRequest().getPayload().getPyheader().getTxCode()).getTxType())) {
			event.getAggregateBuffer().getTxCom().setTxType(Integer.parseInt(Constant.TXTYPE_UPD.getCode()));
		}
		
		// A trmseq equal to TRMSEQ6000 means reversal, which overrides an update type set above;
		// the untrimmed value is compared here, while chkTx trims it. mttpseq must be numeric,
		// since parseInt below throws otherwise.
		if(Constant.TRMSEQ6000.getCode().equals(event.getRequestCase().getLabel().getTrmseq())) {
			event.setEventAction(EventAction.TRADE_REVERSE);
			event.getAggregateBuffer().getTxCom().setTxType(Integer.parseInt(Constant.TXTYPE_REVERS.getCode()));
		}
		
		// api 應用會用到mttp試輯做流水號
		event.getAggregateBuffer().getTxCom().setMttpcnt(Integer.parseInt(event.getRequestCase().getLabel().getMttpseq()));
	}

	/**
	 * Find re set.
	 *
	 * @param event the event
	 */
	@Order(6)
	@EventListener(classes = {Sys1stEvents.class}, condition="#event.getAggregateBuffer().getTxCom().getTxType() != 2")
	public void findReSet(final Sys1stEvents event) {
		// Under this listener's condition the first clause is always true, so it goes on only for
		// update transactions whose rstinq is "1".
		if(event.getAggregateBuffer().getTxCom().getTxType() != 2 && 
				!(event.getAggregateBuffer().getTxCom().isTxTypeUpd() 
				&& ISRSTINQ.equals(event.getPeripheryRequest().getPayload().getPyheader().getRstinq()))) return ;// NOSONAR
		
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "FIND_RESET");
		
		RequestCase requestCase = event.getRequestCase();
		
		// Key is the TBSDYF business date plus the label's kinbr, trmseq, txtno and mttpseq.
		TxrecmainBus txrecmainBus = txrecmainService.findById(new TxrecmainId(event.getAggregateBuffer().getTxCom().getTbsdyf(),
				requestCase.getLabel().getKinbr(), requestCase.getLabel().getTrmseq() , requestCase.getLabel().getTxtno(), requestCase.getLabel().getMttpseq()));
		
		// A re-inquiry with no original record fails with E090, listing the full key.
		if(Objects.isNull(txrecmainBus)) {
			throw new TxCtrlException(ErrMsgId.E090.getCode(), "無（原）交易記錄 ENTDY : ["+event.getAggregateBuffer().getTxCom().getTbsdyf()
						+"], KINBR : [" + requestCase.getLabel().getKinbr() + "], TRMSEQ : [" + requestCase.getLabel().getTrmseq() + 
					"], TXTNO : [" + requestCase.getLabel().getTxtno() + "], MTTPSEQ : [" + requestCase.getLabel().getMttpseq() + "]");
		}
		
		// The stored outgoing JSON becomes this request's response and the action turns to RSTINQ,
		// so the stored result is returned instead of running the trade again.
		event.setPeripheryResponse(protobufUtils.json2ProtoResponse(txrecmainBus.getCout()));
		event.setEventAction(EventAction.RSTINQ);
	}
	
	/**
	 * Chk TX.
	 *
	 * @param event the event
	 */
	@Order(7)
	@EventListener(classes = {Sys1stEvents.class}, condition="#event.getAggregateBuffer().getTxCom().getTxType() != 2")
	public void chkTx(final Sys1stEvents event) {
		// For inquiries carrying a non-blank lazy query token, the user id and paging attributes
		// are copied into the label; an absent attribute sets null.
		if(event.getAggregateBuffer().getTxCom().isTxTypeInq() && 
				!Objects.isNull(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(Constant.LAZY_QUERY_TOKENID.getCode())) && 
					!event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(Constant.LAZY_QUERY_TOKENID.getCode()).trim().isEmpty()) {
			event.getRequestCase().getLabel().setUserId(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(Constant.USER_ID.getCode()));
			event.getRequestCase().getLabel().setPageNo(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(Constant.PAGE_NO.getCode()));
			event.getRequestCase().getLabel().setPageSize(event.getPeripheryRequest().getPayload().getPyheader().getAttributesMap().get(Constant.PAGE_SIZE.getCode()));
		}
		// 重送交易不走重送流程
		if(!Constant.TRMSEQ6000.getCode().equals(event.getRequestCase().getLabel().getTrmseq().trim()) && 
				!(event.getAggregateBuffer().getTxCom().isTxTypeUpd() && !ISRSTINQ.equals(event.getPeripheryRequest().getPayload().getPyheader().getRstinq()))) return ;// NOSONAR

		// Reached only when the trimmed trmseq equals TRMSEQ6000 or the type is update with rstinq
		// other than "1".
		ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "chkTx");
		
		RequestCase requestCase = event.getRequestCase();
		
		// Same five-part key as findReSet, except kinbr is passed with fifteen spaces appended.
		TxrecmainBus txrecmainBus = txrecmainService
				.findById(new TxrecmainId(event.getAggregateBuffer().getTxCom().getTbsdyf(),
						requestCase.getLabel().getKinbr() + "               ", requestCase.getLabel().getTrmseq(),
						requestCase.getLabel().getTxtno(), requestCase.getLabel().getMttpseq()));
		
		// An existing row means the sequence was already used: E259. Otherwise the row is inserted
		// and then the base transaction committed.
		if(!Objects.isNull(txrecmainBus)) {
			throw new TxCtrlException(ErrMsgId.E259.getCode(), "交易序號重複 : [" + event.getAggregateBuffer().getTxCom().getTbsdyf() + "-" + requestCase.getLabel().getKinbr()
						+"-" + requestCase.getLabel().getTrmseq() +"-" + requestCase.getLabel().getTxtno()  +"-" + requestCase.getLabel().getMttpseq());
		}
		
		// 將電文資訊寫入txrecMain
		insertTxrecmain(event);
		
		// commit
		event.getBaseTransaction().commit();
	}
	
	/**
	 * Insert txrecmain.
	 *
	 * @param events the events
	 */
	private void insertTxrecmain(final Sys1stEvents events) {
		// Fields come from the TxCom date, the parsed label and the header codes; CURNM is given
		// the currency code. txamt, caldy and caltm must be numeric strings, otherwise BigDecimal
		// or parseInt throws.
		TxrecmainBus txrecmainBus = new TxrecmainBus();
		// entdy
		txrecmainBus.setEntdy(events.getAggregateBuffer().getTxCom().getTbsdyf());
		// 'kinbr'
		txrecmainBus.setKinbr(events.getRequestCase().getLabel().getKinbr());
		// 'trmseq'
		txrecmainBus.setTrmseq(events.getRequestCase().getLabel().getTrmseq());
		// 'txtno'
		txrecmainBus.setTxtno(events.getRequestCase().getLabel().getTxtno());
		// 'mttpseq'
		txrecmainBus.setMttpseq(events.getRequestCase().getLabel().getMttpseq());
		// 'orgkin' 
		txrecmainBus.setOrgkin(events.getRequestCase().getLabel().getOrgkin());
		// 'orgtrm'
		txrecmainBus.setOrgtrm(events.getRequestCase().getLabel().getOrgtrm());
		// 'orgtno'
		txrecmainBus.setOrgtno(events.getRequestCase().getLabel().getOrgtno());
		// 'TLRNO'
		txrecmainBus.setTlrno(events.getRequestCase().getLabel().getTlrno());
		// 'APICODE
		txrecmainBus.setApicode(events.getPeripheryRequest().getPayload().getPyheader().getTxCode());
		// 'TRMTYPE'
		txrecmainBus.setTrmtype(events.getRequestCase().getLabel().getTrmtyp());
			
		// 'mrkey'
		txrecmainBus.setMrkey(events.getRequestCase().getLabel().getMrkey());
		// 'CURCD'
		txrecmainBus.setCurcd(events.getRequestCase().getLabel().getCurcd());
		// 'CURNM'
		txrecmainBus.setCurnm(events.getRequestCase().getLabel().getCurcd()); //先給幣別 應該要有個表對應幣別
		// 'TXAMT'
		txrecmainBus.setTxamt(new BigDecimal(events.getRequestCase().getLabel().getTxamt()));
		// 'SUPNO'
		txrecmainBus.setSupno(events.getRequestCase().getLabel().getSupno());
		// 'HCODE'
		txrecmainBus.setHcode(events.getRequestCase().getLabel().getHcode());		
		// 'CALDATE'
		txrecmainBus.setCaldate(Integer.parseInt(events.getRequestCase().getLabel().getCaldy()));
		// 'CALTIME'
		txrecmainBus.setCaltime(Integer.parseInt(events.getRequestCase().getLabel().getCaltm()));
		// 'fmtid'
		txrecmainBus.setFmtid(events.getPeripheryRequest().getPayload().getPyheader().getTxcodeFmtid());
		// Adds the request JSON and stores the row.
		insertTxrecapiIn(events, txrecmainBus);
	}
	
	/**
	 * Insert txrecapi in.
	 *
	 * @param events        the events
	 * @param txrecmainBus the txrecmain bus
	 */
	private void insertTxrecapiIn(final Sys1stEvents events, final TxrecmainBus txrecmainBus) {
		String json = null;
        try {
			// The whole periphery request is stored as JSON; a conversion failure becomes E692
			// with the cause's message appended.
			json = protobufUtils.proto2Json(events.getPeripheryRequest());
		} catch (final Exception ex) {
			throw new TxCtrlException(ErrMsgId.E692.getCode(), "電文內容有誤，請檢查上行電文。" + ex.getMessage(), ex);
		}

        txrecmainBus.setCin(json);

        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "Insert TXRECMAIN : {}", txrecmainBus.toString());
        
        // The row is logged either way; with recFg off nothing is stored.
        if(recFg) {
        	txrecmainService.insert(txrecmainBus);
        }
	}

}
