/*
 * Creates GetLawAttachsUseCase instances. Each get reads an executor, a post-execution thread and
 * a repository from the providers, constructs the use case with them, and then applies member
 * injection. create offers a static way to obtain the same factory.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLawAttachsUseCase_Factory implements Factory<GetLawAttachsUseCase> {
  private final MembersInjector<GetLawAttachsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> repositoryProvider;

  public GetLawAttachsUseCase_Factory(
      MembersInjector<GetLawAttachsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    // Asserts guard against null providers only when enabled. Otherwise the null is stored, and
    // get throws a NullPointerException on its first use.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetLawAttachsUseCase get() {
    GetLawAttachsUseCase instance =
        new GetLawAttachsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Applied to the finished instance because injection needs an object to act on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetLawAttachsUseCase> create(
      MembersInjector<GetLawAttachsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    return new GetLawAttachsUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
