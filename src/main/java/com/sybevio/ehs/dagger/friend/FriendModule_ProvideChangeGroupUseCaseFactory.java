/*
 * Produces the UseCase named changeGroup: get takes a ChangeGroupUseCase from its provider, passes
 * it through FriendModule.provideChangeGroupUseCase and refuses null.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.ChangeGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideChangeGroupUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<ChangeGroupUseCase> userCaseProvider;

  public FriendModule_ProvideChangeGroupUseCaseFactory(
      FriendModule module, Provider<ChangeGroupUseCase> userCaseProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument breaks
    // later, inside get.
    assert module != null;
    this.module = module;  
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;  
}

  @Override
  public UseCase get() {  
    // The value is not kept, so each call asks the provider and module once more.
    UseCase useCase = module.provideChangeGroupUseCase(userCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<ChangeGroupUseCase> userCaseProvider) {  
    return new FriendModule_ProvideChangeGroupUseCaseFactory(module, userCaseProvider);  
}
}
