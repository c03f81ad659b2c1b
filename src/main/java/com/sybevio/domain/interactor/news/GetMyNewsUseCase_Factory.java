/*
 * Supplies GetMyNewsUseCase instances to Dagger. The constructor keeps a member injector plus
 * providers for the executor, the post-execution thread and the news repository. get() reads each
 * provider once, constructs the use case from the three values, and then injects its members.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetMyNewsUseCase_Factory implements Factory<GetMyNewsUseCase> {
  private final MembersInjector<GetMyNewsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetMyNewsUseCase_Factory(
      MembersInjector<GetMyNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // Each assert is checked only when assertions are enabled, so a null provider can slip through
    // and surface later as a NullPointerException in get().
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
  public GetMyNewsUseCase get() {
    // Each get() makes a separate use case. This matters because the use case keeps per-call
    // paging fields, and separate instances do not overwrite each other's values.
    GetMyNewsUseCase instance =
        new GetMyNewsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Runs after the constructor so that injected members land on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper that gives the same result as calling the constructor with these four arguments.
   */
  public static Factory<GetMyNewsUseCase> create(
      MembersInjector<GetMyNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetMyNewsUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
