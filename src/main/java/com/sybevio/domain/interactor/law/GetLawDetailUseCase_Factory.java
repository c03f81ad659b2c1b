/*
 * Dagger Factory for GetLawDetailUseCase. On every get it takes one value from each of the three
 * dependency providers, calls the constructor with them, and runs the members injector on the
 * result.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLawDetailUseCase_Factory implements Factory<GetLawDetailUseCase> {
  private final MembersInjector<GetLawDetailUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public GetLawDetailUseCase_Factory(
      MembersInjector<GetLawDetailUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // Because these are asserts, the null checks are skipped when assertions are disabled. A null
    // provider would then fail with a NullPointerException inside get.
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
  public GetLawDetailUseCase get() {
    // Provider order matches the constructor parameters. A new GetLawDetailUseCase is returned
    // each time, never a cached one.
    GetLawDetailUseCase instance =
        new GetLawDetailUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injected fields or methods are filled only after the constructor finishes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that simply builds a factory from the given providers, in unchanged order.
   */
  public static Factory<GetLawDetailUseCase> create(
      MembersInjector<GetLawDetailUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new GetLawDetailUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
