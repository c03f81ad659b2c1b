/*
 * Implements ThreadExecutor by passing each Runnable to a fixed pool created once in the
 * constructor.
 */
package com.sybevio.data.executor;

import com.sybevio.domain.executor.ThreadExecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Fixed thread pool with one thread per available processor.
 */
@Singleton
public class PerformanceExcutor implements ThreadExecutor {
    private final ExecutorService executorService;

    @Inject
    public PerformanceExcutor() {
        // The count is read once, so a device reporting 4 processors gets exactly 4 worker
        // threads, and extra tasks wait in the queue.
        int currentDeviceCores = Runtime.getRuntime().availableProcessors();
        System.out.println("current system processors is " + currentDeviceCores);
        this.executorService = Executors.newFixedThreadPool(currentDeviceCores);
    }

    @Override
    public void execute(Runnable command) {
        // A null command fails at once on the caller's thread with a message, rather than inside
        // the pool.
        if (command == null) {
            throw new NullPointerException("Thread runnable can not be null!");
        }
        executorService.execute(command);
    }
}
