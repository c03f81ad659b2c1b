/*
 * Supplies the UseCase qualified "getNewsDetail", the name the module gives this binding, by
 * pulling a GetNewsDetailByNewsIDUseCase from the provider and passing it through
 * NewsModule.provideGetNewsDetailByNewsID on each get().
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetNewsDetailByNewsIDUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetNewsDetailByNewsIDFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<GetNewsDetailByNewsIDUseCase> getNewsDetailByNewsIDUseCaseProvider;

  public NewsModule_ProvideGetNewsDetailByNewsIDFactory(
      NewsModule module,
      Provider<GetNewsDetailByNewsIDUseCase> getNewsDetailByNewsIDUseCaseProvider) {
    // Plain asserts, skipped unless assertions are enabled, so with them off a null argument is
    // stored and fails only when get() runs.
    assert module != null;
    this.module = module;
    assert getNewsDetailByNewsIDUseCaseProvider != null;
    this.getNewsDetailByNewsIDUseCaseProvider = getNewsDetailByNewsIDUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideGetNewsDetailByNewsID(getNewsDetailByNewsIDUseCaseProvider.get());
    // Enforces that the non-@Nullable provider method never hands out null.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module,
      Provider<GetNewsDetailByNewsIDUseCase> getNewsDetailByNewsIDUseCaseProvider) {
    return new NewsModule_ProvideGetNewsDetailByNewsIDFactory(
        module, getNewsDetailByNewsIDUseCaseProvider);
  }
}
