/*
 * Supplies one RxJava Scheduler to the use cases, which take it in their constructors.
 */
package com.sybevio.domain.executor;

import rx.Scheduler;

public interface PostExecutionThread {
    Scheduler getScheduler();
}
