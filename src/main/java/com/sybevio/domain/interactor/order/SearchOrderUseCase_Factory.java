/*
 * Makes SearchOrderUseCase instances for Dagger under the Factory interface. It keeps a members
 * injector and providers for the thread executor, the post-execution thread and the order
 * repository. On get() it asks each provider for a value, builds the use case from those three,
 * and then injects members into it before returning. create offers a static path to the same
 * constructor.
 */
package com.sybevio.domain.interactor.order;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IOrderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderUseCase_Factory implements Factory<SearchOrderUseCase> {
  private final MembersInjector<SearchOrderUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<IOrderRepository> repositoryProvider;

  public SearchOrderUseCase_Factory(
      MembersInjector<SearchOrderUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> repositoryProvider) {
    // These checks apply only when assertions are enabled. Otherwise null passes straight into the
    // fields, and the failure appears later as a NullPointerException in get().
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
  public SearchOrderUseCase get() {
    // The factory never reuses a use case, so each caller gets its own orderId field.
    SearchOrderUseCase instance =
        new SearchOrderUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            repositoryProvider.get());
    // Injection happens after construction, so fields set by the injector are in place before the
    // object is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchOrderUseCase> create(
      MembersInjector<SearchOrderUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IOrderRepository> repositoryProvider) {
    return new SearchOrderUseCase_Factory(
        membersInjector,
        threadExecutorProvider,
        postExecutionThreadProvider,
        repositoryProvider);
  }
}
