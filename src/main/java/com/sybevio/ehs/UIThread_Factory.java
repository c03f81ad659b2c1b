/*
 * Dagger factory whose single enum constant is shared; each get call builds a new UIThread.
 */
package com.sybevio.ehs;

import dagger.internal.Factory;

public enum UIThread_Factory implements Factory<UIThread> {
  INSTANCE;

  @Override
  public UIThread get() {
    return new UIThread();
  }

  public static Factory<UIThread> create() {
    return INSTANCE;
  }
}
