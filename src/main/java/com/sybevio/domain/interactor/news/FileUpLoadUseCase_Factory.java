/*
 * Creates FileUpLoadUseCase instances for Dagger. It holds a MembersInjector plus providers for
 * the thread executor, the post-execution thread and the news repository. get asks each provider
 * for a value, calls the use case constructor with those values and then runs member injection on
 * the result. create forwards its four arguments to the constructor.
 */
package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileUpLoadUseCase_Factory implements Factory<FileUpLoadUseCase> {
  private final MembersInjector<FileUpLoadUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<INewsRespository> respositoryProvider;

  public FileUpLoadUseCase_Factory(
      MembersInjector<FileUpLoadUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // Arguments are checked for null only by assert statements, which are skipped unless the JVM
    // runs with -ea.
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
  public FileUpLoadUseCase get() {
    FileUpLoadUseCase instance =
        new FileUpLoadUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Member injection runs last so it works on a fully constructed object; the factory returns a
    // new instance on every call and caches nothing.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FileUpLoadUseCase> create(
      MembersInjector<FileUpLoadUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new FileUpLoadUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        respositoryProvider);
  }
}
