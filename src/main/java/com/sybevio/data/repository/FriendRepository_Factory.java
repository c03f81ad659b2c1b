/*
 * Dagger factory that builds a new FriendRepository on each get call, taking the DataStoreFactory
 * from the supplied provider at that moment rather than when the factory is created.
 */
package com.sybevio.data.repository;

import com.sybevio.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendRepository_Factory implements Factory<FriendRepository> {
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public FriendRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {
    // A null provider is rejected here only when assertions are enabled.
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public FriendRepository get() {
    return new FriendRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<FriendRepository> create(Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new FriendRepository_Factory(dataStoreFactoryProvider);
  }
}
