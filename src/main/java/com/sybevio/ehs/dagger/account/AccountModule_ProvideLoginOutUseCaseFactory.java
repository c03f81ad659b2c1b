/*
 * Supplies a UseCase by passing a LoginOutUseCase from the given provider through
 * AccountModule.provideLoginOutUseCase. Nothing is cached at this level: each get() asks the
 * provider again and calls the module again. A caller that needs one shared instance has to wrap
 * this factory, for example in a ScopedProvider.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.LoginOutUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideLoginOutUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<LoginOutUseCase> useCaseProvider;

  public AccountModule_ProvideLoginOutUseCaseFactory(AccountModule module, Provider<LoginOutUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    // A null from the module becomes a NullPointerException here, so it never reaches an injection
    // target.
    UseCase provided = module.provideLoginOutUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<LoginOutUseCase> useCaseProvider) {
    return new AccountModule_ProvideLoginOutUseCaseFactory(module, useCaseProvider);
  }
}
