/*
 * Builds GetTaskUserInfoUseCase objects for Dagger's Factory interface. The constructor keeps four
 * providers. Each get() call pulls a thread executor, a post-execution thread and an
 * ITaskRepository from them, passes the three to the use case constructor, and then gives the new
 * object to the members injector before returning it. The static create method only forwards to
 * the constructor.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskUserInfoUseCase_Factory implements Factory<GetTaskUserInfoUseCase> {
  private final MembersInjector<GetTaskUserInfoUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ITaskRepository> repositoryProvider;

  public GetTaskUserInfoUseCase_Factory(
      MembersInjector<GetTaskUserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored silently and fails later, with a NullPointerException, when get() first uses it.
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
  public GetTaskUserInfoUseCase get() {
    // Every get() call builds a new use case, so callers never share one through this factory.
    GetTaskUserInfoUseCase instance =
        new GetTaskUserInfoUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Member injection runs after the constructor has finished, so any injected fields are set on
    // top of what the constructor assigned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetTaskUserInfoUseCase> create(
      MembersInjector<GetTaskUserInfoUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ITaskRepository> repositoryProvider) {
    return new GetTaskUserInfoUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
