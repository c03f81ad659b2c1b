/*
 * Adapts LawModule.provideCollectLawUseCase into a Factory of UseCase. The constructor stores the
 * module and the provider of the concrete CollectLawUseCase. Each get() asks that provider for a
 * value and passes it through the module method. Caching is left to the caller.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.CollectLawUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideCollectLawUseCaseFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<CollectLawUseCase> collectLawUseCaseProvider;

  public LawModule_ProvideCollectLawUseCaseFactory(
      LawModule module, Provider<CollectLawUseCase> collectLawUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert collectLawUseCaseProvider != null;
    this.collectLawUseCaseProvider = collectLawUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideCollectLawUseCase(collectLawUseCaseProvider.get());
    // The module method returns its argument unchanged, so this check fires only when the provider
    // itself yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module, Provider<CollectLawUseCase> collectLawUseCaseProvider) {
    return new LawModule_ProvideCollectLawUseCaseFactory(module, collectLawUseCaseProvider);
  }
}
