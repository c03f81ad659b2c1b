/*
 * Supplies GetFriendDetailUseCase objects to Dagger. Three providers give the constructor
 * arguments and a MembersInjector fills any injectable fields afterwards. Each get() call builds a
 * new use case from whatever the thread executor, post-execution thread and friend repository
 * providers return at that moment. create is a static shortcut that does the same as the
 * constructor.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFriendDetailUseCase_Factory implements Factory<GetFriendDetailUseCase> {
  private final MembersInjector<GetFriendDetailUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;
  
  /**
   * The asserts reject null collaborators only when the JVM runs with assertions enabled.
   * Otherwise a null is stored silently and only fails later, as a NullPointerException inside
   * get().
   */
  public GetFriendDetailUseCase_Factory(MembersInjector<GetFriendDetailUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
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
  public GetFriendDetailUseCase get() {  
    // The providers are asked again on every call, so whether the three collaborators are shared
    // or fresh depends on how each provider is bound.
    GetFriendDetailUseCase instance = new GetFriendDetailUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    // Members injection must follow construction because it works on the finished object, so
    // fields it sets are not yet filled while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetFriendDetailUseCase> create(MembersInjector<GetFriendDetailUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IFriendRespository> respositoryProvider) {  
    return new GetFriendDetailUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
