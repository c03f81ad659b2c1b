/*
 * Supplies the "newtoken" UseCase by asking the RefreshTokenKeyUseCase provider for an instance
 * and passing it through CommonModule.provideRefreshTokenKeyUseCase. The constructor and create
 * only store the module and provider, and each get call repeats that lookup, since this class
 * keeps no instance of its own.
 */
package com.sybevio.ehs.dagger.common;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.RefreshTokenKeyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModule_ProvideRefreshTokenKeyUseCaseFactory implements Factory<UseCase> {

  private final CommonModule module;
  private final Provider<RefreshTokenKeyUseCase> useCaseProvider;

  public CommonModule_ProvideRefreshTokenKeyUseCaseFactory(
      CommonModule module, Provider<RefreshTokenKeyUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideRefreshTokenKeyUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      CommonModule module, Provider<RefreshTokenKeyUseCase> useCaseProvider) {
    return new CommonModule_ProvideRefreshTokenKeyUseCaseFactory(module, useCaseProvider);
  }
}
