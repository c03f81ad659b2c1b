/*
 * Supplies GetTaskDetailByIdUseCase objects. get resolves all three constructor dependencies from
 * providers at call time, creates the use case, and runs the members injector on it before
 * returning. The static create method simply forwards its four arguments to the constructor.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskDetailByIdUseCase_Factory implements Factory<GetTaskDetailByIdUseCase> {
  private final MembersInjector<GetTaskDetailByIdUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> taskRepositoryProvider;

  public GetTaskDetailByIdUseCase_Factory(
      MembersInjector<GetTaskDetailByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    // The asserts check for null providers only under enabled assertions. Without them, the null
    // slips through and the failure appears when get calls that provider.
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
  public GetTaskDetailByIdUseCase get() {
    GetTaskDetailByIdUseCase instance =
        new GetTaskDetailByIdUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            taskRepositoryProvider.get());
    // Member injection comes second, after the constructor, so the injector sees an object whose
    // repository is already set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetTaskDetailByIdUseCase> create(
      MembersInjector<GetTaskDetailByIdUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> taskRepositoryProvider) {
    return new GetTaskDetailByIdUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        taskRepositoryProvider);
  }
}
