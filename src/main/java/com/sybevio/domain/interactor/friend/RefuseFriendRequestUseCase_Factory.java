/*
 * Lets Dagger create RefuseFriendRequestUseCase objects. The constructor keeps a MembersInjector
 * plus providers for the thread executor, post-execution thread and friend repository. get()
 * builds a fresh use case from the three provider values and then runs member injection on it.
 * create wraps the constructor for callers that prefer a static method.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefuseFriendRequestUseCase_Factory implements Factory<RefuseFriendRequestUseCase> {
  private final MembersInjector<RefuseFriendRequestUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;
  
  /**
   * Null checks here are Java asserts, so they take effect only with assertions enabled. Otherwise
   * null collaborators pass through and break get() when it is called.
   */
  public RefuseFriendRequestUseCase_Factory(MembersInjector<RefuseFriendRequestUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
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
  public RefuseFriendRequestUseCase get() {  
    // The friend ID is not supplied here. It is set later, on each execute call, so one
    // factory-built object can serve many IDs in turn.
    RefuseFriendRequestUseCase instance = new RefuseFriendRequestUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    // Member injection comes last because it needs the constructed instance. Swapping the two
    // steps is impossible, since there is no object to inject into until construction ends.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefuseFriendRequestUseCase> create(MembersInjector<RefuseFriendRequestUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
    return new RefuseFriendRequestUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
