/*
 * Supplies a UseCase built from an UploadRidUseCase through AccountModule.provideUploadRidUseCase.
 * Each get() calls the provider and then the module anew, so this factory returns a new result per
 * call unless the module or the provider reuses objects. A null result stops with a
 * NullPointerException.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.jpush.UploadRidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideUploadRidUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<UploadRidUseCase> uploadRidUseCaseProvider;

  public AccountModule_ProvideUploadRidUseCaseFactory(AccountModule module, Provider<UploadRidUseCase> uploadRidUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert uploadRidUseCaseProvider != null;
    this.uploadRidUseCaseProvider = uploadRidUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // The concrete use case comes from the provider before the module is called; the module
    // receives it as its only argument.
    UseCase provided = module.provideUploadRidUseCase(uploadRidUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<UploadRidUseCase> uploadRidUseCaseProvider) {
    return new AccountModule_ProvideUploadRidUseCaseFactory(module, uploadRidUseCaseProvider);
  }
}
