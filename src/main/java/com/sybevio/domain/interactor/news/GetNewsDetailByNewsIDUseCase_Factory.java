package com.sybevio.domain.interactor.news;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.INewsRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates GetNewsDetailByNewsIDUseCase instances for Dagger. The constructor holds onto a members
 * injector and providers for the thread executor, the post-execution thread and the news
 * repository. get() resolves all three providers, constructs the use case, applies member
 * injection, and returns the result.
 */
public final class GetNewsDetailByNewsIDUseCase_Factory implements Factory<GetNewsDetailByNewsIDUseCase> {
  private final MembersInjector<GetNewsDetailByNewsIDUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<INewsRespository> respositoryProvider;

  public GetNewsDetailByNewsIDUseCase_Factory(
      MembersInjector<GetNewsDetailByNewsIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    // These asserts are skipped unless the JVM runs with assertions enabled. In that case a null
    // reference is accepted here and fails on first use in get().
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
  public GetNewsDetailByNewsIDUseCase get() {
    // Providers are resolved again on every get(), so each use case gets whatever the providers
    // hand out at that moment, and each call returns a new object.
    GetNewsDetailByNewsIDUseCase instance =
        new GetNewsDetailByNewsIDUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Member injection must follow the constructor call because it fills fields on an existing
    // instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning a factory that holds the given injector and
   * providers.
   */
  public static Factory<GetNewsDetailByNewsIDUseCase> create(
      MembersInjector<GetNewsDetailByNewsIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<INewsRespository> respositoryProvider) {
    return new GetNewsDetailByNewsIDUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
