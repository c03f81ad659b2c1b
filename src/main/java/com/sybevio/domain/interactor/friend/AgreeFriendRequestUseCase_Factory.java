/*
 * Builds AgreeFriendRequestUseCase objects on demand for Dagger. The four constructor arguments
 * are kept in final fields. Each get() takes one value from each of the three providers,
 * constructs the use case with them and runs the members injector on the result, so no instance is
 * shared between calls. The static create() returns the same kind of factory, typed as Factory.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreeFriendRequestUseCase_Factory implements Factory<AgreeFriendRequestUseCase> {
  private final MembersInjector<AgreeFriendRequestUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IFriendRespository> respositoryProvider;

  public AgreeFriendRequestUseCase_Factory(
      MembersInjector<AgreeFriendRequestUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // Only evaluated with assertions enabled; otherwise null arguments are stored unchecked and
    // fail at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert respositoryProvider != null;
    this.respositoryProvider = respositoryProvider;
  }

  @Override
  public AgreeFriendRequestUseCase get() {
    // A provider may return a new or a shared object; this factory does not decide which.
    AgreeFriendRequestUseCase instance =
        new AgreeFriendRequestUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AgreeFriendRequestUseCase> create(
      MembersInjector<AgreeFriendRequestUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new AgreeFriendRequestUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
