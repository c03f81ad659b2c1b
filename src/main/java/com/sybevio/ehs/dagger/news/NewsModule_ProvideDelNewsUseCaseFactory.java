/*
 * Serves the "delNews" UseCase: get() asks the provider for a DelNewsUseCase, lets
 * NewsModule.provideDelNewsUseCase return it, and refuses a null result.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.DelNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideDelNewsUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<DelNewsUseCase> delNewsUseCaseProvider;

  public NewsModule_ProvideDelNewsUseCaseFactory(
      NewsModule module, Provider<DelNewsUseCase> delNewsUseCaseProvider) {
    // Asserts here have no effect unless assertions are enabled, so they do not guarantee at run
    // time that module and provider are non-null.
    assert module != null;
    this.module = module;
    assert delNewsUseCaseProvider != null;
    this.delNewsUseCaseProvider = delNewsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideDelNewsUseCase(delNewsUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<DelNewsUseCase> delNewsUseCaseProvider) {
    // Static entry point equivalent to the constructor, typed as Factory<UseCase>.
    return new NewsModule_ProvideDelNewsUseCaseFactory(module, delNewsUseCaseProvider);
  }
}
