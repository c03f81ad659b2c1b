/*
 * Dagger Factory that builds CollectLawUseCase instances. Each get call pulls a thread executor, a
 * post-execution thread and a law repository from its providers, passes them to the constructor,
 * then runs the members injector on the new object before returning it.
 */
package com.sybevio.domain.interactor.law;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.ILawRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectLawUseCase_Factory implements Factory<CollectLawUseCase> {
  private final MembersInjector<CollectLawUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ILawRespository> respositoryProvider;

  public CollectLawUseCase_Factory(
      MembersInjector<CollectLawUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    // These asserts run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored as is and fails with a NullPointerException at the first get.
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
  public CollectLawUseCase get() {
    // The providers are asked in constructor-parameter order. Every get returns a new use case;
    // whether the three dependencies are shared between instances depends on the bound providers.
    CollectLawUseCase instance =
        new CollectLawUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Injection runs after construction, so any injected fields or methods of the use case are
    // filled only once the constructor has returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps the four providers in a new factory. It adds no checks beyond
   * the constructor's asserts.
   */
  public static Factory<CollectLawUseCase> create(
      MembersInjector<CollectLawUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ILawRespository> respositoryProvider) {
    return new CollectLawUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
