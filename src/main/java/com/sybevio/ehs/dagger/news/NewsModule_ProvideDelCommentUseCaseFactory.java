/*
 * Produces the "delComment" UseCase by feeding a DelCommentUseCase from its provider into
 * NewsModule.provideDelCommentUseCase each time get() is called.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.DelCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideDelCommentUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  /**
   * Fetched only inside get(), so building this factory does not request a DelCommentUseCase.
   */
  private final Provider<DelCommentUseCase> delCommentUseCaseProvider;

  public NewsModule_ProvideDelCommentUseCaseFactory(
      NewsModule module, Provider<DelCommentUseCase> delCommentUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert delCommentUseCaseProvider != null;
    this.delCommentUseCaseProvider = delCommentUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideDelCommentUseCase(delCommentUseCaseProvider.get());
    // A null from the provider method is rejected with a NullPointerException, because that method
    // is not declared @Nullable.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<DelCommentUseCase> delCommentUseCaseProvider) {
    return new NewsModule_ProvideDelCommentUseCaseFactory(module, delCommentUseCaseProvider);
  }
}
