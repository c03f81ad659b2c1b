/*
 * Dagger factory for RefreshCommentUseCase: get() builds the use case from three provided
 * collaborators and then lets the members injector finish it. The sub-task id is not set here, so
 * a caller still has to call setSubTaskId on the returned object before its observable is built.
 * Each get() constructs a fresh instance.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefreshCommentUseCase_Factory implements Factory<RefreshCommentUseCase> {
  private final MembersInjector<RefreshCommentUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public RefreshCommentUseCase_Factory(
      MembersInjector<RefreshCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // Assertions guard the arguments only when enabled at JVM start; with them off, nulls are
    // accepted and fail later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert taskRepositoryProvider != null;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public RefreshCommentUseCase get() {
    RefreshCommentUseCase instance =
        new RefreshCommentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Runs after the constructor so member injection works on a complete object, and before the
    // return so callers receive it fully injected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RefreshCommentUseCase> create(
      MembersInjector<RefreshCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new RefreshCommentUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, taskRepositoryProvider);
  }
}
