/*
 * Builds AddCommentUseCase instances for Dagger from three Providers and a MembersInjector. create
 * wraps the four arguments in a factory. Each get call asks every provider for a value, passes the
 * values to the constructor, and runs member injection on the new object before returning it.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddCommentUseCase_Factory implements Factory<AddCommentUseCase> {
  private final MembersInjector<AddCommentUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public AddCommentUseCase_Factory(
      MembersInjector<AddCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails later inside get.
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
  public AddCommentUseCase get() {
    AddCommentUseCase instance =
        new AddCommentUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Member injection runs after construction, so injected fields or methods see a fully built
    // object, and each call yields a separate instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddCommentUseCase> create(
      MembersInjector<AddCommentUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new AddCommentUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
