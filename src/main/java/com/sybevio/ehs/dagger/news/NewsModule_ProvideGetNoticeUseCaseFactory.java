/*
 * Backs the "getNotice" binding: get() obtains a GetNoticeUseCase from the provider and returns it
 * via NewsModule.provideGetNoticeUseCase.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetNoticeUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<GetNoticeUseCase> getNoticeUseCaseProvider;

  public NewsModule_ProvideGetNoticeUseCaseFactory(
      NewsModule module, Provider<GetNoticeUseCase> getNoticeUseCaseProvider) {
    // Both asserts run only with assertions enabled; otherwise they do not stop a null from being
    // stored.
    assert module != null;
    this.module = module;
    assert getNoticeUseCaseProvider != null;
    this.getNoticeUseCaseProvider = getNoticeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetNoticeUseCase(getNoticeUseCaseProvider.get());
    // The provider method is not @Nullable, so a null result is turned into a NullPointerException
    // with a fixed message.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetNoticeUseCase> getNoticeUseCaseProvider) {
    return new NewsModule_ProvideGetNoticeUseCaseFactory(module, getNoticeUseCaseProvider);
  }
}
