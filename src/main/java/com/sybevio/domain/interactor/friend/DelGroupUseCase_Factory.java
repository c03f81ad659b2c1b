/*
 * Provides DelGroupUseCase instances for Dagger. It holds a members injector together with
 * providers for the thread executor, the post-execution thread and the repository. get() resolves
 * each provider once per call, constructs the use case with those values in that order, and then
 * runs the members injector on it. create simply returns a new factory from the same four
 * arguments.
 */
package com.sybevio.domain.interactor.friend;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IFriendRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelGroupUseCase_Factory implements Factory<DelGroupUseCase> {
  private final MembersInjector<DelGroupUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IFriendRespository> respositoryProvider;

  public DelGroupUseCase_Factory(
      MembersInjector<DelGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    // Each assert only checks its provider when assertions are enabled; with them off, a null
    // provider is kept and triggers a NullPointerException during get().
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
  public DelGroupUseCase get() {
    // A new use case is made on every call, and member injection follows the constructor, never
    // precedes it.
    DelGroupUseCase instance =
        new DelGroupUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelGroupUseCase> create(
      MembersInjector<DelGroupUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IFriendRespository> respositoryProvider) {
    return new DelGroupUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
