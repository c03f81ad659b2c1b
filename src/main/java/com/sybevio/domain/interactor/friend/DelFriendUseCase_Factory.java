/*
 * Builds DelFriendUseCase objects for Dagger. It stores a members injector and providers for the
 * thread executor, the post-execution thread and the repository. Every get() call pulls one value
 * from each provider, calls the constructor with them in that order, and applies member injection
 * before returning. create is a static entry point that returns a new factory built from the same
 * four arguments.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelFriendUseCase_Factory implements Factory<DelFriendUseCase> {
  private final MembersInjector<DelFriendUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;

  public DelFriendUseCase_Factory(
      MembersInjector<DelFriendUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // Assertions are disabled unless the JVM is started with them, so a null provider can get past
    // these lines and fail later in get().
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
  public DelFriendUseCase get() {
    // Each request yields a new DelFriendUseCase; members are injected only after construction
    // finishes.
    DelFriendUseCase instance =
        new DelFriendUseCase(
            threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelFriendUseCase> create(
      MembersInjector<DelFriendUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new DelFriendUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
