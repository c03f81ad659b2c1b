/*
 * Backs the "cancelNotice" binding: get() obtains a CancelNoticeUseCase from the provider, sends
 * it through NewsModule.provideCancelNoticeUseCase and returns it as a UseCase.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.CancelNoticeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideCancelNoticeUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<CancelNoticeUseCase> cancelNoticeUseCaseProvider;

  public NewsModule_ProvideCancelNoticeUseCaseFactory(
      NewsModule module, Provider<CancelNoticeUseCase> cancelNoticeUseCaseProvider) {
    // Both checks are plain Java asserts, active only with assertions enabled, so a missing module
    // or provider is otherwise caught later, at the first get().
    assert module != null;
    this.module = module;
    assert cancelNoticeUseCaseProvider != null;
    this.cancelNoticeUseCaseProvider = cancelNoticeUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideCancelNoticeUseCase(cancelNoticeUseCaseProvider.get());
    // Guards the non-@Nullable contract of the provider method; a null here throws instead of
    // being returned.
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<CancelNoticeUseCase> cancelNoticeUseCaseProvider) {
    return new NewsModule_ProvideCancelNoticeUseCaseFactory(module, cancelNoticeUseCaseProvider);
  }
}
