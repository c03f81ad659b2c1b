/*
 * Supplies MyTaskListUseCase objects to Dagger. get() takes a ThreadExecutor, a
 * PostExecutionThread and an ITaskRepository from three providers and passes them to the
 * constructor. It then hands the new object to the members injector before returning it. No
 * instance is cached here, so each get() builds a new use case, and create() only wraps the four
 * arguments in a factory.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyTaskListUseCase_Factory implements Factory<MyTaskListUseCase> {
  private final MembersInjector<MyTaskListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public MyTaskListUseCase_Factory(
      MembersInjector<MyTaskListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // These asserts run only when the JVM has assertions enabled; without them a null argument is
    // stored and shows up as a NullPointerException on the first get().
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
  public MyTaskListUseCase get() {
    MyTaskListUseCase instance =
        new MyTaskListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Member injection comes after construction, so anything injected into fields or methods finds
    // the constructor's collaborators already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyTaskListUseCase> create(
      MembersInjector<MyTaskListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new MyTaskListUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, taskRepositoryProvider);
  }
}
