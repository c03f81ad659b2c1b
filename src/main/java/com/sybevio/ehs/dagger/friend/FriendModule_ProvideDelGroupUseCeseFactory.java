/*
 * Produces the UseCase named delGroup: get pulls a DelGroupUseCase from its provider, runs it
 * through FriendModule.provideDelGroupUseCese and refuses a null result.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.DelGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideDelGroupUseCeseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<DelGroupUseCase> useCaseProvider;

  public FriendModule_ProvideDelGroupUseCeseFactory(
      FriendModule module, Provider<DelGroupUseCase> useCaseProvider) {  
    // Active only with Java assertions enabled; without them a null module or provider fails on
    // the first get.
    assert module != null;
    this.module = module;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Nothing is remembered between calls, so both the provider and the module are asked each
    // time.
    UseCase useCase = module.provideDelGroupUseCese(useCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<DelGroupUseCase> useCaseProvider) {  
    return new FriendModule_ProvideDelGroupUseCeseFactory(module, useCaseProvider);  
}
}
