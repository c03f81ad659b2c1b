/*
 * Wraps the email verification-code sender as a UseCase. get() takes a SendEmailVCodeUseCase from
 * the held provider, runs it through AccountModule.provideSendEmailVCodeUseCase and returns the
 * module's result. The result is checked for null, and nothing is kept between calls.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.SendEmailVCodeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideSendEmailVCodeUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<SendEmailVCodeUseCase> sendEmailVCodeUseCaseProvider;

  public AccountModule_ProvideSendEmailVCodeUseCaseFactory(AccountModule module, Provider<SendEmailVCodeUseCase> sendEmailVCodeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert sendEmailVCodeUseCaseProvider != null;
    this.sendEmailVCodeUseCaseProvider = sendEmailVCodeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Every call reaches the provider, so the returned object is as fresh as the provider makes
    // it. A scoped wrapper around this factory would be needed to reuse one.
    UseCase provided = module.provideSendEmailVCodeUseCase(sendEmailVCodeUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<SendEmailVCodeUseCase> sendEmailVCodeUseCaseProvider) {
    return new AccountModule_ProvideSendEmailVCodeUseCaseFactory(module, sendEmailVCodeUseCaseProvider);
  }
}
