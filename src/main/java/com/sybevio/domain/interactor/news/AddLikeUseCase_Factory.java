/*
 * Supplies AddLikeUseCase objects for Dagger. The static create method packs a MembersInjector and
 * three Providers into a factory. Every get call pulls a thread executor, a post-execution thread
 * and a repository from those providers, constructs a new use case and then applies member
 * injection to it.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddLikeUseCase_Factory implements Factory<AddLikeUseCase> {
  private final MembersInjector<AddLikeUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public AddLikeUseCase_Factory(
      MembersInjector<AddLikeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // The assert statements reject null arguments only when assertions are switched on with -ea;
    // without that flag, nulls are accepted here.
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
  public AddLikeUseCase get() {
    AddLikeUseCase instance =
        new AddLikeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection follows the constructor call because members can only be injected into an existing
    // object, and the factory keeps no reference to the instance it returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddLikeUseCase> create(
      MembersInjector<AddLikeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new AddLikeUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
