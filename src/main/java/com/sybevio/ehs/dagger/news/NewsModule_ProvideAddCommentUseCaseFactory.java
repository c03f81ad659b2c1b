/*
 * Supplies the UseCase bound as "addComment": get() takes an AddCommentUseCase from the injected
 * provider, hands it to NewsModule.provideAddCommentUseCase and returns what that method gives
 * back.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideAddCommentUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<AddCommentUseCase> addCommentUseCaseProvider;

  public NewsModule_ProvideAddCommentUseCaseFactory(
      NewsModule module, Provider<AddCommentUseCase> addCommentUseCaseProvider) {
    // These asserts check only when the JVM runs with assertions enabled; without them a null is
    // stored and surfaces as a NullPointerException on the first get().
    assert module != null;
    this.module = module;
    assert addCommentUseCaseProvider != null;
    this.addCommentUseCaseProvider = addCommentUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddCommentUseCase(addCommentUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<AddCommentUseCase> addCommentUseCaseProvider) {
    return new NewsModule_ProvideAddCommentUseCaseFactory(module, addCommentUseCaseProvider);
  }
}
