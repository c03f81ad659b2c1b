/*
 * Supplies a UseCase for the NewsModule binding provideReadCommentUseCase. get() asks the stored
 * provider for a ReadCommentUseCase, passes it through the module method and returns the result.
 * Holding the provider rather than an instance means each get() call fetches again, and whatever
 * scoping applies comes from that provider.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.ReadCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideReadCommentUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<ReadCommentUseCase> readCommentUseCaseProvider;

  public NewsModule_ProvideReadCommentUseCaseFactory(
      NewsModule module, Provider<ReadCommentUseCase> readCommentUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert readCommentUseCaseProvider != null;
    this.readCommentUseCaseProvider = readCommentUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideReadCommentUseCase(readCommentUseCaseProvider.get());
    // A null result breaks the non-nullable contract of the binding, so it fails right here rather
    // than reaching the class being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<ReadCommentUseCase> readCommentUseCaseProvider) {
    return new NewsModule_ProvideReadCommentUseCaseFactory(module, readCommentUseCaseProvider);
  }
}
