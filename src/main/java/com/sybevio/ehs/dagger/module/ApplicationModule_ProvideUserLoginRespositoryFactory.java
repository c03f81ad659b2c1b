/*
 * Provides IAccountRespository objects. get() takes an AccountRepository from its provider and
 * routes it through ApplicationModule.provideUserLoginRespository, which returns it typed as the
 * account interface. No instance is held here, so each get() call asks the provider again.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.AccountRepository;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserLoginRespositoryFactory implements Factory<IAccountRespository> {
  private final ApplicationModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  /**
   * When assertions are disabled, a null module or provider passes through and only fails once
   * get() dereferences it.
   */
  public ApplicationModule_ProvideUserLoginRespositoryFactory(ApplicationModule module, Provider<AccountRepository> accountRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert accountRepositoryProvider != null;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  @Override
  public IAccountRespository get() {  
    IAccountRespository provided = module.provideUserLoginRespository(accountRepositoryProvider.get());
    // A null from provideUserLoginRespository violates the non-nullable binding, so it is turned
    // into an exception here rather than handed to callers.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IAccountRespository> create(ApplicationModule module, Provider<AccountRepository> accountRepositoryProvider) {  
    return new ApplicationModule_ProvideUserLoginRespositoryFactory(module, accountRepositoryProvider);
  }
}
