/*
 * Supplies a new EditTaskUseCase on every get call. It pulls an executor, a post-execution thread
 * and a task repository from its providers, passes them to the constructor, and then lets the
 * members injector fill injected fields or methods. The static create method only wraps the
 * constructor.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditTaskUseCase_Factory implements Factory<EditTaskUseCase> {
  private final MembersInjector<EditTaskUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public EditTaskUseCase_Factory(
      MembersInjector<EditTaskUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently, and get then fails with a NullPointerException.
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
  public EditTaskUseCase get() {
    EditTaskUseCase instance =
        new EditTaskUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<EditTaskUseCase> create(
      MembersInjector<EditTaskUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new EditTaskUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
