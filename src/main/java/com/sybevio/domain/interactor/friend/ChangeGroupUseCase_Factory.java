/*
 * Produces ChangeGroupUseCase instances for Dagger. The constructor saves a members injector and
 * providers for the thread executor, the post-execution thread and the friend repository. get()
 * takes one value from each provider, passes them in that order to the use case constructor, and
 * then runs member injection on the result before handing it back. The static create method only
 * forwards its arguments to the constructor.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeGroupUseCase_Factory implements Factory<ChangeGroupUseCase> {
  private final MembersInjector<ChangeGroupUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> friendRespositoryProvider;

  public ChangeGroupUseCase_Factory(
      MembersInjector<ChangeGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    // The asserts guard against null providers only when assertions are enabled; otherwise a null
    // provider is accepted here and causes a NullPointerException on the first get().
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
  public ChangeGroupUseCase get() {
    // No instance is cached: every get() constructs a new use case and then injects its members.
    ChangeGroupUseCase instance =
        new ChangeGroupUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            friendRespositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ChangeGroupUseCase> create(
      MembersInjector<ChangeGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> friendRespositoryProvider) {
    return new ChangeGroupUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        friendRespositoryProvider);
  }
}
