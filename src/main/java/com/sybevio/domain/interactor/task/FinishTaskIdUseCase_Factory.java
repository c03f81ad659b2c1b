/*
 * Produces FinishTaskIdUseCase objects. The constructor arguments come from three providers
 * queried at each get, and a members injector completes the object afterwards. The static create
 * method exists only to build this factory from the same four inputs.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishTaskIdUseCase_Factory implements Factory<FinishTaskIdUseCase> {
  private final MembersInjector<FinishTaskIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public FinishTaskIdUseCase_Factory(
      MembersInjector<FinishTaskIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // The null checks hold only when assertions are enabled. With them off, a missing provider
    // surfaces later as a NullPointerException inside get.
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
  public FinishTaskIdUseCase get() {
    FinishTaskIdUseCase instance =
        new FinishTaskIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Runs after the constructor has stored the repository, so injected members can rely on the
    // base dependencies being present.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FinishTaskIdUseCase> create(
      MembersInjector<FinishTaskIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new FinishTaskIdUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
