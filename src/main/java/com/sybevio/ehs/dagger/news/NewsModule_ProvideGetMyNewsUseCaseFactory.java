/*
 * Backs the "getMyNews" binding by passing a GetMyNewsUseCase from its provider to
 * NewsModule.provideGetMyNewsUseCase on each get().
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetMyNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetMyNewsUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<GetMyNewsUseCase> getMyNewsUseCaseProvider;

  public NewsModule_ProvideGetMyNewsUseCaseFactory(
      NewsModule module, Provider<GetMyNewsUseCase> getMyNewsUseCaseProvider) {
    // Java asserts, checked only when assertions are enabled; with them off, a null module shows
    // up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert getMyNewsUseCaseProvider != null;
    this.getMyNewsUseCaseProvider = getMyNewsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetMyNewsUseCase(getMyNewsUseCaseProvider.get());
    // The provider method is not @Nullable, so a null return is rejected here rather than passed
    // on.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetMyNewsUseCase> getMyNewsUseCaseProvider) {
    return new NewsModule_ProvideGetMyNewsUseCaseFactory(module, getMyNewsUseCaseProvider);
  }
}
