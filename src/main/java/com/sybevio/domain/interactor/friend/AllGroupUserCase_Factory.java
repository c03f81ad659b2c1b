/*
 * Creates AllGroupUserCase instances for Dagger. Construction stores a members injector plus
 * providers for the thread executor, the post-execution thread and the friend repository. get()
 * draws one value from each provider and passes them, in that order, to the protected constructor,
 * which this class can reach because both share a package. It then applies member injection to the
 * result. The static create method wraps the constructor.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllGroupUserCase_Factory implements Factory<AllGroupUserCase> {
  private final MembersInjector<AllGroupUserCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> friendRespositoryProvider;

  public AllGroupUserCase_Factory(
      MembersInjector<AllGroupUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    // Assertions are usually off at runtime, so these checks may not stop a null provider; it
    // would then fail with a NullPointerException when get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert friendRespositoryProvider != null;
    this.friendRespositoryProvider = friendRespositoryProvider;
  }

  @Override
  public AllGroupUserCase get() {
    // A fresh object is built on every get(), and injectMembers runs only after the constructor
    // has finished.
    AllGroupUserCase instance =
        new AllGroupUserCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            friendRespositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllGroupUserCase> create(
      MembersInjector<AllGroupUserCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    return new AllGroupUserCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        friendRespositoryProvider);
  }
}
