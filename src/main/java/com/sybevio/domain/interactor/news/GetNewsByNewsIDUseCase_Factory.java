package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for GetNewsByNewsIDUseCase. It holds a member injector and three providers. On
 * each get() it draws an executor, a post-execution thread and a news repository, builds the use
 * case from them, and finishes with member injection before returning it.
 */
public final class GetNewsByNewsIDUseCase_Factory
    implements Factory<GetNewsByNewsIDUseCase> {
  private final MembersInjector<GetNewsByNewsIDUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetNewsByNewsIDUseCase_Factory(
      MembersInjector<GetNewsByNewsIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // The null checks are asserts, so they only take effect when assertions are enabled. Otherwise
    // a null is kept and breaks get() with a NullPointerException.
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
  public GetNewsByNewsIDUseCase get() {
    // A fresh object is returned every time. Nothing is stored between calls, so two callers never
    // share the newsID field of one instance.
    GetNewsByNewsIDUseCase instance = new GetNewsByNewsIDUseCase(
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get(),
        respositoryProvider.get());
    // Member injection needs the constructed instance, so it comes second.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that returns the same thing as the constructor: a factory holding these
   * four references.
   */
  public static Factory<GetNewsByNewsIDUseCase> create(
      MembersInjector<GetNewsByNewsIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetNewsByNewsIDUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
