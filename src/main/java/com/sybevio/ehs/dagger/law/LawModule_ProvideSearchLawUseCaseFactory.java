/*
 * Adapts LawModule.provideSearchLawUseCase into a Factory of UseCase. Each get() takes a
 * SearchLawUseCase from the stored provider and returns it through the module method. Caching
 * comes only from the ScopedProvider that DaggerLawComponent places around this factory.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideSearchLawUseCaseFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<SearchLawUseCase> searchLawUseCaseProvider;

  public LawModule_ProvideSearchLawUseCaseFactory(
      LawModule module, Provider<SearchLawUseCase> searchLawUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert searchLawUseCaseProvider != null;
    this.searchLawUseCaseProvider = searchLawUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideSearchLawUseCase(searchLawUseCaseProvider.get());
    // The module passes its argument straight through, so this check only catches a null coming
    // from the search use-case provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module, Provider<SearchLawUseCase> searchLawUseCaseProvider) {
    return new LawModule_ProvideSearchLawUseCaseFactory(module, searchLawUseCaseProvider);
  }
}
