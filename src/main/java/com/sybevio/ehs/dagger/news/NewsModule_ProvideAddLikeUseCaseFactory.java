/*
 * Yields the "addLike" UseCase by asking its provider for an AddLikeUseCase on each get() and
 * routing it through NewsModule.provideAddLikeUseCase.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.AddLikeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideAddLikeUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<AddLikeUseCase> addLikeUseCaseProvider;

  public NewsModule_ProvideAddLikeUseCaseFactory(
      NewsModule module, Provider<AddLikeUseCase> addLikeUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert addLikeUseCaseProvider != null;
    this.addLikeUseCaseProvider = addLikeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddLikeUseCase(addLikeUseCaseProvider.get());
    // The provider method is not marked @Nullable, so a null result stops here with a
    // NullPointerException rather than being injected into a caller.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<AddLikeUseCase> addLikeUseCaseProvider) {
    // Wraps the constructor, giving callers a Factory<UseCase> without naming this class.
    return new NewsModule_ProvideAddLikeUseCaseFactory(module, addLikeUseCaseProvider);
  }
}
