/*
 * Gives Dagger DeleteRidUseCase objects built from an account repository provider plus thread
 * executor and post-execution thread providers. After construction, a MembersInjector completes
 * each instance. Since get() always calls new, repeated requests yield separate use cases. create
 * offers the same construction as a static method.
 */
package com.sybevio.domain.interactor.jpush;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteRidUseCase_Factory implements Factory<DeleteRidUseCase> {
  private final MembersInjector<DeleteRidUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IAccountRespository> respositoryProvider;
  
  /**
   * These asserts fire only with assertions enabled. Otherwise a null provider is stored and fails
   * when get() first uses it.
   */
  public DeleteRidUseCase_Factory(MembersInjector<DeleteRidUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IAccountRespository> respositoryProvider) {  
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
  public DeleteRidUseCase get() {  
    // No registration ID exists at this point. It arrives only through execute, after the instance
    // has been handed out.
    DeleteRidUseCase instance = new DeleteRidUseCase(threadExecutorProvider.get(), postExecutionThreadProvider.get(), respositoryProvider.get());
    // Injection follows construction because it needs the finished instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DeleteRidUseCase> create(MembersInjector<DeleteRidUseCase> membersInjector, Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider, Provider<IAccountRespository> respositoryProvider) {  
    return new DeleteRidUseCase_Factory(membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
