/*
 * Serves as a stateless singleton factory that returns a newly constructed Navigator on every
 * get().
 */
package com.sybevio.ehs.views;

import dagger.internal.Factory;

public enum Navigator_Factory implements Factory<Navigator> {
  INSTANCE;

  @Override
  public Navigator get() {
    return new Navigator();
  }

  public static Factory<Navigator> create() {
    return INSTANCE;
  }
}
