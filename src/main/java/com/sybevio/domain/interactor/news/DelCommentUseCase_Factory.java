/*
 * Builds DelCommentUseCase objects for Dagger from a MembersInjector and providers for the thread
 * executor, post-execution thread and news repository. Every get call reads all three providers
 * anew, constructs the use case and applies member injection. create simply wraps its arguments in
 * a new factory.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DelCommentUseCase_Factory implements Factory<DelCommentUseCase> {
  private final MembersInjector<DelCommentUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public DelCommentUseCase_Factory(
      MembersInjector<DelCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // The non-null rule for each argument is checked only by assert, which takes effect only when
    // the JVM runs with assertions enabled.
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
  public DelCommentUseCase get() {
    DelCommentUseCase instance =
        new DelCommentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Running the injector after the constructor means injected members are set on the object the
    // constructor already built, and each call returns a fresh object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<DelCommentUseCase> create(
      MembersInjector<DelCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new DelCommentUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
