package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetNewsUseCase. It stores a members injector and three providers, and each
 * get() builds a use case from a newly resolved executor, post-execution thread and news
 * repository, then applies member injection.
 */
public final class GetNewsUseCase_Factory implements Factory<GetNewsUseCase> {
  private final MembersInjector<GetNewsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetNewsUseCase_Factory(
      MembersInjector<GetNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // Assertions guard against null here only when they are enabled. When they are disabled, a
    // null provider is stored and causes a NullPointerException later, in get().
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
  public GetNewsUseCase get() {
    // Every get() returns a distinct GetNewsUseCase, so paging values set through execute on one
    // instance do not affect another.
    GetNewsUseCase instance =
        new GetNewsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Member injection happens after construction because it needs an instance to populate.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static method that builds the same factory as the constructor from the four arguments.
   */
  public static Factory<GetNewsUseCase> create(
      MembersInjector<GetNewsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetNewsUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
