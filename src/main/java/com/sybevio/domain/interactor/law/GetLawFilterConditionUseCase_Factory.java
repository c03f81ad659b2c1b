/*
 * Dagger Factory for GetLawFilterConditionUseCase. Each get call obtains the thread executor,
 * post-execution thread and law repository from the stored providers, passes them to the
 * constructor, applies members injection to the new instance and hands it back.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetLawFilterConditionUseCase_Factory implements Factory<GetLawFilterConditionUseCase> {
  private final MembersInjector<GetLawFilterConditionUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public GetLawFilterConditionUseCase_Factory(
      MembersInjector<GetLawFilterConditionUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // The non-null checks rely on Java asserts and disappear when assertions are off. In that case
    // a null provider is still stored and the failure surfaces only when get calls it.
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
  public GetLawFilterConditionUseCase get() {
    // The three providers are consulted once per get in the constructor's parameter order. The
    // result is always a newly constructed use case.
    GetLawFilterConditionUseCase instance =
        new GetLawFilterConditionUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Members injection runs last, after the constructor has returned, so the constructor never
    // sees injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static factory method that returns a new factory wrapping the same four providers; it performs
   * no validation of its own apart from the constructor's asserts.
   */
  public static Factory<GetLawFilterConditionUseCase> create(
      MembersInjector<GetLawFilterConditionUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new GetLawFilterConditionUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
