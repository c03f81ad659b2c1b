/*
 * Dagger Factory for GetCollectLawsUseCase. get resolves the thread executor, post-execution
 * thread and law repository providers, constructs the use case with them, and then lets the
 * members injector complete the object.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectLawsUseCase_Factory implements Factory<GetCollectLawsUseCase> {
  private final MembersInjector<GetCollectLawsUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public GetCollectLawsUseCase_Factory(
      MembersInjector<GetCollectLawsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // The null checks are plain Java asserts, so they do nothing unless assertions are enabled. A
    // missing provider then shows up only when get dereferences it.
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
  public GetCollectLawsUseCase get() {
    // Each call asks every provider once and builds a new instance, so the factory itself keeps no
    // use case between calls.
    GetCollectLawsUseCase instance =
        new GetCollectLawsUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Members injection comes after the constructor call, so injected members are not yet set
    // while the constructor runs.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Convenience creator that forwards its four arguments, in the same order, to the constructor.
   */
  public static Factory<GetCollectLawsUseCase> create(
      MembersInjector<GetCollectLawsUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new GetCollectLawsUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
