/*
 * Builds GetAllCanSeeNewsUseCase objects for Dagger. The constructor stores one MembersInjector
 * and three providers. Each get() call takes a thread executor, a post-execution thread and a news
 * repository from those providers, passes them to the use case constructor, and then runs member
 * injection on the new object.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCanSeeNewsUseCase_Factory
    implements Factory<GetAllCanSeeNewsUseCase> {
  private final MembersInjector<GetAllCanSeeNewsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetAllCanSeeNewsUseCase_Factory(
      MembersInjector<GetAllCanSeeNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // These asserts only run when the JVM has assertions enabled. With assertions off, a null
    // argument is stored anyway and only fails later, as a NullPointerException inside get().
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
  public GetAllCanSeeNewsUseCase get() {
    // Every call builds a new use case and nothing is cached here, so whether instances share
    // dependencies depends only on what the providers return.
    GetAllCanSeeNewsUseCase instance = new GetAllCanSeeNewsUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        respositoryProvider.get());
    // Member injection has to follow construction because it writes into an instance that already
    // exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static shortcut that does the same as the constructor: it wraps the four arguments in a new
   * factory.
   */
  public static Factory<GetAllCanSeeNewsUseCase> create(
      MembersInjector<GetAllCanSeeNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetAllCanSeeNewsUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
