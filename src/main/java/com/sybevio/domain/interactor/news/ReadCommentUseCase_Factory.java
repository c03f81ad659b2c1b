/*
 * Supplies ReadCommentUseCase instances to Dagger through the Factory interface. The factory keeps
 * providers for the thread executor, the post-execution thread and the news repository. On each
 * get() it takes one value from each provider, builds the use case with them, and then runs the
 * members injector on the result. create wraps the same four arguments in a new factory.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReadCommentUseCase_Factory implements Factory<ReadCommentUseCase> {
  private final MembersInjector<ReadCommentUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public ReadCommentUseCase_Factory(
      MembersInjector<ReadCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // Java asserts are skipped unless assertions are enabled. In that case a null argument is kept
    // as is and surfaces as a NullPointerException inside get().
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
  public ReadCommentUseCase get() {
    // A fresh use case is constructed per call, so the commentID field set by one execute is not
    // seen by objects from other get() calls.
    ReadCommentUseCase instance =
        new ReadCommentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection must follow construction, since the members injector needs a finished instance to
    // set fields on.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReadCommentUseCase> create(
      MembersInjector<ReadCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new ReadCommentUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
