/*
 * Exposes an SMSSendingUseCase as a UseCase through AccountModule.provideValidateSMS. Each get()
 * fetches a fresh SMSSendingUseCase from the provider and returns whatever the module makes of it.
 * A null from the module throws a NullPointerException.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.SMSSendingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideValidateSMSFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<SMSSendingUseCase> useCaseProvider;

  public AccountModule_ProvideValidateSMSFactory(AccountModule module, Provider<SMSSendingUseCase> useCaseProvider) {
    // The asserts fire only with assertions enabled. Without them, a null argument fails at the
    // first get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideValidateSMS(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<SMSSendingUseCase> useCaseProvider) {
    return new AccountModule_ProvideValidateSMSFactory(module, useCaseProvider);
  }
}
