/*
 * Starts the gRPC listeners after Spring Boot finishes startup, and stops them and two thread
 * pools when the context is destroyed. run builds a main server on the configured port and one
 * more server for each ServerSec entry. All of them share grpcThreadPoolExecutor, and each serves
 * its own NclGrpcServiceImp. Every started server is recorded in serverLi and gets a non-daemon
 * thread blocked in awaitTermination, which keeps the JVM alive while it serves. close stops the
 * servers first, then drains the batch pool and the gRPC pool with bounded retry loops.
 */
package com.zalratro.txcontrol.service;

import com.zalratro.txcontrol.buffer.vo.ServerSec;
import com.zalratro.txcontrol.buffer.vo.ServerSecConfig;
import com.zalratro.txcontrol.config.logger.ApLogHelper;
import com.zalratro.txcontrol.eum.LogType;
import com.zalratro.txcontrol.service.imp.NclGrpcServiceImp;

import io.grpc.Server;
import io.grpc.netty.NettyServerBuilder;

import jakarta.annotation.PreDestroy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import lombok.extern.slf4j.Slf4j;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.ApplicationArguments;
import org.springframework.boot.ApplicationRunner;
import org.springframework.stereotype.Component;

@Slf4j
@Component
public class GrpcService implements ApplicationRunner {

    @Value("${grpc.server.port}")
    private int port;
    @Autowired
    private ServerSecConfig serverSecConfig;
    @Autowired
    private ThreadPoolExecutor grpcThreadPoolExecutor;
    @Autowired
    private ThreadPoolExecutor batchThreadPoolTaskExecutor;
    @Override
    public void run(ApplicationArguments args) throws Exception {
        grpcServerBuilder();
    }
    private Server server;
    private List<Server> serverLi = new ArrayList<Server>();

    private void grpcServerBuilder() throws IOException {
        // Only the main server raises maxInboundMessageSize; the extra servers keep the library
        // default inbound limit. Idle connections on both are closed after 10 minutes.
        this.server = NettyServerBuilder.forPort(port).addService(new NclGrpcServiceImp()).executor(grpcThreadPoolExecutor)
                .maxConnectionIdle(10, TimeUnit.MINUTES)
                .maxInboundMessageSize(Integer.MAX_VALUE)
                .build();
        this.server.start();
        startDaemonAwaitThread(server);
        serverLi.add(server);
        // A null or empty list means only the main server is started.
        if (!Objects.isNull(serverSecConfig.getServerSecLi()) && !serverSecConfig.getServerSecLi().isEmpty()) {
            for (ServerSec serverSec : serverSecConfig.getServerSecLi()) {
                Server secServer = NettyServerBuilder.forPort(serverSec.getPort()).addService(new NclGrpcServiceImp()).executor(grpcThreadPoolExecutor)
                        .maxConnectionIdle(10, TimeUnit.MINUTES)
                        .build();
                secServer.start();
                startDaemonAwaitThread(secServer);
                serverLi.add(secServer);
            }
        }
        for (Server servert : serverLi) {
            ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "gRPC Server start on port {}", servert.getPort());
        }
    }

    private void startDaemonAwaitThread(Server server) {
        // Non-daemon, so the JVM cannot exit while the server is running; an interrupt just ends
        // this thread quietly.
        Thread awaitThread = new Thread(() -> {
            try {
                server.awaitTermination();
            } catch (InterruptedException e) {
            }
        });
        awaitThread.setDaemon(false);
        awaitThread.start();
    }

    @PreDestroy
    private void close() throws InterruptedException {
        // The main server gets a bounded 10-minute wait here. It is also in serverLi, so the loop
        // below calls shutdown on it again and then waits without a limit, as it does for every
        // extra server.
        server.shutdown().awaitTermination(10, TimeUnit.MINUTES);
        for (Server serverb : serverLi) {
            serverb.shutdown().awaitTermination();
        }
        // The pools are shut down only after all servers have stopped, so no new RPC work reaches
        // grpcThreadPoolExecutor once it refuses tasks.
        grpcThreadPoolExecutor.shutdown();
        batchThreadPoolTaskExecutor.shutdown();
        int batchCount = 0;
        // Polls in 10-second steps. From the sixth failed poll (about a minute) on, each further
        // failed poll calls shutdownNow, which drops queued tasks and interrupts running ones.
        // Polling continues until the pool terminates.
        while(!batchThreadPoolTaskExecutor.awaitTermination(10, TimeUnit.SECONDS)){
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "Grpc shutdown wait batch queue:{}",
                    batchThreadPoolTaskExecutor.getQueue().size());
            batchCount++;
            if (batchCount>=6) {
                List<Runnable> notExecutedTasks = batchThreadPoolTaskExecutor.shutdownNow();
                ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Forced shutdown, unexecuted tasks: {}", notExecutedTasks.size());
            }
        }
        int onlineCount = 0;
        // Same pattern for the gRPC pool with a shorter limit: forcing starts at the third failed
        // poll, about 30 seconds.
        while (!grpcThreadPoolExecutor.awaitTermination(10, TimeUnit.SECONDS)) {
            ApLogHelper.error(log, false, LogType.TXCONTROL.getCode(), "Grpc shutdown wait online queue:{}",
                    grpcThreadPoolExecutor.getQueue().size());
            onlineCount++;
            if (onlineCount>=3) {
                List<Runnable> notExecutedTasks = grpcThreadPoolExecutor.shutdownNow();
                ApLogHelper.warn(log, false, LogType.TXCONTROL.getCode(), "Forced shutdown, unexecuted tasks: {}", notExecutedTasks.size());
            }
        }
        ApLogHelper.info(log, false, LogType.TXCONTROL.getCode(), "GrpcServer All Close.");
    }

}
