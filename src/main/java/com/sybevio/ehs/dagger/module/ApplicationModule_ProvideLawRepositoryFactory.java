/*
 * Produces ILawRespository values. get() pulls a LawRepository from the provider, hands it to
 * ApplicationModule.provideLawRepository and returns the result. Each call repeats the whole
 * chain, because this class holds no instance of its own.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.LawRepository;
import com.sybevio.domain.respository.ILawRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideLawRepositoryFactory implements Factory<ILawRespository> {
  private final ApplicationModule module;

  private final Provider<LawRepository> lawRepositoryProvider;

  /**
   * With assertions disabled, a null module or provider slips through here and causes a
   * NullPointerException on the first get().
   */
  public ApplicationModule_ProvideLawRepositoryFactory(ApplicationModule module, Provider<LawRepository> lawRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert lawRepositoryProvider != null;
    this.lawRepositoryProvider = lawRepositoryProvider;
  }

  @Override
  public ILawRespository get() {  
    ILawRespository provided = module.provideLawRepository(lawRepositoryProvider.get());
    // This stops a null from the module's provideLawRepository before it reaches code that assumes
    // an object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ILawRespository> create(ApplicationModule module, Provider<LawRepository> lawRepositoryProvider) {  
    return new ApplicationModule_ProvideLawRepositoryFactory(module, lawRepositoryProvider);
  }
}
