/*
 * Produces the UseCase named addGroup by taking an AddGroupUseCase from its provider, running it
 * through FriendModule.provideAddGroupUseCase and rejecting null.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddGroupUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideAddGroupUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<AddGroupUseCase> userCaseProvider;

  public FriendModule_ProvideAddGroupUseCaseFactory(
      FriendModule module, Provider<AddGroupUseCase> userCaseProvider) {  
    // Checked only when Java assertions are enabled; without them a null module or provider fails
    // on the first get.
    assert module != null;
    this.module = module;  
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Each call repeats both steps, since this factory keeps no previous result.
    UseCase useCase = module.provideAddGroupUseCase(userCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<AddGroupUseCase> userCaseProvider) {  
    return new FriendModule_ProvideAddGroupUseCaseFactory(module, userCaseProvider);  
}
}
