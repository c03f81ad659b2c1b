/*
 * Turns a UserInfoFromNetUseCase into a UseCase by passing it through
 * AccountModule.provideUserInfofromNet. Each get() pulls the concrete use case from the provider,
 * calls the module and returns its result. A null result is rejected.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.UserInfoFromNetUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideUserInfofromNetFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<UserInfoFromNetUseCase> useCaseProvider;

  public AccountModule_ProvideUserInfofromNetFactory(AccountModule module, Provider<UserInfoFromNetUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    // Nothing is memoised here. Reuse across injections needs a scoped wrapper around this
    // factory.
    UseCase provided = module.provideUserInfofromNet(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module, Provider<UserInfoFromNetUseCase> useCaseProvider) {
    return new AccountModule_ProvideUserInfofromNetFactory(module, useCaseProvider);
  }
}
