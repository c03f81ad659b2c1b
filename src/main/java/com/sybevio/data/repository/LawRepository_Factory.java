/*
 * Dagger factory for LawRepository: each get() builds a new repository from a DataStoreFactory
 * fetched from the provider at that moment.
 */
package com.sybevio.data.repository;

import com.sybevio.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawRepository_Factory implements Factory<LawRepository> {
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public LawRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {
    // This check runs only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public LawRepository get() {
    return new LawRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<LawRepository> create(
      Provider<DataStoreFactory> dataStoreFactoryProvider) {
    return new LawRepository_Factory(dataStoreFactoryProvider);
  }
}
