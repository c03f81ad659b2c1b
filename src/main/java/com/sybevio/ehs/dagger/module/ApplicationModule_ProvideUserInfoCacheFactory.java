/*
 * Supplies UserInfoCache on request. get() asks the provider for a UserInfoCacheImpl, passes it to
 * ApplicationModule.provideUserInfoCache and returns the result as the UserInfoCache interface.
 * Nothing is remembered between calls.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.cache.UserInfoCache;
import com.sybevio.data.cache.UserInfoCacheImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserInfoCacheFactory implements Factory<UserInfoCache> {
  private final ApplicationModule module;

  private final Provider<UserInfoCacheImpl> userInfoCacheProvider;

  /**
   * The asserts only run with assertions enabled; otherwise null arguments are stored unchecked.
   */
  public ApplicationModule_ProvideUserInfoCacheFactory(ApplicationModule module, Provider<UserInfoCacheImpl> userInfoCacheProvider) {  
    assert module != null;
    this.module = module;
    assert userInfoCacheProvider != null;
    this.userInfoCacheProvider = userInfoCacheProvider;
  }

  @Override
  public UserInfoCache get() {  
    UserInfoCache provided = module.provideUserInfoCache(userInfoCacheProvider.get());
    // Rejects a null cache from the module, because consumers of this non-nullable binding expect
    // an object.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UserInfoCache> create(ApplicationModule module, Provider<UserInfoCacheImpl> userInfoCacheProvider) {  
    return new ApplicationModule_ProvideUserInfoCacheFactory(module, userInfoCacheProvider);
  }
}
