/*
 * Serves GetOrderDetailByOrderIDUseCase objects to Dagger via the Factory interface. Four
 * dependencies are held: a members injector and providers for the thread executor, the
 * post-execution thread and the order repository. Each get() resolves the three providers,
 * constructs the use case, and finishes it with member injection. The static create method returns
 * a factory built from the same four arguments.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IOrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetOrderDetailByOrderIDUseCase_Factory
    implements Factory<GetOrderDetailByOrderIDUseCase> {
  private final MembersInjector<GetOrderDetailByOrderIDUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IOrderRepository> repositoryProvider;

  public GetOrderDetailByOrderIDUseCase_Factory(
      MembersInjector<GetOrderDetailByOrderIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> repositoryProvider) {
    // Java asserts are off by default, so these lines may not guard anything at run time. A null
    // provider would then be stored and would throw a NullPointerException on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetOrderDetailByOrderIDUseCase get() {
    // A new use case per call matters here, because each one keeps its own mutable orderID.
    GetOrderDetailByOrderIDUseCase instance =
        new GetOrderDetailByOrderIDUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Member injection is applied to the fully constructed object; doing it first would be
    // impossible, since there is no instance yet.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GetOrderDetailByOrderIDUseCase> create(
      MembersInjector<GetOrderDetailByOrderIDUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> repositoryProvider) {
    return new GetOrderDetailByOrderIDUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
