/*
 * Resolves the "addNews" UseCase: each get() draws an AddNewsUseCase from the provider, passes it
 * to NewsModule.provideAddNewsUseCase and returns the non-null result.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideAddNewsUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  /**
   * Consulted on every get(), not once at construction, so whether callers share one
   * AddNewsUseCase depends on how this provider is scoped.
   */
  private final Provider<AddNewsUseCase> addNewsUseCaseProvider;

  public NewsModule_ProvideAddNewsUseCaseFactory(
      NewsModule module, Provider<AddNewsUseCase> addNewsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert addNewsUseCaseProvider != null;
    this.addNewsUseCaseProvider = addNewsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddNewsUseCase(addNewsUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<AddNewsUseCase> addNewsUseCaseProvider) {
    return new NewsModule_ProvideAddNewsUseCaseFactory(module, addNewsUseCaseProvider);
  }
}
