/*
 * Produces the "deleteRid" UseCase. get takes a DeleteRidUseCase from its provider and passes it
 * through AccountModule.provideDeleteRidUseCase, and a null result becomes a NullPointerException.
 * The factory caches nothing, so repeated get calls ask the provider each time.
 */
package com.sybevio.ehs.dagger.account;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.jpush.DeleteRidUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountModule_ProvideDeleteRidUseCaseFactory implements Factory<UseCase> {
  private final AccountModule module;
  private final Provider<DeleteRidUseCase> deleteRidUseCaseProvider;

  public AccountModule_ProvideDeleteRidUseCaseFactory(AccountModule module,
      Provider<DeleteRidUseCase> deleteRidUseCaseProvider) {
    // These checks run only with assertions enabled, so normally a null argument is caught only
    // when get runs.
    assert module != null;
    this.module = module;
    assert deleteRidUseCaseProvider != null;
    this.deleteRidUseCaseProvider = deleteRidUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideDeleteRidUseCase(deleteRidUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AccountModule module,
      Provider<DeleteRidUseCase> deleteRidUseCaseProvider) {
    return new AccountModule_ProvideDeleteRidUseCaseFactory(module, deleteRidUseCaseProvider);
  }
}
