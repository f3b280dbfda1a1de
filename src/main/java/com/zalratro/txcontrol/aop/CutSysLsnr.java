/*
 * Turns any exception thrown by a method in the system-event listener package into error replies
 * stored on the event that method received. After-throwing advice finds the SysEventCase among the
 * call's arguments and resets its response and transaction state. It then marks the transaction as
 * failed and builds ResponseCase error objects chosen by exception type. The list goes into the
 * event's response map under a fixed key, so whoever still holds the event sees the error replies.
 */
package com.zalratro.txcontrol.aop;

import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.adapter.event.SysEventCase;
import com.zalratro.txcontrol.adapter.event.sys.evt.Sys3rdEvents;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFsap;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelOnly;
import com.zalratro.txcontrol.adapter.out.sys.Error_O;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.exception.LogicException;
import com.zalratro.txcontrol.exception.TxCtrlException;
import com.zalratro.txcontrol.exception.UtilException;
import com.zalratro.txcontrol.exception.dbs.DelNAException;
import com.zalratro.txcontrol.exception.dbs.InsDupException;
import com.zalratro.txcontrol.exception.dbs.UpDateNAException;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.text.format.Text2VoFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Aspect
@Component
@Slf4j
public class CutSysLsnr {
    /**
     * Result code written into the transaction common area when a listener fails.
     */
    private static final String TXRESULT_NOTOK = "E";
    @Value("${url:}")
    private String url = "";
    private static final String hostName = "";
    private static final String LSNR_EXT = "Lsnr.java";
    private static final String TXCONTROL = "TxConTrol";
    /**
     * Matches every method of every type in the system listener package and its subpackages; all
     * advice in this class hangs off this pointcut.
     */
    @Pointcut("execution(* com.zalratro.txcontrol.adapter.event.sys.lsnr..*(..))")
    public void aspectValue2RespVo() {
    }

    @Before("aspectValue2RespVo()")
    public void doBefore(JoinPoint joinPoint) {
        Object objs[] = joinPoint.getArgs();
        for (Object obj : objs) {
        }
    }

    @After("aspectValue2RespVo()")
    public void doAfter(JoinPoint joinPoint) {
    }

    /**
     * This advice matches any Throwable, so for an Exception both overloads run; returning early
     * keeps the failure from being handled twice, and only non-Exception throwables are wrapped
     * and passed on.
     */
    @AfterThrowing(throwing = "t", pointcut = "aspectValue2RespVo()")
    public void afterThrowing(JoinPoint joinPoint, Throwable t) {
        if (t instanceof Exception)
            return;
        Exception ex = new Exception(t);
        afterThrowing(joinPoint, ex);
    }

