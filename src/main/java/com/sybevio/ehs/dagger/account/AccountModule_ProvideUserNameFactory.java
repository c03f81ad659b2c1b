/*
 * Produces a UseCase from a UserInfoUseCase via AccountModule.provideUserName. The provider and
 * module are fixed in the constructor. Every get() obtains a new UserInfoUseCase, lets the module
 * wrap or return it, and returns the result.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideUserNameFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<UserInfoUseCase> useCaseProvider;

  public AccountModule_ProvideUserNameFactory(AccountModule module, Provider<UserInfoUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    // The module's return value is checked below. A null becomes a NullPointerException rather
    // than an injected null.
    UseCase provided = module.provideUserName(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<UserInfoUseCase> useCaseProvider) {
    return new AccountModule_ProvideUserNameFactory(module, useCaseProvider);
  }
}
