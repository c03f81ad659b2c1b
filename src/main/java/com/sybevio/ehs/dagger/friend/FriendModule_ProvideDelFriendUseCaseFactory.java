/*
 * Produces the UseCase named delFriend by routing a DelFriendUseCase from its provider through
 * FriendModule.provideDelFriendUseCase, throwing if the module returns null.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.DelFriendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideDelFriendUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<DelFriendUseCase> useCaseProvider;

  public FriendModule_ProvideDelFriendUseCaseFactory(
      FriendModule module, Provider<DelFriendUseCase> useCaseProvider) {  
    // Only evaluated with Java assertions enabled; a null otherwise goes unnoticed until get
    // dereferences it.
    assert module != null;
    this.module = module;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Each call fetches and wraps anew, since this factory holds no earlier result.
    UseCase useCase = module.provideDelFriendUseCase(useCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<DelFriendUseCase> useCaseProvider) {  
    return new FriendModule_ProvideDelFriendUseCaseFactory(module, useCaseProvider);  
}
}