    @AfterThrowing(throwing = "ex", pointcut = "aspectValue2RespVo()")
    public void afterThrowing(JoinPoint joinPoint, Exception ex) {
        ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(ex));
        SysEventCase sysEventCase = init(joinPoint);
        // Without a SysEventCase argument there is nowhere to put a reply, so only a warning is
        // logged.
        if (Objects.isNull(sysEventCase)) {
            ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "sysEvent is Null");
            return;
        }
        List<ResponseCase> responseCaseList = new ArrayList<ResponseCase>();
        // A TxCtrlException on an event with no parsed request goes through createErrorMsg, which
        // first tries to parse the raw payload into a request.
        if (ex instanceof TxCtrlException) {
            if (Objects.isNull(sysEventCase.getRequestCase())) {
                createErrorMsg(sysEventCase, responseCaseList, ex);
            } else {
                responseCaseList.add(((TxCtrlException) ex).getErrorVo(sysEventCase.getRequestCase()));
            }
        } else if (ex instanceof UtilException) {
            responseCaseList.add(((UtilException) ex).getErrorVo(sysEventCase.getRequestCase()));
        } else if (ex instanceof LogicException) {
            responseCaseList.add(((LogicException) ex).getErrorVo(sysEventCase.getRequestCase()));
        } else if (ex instanceof DelNAException)
            responseCaseList.add(((DelNAException) ex).getErrorVo(sysEventCase.getRequestCase()));
        else if (ex instanceof InsDupException)
            responseCaseList.add(((InsDupException) ex).getErrorVo(sysEventCase.getRequestCase()));
        else if (ex instanceof UpDateNAException)
            responseCaseList.add(((UpDateNAException) ex).getErrorVo(sysEventCase.getRequestCase()));
        else {
            // Any exception type not listed above gets a generic error reply.
            createErrorMsg(sysEventCase, responseCaseList, ex);
        }
        // These replies take the place of whatever the listener produced before it failed, which
        // init cleared.
        sysEventCase.getResponseCasesMap().put(TXCONTROL, responseCaseList);
    }

    /**
     * Returns the last SysEventCase among the arguments, or null if there is none, after
     * discarding the failed listener's partial output so error replies are not mixed with normal
     * ones.
     */
    private SysEventCase init(JoinPoint joinPoint) {
        SysEventCase sysEventCase = null;
        Object objs[] = joinPoint.getArgs();
        for (Object obj : objs) {
            if (obj instanceof SysEventCase) {
                sysEventCase = (SysEventCase) obj;
            }
        }

        if (Objects.isNull(sysEventCase)) {
            return sysEventCase;
        }

        // Each reset is guarded because the map, aggregate buffer, transaction common area and
        // S006 list may be absent.
        if (!Objects.isNull(sysEventCase.getResponseCasesMap())) {
            sysEventCase.getResponseCasesMap().clear();
        }
        /** init txcom*/
        if (!Objects.isNull(sysEventCase.getAggregateBuffer()) &&
                !Objects.isNull(sysEventCase.getAggregateBuffer().getTxCom()) &&
                !Objects.isNull(sysEventCase.getAggregateBuffer().getTxCom().getS006RequestSvcCases())){
            sysEventCase.getAggregateBuffer().getTxCom().getS006RequestSvcCases().clear();
        }
        /** init third party msg*/
        if (sysEventCase instanceof Sys3rdEvents) {
            ((Sys3rdEvents) sysEventCase).getResponeBytes().clear();
            ((Sys3rdEvents) sysEventCase).getResponeTexts().clear();
        }
        // Marks the transaction as failed through the bot status and result code; skipped when
        // there is no transaction common area.
        if (!Objects.isNull(sysEventCase.getAggregateBuffer()) &&
                !Objects.isNull(sysEventCase.getAggregateBuffer().getTxCom())) {
            sysEventCase.getAggregateBuffer().getTxCom().setXBotStatus(Constant.X_BOT_STATUS_ERROR.getCode());
            sysEventCase.getAggregateBuffer().getTxCom().setTxresut(TXRESULT_NOTOK);
        }
        return sysEventCase;
    }

    /**
     * Builds a reply when no typed error object can be made from an existing request, parsing the
     * raw payload so the reply can carry its label and falling back to a label-less reply if that
     * fails.
     */
    private void createErrorMsg(SysEventCase sysEventCase, List<ResponseCase> responseCaseList, Exception ex) {

        Text2VoFormatter text2VoFormatter = ApplicationContextUtil.getText2VoFormatter();
        // An empty payload gets a RequestLabelFsap label and non-empty data a RequestLabelFas
        // label; only the latter is filled from bytes below.
        RequestCase requestCase = (sysEventCase.getPeripheryRequest().getPayload().getData().isEmpty() ?
                new RequestLabelOnly(new RequestLabelFsap()) : new RequestLabelOnly(new RequestLabelFas()));
        Error_O errorO = ApplicationContextUtil.getError_O();
        try {
            if (!sysEventCase.getPeripheryRequest().getPayload().getData().isEmpty()) {
                text2VoFormatter.format(sysEventCase.getPeripheryRequest().getPayload()
                        .getData().toByteArray(), requestCase);
                // With the payload parsed, a TxCtrlException builds its own error object from that
                // request, so the generic reply is skipped.
                if (ex instanceof TxCtrlException) {
                    responseCaseList.add(((TxCtrlException) ex).getErrorVo(requestCase));
                    return;
                }
            }
            // build E999 error response
            errorO.getLabel().setMsgId(ErrMsgId.E999.getCode());
            errorO.getLabel().initLabel(requestCase);
            // The code's first character becomes the message type and characters one to three the
            // message number, so a code such as X123 gives type X and number 123; a code shorter
            // than four characters throws here and lands in the catch.
            errorO.getLabel().setMType(ErrMsgId.E999.getCode().substring(0, 1));
            errorO.getLabel().setMsgNo(ErrMsgId.E999.getCode().substring(1, 4));
            // The exception's message wins; when it is null a TxCtrlException supplies its own
            // error text and any other exception leaves the message empty.
            errorO.setErrorMsg(Objects.isNull(ex.getMessage()) ?
                    (ex instanceof TxCtrlException ? ((TxCtrlException) ex).getErrMsg() : "") : ex.getMessage());
            responseCaseList.add(errorO);
        } catch (Exception e1) {
            // Reached when parsing or label building fails; the reply gets a null request, and
            // other exceptions are wrapped in a TxCtrlException with the E999 code and their
            // message or an empty string.
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "{}", ExceptionDump.exception2String(e1));
            // the request cannot be read: reply the error without the request's label
            responseCaseList.add((ex instanceof TxCtrlException ? (TxCtrlException) ex
                    : new TxCtrlException(ErrMsgId.E999.getCode(), Objects.toString(ex.getMessage(), ""))).getErrorVo(null));
        }

    }
}
