/*
 * Adapts LawModule.provideGetLawListUseCase into a Factory of UseCase. The constructor stores the
 * module and the GetLawListUseCase provider. Each get() fetches from that provider and passes the
 * value through the module method, keeping no value between calls.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideGetLawListUseCaseFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<GetLawListUseCase> getLawListUseCaseProvider;

  public LawModule_ProvideGetLawListUseCaseFactory(
      LawModule module, Provider<GetLawListUseCase> getLawListUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getLawListUseCaseProvider != null;
    this.getLawListUseCaseProvider = getLawListUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetLawListUseCase(getLawListUseCaseProvider.get());
    // Fails fast on null so that a missing list use case is reported at lookup rather than later
    // in the list presenter.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module, Provider<GetLawListUseCase> getLawListUseCaseProvider) {
    return new LawModule_ProvideGetLawListUseCaseFactory(module, getLawListUseCaseProvider);
  }
}
