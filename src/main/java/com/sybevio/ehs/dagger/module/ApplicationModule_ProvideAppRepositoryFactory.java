/*
 * Supplies IAppRepository objects on demand. get() asks the AppRepository provider for an
 * instance, passes it through ApplicationModule.provideAppRepository and returns the result. This
 * class caches nothing, so each get() repeats both the provider call and the module call.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.AppRepository;
import com.sybevio.domain.respository.IAppRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideAppRepositoryFactory implements Factory<IAppRepository> {
  private final ApplicationModule module;

  private final Provider<AppRepository> appRepositoryProvider;

  /**
   * The asserts run only when Java assertions are enabled; without them a null argument is stored
   * and fails later, inside get().
   */
  public ApplicationModule_ProvideAppRepositoryFactory(ApplicationModule module, Provider<AppRepository> appRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public IAppRepository get() {  
    IAppRepository provided = module.provideAppRepository(appRepositoryProvider.get());
    // The binding is not marked @Nullable, so a null from the module is rejected here and never
    // reaches a consumer.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IAppRepository> create(ApplicationModule module, Provider<AppRepository> appRepositoryProvider) {  
    return new ApplicationModule_ProvideAppRepositoryFactory(module, appRepositoryProvider);
  }
}
