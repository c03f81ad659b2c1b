/*
 * Produces the UseCase for real-name authentication. get() first takes a RealNameAuthUseCase from
 * the held provider, then hands it to AccountModule.provideRealNameAuthUseCase and returns what
 * the module gives back. Both the module and the provider must be non-null; they are stored once
 * and never changed.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.RealNameAuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideRealNameAuthUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<RealNameAuthUseCase> realNameAuthUseCaseProvider;

  public AccountModule_ProvideRealNameAuthUseCaseFactory(AccountModule module, Provider<RealNameAuthUseCase> realNameAuthUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert realNameAuthUseCaseProvider != null;
    this.realNameAuthUseCaseProvider = realNameAuthUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // No caching: two get() calls give two provider calls and two module calls. A null module
    // result ends in a NullPointerException below.
    UseCase provided = module.provideRealNameAuthUseCase(realNameAuthUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<RealNameAuthUseCase> realNameAuthUseCaseProvider) {
    return new AccountModule_ProvideRealNameAuthUseCaseFactory(module, realNameAuthUseCaseProvider);
  }
}
