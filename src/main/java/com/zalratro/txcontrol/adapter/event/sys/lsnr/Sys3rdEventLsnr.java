/*
 * Spring listener that turns the replied response cases of a Sys3rdEvents into parallel lists of
 * text and byte messages and, when conditions allow, appends S006 messages. It then flags the last
 * byte message as the end of the reply, may turn an E transaction result into S, and sets the
 * action to REPLY. Because it runs only for TOTA_PROC, that final switch keeps it from handling
 * the same event twice.
 */
package com.zalratro.txcontrol.adapter.event.sys.lsnr;

import com.zalratro.txcontrol.adapter.RequestSvcCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.event.SysListenerCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys3rdEvents;
import com.zalratro.txcontrol.adapter.out.api.ResponseLabelFas;
import com.zalratro.txcontrol.adapter.out.sys.S006_O;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.EventAction;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.Reply;
import com.zalratro.txcontrol.eum.RevFg;
import com.zalratro.txcontrol.mapper.CloneMapper;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;
import com.zalratro.txcontrol.util.text.format.CutAndCount;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.zalratro.txcontrol.util.text.format.Vo2TextFormatter;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import lombok.extern.slf4j.Slf4j;

import org.mapstruct.factory.Mappers;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.event.EventListener;
import org.springframework.stereotype.Component;

/**
 * This subscriber turns the replied responses into texts and bytes, and appends S006 messages when needed.
 */
@Slf4j
@Component
public class Sys3rdEventLsnr extends SysListenerCase {

  // ~ Instance variables ==========================================================================================================================
  private static final String S006 = "S006";
  /**
   * Byte offset that receives the end flag, and the offset where putLenIn writes the length.
   */
  private static final int MSGEND_SPOS = 20;
  private static final int MSGLEN_SPOS = 30;
  private static final String MSGEND_NO = "0";
  private static final String MSGEND_YES = "1";
  private static final CloneMapper mapper = Mappers.getMapper(CloneMapper.class);

  @Autowired
  private FormatUtil formatUtil;
  @Autowired
  private AstarUtils astarUtils;
  @Autowired
  private Vo2TextFormatter vo2TextFormatter;

  // ~ Methods =====================================================================================================================================

  /**
   * This is a listener for the {@link Sys3rdEvents} class.
   *
   * @param event Instance of {@link Sys3rdEvents}.
   */
  @EventListener(classes = Sys3rdEvents.class, condition = "#event.getEventAction() == T(com.zalratro.txcontrol.eum.EventAction).TOTA_PROC")
  public void procResponse(Sys3rdEvents event) {
    ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "procResponse");
    // Atomic because it is set inside the forEach lambda, which can only capture effectively final
    // locals.
    AtomicBoolean hasError = new AtomicBoolean(false);
    event.getResponseCasesMap().forEach((k, responseCases) -> {
      ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
          "service name : [" + k + "]");
      for (ResponseCase responseCase : (List<ResponseCase>) responseCases) {
        // Only labels with Reply.YES produce messages, so the lists may stay empty.
        if (responseCase.getLabel().getReply() == Reply.YES) {
          ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(),
              "Tota MSGID : [{}], Reply : [{}]", responseCase.getLabel().getMsgCode(),
              responseCase.getLabel().getReply());
          if (responseCase.getLabel().isError()) {
            hasError.set(true);
          }
          // Every message is formatted with end flag 0; only the last byte message is later
          // switched to 1.
          responseCase.getLabel().setMsgEnd(MSGEND_NO);
          Map<String, String> ms1 = new LinkedHashMap<>();
          Map<String, byte[]> mb1 = new LinkedHashMap<>();
          
          // Each message gets its own single-entry map keyed by AP type plus message code, so
          // responses sharing a code remain separate entries.
          ms1.put(responseCase.getLabel().getApType() + responseCase.getLabel().getMsgCode(),
              vo2TextFormatter.formatRS(responseCase));

          // Only ResponseLabelFas bytes get a length field written.
          mb1.put(responseCase.getLabel().getApType() + responseCase.getLabel().getMsgCode(),
              (responseCase.getLabel() instanceof ResponseLabelFas) ? putLenIn(vo2TextFormatter.formatRB(responseCase))
                  : vo2TextFormatter.formatRB(responseCase));
          event.getResponeTexts().add(ms1);
          event.getResponeBytes().add(mb1);
        }
      }
    });
    // The null check runs first, so getLabel is never called on a missing request case; no S006
    // messages are added if any replied response had an error.
    if (!Objects.isNull(event.getRequestCase())
        && !event.getAggregateBuffer().getTxCom().getS006RequestSvcCases().isEmpty()
        && event.getRequestCase().getLabel().getRevFg() == RevFg.YES
        && !hasError.get()) {
      for (RequestSvcCase s006RequestSvcCase : event.getAggregateBuffer().getTxCom()
          .getS006RequestSvcCases()) {
        Map<String, String> ms = new LinkedHashMap<>();
        Map<String, byte[]> mb = new LinkedHashMap<>();
        S006_O s006o = ApplicationContextUtil.getS006_O();
        s006o.getLabel().initLabel(event.getRequestCase());
        mapper.updateRequestApiLabel(s006RequestSvcCase.getLabel(),
            event.getRequestCase().getLabel());
        // Text and bytes both join the S006 label, the request label and the service case in that
        // order; the bytes then get their length written.
        ms.put(s006o.getLabel().getApType() + S006,
            vo2TextFormatter.formatRS(s006o.getLabel())
                + vo2TextFormatter.formatRS(event.getRequestCase().getLabel())
                + vo2TextFormatter.formatRS(s006RequestSvcCase, false));
        mb.put(s006o.getLabel().getApType() + S006, putLenIn(
            CutAndCount.mergeBytes(vo2TextFormatter.formatRB(s006o.getLabel()),
                CutAndCount.mergeBytes(
                    vo2TextFormatter.formatRB(event.getRequestCase().getLabel()),
                    vo2TextFormatter.formatRB(s006RequestSvcCase, false)))));
        event.getResponeTexts().add(ms);
        event.getResponeBytes().add(mb);
      }
    }
    // mark the last message as the end of the reply
    if (!event.getResponeBytes().isEmpty()) {
      for (Entry<String, byte[]> s : event.getResponeBytes()
          .get(event.getResponeBytes().size() - 1).entrySet()) {
        byte[] bytes = s.getValue();
        System.arraycopy(astarUtils.string2Byte(MSGEND_YES), 0, bytes, MSGEND_SPOS, 1);
        s.setValue(bytes);
      }
    }
    // With an error, the result stays unchanged.
    if (!hasError.get() && Constant.TXRESULT_E.getCode()
        .equals(event.getAggregateBuffer().getTxCom().getTxresut())) {
      event.getAggregateBuffer().getTxCom().setTxresut(Constant.TXRESULT_S.getCode());
      event.getAggregateBuffer().getTxCom().setXBotStatus(Constant.X_BOT_STATUS_OK.getCode());
    }
    event.setEventAction(EventAction.REPLY);
  }

  // writes the total length as 4 digits into the message header
  private byte[] putLenIn(final byte[] data) {
    // For a 250-byte array, the string "250" is padded to width 4 and its bytes overwrite the
    // array from offset 30; the length counts the whole message and the same array is returned.
    byte[] dataLen = astarUtils.string2Byte(formatUtil.pad9(String.valueOf(data.length), 4));
    System.arraycopy(dataLen, 0, data, MSGLEN_SPOS, dataLen.length);

    return data;
  }

}
