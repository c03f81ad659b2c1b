/*
 * Exposes a FileUpLoadUseCase as a UseCase. It takes the concrete instance from the held provider
 * and lets AccountModule.provideUploadFileUseCase decide what to return. Each get() repeats both
 * steps. A null outcome is rejected with a NullPointerException instead of being injected.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.FileUpLoadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideUploadFileUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider;

  public AccountModule_ProvideUploadFileUseCaseFactory(AccountModule module, Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider) {
    // A null module or provider trips these asserts only when assertions are enabled. Otherwise it
    // shows up at the first get().
    assert module != null;
    this.module = module;
    assert fileUpLoadUseCaseProvider != null;
    this.fileUpLoadUseCaseProvider = fileUpLoadUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUploadFileUseCase(fileUpLoadUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider) {
    return new AccountModule_ProvideUploadFileUseCaseFactory(module, fileUpLoadUseCaseProvider);
  }
}
