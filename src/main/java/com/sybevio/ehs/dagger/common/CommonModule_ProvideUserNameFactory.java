/*
 * Supplies the "userinfo" UseCase: get pulls a UserInfoUseCase from the stored provider, hands it
 * to CommonModule.provideUserName and rejects a null result with NullPointerException. This class
 * keeps no instance between calls.
 */
package com.sybevio.ehs.dagger.common;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.account.UserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommonModule_ProvideUserNameFactory implements Factory<UseCase> {

  private final CommonModule module;
  private final Provider<UserInfoUseCase> useCaseProvider;

  public CommonModule_ProvideUserNameFactory(
      CommonModule module, Provider<UserInfoUseCase> useCaseProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // here and fails later when get dereferences it.
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideUserName(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      CommonModule module, Provider<UserInfoUseCase> useCaseProvider) {
    return new CommonModule_ProvideUserNameFactory(module, useCaseProvider);
  }
}
