/*
 * Supplies DelNewsUseCase instances for Dagger. It keeps a MembersInjector and three Providers.
 * get resolves each provider, constructs the use case with the results and then injects its
 * members, while create is a static wrapper around the constructor.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelNewsUseCase_Factory implements Factory<DelNewsUseCase> {
  private final MembersInjector<DelNewsUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public DelNewsUseCase_Factory(
      MembersInjector<DelNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // These asserts state that no argument may be null, but the JVM evaluates them only when
    // assertions are enabled; otherwise a null is kept and surfaces as an exception inside get.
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
  public DelNewsUseCase get() {
    DelNewsUseCase instance =
        new DelNewsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // The injector is applied to the new object before it is returned, and each get produces a
    // distinct instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelNewsUseCase> create(
      MembersInjector<DelNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new DelNewsUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
