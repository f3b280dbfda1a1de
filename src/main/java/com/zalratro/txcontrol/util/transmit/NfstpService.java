/*
 * Sends a request record to a remote runtime over gRPC as a framed byte message and maps each
 * returned payload back into response objects. Each send first opens a new transaction, then
 * builds the client DTO. Building it stamps the label with today's date and a transaction number
 * drawn from a freshly inserted id row, commits, and frames the formatted body. Replies are parsed
 * per payload, and an error code either throws or yields the error bean. The frame sequence
 * counter is static, so every instance of this prototype bean shares it.
 */
package com.zalratro.txcontrol.util.transmit;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RsPayload;
import com.zalratro.txcontrol.adapter.RequestNsftpCase;
import com.zalratro.txcontrol.adapter.ResponseNfstpCase;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.entities.NfstpuidBus;
import com.zalratro.txcontrol.dto.grpcclient.GrpcClientDto;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.jpa.svc.NfstpuidService;
import com.zalratro.txcontrol.jpa.transaction.BaseTransaction;
import com.zalratro.txcontrol.util.close.SafeClose;
import com.zalratro.txcontrol.util.date.DateUtil;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;
import com.zalratro.txcontrol.util.text.convert.HexConvert;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.zalratro.txcontrol.util.text.format.Text2VoFormatter;
import com.zalratro.txcontrol.util.text.format.Vo2TextFormatter;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicInteger;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Component
@Scope("prototype")
@lombok.extern.slf4j.Slf4j
public class NfstpService {

	@Autowired
	private BaseTransaction baseTransaction;
	@Autowired
	private GrpcClientService grpcClientService;
	@Autowired
	private Vo2TextFormatter vo2TextFormatter;
	@Autowired
	private Text2VoFormatter text2VoFormatter;
	@Value("${spring.application.name:}")
	private String applicationName;
	@Autowired
	private AstarUtils astarUtils;
	@Autowired
	private DateUtil dateUtil;
	@Autowired
	private FormatUtil formatUtil;
	@Autowired
	private NfstpuidService nfstpuidService;

	private void newTransaction() {
		baseTransaction.setTxFg(true);
		baseTransaction.newInit();
	}

	/**
	 * Returns one response bean per payload; the null output target selects the path that looks up
	 * a bean by message code.
	 */
	public List<ResponseNfstpCase> sendNfstp(RequestNsftpCase requestNsftpCase) {
		newTransaction();
		return genResponse(grpcClientService.send(genGrpcClientDto(requestNsftpCase)), null);
	}

	/**
	 * Formats successful payloads straight into nfstpOut and returns nothing; an error message
	 * code throws LogicException instead.
	 */
	public <T> void sendNfstp(RequestNsftpCase requestNsftpCase, T nfstpOut) {
		newTransaction();
		genResponse(grpcClientService.send(genGrpcClientDto(requestNsftpCase)), nfstpOut);
	}

	private GrpcClientDto genGrpcClientDto(RequestNsftpCase requestNsftpCase) {

		requestNsftpCase.getLabel().setTbsdy(dateUtil.getNowStringBc());
		// Inserts a new row and takes the nfstpid of the row findTop returns as the running part
		// of the transaction number.
		nfstpuidService.insert(new NfstpuidBus());
		NfstpuidBus nfstpuidBus = nfstpuidService.findTop();
		// Transaction number is date + application code (pad9 to 3) + id (pad9 to 9); e.g.
		// application name "AB" gives code 28.
		requestNsftpCase.getLabel().setTxtno(requestNsftpCase.getLabel().getTbsdy()
				+ formatUtil.pad9(String.valueOf(letterToNumber(applicationName)), 3)
				+ formatUtil.pad9(String.valueOf(nfstpuidBus.getNfstpid()), 9));
		ApLogHelper.info(log, false, LogType.UTIL.getCode(), "NSFTP TXTNO: [{}]", requestNsftpCase.getLabel().getTxtno());
		// 外呼前都做提交
		baseTransaction.commitEnd();

		GrpcClientDto grpcClientDto = new GrpcClientDto();
		grpcClientDto.setMode(Constant.GRPC_CLIENT_MODE_BYT.getCode());
		grpcClientDto.setServerid(Constant.FSAP_RUNTIME.getCode());
		grpcClientDto.setCharsets(Charsets.BUR);
		grpcClientDto.setFormat(Format.TEXT);
		grpcClientDto.setBytes(genData(requestNsftpCase));
		return grpcClientDto;
	}

