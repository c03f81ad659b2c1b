/*
 * Supplies GetFriendRequestUseCase objects to Dagger by calling the protected constructor with
 * values from three providers, then passing the new object to a MembersInjector. No instance is
 * cached, so each get() call yields a distinct use case. The static create method is an alternate
 * entry point that simply calls the constructor with the same four collaborators.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendRequestUseCase_Factory implements Factory<GetFriendRequestUseCase> {
  private final MembersInjector<GetFriendRequestUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;
  
  /**
   * Each assert guards one collaborator, but only when assertions are enabled. Without them a null
   * provider is kept and fails on the first get().
   */
  public GetFriendRequestUseCase_Factory(MembersInjector<GetFriendRequestUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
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
  public GetFriendRequestUseCase get() {  
    // The arguments are resolved in the constructor's parameter order: thread executor,
    // post-execution thread, then repository.
    GetFriendRequestUseCase instance = new GetFriendRequestUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    // Runs after the constructor has finished, because member injection needs an existing
    // instance. Anything it injects is therefore unavailable to constructor code.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetFriendRequestUseCase> create(MembersInjector<GetFriendRequestUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
    return new GetFriendRequestUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
