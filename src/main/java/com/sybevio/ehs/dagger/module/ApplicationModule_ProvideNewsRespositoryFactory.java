/*
 * Resolves INewsRespository on request. get() fetches a NewsRepository from its provider and
 * passes it through ApplicationModule.provideNewsRespository, which returns the same object typed
 * as the interface. No result is stored here, so each get() goes back to the provider.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.NewsRepository;
import com.sybevio.domain.respository.INewsRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideNewsRespositoryFactory implements Factory<INewsRespository> {
  private final ApplicationModule module;

  private final Provider<NewsRepository> newsRepositoryProvider;

  /**
   * The asserts guard against null arguments only when assertions are enabled at run time.
   */
  public ApplicationModule_ProvideNewsRespositoryFactory(ApplicationModule module, Provider<NewsRepository> newsRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert newsRepositoryProvider != null;
    this.newsRepositoryProvider = newsRepositoryProvider;
  }

  @Override
  public INewsRespository get() {  
    INewsRespository provided = module.provideNewsRespository(newsRepositoryProvider.get());
    // The provider method is not @Nullable, so a null result is treated as an error instead of
    // being returned.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<INewsRespository> create(ApplicationModule module, Provider<NewsRepository> newsRepositoryProvider) {  
    return new ApplicationModule_ProvideNewsRespositoryFactory(module, newsRepositoryProvider);
  }
}
