/*
 * Dagger factory producing a new ChangeHeadImgUseCase per get() call. The constructor receives
 * instances taken from the executor, scheduler and repository providers. The result then passes
 * through the members injector. The static create method wraps the four inputs in this factory for
 * a component to use.
 */
package com.sybevio.domain.interactor.account;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAccountRespository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangeHeadImgUseCase_Factory implements Factory<ChangeHeadImgUseCase> {
  private final MembersInjector<ChangeHeadImgUseCase> membersInjector;
  private final Provider<ThreadExecutor> threadExecutorProvider;
  private final Provider<PostExecutionThread> postExecutionThreadProvider;
  private final Provider<IAccountRespository> respositoryProvider;

  public ChangeHeadImgUseCase_Factory(
      MembersInjector<ChangeHeadImgUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    // Checked only with assertions on; with them off, a null here surfaces later as a
    // NullPointerException inside get().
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
  public ChangeHeadImgUseCase get() {
    // The file field starts null; it is set afterward by execute(Subscriber, File) or setFile, not
    // by this factory.
    ChangeHeadImgUseCase instance =
        new ChangeHeadImgUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            respositoryProvider.get());
    // Runs after the constructor so injected members see a fully constructed object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same result as calling the constructor directly; kept as the entry point a component uses.
   */
  public static Factory<ChangeHeadImgUseCase> create(
      MembersInjector<ChangeHeadImgUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAccountRespository> respositoryProvider) {
    return new ChangeHeadImgUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, respositoryProvider);
  }
}
