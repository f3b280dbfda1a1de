/*
 * Serves rpcPeriphery by branching on the request header's XBotRtBatchFlag. An ASYNC request is
 * answered at once with an OK header that echoes the client id, sequence, request id and extra
 * headers, plus an empty payload; Main.flow then runs on the application thread pool. A BATCH
 * request also runs on that pool but leaves any reply to Main.flow. Any other flag runs Main.flow
 * directly on the calling gRPC thread. Every path logs the flow's elapsed milliseconds.
 */
package com.zalratro.txcontrol.service.imp;

import com.zalratro.fsap.model.grpc.common.ServiceGrpc;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryRequest;
import com.zalratro.fsap.model.grpc.common.periphery.PeripheryResponse;
import com.zalratro.fsap.model.grpc.common.periphery.RsApHeader;
import com.zalratro.txcontrol.config.bean.ApplicationContextUtil;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.Constant;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.flow.Main;

import io.grpc.stub.StreamObserver;

import java.util.HashMap;
import java.util.concurrent.ThreadPoolExecutor;

import lombok.extern.slf4j.Slf4j;

import org.springframework.util.StopWatch;

@Slf4j
public class NclGrpcServiceImp extends ServiceGrpc.ServiceImplBase {

    public NclGrpcServiceImp() {
        super();
    }
    @Override
    public void rpcPeriphery(PeripheryRequest peripheryRequest, StreamObserver<PeripheryResponse> responseObserver) {
        ApLogHelper.info(log,false, LogType.TXCONTROL.getCode(),"Request received from client:\r\n{}",peripheryRequest);
        ApLogHelper.info(log,false, LogType.TXCONTROL.getCode(),"Data Charsets: [{}]",peripheryRequest.getPayload().getCharsets().name());
        // Looked up from the Spring context because GrpcService creates this class with new, so
        // nothing is injected into it.
        ThreadPoolExecutor threadPoolExecutor =   ApplicationContextUtil.getThreadPoolExecutor();
        // For ASYNC the call is completed here, before Main.flow runs, so the flow later receives
        // an observer whose call has already ended.
        if (peripheryRequest.getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode())) {
            RsApHeader rsApHeader = RsApHeader.newBuilder().setXBotClientId(peripheryRequest.getApheader().getXBotClientId()).setXBotClientSeq(peripheryRequest.getApheader().getXBotClientSeq())
                    .setXBotRequestId(peripheryRequest.getApheader().getXBotRequestId()).setXBotStatus(Constant.X_BOT_STATUS_OK.getCode())
                    .putAllApheaders(peripheryRequest.getApheader().getApheadersMap())
                    .build();
            responseObserver.onNext(PeripheryResponse.newBuilder().setApheader(rsApHeader).putAllPayload(new HashMap<>())
                    .build());
            responseObserver.onCompleted();
        }
        // ASYNC requests reach this branch too, so their work runs after the acknowledgement;
        // execute may reject the task if the pool is shut down or saturated.
        if (peripheryRequest.getApheader().getXBotRtBatchFlag().equals(Constant.BATCH.getCode()) || peripheryRequest.getApheader().getXBotRtBatchFlag().equals(Constant.ASYNC.getCode())) {
            threadPoolExecutor.execute(() ->{
                // Main is fetched inside the worker, so the bean lookup happens on the pool thread
                // for each task.
                Main main = ApplicationContextUtil.getBean(Main.class);
                StopWatch watch = new StopWatch();
                watch.start();
                main.flow(peripheryRequest,responseObserver);
                watch.stop();
                ApLogHelper.warn(log,false, LogType.TXCONTROL.getCode(),"Total Execution time {}",watch.getTotalTimeMillis());
            } );
        } else {
            // The synchronous path blocks the gRPC executor thread until Main.flow returns.
            Main main = ApplicationContextUtil.getBean(Main.class);
            StopWatch watch = new StopWatch();
            watch.start();
            main.flow(peripheryRequest, responseObserver);
            watch.stop();
            ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Total Execution time {}", watch.getTotalTimeMillis());
        }
    }
}
