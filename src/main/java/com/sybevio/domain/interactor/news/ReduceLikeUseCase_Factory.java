/*
 * Creates ReduceLikeUseCase objects under Dagger's Factory contract. It stores a members injector
 * and three providers. Each get() fetches an executor, a post-execution thread and an
 * INewsRespository, constructs the use case from them, and applies member injection before
 * returning it. The static create method forwards its arguments to the constructor unchanged.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReduceLikeUseCase_Factory implements Factory<ReduceLikeUseCase> {
  private final MembersInjector<ReduceLikeUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public ReduceLikeUseCase_Factory(
      MembersInjector<ReduceLikeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // With assertions disabled, none of these null checks happen, and a missing provider shows up
    // only later as a NullPointerException when get() is called.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert respositoryProvider != null;
    this.respositoryProvider = respositoryProvider;
  }

  @Override
  public ReduceLikeUseCase get() {
    // Each get() returns a separate object, which keeps the mutable newsId field of one use case
    // apart from the others.
    ReduceLikeUseCase instance =
        new ReduceLikeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Members are injected only once the constructor has run, because the injector works on an
    // existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReduceLikeUseCase> create(
      MembersInjector<ReduceLikeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new ReduceLikeUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
