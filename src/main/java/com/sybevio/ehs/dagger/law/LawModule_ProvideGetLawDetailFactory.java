/*
 * Adapts LawModule.provideGetLawDetail into a Factory of UseCase. Each get() pulls a
 * GetLawDetailUseCase from the stored provider and returns it through the module method.
 * Per-component reuse comes from the ScopedProvider that DaggerLawComponent wraps around this
 * factory.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideGetLawDetailFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<GetLawDetailUseCase> getLawDetailUseCaseProvider;

  public LawModule_ProvideGetLawDetailFactory(
      LawModule module, Provider<GetLawDetailUseCase> getLawDetailUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getLawDetailUseCaseProvider != null;
    this.getLawDetailUseCaseProvider = getLawDetailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetLawDetail(getLawDetailUseCaseProvider.get());
    // Enforces the non-nullable binding; because the module returns its input as is, this check
    // covers a null coming from the provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module, Provider<GetLawDetailUseCase> getLawDetailUseCaseProvider) {
    return new LawModule_ProvideGetLawDetailFactory(module, getLawDetailUseCaseProvider);
  }
}
