/*
 * Adapts a RefreshTokenKeyUseCase to the UseCase type by routing it through
 * AccountModule.provideRefreshTokenKeyUseCase. Each get() pulls a fresh instance from the provider
 * and runs the module method again. A null result is rejected with a NullPointerException rather
 * than returned.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideRefreshTokenKeyUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<RefreshTokenKeyUseCase> useCaseProvider;

  public AccountModule_ProvideRefreshTokenKeyUseCaseFactory(AccountModule module, Provider<RefreshTokenKeyUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is called first, so a failure inside it surfaces before the module method runs.
    UseCase provided = module.provideRefreshTokenKeyUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<RefreshTokenKeyUseCase> useCaseProvider) {
    return new AccountModule_ProvideRefreshTokenKeyUseCaseFactory(module, useCaseProvider);
  }
}
