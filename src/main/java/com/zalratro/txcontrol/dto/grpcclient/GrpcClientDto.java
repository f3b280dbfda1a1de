/*
 * Carries the settings and payload of a gRPC client call: header values, strategy and action
 * codes, output flags, attribute maps, charset, format, response observer and data. Lombok
 * generates the accessors, equality, toString and an all-args constructor. The no-arg constructor
 * fills clientid from spring.application.name and a date-time stamp from the Spring-held DateUtil.
 * A static atomic counter shared by all instances produces 17-digit sequence strings.
 */
package com.zalratro.txcontrol.dto.grpcclient;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.periphery.ArrayMap;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.txcontrol.adapter.RequestCase;
import com.zalratro.txcontrol.adapter.ResponseCase;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.environment.EnvCu;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.util.date.DateUtil;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.extern.slf4j.Slf4j;

@Slf4j
@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@ToString
public class GrpcClientDto {

    private static final String RES_MODE = "0";
    private static final String STR_MODE = "1";
    private static final String BYT_MODE = "2";
    private static final String NON_MODE = "-1";
    
    /**
     * Wraps the given string map in a protobuf ArrayMap and stores it under key, replacing any
     * earlier entry for that key; the null check covers an arrayMap cleared through the setter or
     * the all-args constructor.
     */
    public void put2arrayMap(String key, Map<String, String> map) {
        if (Objects.isNull(arrayMap)) {
            arrayMap = new HashMap<String, ArrayMap>();
        }
        
        arrayMap.put(key, ArrayMap.newBuilder().putAllMapAttr(map).build());
        
    }
    
    /**
     * Advances the shared counter and throws away the drawn value.
     */
    public void goNextSeq() {
        getNextSeq();
    }
    
    protected String getNextSeq() {
        
        // wrap the counter back to zero once it reaches the 17-digit maximum
        atomNext.compareAndSet(SEQ_MAX, 0L);
        
        Long seq = atomNext.getAndIncrement();
        
        ApLogHelper.info(log, false, LogType.UTIL.getCode(), "GrpcClientDto clientseq: [{}]", seq);
        
        // Zero-pads to 17 digits, e.g. seq 42 gives "00000000000000042"; when the counter holds
        // SEQ_MAX, the reset above makes the next value 0.
        return String.format("%017d", seq);
        
    }
    
    private static final Long SEQ_MAX = 99999999999999999L;
    /**
     * Static, so one counter is shared by every instance in the JVM, starting at 0 when the class
     * loads.
     */
    private static AtomicLong atomNext = new AtomicLong(0L);
    
   /**
    * Runs after the field initializers, so the defaults below are already in place; the Lombok
    * all-args constructor skips this body and sets none of these values.
    */
   public GrpcClientDto() {

        DateUtil dateUtil = ApplicationContextUtil.getDateUtil();
        ApplicationContextUtil.getFormatUtil();
        String dateNow = dateUtil.getNowStringBc();
        String timeNow = dateUtil.getNowStringTime(true);

        EnvCu envCu = ApplicationContextUtil.getEnvCu();         
        // When the property is null, clientid keeps its Constant.NCL default.
        if(!Objects.isNull(envCu.getEnvironment("spring.application.name"))) {
            setClientid(envCu.getEnvironment("spring.application.name"));
        }
        
        /**
         * Client date time 
         */
        setClientdt(dateNow + timeNow);
        
        // Copies clientseq, which still holds its field initializer value here because nothing in
        // this constructor assigns it.
        setRequestid(getClientseq());

    }
    
    //mode
    private String mode = RES_MODE;
    
    // 同步或非同步 true/false
    private boolean async = false;
    
    private boolean sendSelf = false;
    
    private String clientid = Constant.NCL.getCode();
    
    private String serverid = Constant.FSAP_RUNTIME.getCode();
    

    private String clientseq = Constant.EMPTY.getCode();
    private String clientdt = Constant.EMPTY.getCode();
    private String requestid = Constant.EMPTY.getCode();
    private String syssyncno = Constant.EMPTY.getCode();
    private String branchsyncno = Constant.EMPTY.getCode();
    private String batchflag = Constant.BATCH.getCode();
    
    /**
     * Has no initializer and stays null until set, unlike attributes and arrayMap.
     */
    private Map<String, String> apheaders;

    //strategyinfo
    private String prid = Constant.EMPTY.getCode();

    // actioninfo
    private String txcode = Constant.EMPTY.getCode();
    private String dscpt = Constant.EMPTY.getCode();

    // outdata
    private String rstinq = Constant.OFF.getCode();
    private String hcode = Constant.HCODE_OFF.getCode();
    private String fmtid = Constant.EMPTY.getCode();
    private String runtype = Constant.OFF.getCode();
    
    private Map<String, String> attributes = new HashMap<String, String>();
    private Map<String, ArrayMap> arrayMap = new HashMap<String, ArrayMap>();

    private Charsets charsets = Charsets.BUR;
    private Format format = Format.TEXT;
    
    private StreamObserver<PeripheryResponse> peripheryResponseObserver;
    
    private RequestCase requestCase;
    private ResponseCase responseCase;
    
    private String data;
    private byte[] bytes;

}
