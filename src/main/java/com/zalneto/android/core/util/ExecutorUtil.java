/*
 * Process-wide singleton holding a thread pool for background Runnables. It is created lazily with
 * double-checked locking on a volatile field, so only one instance is built even when the first
 * calls arrive concurrently.
 */
package com.zalneto.android.core.util;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorUtil {

    private volatile static ExecutorUtil instance;
    private ScheduledExecutorService scheduledExecutorService;
    private ExecutorService executorService;

    private ExecutorUtil(){
        scheduledExecutorService = Executors.newScheduledThreadPool(50);
        ThreadFactory namedThreadFactory = new ThreadFactoryBuilder().setNameFormat("sampleapp-pool-%d").build();
        // The pool grows past 5 threads only once the 1024-slot queue is full, and then up to 200.
        // Beyond that, execute throws RejectedExecutionException. A zero keep-alive ends extra
        // threads as soon as they go idle.
        executorService = new ThreadPoolExecutor(5, 200,
                0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(1024), namedThreadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    public static ExecutorUtil getInstance(){
        if(instance == null){
            synchronized (ExecutorUtil.class){
                if(instance == null){
                    instance = new ExecutorUtil();
                }
            }
        }
        return instance;
    }

    public void execute(Runnable runnable){
        executorService.execute(runnable);
    }
}
