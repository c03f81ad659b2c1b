/*
 * Supplies new RealNameAuthUseCase objects to Dagger. The constructor holds a members injector and
 * providers for the thread executor, the post-execution thread and the account repository. get()
 * combines them by calling the use case constructor and then the injector. The static create
 * method just builds the factory from the same four arguments.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RealNameAuthUseCase_Factory implements Factory<RealNameAuthUseCase> {
  private final MembersInjector<RealNameAuthUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IAccountRespository> respositoryProvider;

  public RealNameAuthUseCase_Factory(
      MembersInjector<RealNameAuthUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    // The assert lines act only when assertions are enabled with -ea. Otherwise a null dependency
    // is accepted here and fails later, when get() dereferences it.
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
  public RealNameAuthUseCase get() {
    // A new use case is made on each get() call, so each returned object keeps its own copy of the
    // verification fields that execute stores.
    RealNameAuthUseCase instance =
        new RealNameAuthUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection happens only after construction, once the constructor arguments are already in
    // place.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RealNameAuthUseCase> create(
      MembersInjector<RealNameAuthUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    return new RealNameAuthUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
