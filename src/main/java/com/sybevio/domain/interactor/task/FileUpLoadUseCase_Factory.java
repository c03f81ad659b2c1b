/*
 * Builds FileUpLoadUseCase instances on demand. get constructs one from the three provided
 * dependencies and then applies member injection. create is a static shortcut to the same
 * constructor, so both paths yield an identical factory.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUpLoadUseCase_Factory implements Factory<FileUpLoadUseCase> {
  private final MembersInjector<FileUpLoadUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public FileUpLoadUseCase_Factory(
      MembersInjector<FileUpLoadUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // Checked only with assertions enabled. Without them, a null provider is kept and the failure
    // moves to the first get call.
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
  public FileUpLoadUseCase get() {
    FileUpLoadUseCase instance =
        new FileUpLoadUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Must follow the constructor call, because the injector needs an existing instance to fill.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FileUpLoadUseCase> create(
      MembersInjector<FileUpLoadUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new FileUpLoadUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
