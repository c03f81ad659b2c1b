/*
 * Produces the UseCase named getRequest: get takes a GetFriendRequestUseCase from its provider,
 * passes it through FriendModule.provideGetFriendRequestUseCase and throws if the module returns
 * null.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.GetFriendRequestUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideGetFriendRequestUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<GetFriendRequestUseCase> useCaseProvider;

  public FriendModule_ProvideGetFriendRequestUseCaseFactory(
      FriendModule module, Provider<GetFriendRequestUseCase> useCaseProvider) {  
    // These checks run only with Java assertions enabled; a null module or provider otherwise
    // breaks later, in get.
    assert module != null;
    this.module = module;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
}

  @Override
  public UseCase get() {  
    // This factory keeps no result, so every call rebuilds the value through the provider and
    // module.
    UseCase useCase = module.provideGetFriendRequestUseCase(useCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<GetFriendRequestUseCase> useCaseProvider) {  
    return new FriendModule_ProvideGetFriendRequestUseCaseFactory(module, useCaseProvider);  
}
}
