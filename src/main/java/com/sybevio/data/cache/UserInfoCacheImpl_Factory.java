/*
 * Builds a new UserInfoCacheImpl with the Context taken from the held Provider on every get call.
 * This class caches nothing, so any single-instance behaviour must come from whatever wraps this
 * Factory.
 */
package com.sybevio.data.cache;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoCacheImpl_Factory implements Factory<UserInfoCacheImpl> {
  private final Provider<Context> contextProvider;

  public UserInfoCacheImpl_Factory(Provider<Context> contextProvider) {
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserInfoCacheImpl get() {
    return new UserInfoCacheImpl(contextProvider.get());
  }

  public static Factory<UserInfoCacheImpl> create(Provider<Context> contextProvider) {
    return new UserInfoCacheImpl_Factory(contextProvider);
  }
}
