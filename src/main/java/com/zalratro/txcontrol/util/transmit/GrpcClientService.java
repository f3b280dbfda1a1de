/*
 * Sends one request to a peripheral gRPC service and returns its reply. send first calls init,
 * which picks the local server or the runtime address, opens a new plaintext Netty channel, and
 * creates either an async or a blocking stub; the channel and stub are held in this instance's
 * fields. send then builds the ApHeader and header from the DTO, chooses the payload by mode, and
 * swaps the thread charsets and format values for the duration of the call. The channel is shut
 * down once the RPC has been issued or has thrown.
 */
package com.zalratro.txcontrol.util.transmit;

import com.zalratro.fsap.model.grpc.common.Charsets;
import com.zalratro.fsap.model.grpc.common.Format;
import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.ServiceGrpc.ServiceBlockingStub;
import com.zalratro.fsap.model.grpc.common.ServiceGrpc.ServiceStub;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RqApHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqHeader;
import com.zalratro.fsap.model.grpc.common.periphery.RqPayload;
import com.zalratro.txcontrol.adapter.in.api.RequestLabelFas;
import com.zalratro.txcontrol.buffer.mg.ThreadVariable;
import com.zalratro.txcontrol.config.environment.EnvCu;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.dto.grpcclient.GrpcClientDto;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.ErrMsgId;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.eum.TxCharsets;
import com.zalratro.txcontrol.eum.TxFormat;
import com.zalratro.txcontrol.exception.UtilException;
import com.zalratro.txcontrol.util.dump.ExceptionDump;
import com.zalratro.txcontrol.util.parse.Parse;
import com.zalratro.txcontrol.util.text.astart.AstarUtils;
import com.zalratro.txcontrol.util.text.format.FormatUtil;
import com.zalratro.txcontrol.util.text.format.Vo2TextFormatter;
import com.google.protobuf.ByteString;

import io.grpc.ManagedChannel;
import io.grpc.netty.NettyChannelBuilder;

import jakarta.annotation.PreDestroy;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Scope;
import org.springframework.stereotype.Component;

@Slf4j
@Component
@Scope("prototype")
public class GrpcClientService {

    /**
     * Defaults to empty, so without configuration init rejects the blank address, and an empty
     * port makes parseInt throw, which init wraps in a UtilException.
     */
    @Value("${grpc.runtime.address:}")
    private String RUNTIME_CLIENT_ADDRESS;
    @Value("${grpc.runtime.port:}")
    private String RUNTIME_CLIENT_PORT;

    @Value("${grpc.batch.address:0.0.0.0}")
    private String BATCH_CLIENT_ADDRESS;
    @Value("${grpc.batch.port:50002}")
    private String BATCH_CLIENT_PORT;

    /**
     * Target used when the DTO asks to send to itself.
     */
    @Value("${grpc.server.address:0.0.0.0}")
    private String SELF_CLIENT_ADDR;
    @Value("${grpc.server.port:50001}")
    private String SELF_CLIENT_PORT;

    @Autowired
	private EnvCu envCu;

    @Autowired
	private Parse parse;

    @Autowired
	private FormatUtil formatUtil;

    @Autowired
	private AstarUtils astarUtils;

    @Autowired
	private Vo2TextFormatter vo2TextFormatter;

    /**
     * Replaced on every init, so each send uses its own channel and stub and does not reuse a
     * previous call's channel.
     */
    private ManagedChannel channel = null;
    private ServiceBlockingStub stub = null;
    private ServiceStub stubAsync = null;

