/*
 * Creates RefreshTokenKeyUseCase instances for Dagger. It holds a MembersInjector plus providers
 * for a ThreadExecutor, a PostExecutionThread and an IAccountRespository. get() reads one value
 * from each provider, passes the three to the protected use case constructor, which it can reach
 * because it sits in the same package, and then applies member injection. create is a static
 * shortcut that returns the factory under its Factory interface.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshTokenKeyUseCase_Factory implements Factory<RefreshTokenKeyUseCase> {
  private final MembersInjector<RefreshTokenKeyUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> userLoginRespositoryProvider;

  public RefreshTokenKeyUseCase_Factory(
      MembersInjector<RefreshTokenKeyUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    // With assertions disabled these checks do nothing. A null argument then surfaces only when
    // get() calls get() on it.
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
  public RefreshTokenKeyUseCase get() {
    // Each call produces a separate use case, and the three providers are queried again each time.
    RefreshTokenKeyUseCase instance =
        new RefreshTokenKeyUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            userLoginRespositoryProvider.get());
    // The injector runs on the fully constructed object, so it sees the repository already
    // assigned by the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefreshTokenKeyUseCase> create(
      MembersInjector<RefreshTokenKeyUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> userLoginRespositoryProvider) {
    return new RefreshTokenKeyUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        userLoginRespositoryProvider);
  }
}
