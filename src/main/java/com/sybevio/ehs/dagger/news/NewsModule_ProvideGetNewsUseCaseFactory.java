/*
 * Serves the "getNews" UseCase: each get() asks its provider for a GetNewsUseCase, routes it
 * through NewsModule.provideGetNewsUseCase and returns it.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetNewsUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  /**
   * Queried inside every get(); whether one GetNewsUseCase is shared across calls depends on that
   * provider, not on this factory.
   */
  private final Provider<GetNewsUseCase> getNewsUseCaseProvider;

  public NewsModule_ProvideGetNewsUseCaseFactory(
      NewsModule module, Provider<GetNewsUseCase> getNewsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getNewsUseCaseProvider != null;
    this.getNewsUseCaseProvider = getNewsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetNewsUseCase(getNewsUseCaseProvider.get());
    // Rejects null because the provider method is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetNewsUseCase> getNewsUseCaseProvider) {
    return new NewsModule_ProvideGetNewsUseCaseFactory(module, getNewsUseCaseProvider);
  }
}
