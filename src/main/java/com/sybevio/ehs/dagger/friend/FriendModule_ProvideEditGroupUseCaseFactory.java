/*
 * Produces the UseCase named editGroup by passing an EditGroupUseCase from its provider through
 * FriendModule.provideEditGroupUseCase and rejecting null.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.EditGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideEditGroupUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<EditGroupUseCase> useCaseProvider;

  public FriendModule_ProvideEditGroupUseCaseFactory(
      FriendModule module, Provider<EditGroupUseCase> useCaseProvider) {  
    // These asserts run only with Java assertions enabled; otherwise a null argument fails later,
    // in get.
    assert module != null;
    this.module = module;  
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;  
}

  @Override
  public UseCase get() {  
    // With no caching here, each call asks the provider and the module again.
    UseCase useCase = module.provideEditGroupUseCase(useCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<EditGroupUseCase> useCaseProvider) {  
    return new FriendModule_ProvideEditGroupUseCaseFactory(module, useCaseProvider);  
}
}
