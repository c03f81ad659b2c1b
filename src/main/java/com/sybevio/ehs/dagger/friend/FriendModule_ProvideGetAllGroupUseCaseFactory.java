/*
 * Produces the UseCase named allGroup by sending an AllGroupUserCase from its provider through
 * FriendModule.provideGetAllGroupUseCase and rejecting a null result.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllGroupUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideGetAllGroupUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<AllGroupUserCase> userCaseProvider;

  public FriendModule_ProvideGetAllGroupUseCaseFactory(
      FriendModule module, Provider<AllGroupUserCase> userCaseProvider) {  
    // These asserts only fire with Java assertions enabled; otherwise a null argument fails on the
    // first get.
    assert module != null;
    this.module = module;  
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Nothing is cached, so each call goes back to both the provider and the module.
    UseCase useCase = module.provideGetAllGroupUseCase(userCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<AllGroupUserCase> userCaseProvider) {  
    return new FriendModule_ProvideGetAllGroupUseCaseFactory(module, userCaseProvider);  
}
}
