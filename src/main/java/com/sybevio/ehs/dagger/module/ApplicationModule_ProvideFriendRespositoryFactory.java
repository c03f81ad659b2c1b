/*
 * Hands out IFriendRespository objects. get() obtains a FriendRepository from its provider, routes
 * it through ApplicationModule.provideFriendRespository and returns what the module gives back.
 * Nothing is kept between calls, so any reuse of one instance has to come from the provider passed
 * in.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.FriendRepository;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideFriendRespositoryFactory implements Factory<IFriendRespository> {
  private final ApplicationModule module;

  private final Provider<FriendRepository> friendRepositoryProvider;

  /**
   * Both arguments are stored as given; the null asserts only take effect when assertions are
   * turned on.
   */
  public ApplicationModule_ProvideFriendRespositoryFactory(ApplicationModule module, Provider<FriendRepository> friendRepositoryProvider) {  
    assert module != null;
    this.module = module;
    assert friendRepositoryProvider != null;
    this.friendRepositoryProvider = friendRepositoryProvider;
  }

  @Override
  public IFriendRespository get() {  
    IFriendRespository provided = module.provideFriendRespository(friendRepositoryProvider.get());
    // A null result breaks the non-nullable contract of the binding, so it becomes a
    // NullPointerException at once.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<IFriendRespository> create(ApplicationModule module, Provider<FriendRepository> friendRepositoryProvider) {  
    return new ApplicationModule_ProvideFriendRespositoryFactory(module, friendRepositoryProvider);
  }
}
