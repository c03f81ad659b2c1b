/*
 * Supplies DelLawAttachUseCase instances. get asks the thread executor, post execution thread and
 * repository providers for one value each, constructs the use case with them, and hands the new
 * instance to the members injector before returning it. Nothing is cached, so every get builds a
 * new object. create is a static wrapper around the constructor.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelLawAttachUseCase_Factory implements Factory<DelLawAttachUseCase> {
  private final MembersInjector<DelLawAttachUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<ITaskRepository> repositoryProvider;

  public DelLawAttachUseCase_Factory(
      MembersInjector<DelLawAttachUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    // These null checks take effect only with assertions enabled. In a normal run, a null argument
    // is stored and the failure appears later in get.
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
  public DelLawAttachUseCase get() {
    DelLawAttachUseCase instance =
        new DelLawAttachUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Runs after the constructor, so any injected members are set on a fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelLawAttachUseCase> create(
      MembersInjector<DelLawAttachUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    return new DelLawAttachUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
