/*
 * Builds the executors the application exposes as beans: a plain JDK worker pool named after the
 * application, a scheduler for timed tasks, and a Spring-managed batch pool. Pool sizes, queue
 * limits and thread-name prefixes come from properties, with the defaults shown on each field.
 * Both worker pools name their threads "<prefix>-Thread-<n>".
 */
package com.zalratro.txcontrol.config.threadpool;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.concurrent.CustomizableThreadFactory;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.scheduling.concurrent.ThreadPoolTaskScheduler;

@Configuration
public class ThreadPoolConfig {
    /**
     * Seconds the batch pool waits at shutdown for its running and queued tasks before it stops
     * waiting.
     */
    private static final int AWAITTERMINATIONSECONDS = 120;
    private static final String DASH = "-Thread-";

    // grpc 用执行緒的前名
    @Value("${spring.application.name:grpc}")
    private String grpcThreadName;

    // batch 用执行緒的前名
    @Value("${batch.name:batch}")
    private String batchThreadName;

    // grpc 用執行緒開放數
    @Value("${grpc.server.corePoolSize:10}")
    private int grpcCorePoolSize;

    // grpc 用執行緒最大數
    @Value("${grpc.server.maxPoolSize:40}")
    private int grpcMaxPoolSize;

    // grpc 用執行緒佇列上限
    @Value("${grpc.server.threadQueueSize:40}")
    private int grpcThreadQueueSize;

    // batch 用執行緒開放數
    @Value("${batch.corePoolSize:20}")
    private int batchCorePoolSize;

    // batch 用執行緒最大數
    @Value("${batch.maxPoolSize:80}")
    private int batchMaxPoolSize;

    // batch 用執行緒佇列上限
    @Value("${batch.threadQueueSize:80}")
    private int batchThreadQueueSize;

    //grpc server 用的變數
    @Bean
    public ThreadPoolExecutor grpcThreadPoolExecutor(){
        // New tasks first fill the core threads, then the queue, and only a full queue adds
        // threads up to the maximum. With the defaults 10/40/40, tasks 1–10 start core threads,
        // tasks 11–50 wait in the queue, and tasks 51–80 start threads 11–40. Task 81 is refused
        // by the default abort policy with RejectedExecutionException. A keep-alive of 0 ms ends
        // extra threads as soon as they go idle.
        return new ThreadPoolExecutor(
                grpcCorePoolSize,
                grpcMaxPoolSize,
                0,
                TimeUnit.MILLISECONDS,
                new ArrayBlockingQueue(grpcThreadQueueSize),
                new CustomizableThreadFactory(grpcThreadName + DASH));
    }

    @Bean
    public ThreadPoolTaskScheduler threadPoolTaskScheduler(){
        ThreadPoolTaskScheduler threadPoolTaskScheduler = new ThreadPoolTaskScheduler();
        // Fixed at 30 threads. Remove-on-cancel drops a cancelled task from the work queue at once
        // instead of keeping it until its delay runs out.
        threadPoolTaskScheduler.setPoolSize(30);
        threadPoolTaskScheduler.setRemoveOnCancelPolicy(true);
        return threadPoolTaskScheduler;
    }

    //batch 用的變數
    @Bean
    public ThreadPoolTaskExecutor batchThreadPoolTaskExecutor(){
        // Follows the same queue-before-growth rule as the pool above, so the defaults 20/80/80
        // hold up to 80 running plus 80 queued tasks before rejecting.
        ThreadPoolTaskExecutor threadPoolTaskExecutor = new ThreadPoolTaskExecutor();
        threadPoolTaskExecutor.setCorePoolSize(batchCorePoolSize);
        threadPoolTaskExecutor.setMaxPoolSize(batchMaxPoolSize);
        // 注意! 此處單位是秒
        threadPoolTaskExecutor.setKeepAliveSeconds(0);
        threadPoolTaskExecutor.setThreadNamePrefix(batchThreadName + DASH);
        // On shutdown, queued and running tasks are allowed to finish, bounded by the 120-second
        // wait.
        threadPoolTaskExecutor.setWaitForTasksToCompleteOnShutdown(true);
        threadPoolTaskExecutor.setAwaitTerminationSeconds(AWAITTERMINATIONSECONDS);
        threadPoolTaskExecutor.setQueueCapacity(batchThreadQueueSize);
        // Builds the underlying executor here, so the returned bean is ready to accept tasks.
        threadPoolTaskExecutor.initialize();
        return threadPoolTaskExecutor;
    }
}
