/*
 * Adapts LawModule.provideGetCollectLawsUseCase into a Factory of UseCase. Each get() takes a
 * GetCollectLawsUseCase from the stored provider and returns it through the module method.
 * DaggerLawComponent wraps this factory in ScopedProvider, so the work runs once per component.
 */
package com.sybevio.ehs.dagger.law;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetCollectLawsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawModule_ProvideGetCollectLawsUseCaseFactory implements Factory<UseCase> {
  private final LawModule module;

  private final Provider<GetCollectLawsUseCase> getCollectLawsUseCaseProvider;

  public LawModule_ProvideGetCollectLawsUseCaseFactory(
      LawModule module, Provider<GetCollectLawsUseCase> getCollectLawsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getCollectLawsUseCaseProvider != null;
    this.getCollectLawsUseCaseProvider = getCollectLawsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetCollectLawsUseCase(getCollectLawsUseCaseProvider.get());
    // Rejects null because the binding is non-nullable; the module passes its argument straight
    // through, so a null can only come from the provider.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      LawModule module, Provider<GetCollectLawsUseCase> getCollectLawsUseCaseProvider) {
    return new LawModule_ProvideGetCollectLawsUseCaseFactory(module, getCollectLawsUseCaseProvider);
  }
}
