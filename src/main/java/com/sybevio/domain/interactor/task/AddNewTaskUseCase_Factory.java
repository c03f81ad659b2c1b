/*
 * Supplies AddNewTaskUseCase instances to Dagger. Its constructor stores a members injector and
 * providers for the executor, the post execution thread and the task repository. get pulls one
 * value from each provider, builds the use case with them, and runs the members injector on it
 * before returning it. create wraps the same four arguments in a new factory.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewTaskUseCase_Factory implements Factory<AddNewTaskUseCase> {
  private final MembersInjector<AddNewTaskUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ITaskRepository> taskRepositoryProvider;

  public AddNewTaskUseCase_Factory(
      MembersInjector<AddNewTaskUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // Checked only when assertions are enabled at runtime. Without them, a null provider is kept
    // and surfaces as a NullPointerException at the first get.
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
  public AddNewTaskUseCase get() {
    // Each call to get yields a separate instance with its own request field.
    AddNewTaskUseCase instance =
        new AddNewTaskUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Member injection follows the constructor, so the repository is already set when the
    // injectable members are filled.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddNewTaskUseCase> create(
      MembersInjector<AddNewTaskUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new AddNewTaskUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
