/*
 * Supplies a UseCase for the NewsModule binding provideReduceLikeUseCase. get() fetches a
 * ReduceLikeUseCase from the provider, feeds it to the module method and rejects a null return.
 * The module and provider are fixed at construction, so they must be supplied before any get()
 * call.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.ReduceLikeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideReduceLikeUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<ReduceLikeUseCase> reduceLikeUseCaseProvider;

  public NewsModule_ProvideReduceLikeUseCaseFactory(
      NewsModule module, Provider<ReduceLikeUseCase> reduceLikeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert reduceLikeUseCaseProvider != null;
    this.reduceLikeUseCaseProvider = reduceLikeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideReduceLikeUseCase(reduceLikeUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that simply wraps the constructor. It returns the Factory type, so callers
   * depend only on get().
   */
  public static Factory<UseCase> create(
      NewsModule module, Provider<ReduceLikeUseCase> reduceLikeUseCaseProvider) {
    return new NewsModule_ProvideReduceLikeUseCaseFactory(module, reduceLikeUseCaseProvider);
  }
}
