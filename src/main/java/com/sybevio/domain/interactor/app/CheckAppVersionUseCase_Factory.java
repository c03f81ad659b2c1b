/*
 * Dagger factory for CheckAppVersionUseCase. get() resolves the three constructor arguments from
 * their providers at call time, so whether each argument is new or shared depends on those
 * providers. It constructs the use case, then passes it through the members injector before
 * returning it. create() is a static shortcut that wraps the same four arguments in a new factory.
 */
package com.sybevio.domain.interactor.app;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.respository.IAppRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckAppVersionUseCase_Factory implements Factory<CheckAppVersionUseCase> {
  private final MembersInjector<CheckAppVersionUseCase> membersInjector;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Supplies the IAppRepository whose checkVersion() the built use case will call.
   */
  private final Provider<IAppRepository> appRepositoryProvider;

  public CheckAppVersionUseCase_Factory(
      MembersInjector<CheckAppVersionUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAppRepository> appRepositoryProvider) {
    // Checked only when assertions are enabled; otherwise nulls pass through silently.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert threadExecutorProvider != null;
    this.threadExecutorProvider = threadExecutorProvider;
    assert postExecutionThreadProvider != null;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    assert appRepositoryProvider != null;
    this.appRepositoryProvider = appRepositoryProvider;
  }

  @Override
  public CheckAppVersionUseCase get() {
    CheckAppVersionUseCase instance =
        new CheckAppVersionUseCase(
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            appRepositoryProvider.get());
    // Member injection runs on the already constructed object, so it must come after new.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Returns the interface type, so callers depend only on Factory.
   */
  public static Factory<CheckAppVersionUseCase> create(
      MembersInjector<CheckAppVersionUseCase> membersInjector,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<IAppRepository> appRepositoryProvider) {
    return new CheckAppVersionUseCase_Factory(
        membersInjector, threadExecutorProvider, postExecutionThreadProvider, appRepositoryProvider);
  }
}
