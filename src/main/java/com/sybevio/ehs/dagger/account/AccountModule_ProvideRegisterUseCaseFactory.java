/*
 * Supplies a UseCase for registration. On each get() it asks the provider for a RegisterUseCase,
 * passes it to AccountModule.provideRegisterUseCase and checks the result for null. The factory
 * itself keeps no state beyond the module and the provider given at construction.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.RegisterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideRegisterUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;

  private final Provider<RegisterUseCase> useCaseProvider;

  public AccountModule_ProvideRegisterUseCaseFactory(AccountModule module, Provider<RegisterUseCase> useCaseProvider) {
    // Asserts only run with assertions enabled. Without them, a null argument is stored and fails
    // later inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideRegisterUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Creates a new factory on every call; instances are not shared.
   */
  public static Factory<UseCase> create(AccountModule module, Provider<RegisterUseCase> useCaseProvider) {
    return new AccountModule_ProvideRegisterUseCaseFactory(module, useCaseProvider);
  }
}
