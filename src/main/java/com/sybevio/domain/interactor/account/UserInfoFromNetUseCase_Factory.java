/*
 * Builds UserInfoFromNetUseCase objects for Dagger. The constructor stores four providers. Each
 * get() call asks the three dependency providers for a thread executor, a post-execution thread
 * and an account repository, passes them to the use case's constructor, then hands the new object
 * to the members injector. The factory keeps no instance of its own, so every get() returns a
 * fresh use case.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoFromNetUseCase_Factory implements Factory<UserInfoFromNetUseCase> {
  /**
   * Fills in any injected fields or methods of the use case once the constructor has run.
   */
  private final MembersInjector<UserInfoFromNetUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public UserInfoFromNetUseCase_Factory(
      MembersInjector<UserInfoFromNetUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // These checks only run when the JVM has assertions enabled; otherwise a null provider is
    // stored and the failure shows up later as a NullPointerException in get().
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
  public UserInfoFromNetUseCase get() {
    UserInfoFromNetUseCase instance =
        new UserInfoFromNetUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // Member injection works on an existing object, so it must follow the constructor call.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that wraps the same four arguments in a new factory, returned through the
   * Factory interface.
   */
  public static Factory<UserInfoFromNetUseCase> create(
      MembersInjector<UserInfoFromNetUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new UserInfoFromNetUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, userLoginRespositoryProvider);
  }
}
