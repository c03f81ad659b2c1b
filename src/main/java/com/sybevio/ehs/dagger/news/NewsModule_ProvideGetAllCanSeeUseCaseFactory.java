/*
 * Yields the "getAllCanSee" UseCase: each get() fetches a GetAllCanSeeNewsUseCase from the
 * provider, runs it through NewsModule.provideGetAllCanSeeUseCase and returns the result, throwing
 * if that is null.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetAllCanSeeNewsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideGetAllCanSeeUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  /**
   * Held as a Provider rather than an instance, so the use case is not requested until get() runs,
   * not when the factory is built.
   */
  private final Provider<GetAllCanSeeNewsUseCase> getAllCanSeeNewsUseCaseProvider;

  public NewsModule_ProvideGetAllCanSeeUseCaseFactory(
      NewsModule module, Provider<GetAllCanSeeNewsUseCase> getAllCanSeeNewsUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert getAllCanSeeNewsUseCaseProvider != null;
    this.getAllCanSeeNewsUseCaseProvider = getAllCanSeeNewsUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideGetAllCanSeeUseCase(getAllCanSeeNewsUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetAllCanSeeNewsUseCase> getAllCanSeeNewsUseCaseProvider) {
    // The static way to obtain this factory as a Factory<UseCase>.
    return new NewsModule_ProvideGetAllCanSeeUseCaseFactory(module, getAllCanSeeNewsUseCaseProvider);
  }
}
