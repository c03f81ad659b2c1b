/*
 * Supplies a UseCase for injection by handing a GetFriendDetailUseCase from the provider to
 * TaskModule.provideGetUserInfoByUserIdUseCase on each get(). The static create() pairs a module
 * with that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideGetUserInfoByUserIdUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  /**
   * The provider is typed to GetFriendDetailUseCase, and that is the concrete use case the module
   * method receives.
   */
  private final Provider<GetFriendDetailUseCase> useCaseProvider;

  public TaskModule_ProvideGetUserInfoByUserIdUseCaseFactory(TaskModule module, Provider<GetFriendDetailUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call re-runs the provider and the module method, with no caching in this factory.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideGetUserInfoByUserIdUseCase(useCaseProvider.get());
    // A null from the module is turned into a NullPointerException rather than injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetFriendDetailUseCase> useCaseProvider) {
    return new TaskModule_ProvideGetUserInfoByUserIdUseCaseFactory(module, useCaseProvider);
  }
}
