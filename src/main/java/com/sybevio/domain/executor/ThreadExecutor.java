/*
 * Adds no methods to Executor; it is a distinct type so the use cases' executor can be injected.
 */
package com.sybevio.domain.executor;

import java.util.concurrent.Executor;

public interface ThreadExecutor extends Executor {

}
