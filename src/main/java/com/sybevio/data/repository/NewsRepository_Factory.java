/*
 * Dagger factory for NewsRepository. Each get() call pulls a DataStoreFactory from the stored
 * provider and builds a new repository, and create() is the static entry point that wraps the
 * provider.
 */
package com.sybevio.data.repository;

import com.sybevio.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsRepository_Factory implements Factory<NewsRepository> {
    private final Provider<DataStoreFactory> dataStoreFactoryProvider;

    public NewsRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public NewsRepository get() {  
    return new NewsRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<NewsRepository> create(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    return new NewsRepository_Factory(dataStoreFactoryProvider);
  }
}
