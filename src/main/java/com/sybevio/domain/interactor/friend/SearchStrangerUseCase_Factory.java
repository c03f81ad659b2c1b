/*
 * Produces SearchStrangerUseCase instances for Dagger. The three-argument constructor receives a
 * thread executor, post-execution thread and friend repository taken from providers, and a
 * MembersInjector then completes the object. Every get() call creates a new instance instead of
 * reusing one. The static create method mirrors the constructor so that callers can obtain the
 * factory without using new.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStrangerUseCase_Factory implements Factory<SearchStrangerUseCase> {
  private final MembersInjector<SearchStrangerUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> friendRespositoryProvider;
  
  /**
   * Assert-based checks: with assertions disabled, a null collaborator is accepted here and only
   * fails when get() dereferences it.
   */
  public SearchStrangerUseCase_Factory(MembersInjector<SearchStrangerUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> friendRespositoryProvider) {  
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
  public SearchStrangerUseCase get() {  
    // Whether the three collaborators are shared between use cases is decided by each provider's
    // binding, not by this factory.
    SearchStrangerUseCase instance = new SearchStrangerUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), friendRespositoryProvider.get());
    // Must run after construction, because member injection operates on an existing object.
    // Injected fields are not set while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchStrangerUseCase> create(MembersInjector<SearchStrangerUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> friendRespositoryProvider) {  
    return new SearchStrangerUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, friendRespositoryProvider);
  }
}
