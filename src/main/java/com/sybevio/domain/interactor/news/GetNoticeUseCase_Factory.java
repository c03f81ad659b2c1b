package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Provides GetNoticeUseCase instances to Dagger. It holds a members injector and providers for the
 * executor, the post-execution thread and the news repository. get() resolves these, constructs
 * the use case, and then runs member injection on it.
 */
public final class GetNoticeUseCase_Factory implements Factory<GetNoticeUseCase> {
  private final MembersInjector<GetNoticeUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetNoticeUseCase_Factory(
      MembersInjector<GetNoticeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // Each assert fires only with assertions enabled. If they are off, null values pass into the
    // fields and surface as a NullPointerException when get() uses them.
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
  public GetNoticeUseCase get() {
    // A new GetNoticeUseCase is built on every call from freshly resolved dependencies. Nothing is
    // reused from earlier calls.
    GetNoticeUseCase instance =
        new GetNoticeUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Must follow construction because member injection writes into the object the constructor
    // just made.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creation method with the same effect as calling the constructor directly.
   */
  public static Factory<GetNoticeUseCase> create(
      MembersInjector<GetNoticeUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetNoticeUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
