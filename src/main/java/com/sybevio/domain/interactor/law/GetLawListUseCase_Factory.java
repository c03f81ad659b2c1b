/*
 * Dagger Factory for GetLawListUseCase. get pulls one value from each of the thread executor,
 * post-execution thread and law repository providers, constructs the use case with them, and then
 * runs the members injector before returning it.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLawListUseCase_Factory implements Factory<GetLawListUseCase> {
  private final MembersInjector<GetLawListUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public GetLawListUseCase_Factory(
      MembersInjector<GetLawListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // The asserts guard against null providers only when assertions are enabled. Otherwise a null
    // is stored and fails later when get dereferences it.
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
  public GetLawListUseCase get() {
    // Each get builds a separate instance, and the providers are asked in constructor-argument
    // order.
    GetLawListUseCase instance =
        new GetLawListUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection of members happens after construction, so anything injected this way is
    // unavailable inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that passes the four providers unchanged to a new factory.
   */
  public static Factory<GetLawListUseCase> create(
      MembersInjector<GetLawListUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new GetLawListUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
