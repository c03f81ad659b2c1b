/*
 * Dagger Factory for SearchLawUseCase. Every get call takes a thread executor, a post-execution
 * thread and a law repository from the providers, calls the constructor, and applies members
 * injection before returning the instance.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLawUseCase_Factory implements Factory<SearchLawUseCase> {
  private final MembersInjector<SearchLawUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public SearchLawUseCase_Factory(
      MembersInjector<SearchLawUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // These null checks are asserts, so they are active only when the JVM runs with assertions
    // enabled. A null provider otherwise slips through until get uses it.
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
  public SearchLawUseCase get() {
    // The providers are used in constructor-parameter order, and each get yields a new
    // SearchLawUseCase.
    SearchLawUseCase instance =
        new SearchLawUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Members are injected only after the constructor returns, so the constructor cannot rely on
    // them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static creator that builds a factory from the same four providers, in the same order.
   */
  public static Factory<SearchLawUseCase> create(
      MembersInjector<SearchLawUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new SearchLawUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
