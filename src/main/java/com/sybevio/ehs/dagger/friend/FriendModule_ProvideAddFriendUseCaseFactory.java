/*
 * Produces the UseCase named addFriend: get pulls an AddFriendUseCase from its provider, passes it
 * through FriendModule.provideAddFriendUseCase and refuses a null result.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddFriendUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideAddFriendUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<AddFriendUseCase> useCaseProvider;

  public FriendModule_ProvideAddFriendUseCaseFactory(
      FriendModule module, Provider<AddFriendUseCase> useCaseProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null argument slips through
    // and fails later in get.
    assert module != null;
    this.module = module;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Nothing is cached here, so each call asks the provider and the module again.
    UseCase useCase = module.provideAddFriendUseCase(useCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<AddFriendUseCase> useCaseProvider) {  
    return new FriendModule_ProvideAddFriendUseCaseFactory(module, useCaseProvider);  
}
}
