/*
 * Resolves the "getNewsByNewsID" UseCase: get() takes a GetNewsByNewsIDUseCase from the provider,
 * hands it to NewsModule.provideGetNewsByNewsID and returns it.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetNewsByNewsIDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetNewsByNewsIDFactory implements Factory<UseCase> {
  private final NewsModule module;

  /**
   * Only this provider and the module are held; no instance is cached in this class, so each get()
   * asks the provider again.
   */
  private final Provider<GetNewsByNewsIDUseCase> getNewsByNewsIDUseCaseProvider;

  public NewsModule_ProvideGetNewsByNewsIDFactory(
      NewsModule module, Provider<GetNewsByNewsIDUseCase> getNewsByNewsIDUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getNewsByNewsIDUseCaseProvider != null;
    this.getNewsByNewsIDUseCaseProvider = getNewsByNewsIDUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetNewsByNewsID(getNewsByNewsIDUseCaseProvider.get());
    // A null from the module method ends in a NullPointerException, as that method is not
    // @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetNewsByNewsIDUseCase> getNewsByNewsIDUseCaseProvider) {
    return new NewsModule_ProvideGetNewsByNewsIDFactory(module, getNewsByNewsIDUseCaseProvider);
  }
}
