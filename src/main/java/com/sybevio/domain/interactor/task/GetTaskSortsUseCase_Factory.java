/*
 * Hands out GetTaskSortsUseCase instances. Each get fetches the executor, post-execution thread
 * and repository from its providers, builds the use case, and injects members into it. create is a
 * static factory method for this class.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskSortsUseCase_Factory implements Factory<GetTaskSortsUseCase> {
  private final MembersInjector<GetTaskSortsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public GetTaskSortsUseCase_Factory(
      MembersInjector<GetTaskSortsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // Active only with assertions enabled. When they are off, a null provider is accepted here and
    // causes a NullPointerException in get.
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
  public GetTaskSortsUseCase get() {
    GetTaskSortsUseCase instance =
        new GetTaskSortsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Runs after construction and before the instance is handed back, so callers always receive a
    // fully injected object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetTaskSortsUseCase> create(
      MembersInjector<GetTaskSortsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new GetTaskSortsUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
