/*
 * Supplies a UseCase that checks an email verification code. get() asks the held provider for a
 * ValidEmailVCodeUseCase, passes it to AccountModule.provideValidEmailVCodeUseCase and returns the
 * result after a null check. The factory holds only the module and provider given at construction.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.ValidEmailVCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideValidEmailVCodeUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<ValidEmailVCodeUseCase> validEmailVCodeUseCaseProvider;

  public AccountModule_ProvideValidEmailVCodeUseCaseFactory(AccountModule module, Provider<ValidEmailVCodeUseCase> validEmailVCodeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert validEmailVCodeUseCaseProvider != null;
    this.validEmailVCodeUseCaseProvider = validEmailVCodeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Each call goes through the provider and the module again, so consecutive calls need not
    // return the same object.
    UseCase provided = module.provideValidEmailVCodeUseCase(validEmailVCodeUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<ValidEmailVCodeUseCase> validEmailVCodeUseCaseProvider) {
    return new AccountModule_ProvideValidEmailVCodeUseCaseFactory(module, validEmailVCodeUseCaseProvider);
  }
}
