/*
 * Enum-based factory: get builds a new PerformanceExcutor on each call, and create returns the one
 * INSTANCE.
 */
package com.sybevio.data.executor;

import dagger.internal.Factory;

public enum PerformanceExcutor_Factory implements Factory<PerformanceExcutor> {
  INSTANCE;

  @Override
  public PerformanceExcutor get() {
    return new PerformanceExcutor();
  }

  public static Factory<PerformanceExcutor> create() {
    return INSTANCE;
  }
}