    /**
     * Selects the target, builds the channel, and creates only the stub that matches isAsync.
     * goNextSeq runs last, after a successful setup, and before send reads getClientseq into the
     * header.
     */
    private void init(GrpcClientDto grpcClientDto) {
        String address = "";
        int port = 0;
        try {
            if (grpcClientDto.isSendSelf()) {
                address = SELF_CLIENT_ADDR;
                port = Integer.parseInt(SELF_CLIENT_PORT);
            } else {
                address = RUNTIME_CLIENT_ADDRESS;
                port = Integer.parseInt(RUNTIME_CLIENT_PORT);
            }
            // Rejects a null or blank address before any channel is built.
            if (Objects.isNull(address) || address.trim().isEmpty()) {
                throw new UtilException(ErrMsgId.E999.getCode(), "IP位置有誤.");
            }
            ApLogHelper.info(log, false, LogType.UTIL.getCode(), "Connect to {} {}:{}", grpcClientDto.getServerid(),
                    address, port);
            // maxInboundMessageSize of Integer.MAX_VALUE removes the practical size limit;
            // keepAliveWithoutCalls keeps pings going even while no RPC is active.
            channel = NettyChannelBuilder.forAddress(address, port)
                    .usePlaintext()
                    .defaultLoadBalancingPolicy("round_robin") // 負載均衡
                    .maxInboundMessageSize(Integer.MAX_VALUE)
                    .keepAliveWithoutCalls(true)
                    .build();

        } catch (Exception e) {
            ApLogHelper.warn(log, false, LogType.UTIL.getCode(),
                "GrpcClientService init failed. address: [{}], port: [{}]", address, port);
            ApLogHelper.warn(log, false, LogType.UTIL.getCode(), "{}", ExceptionDump.exception2String(e));
            // A UtilException is rethrown as is to keep its own code and message; anything else is
            // wrapped with E999.
            if (e instanceof UtilException) {
                throw (UtilException) e;
            }
            throw new UtilException(ErrMsgId.E999.getCode(), e.getMessage());
        }
        if (grpcClientDto.isAsync()) {
            this.stubAsync = ServiceGrpc.newStub(this.channel).withMaxInboundMessageSize(Integer.MAX_VALUE)
                    .withMaxOutboundMessageSize(Integer.MAX_VALUE);
        } else {
            this.stub = ServiceGrpc.newBlockingStub(this.channel)
                    .withMaxInboundMessageSize(Integer.MAX_VALUE)
                    .withMaxOutboundMessageSize(Integer.MAX_VALUE);
        }
        grpcClientDto.goNextSeq();
    }

    @PreDestroy
    private void close() {
        // Skips channels that are already shut down, so repeated calls after send do no extra
        // work.
        if (!Objects.isNull(this.channel)) {
            if (!this.channel.isShutdown()) {
                this.channel.shutdown();
            }
        }
    }

