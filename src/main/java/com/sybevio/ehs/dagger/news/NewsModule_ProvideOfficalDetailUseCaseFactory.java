/*
 * Supplies a UseCase for the NewsModule binding provideOfficalDetailUseCase. get() takes a
 * GetOfficalDetailUseCase from the injected provider, hands it to the module method and returns
 * that method's result. A null result is refused. create() and the constructor only capture the
 * module and provider, and nothing is cached here, so every get() call asks the provider again.
 */
package com.sybevio.ehs.dagger.news;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetOfficalDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsModule_ProvideOfficalDetailUseCaseFactory implements Factory<UseCase> {
  private final NewsModule module;

  private final Provider<GetOfficalDetailUseCase> getOfficalDetailUseCaseProvider;

  public NewsModule_ProvideOfficalDetailUseCaseFactory(
      NewsModule module, Provider<GetOfficalDetailUseCase> getOfficalDetailUseCaseProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled. Otherwise a null
    // module or provider is stored silently and fails later, as a NullPointerException inside
    // get().
    assert module != null;
    this.module = module;
    assert getOfficalDetailUseCaseProvider != null;
    this.getOfficalDetailUseCaseProvider = getOfficalDetailUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideOfficalDetailUseCase(getOfficalDetailUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      NewsModule module, Provider<GetOfficalDetailUseCase> getOfficalDetailUseCaseProvider) {
    return new NewsModule_ProvideOfficalDetailUseCaseFactory(module, getOfficalDetailUseCaseProvider);
  }
}
