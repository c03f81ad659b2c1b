/*
 * Provides MarkTaskDoneByIdUseCase instances. At each get it queries three providers for the
 * constructor arguments, creates the use case, and then applies the members injector. The static
 * create method returns a factory wired with the same four collaborators.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkTaskDoneByIdUseCase_Factory implements Factory<MarkTaskDoneByIdUseCase> {
  private final MembersInjector<MarkTaskDoneByIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public MarkTaskDoneByIdUseCase_Factory(
      MembersInjector<MarkTaskDoneByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // Null checks that apply only with assertions on. Otherwise a null provider is kept, and the
    // first get call throws a NullPointerException.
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
  public MarkTaskDoneByIdUseCase get() {
    MarkTaskDoneByIdUseCase instance =
        new MarkTaskDoneByIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Injection happens only once the constructor has finished, because the injector works on an
    // existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MarkTaskDoneByIdUseCase> create(
      MembersInjector<MarkTaskDoneByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new MarkTaskDoneByIdUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
