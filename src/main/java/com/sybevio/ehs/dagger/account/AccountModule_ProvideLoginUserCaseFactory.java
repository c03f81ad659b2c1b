/*
 * Turns a LoginUserCase into a UseCase through AccountModule.provideLoginUserCase each time get()
 * is called. The module and provider are fixed at construction; the static create() is the short
 * form of the constructor.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.LoginUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideLoginUserCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<LoginUserCase> userCaseProvider;

  public AccountModule_ProvideLoginUserCaseFactory(AccountModule module, Provider<LoginUserCase> userCaseProvider) {
    // These asserts fire only with assertions enabled. Otherwise a null module or provider shows
    // up as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;
  }

  @Override
  public UseCase get() {
    // The provider is asked for a new LoginUserCase on every call, before the module sees it.
    UseCase provided = module.provideLoginUserCase(userCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<LoginUserCase> userCaseProvider) {
    return new AccountModule_ProvideLoginUserCaseFactory(module, userCaseProvider);
  }
}