	private byte[] genData(RequestNsftpCase requestNsftpCase) {
		ByteArrayOutputStream uniToEbc = new ByteArrayOutputStream();
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try {
			uniToEbc.write(vo2TextFormatter.formatRB(requestNsftpCase));

			byte[] msg_0 = new byte[] { 0x0F, 0x0F, 0x0F };
			// Length field counts the body plus the 12 header bytes (3+3+1+3+2), written as six
			// zero-padded digits, e.g. a 100-byte body gives "000112". genResponse skips the same
			// 12 bytes.
			byte[] msg_1 = HexConvert.hexString2Bytes(String.format("%06d", uniToEbc.toByteArray().length + 12));
			byte[] msg_2 = new byte[] { 0x01 };
			byte[] msg_3 = astarUtils.string2Byte(getNextSeq());
			byte[] msg_4 = new byte[] { 0x0E, 0x0F };
			baos.write(msg_0);
			baos.write(msg_1);
			baos.write(msg_2);
			baos.write(msg_3);
			baos.write(msg_4);
			baos.write(uniToEbc.toByteArray());
			// end-of-message marker
			baos.write(0x03);
			return baos.toByteArray();
		} catch (Exception e) {
			throw new LogicException(ErrMsgId.E999.getCode(), e.getMessage());
		} finally {
			uniToEbc.reset();
			SafeClose.close(uniToEbc);
			baos.reset();
			SafeClose.close(baos);
		}
	}

	private <T> List<ResponseNfstpCase> genResponse(PeripheryResponse peripheryResponse, T nfstpOut) {
		List<ResponseNfstpCase> responseNfstpCases = new ArrayList<>();
		Map<Long, RsPayload> payloadMap = peripheryResponse.getPayloadMap();
		payloadMap.forEach((k, v) -> {
			byte[] data = v.getData().toByteArray();
			// The header is skipped before decoding; the message code is the five characters at
			// offsets 15 to 19 of the decoded text.
			String message = astarUtils.byte2String(Arrays.copyOfRange(data, 12, data.length));
			String msgCode = message.substring(15, 20);
			ResponseNfstpCase responseNfstpCase = null;

			// A first code character matching TXRESULT_E or TXRESULT_X marks an error reply.
			if (Constant.TXRESULT_E.getCode().equals(msgCode.substring(0, 1))
					|| Constant.TXRESULT_X.getCode().equals(msgCode.substring(0, 1))) {
				if (!Objects.isNull(nfstpOut)) {
					throw new LogicException(ErrMsgId.E999.getCode(), msgCode + " " + message.substring(20).trim());
				}
				// Drops beans already collected from payloads visited earlier in map order, so the
				// error bean replaces them.
				responseNfstpCases.clear();
				responseNfstpCase = (ResponseNfstpCase) ApplicationContextUtil
						.getBean(Constant.NFSTP.getCode() + "_" + Constant.NSFTP_ERROR_BEAN_NAME.getCode());
			} else {
				if (!Objects.isNull(nfstpOut)) {
					// Unlike the decoded message, the whole payload, header included, goes to the
					// formatter; returning here leaves the list empty, and later payloads format
					// into the same nfstpOut.
					text2VoFormatter.format(v.getData().toByteArray(), nfstpOut);
					return;
				} else {
					// The bean name is built from the message code with an "_O" suffix, so each
					// code needs a matching bean.
					responseNfstpCase = (ResponseNfstpCase) ApplicationContextUtil
							.getBean(Constant.NFSTP.getCode() + "_" + msgCode + "_O");
				}
			}

			text2VoFormatter.format(v.getData().toByteArray(), responseNfstpCase);
			responseNfstpCases.add(responseNfstpCase);
		});
		return responseNfstpCases;
	}

	private static final int SEQ_MAX = 999;
	private static AtomicInteger atomNext = new AtomicInteger(0);

	protected String getNextSeq() {
		// Wraps modulo 999, so values run 0..998 and the step after 998 is 0; getAndUpdate keeps
		// this atomic across threads.
		int seq = atomNext.getAndUpdate(n -> (n + 1) % SEQ_MAX);
		ApLogHelper.info(log, false, LogType.UTIL.getCode(), "NfstpService seq: [{}]", seq);
		return String.format("%03d", seq);
	}

	/**
	 * Reads the name as base-26 with A=1, last character lowest: "AB" = 1*26 + 2 = 28. An empty
	 * name gives 0, and characters outside A–Z are not rejected.
	 */
	private int letterToNumber(String letter) {
		int length = letter.length();
		int num = 0;
		int number = 0;
		for (int i = 0; i < length; i++) {
			char ch = letter.charAt(length - i - 1);
			num = ch - 'A' + 1;
			num *= Math.pow(26, i);
			number += num;
		}
		return number;
	}

}
