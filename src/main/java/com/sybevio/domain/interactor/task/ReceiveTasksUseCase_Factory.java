/*
 * Creates ReceiveTasksUseCase instances for Dagger by calling its constructor with whatever the
 * executor, post-execution-thread and repository providers return. It then applies the members
 * injector to the result. The factory keeps no instance of its own, so every get() yields a
 * separate use case, while the providers decide whether the collaborators are shared.
 */
package com.sybevio.domain.interactor.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiveTasksUseCase_Factory implements Factory<ReceiveTasksUseCase> {
  private final MembersInjector<ReceiveTasksUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> repositoryProvider;

  public ReceiveTasksUseCase_Factory(
      MembersInjector<ReceiveTasksUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    // Null checks here are JVM assertions, active only with assertions enabled; otherwise a null
    // provider is kept and fails when get() dereferences it.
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
  public ReceiveTasksUseCase get() {
    // The providers are asked in argument order each time get() runs.
    ReceiveTasksUseCase instance =
        new ReceiveTasksUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Injection of members happens only after the constructor returns, so injected members see an
    // object whose constructor has already finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReceiveTasksUseCase> create(
      MembersInjector<ReceiveTasksUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    return new ReceiveTasksUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, repositoryProvider);
  }
}
