/*
 * Produces GetCollectedOrderUseCase instances for Dagger through the Factory interface. The
 * constructor saves a members injector plus providers for the thread executor, the post-execution
 * thread and the order repository. get() draws one value from each provider, passes them to the
 * use case constructor in that order, and then hands the object to the members injector. create is
 * a static way to build the same factory.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IOrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetCollectedOrderUseCase_Factory implements Factory<GetCollectedOrderUseCase> {
  private final MembersInjector<GetCollectedOrderUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IOrderRepository> orderRepositoryProvider;

  public GetCollectedOrderUseCase_Factory(
      MembersInjector<GetCollectedOrderUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> orderRepositoryProvider) {
    // These asserts take effect only under enabled assertions. When they are off, a null provider
    // is accepted here and breaks get() with a NullPointerException instead.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert orderRepositoryProvider != null;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public GetCollectedOrderUseCase get() {
    // Whether the three values are shared or new each time depends on how their providers are set
    // up; this factory just calls get() on each one.
    GetCollectedOrderUseCase instance =
        new GetCollectedOrderUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            orderRepositoryProvider.get());
    // Running the injector after the constructor lets it set any injected fields on a finished
    // object before the caller sees it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetCollectedOrderUseCase> create(
      MembersInjector<GetCollectedOrderUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> orderRepositoryProvider) {
    return new GetCollectedOrderUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        orderRepositoryProvider);
  }
}
