/*
 * Supplies the UseCase that updates user info. Each get() asks the held provider for an
 * UpdateUserInfoUseCase and passes it to AccountModule.provideUpdateUserInfoUseCase. A null from
 * the module is turned into a NullPointerException. The module and provider are set once at
 * construction and never replaced.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.UpdateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideUpdateUserInfoUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider;

  public AccountModule_ProvideUpdateUserInfoUseCaseFactory(AccountModule module, Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert updateUserInfoUseCaseProvider != null;
    this.updateUserInfoUseCaseProvider = updateUserInfoUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Two get() calls lead to two provider calls and two module calls, because this factory caches
    // nothing.
    UseCase provided = module.provideUpdateUserInfoUseCase(updateUserInfoUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<UpdateUserInfoUseCase> updateUserInfoUseCaseProvider) {
    return new AccountModule_ProvideUpdateUserInfoUseCaseFactory(module, updateUserInfoUseCaseProvider);
  }
}
