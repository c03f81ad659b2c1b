/*
 * Produces CancelNoticeUseCase instances for Dagger. The factory stores one MembersInjector and
 * three Providers. Each get call takes a value from every provider, passes the values to the use
 * case constructor, and lets the injector fill in members of the new object. The static create
 * method only forwards its arguments to the constructor.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelNoticeUseCase_Factory implements Factory<CancelNoticeUseCase> {
  private final MembersInjector<CancelNoticeUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public CancelNoticeUseCase_Factory(
      MembersInjector<CancelNoticeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // With assertions disabled, which is the JVM default, these lines do nothing and a null
    // argument is stored as is.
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
  public CancelNoticeUseCase get() {
    CancelNoticeUseCase instance =
        new CancelNoticeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection happens after construction and before return, so callers never receive an instance
    // whose members were left uninjected.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CancelNoticeUseCase> create(
      MembersInjector<CancelNoticeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new CancelNoticeUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
