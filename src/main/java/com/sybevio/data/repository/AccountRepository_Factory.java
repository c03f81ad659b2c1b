/*
 * Supplies AccountRepository instances for dependency injection; each get() builds a new
 * repository from whatever DataStoreFactory the stored provider returns at that moment, and create
 * is the static entry point.
 */
package com.sybevio.data.repository;

import com.sybevio.data.repository.datasource.DataStoreFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountRepository_Factory implements Factory<AccountRepository> {
  private final Provider<DataStoreFactory> dataStoreFactoryProvider;

  public AccountRepository_Factory(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    // This null check runs only when Java assertions are enabled; without them a null provider
    // fails later, in get().
    assert dataStoreFactoryProvider != null;
    this.dataStoreFactoryProvider = dataStoreFactoryProvider;
  }

  @Override
  public AccountRepository get() {  
    return new AccountRepository(dataStoreFactoryProvider.get());
  }

  public static Factory<AccountRepository> create(Provider<DataStoreFactory> dataStoreFactoryProvider) {  
    return new AccountRepository_Factory(dataStoreFactoryProvider);
  }
}
