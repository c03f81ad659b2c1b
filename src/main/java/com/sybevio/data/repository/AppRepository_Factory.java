/*
 * Supplies AppRepository instances for dependency injection, building a new one on each get() from
 * the DataStoreFactory the stored provider returns at that time; create is the static entry point.
 */
package com.sybevio.data.repository;

import com.sybevio.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppRepository_Factory implements Factory<AppRepository> {
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public AppRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    // This null check runs only when Java assertions are enabled; without them a null provider
    // fails later, in get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public AppRepository get() {  
    return new AppRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<AppRepository> create(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    return new AppRepository_Factory(dataStoreFactoryProvider);
  }
}
