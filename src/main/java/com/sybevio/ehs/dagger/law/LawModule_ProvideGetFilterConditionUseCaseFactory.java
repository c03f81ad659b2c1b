/*
 * Adapts LawModule.provideGetFilterConditionUseCase into a Factory of UseCase. The constructor
 * keeps the module and the provider of GetLawFilterConditionUseCase, and get() chains the two.
 * Nothing is stored between calls, so repeated get() calls on an unwrapped instance ask the
 * provider each time.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawFilterConditionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideGetFilterConditionUseCaseFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<GetLawFilterConditionUseCase> getLawFilterConditionUseCaseProvider;

  public LawModule_ProvideGetFilterConditionUseCaseFactory(
      LawModule module,
      Provider<GetLawFilterConditionUseCase> getLawFilterConditionUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getLawFilterConditionUseCaseProvider != null;
    this.getLawFilterConditionUseCaseProvider = getLawFilterConditionUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideGetFilterConditionUseCase(getLawFilterConditionUseCaseProvider.get());
    // A null here would mean the provider returned null, since the module method only hands back
    // what it receives.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module,
      Provider<GetLawFilterConditionUseCase> getLawFilterConditionUseCaseProvider) {
    return new LawModule_ProvideGetFilterConditionUseCaseFactory(
        module, getLawFilterConditionUseCaseProvider);
  }
}