    /**
     * Returns the blocking reply, or null in async mode, where the reply goes to the DTO's
     * response observer instead.
     */
    public PeripheryResponse send(GrpcClientDto grpcClientDto) {
        this.init(grpcClientDto);

        // Construct `RqApHeader`
        RqApHeader rqApHeader = RqApHeader.newBuilder()
            .setXBotClientId(grpcClientDto.getClientid())
            .setXBotServerId(grpcClientDto.getServerid())
            .setXBotClientSeq(grpcClientDto.getClientseq())
            .setXBotClientDt(grpcClientDto.getClientdt())
            .setXBotRequestId(grpcClientDto.getRequestid())
            .setXBotSysSyncno(grpcClientDto.getSyssyncno())
            .setXBotBranchSyncno(grpcClientDto.getBranchsyncno())
            .setXBotRtBatchFlag(grpcClientDto.getBatchflag())
            .build();

        // Construct `RqHeader`
        RqHeader rqHeader = RqHeader.newBuilder()
            .setPrId(grpcClientDto.getPrid())
            .setTxCode(grpcClientDto.getTxcode())
            .setDscpt(grpcClientDto.getDscpt())
            .setRstinq(grpcClientDto.getRstinq())
            .setHcode(grpcClientDto.getHcode())
            .setTxcodeFmtid(grpcClientDto.getFmtid())
            // 填入 客製化參數 (非官方指定欄位)
            .putAllAttributes(grpcClientDto.getAttributes())
            .putAllArrayAttr(grpcClientDto.getArrayMap())
            .build();

        // Construct `RqPayload`
        RqPayload rqPayload = null;
        // 暫時儲存原來 Thread 中的設定值
        Object charsets = ThreadVariable.getObject(TxCharsets.CHARSETS.getCode());
        // The previous thread values are saved here so the finally block can put them back once
        // this request is done.
        Object format = ThreadVariable.getObject(TxFormat.FORMAT.getCode());
        // 在 ThreadVariable 中設置本次請求的值
        ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), grpcClientDto.getCharsets());
        ThreadVariable.setObject(TxFormat.FORMAT.getCode(), grpcClientDto.getFormat());

        // Mode "0" formats responseCase with labels included. When its label is a RequestLabelFas,
        // putLenIn also writes the total byte length into the formatted message.
        if ("0".equals(grpcClientDto.getMode())) {
            // 使用 Vo2TextFormatter 轉出 data
            rqPayload = RqPayload.newBuilder()
                .setPyheader(rqHeader)
                .setCharsets(grpcClientDto.getCharsets())
                .setData(ByteString.copyFrom(grpcClientDto.getResponseCase().getLabel() instanceof RequestLabelFas
                    ? this.putLenIn(this.vo2TextFormatter.formatRB(grpcClientDto.getResponseCase()))
                    : this.vo2TextFormatter.formatRB(grpcClientDto.getResponseCase())))
                .build();
        } else if ("1".equals(grpcClientDto.getMode()) && grpcClientDto.getFormat() == Format.TEXT) {
            // 使用 grpcClientDto 中的現有資料
            if (!Objects.isNull(grpcClientDto.getData()) && !grpcClientDto.getData().isEmpty()) {
                // Text data is encoded with utf8ToBUR when the charset is BUR and as UTF-8
                // otherwise; a non-null requestCase below replaces this payload with its formatted
                // form.
                rqPayload = RqPayload.newBuilder()
                    .setPyheader(rqHeader)
                    .setCharsets(grpcClientDto.getCharsets())
                    .setData(ByteString.copyFrom(grpcClientDto.getCharsets() == Charsets.BUR
                        ? this.astarUtils.utf8ToBUR(grpcClientDto.getData())
                        : grpcClientDto.getData().getBytes(StandardCharsets.UTF_8)))
                    .build();
            }

            // Overwrite rqPayload Data, if: ServiceRequest is 'Not Null'
            if (!Objects.isNull(grpcClientDto.getRequestCase())) {
                // 使用 Vo2TextFormatter 轉出 data
                rqPayload = RqPayload.newBuilder()
                    .setPyheader(rqHeader)
                    .setCharsets(grpcClientDto.getCharsets())
                    .setData(ByteString.copyFrom(this.vo2TextFormatter.formatRB(grpcClientDto.getRequestCase())))
                    .build();
            }
        } else if (Constant.GRPC_CLIENT_MODE_BYT.getCode().equals(grpcClientDto.getMode())
                && grpcClientDto.getFormat() == Format.TEXT) {
            // 使用 grpcClientDto 中的現有資料
            rqPayload = RqPayload.newBuilder()
                .setPyheader(rqHeader)
                .setCharsets(grpcClientDto.getCharsets())
                .setData(ByteString.copyFrom(grpcClientDto.getBytes()))
                .build();
        } else {
            // No data
            rqPayload = RqPayload.newBuilder()
                .setPyheader(rqHeader)
                .setCharsets(grpcClientDto.getCharsets())
                .build();
        }

        // Stays null in async mode because the response is delivered to the observer.
        PeripheryResponse peripheryResponse = null;
        try {
            PeripheryRequest peripheryRequest = PeripheryRequest.newBuilder()
                .setApheader(rqApHeader)
                .setPayload(rqPayload)
                .build();
            ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "REQ: [{}]", peripheryRequest);
            // 執行 gRPC
            if (grpcClientDto.isAsync()) {
                this.stubAsync.rpcPeriphery(peripheryRequest, grpcClientDto.getPeripheryResponseObserver());
                // 已送出的呼叫在 shutdown 後仍會完成
                this.close();
            } else {
                // (normal)
                peripheryResponse = this.stub.rpcPeriphery(peripheryRequest);
                ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "RES: [{}]", peripheryResponse);
                this.close();
            }
        } catch (Exception e) {
            // Shuts the channel down on failure too, then rethrows the original exception
            // unchanged.
            this.close();
            throw e;
        } finally {
            // 後續處理，恢復為原設定值
            ThreadVariable.setObject(TxCharsets.CHARSETS.getCode(), charsets);
            ThreadVariable.setObject(TxFormat.FORMAT.getCode(), format);
        }

        // Result
        return peripheryResponse;
    }

    /**
     * Converts the message length, as pad9 text of width 4, to bytes and copies it over the data
     * starting at MSGLEN_SPOS. The array is changed in place and returned, and the length counts
     * the whole message, including the length field itself.
     */
    private byte[] putLenIn(byte[] data) {
        byte[] dataLen = this.astarUtils.string2Byte(this.formatUtil.pad9(String.valueOf(data.length), 4));
        System.arraycopy(dataLen, 0, data, Integer.parseInt(Constant.MSGLEN_SPOS.getCode()), dataLen.length);
        return data;
    }
    
}
