/*
 * Creates AddNewsUseCase instances on demand for Dagger. It holds a MembersInjector plus providers
 * for the thread executor, post-execution thread and news repository. get resolves all three
 * providers in that order, builds the use case with them and runs member injection before handing
 * it back. create is a static shortcut for the constructor.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddNewsUseCase_Factory implements Factory<AddNewsUseCase> {
  private final MembersInjector<AddNewsUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public AddNewsUseCase_Factory(
      MembersInjector<AddNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // The null checks here are assert statements, which Java skips unless assertions are enabled,
    // so they state the rule that no argument may be null rather than enforce it in normal runs.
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
  public AddNewsUseCase get() {
    AddNewsUseCase instance =
        new AddNewsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // This runs once per get, so repeated get calls each build and inject their own object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddNewsUseCase> create(
      MembersInjector<AddNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new AddNewsUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
