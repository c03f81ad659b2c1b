/*
 * Produces the UseCase named changeAlias by passing a ChangeAliasUseCase from its provider through
 * FriendModule.provideChangeAliasUseCase and rejecting a null result.
 */
package com.sybevio.ehs.dagger.friend;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.ChangeAliasUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FriendModule_ProvideChangeAliasUseCaseFactory implements Factory<UseCase> {
  private final FriendModule module;
  private final Provider<ChangeAliasUseCase> userCaseProvider;

  public FriendModule_ProvideChangeAliasUseCaseFactory(
      FriendModule module, Provider<ChangeAliasUseCase> userCaseProvider) {  
    // These asserts only fire with Java assertions enabled; a null otherwise surfaces as a
    // NullPointerException in get.
    assert module != null;
    this.module = module;  
    assert userCaseProvider != null;
    this.userCaseProvider = userCaseProvider;  
}

  @Override
  public UseCase get() {  
    // Every call goes back to the provider and the module, because nothing is stored between
    // calls.
    UseCase useCase = module.provideChangeAliasUseCase(userCaseProvider.get());
    if (useCase == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return useCase;
    }

  public static Factory<UseCase> create(
      FriendModule module, Provider<ChangeAliasUseCase> userCaseProvider) {  
    return new FriendModule_ProvideChangeAliasUseCaseFactory(module, userCaseProvider);  
}
}
