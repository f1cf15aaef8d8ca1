package com.pelmevex.visitantapplication.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The thread pool that the network requests run on.
 */
public class ThreadPoolProxy {
    private static ThreadPoolProxy instance;
    private final ExecutorService executor;

    private ThreadPoolProxy() {
        int cores = Math.max(2, Runtime.getRuntime().availableProcessors());
        executor = new ThreadPoolExecutor(cores, cores * 2, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
    }

    public static synchronized ThreadPoolProxy getInstance() {
        if (instance == null) {
            instance = new ThreadPoolProxy();
        }
        return instance;
    }

    public void executeTask(Runnable task) {
        executor.execute(task);
    }
}
