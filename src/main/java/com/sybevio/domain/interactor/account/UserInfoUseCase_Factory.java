/*
 * Supplies UserInfoUseCase objects to Dagger's object graph. The constructor keeps a members
 * injector and three providers. get() pulls one thread executor, one post-execution thread and one
 * account repository from those providers and builds the use case through its protected
 * constructor, which this class can reach because both share a package. It then runs member
 * injection on it. Nothing is cached, so each get() yields a separate use case.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoUseCase_Factory implements Factory<UserInfoUseCase> {
  /**
   * Applied to every instance after construction, for any injected fields or methods the use case
   * or its superclass declares.
   */
  private final MembersInjector<UserInfoUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public UserInfoUseCase_Factory(
      MembersInjector<UserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // With assertions disabled these lines do nothing, and a null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert userLoginRespositoryProvider != null;
    this.userLoginRespositoryProvider = userLoginRespositoryProvider;
  }

  @Override
  public UserInfoUseCase get() {
    UserInfoUseCase instance =
        new UserInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UserInfoUseCase> create(
      MembersInjector<UserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new UserInfoUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, userLoginRespositoryProvider);
  }
}
