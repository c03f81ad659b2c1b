/*
 * Builds the ThreadExecutor binding from a PerformanceExcutor obtained through
 * jobExecutorProvider, passing it to ApplicationModule.provideThreadExecutor. The factory holds no
 * state beyond its two constructor arguments and rejects a null result.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.executor.PerformanceExcutor;
import com.sybevio.domain.executor.ThreadExecutor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ApplicationModule module;

  private final Provider<PerformanceExcutor> jobExecutorProvider;

  public ApplicationModule_ProvideThreadExecutorFactory(ApplicationModule module, Provider<PerformanceExcutor> jobExecutorProvider) {
    assert module != null;
    this.module = module;
    assert jobExecutorProvider != null;
    this.jobExecutorProvider = jobExecutorProvider;
  }

  @Override
  public ThreadExecutor get() {
    // Each call fetches a PerformanceExcutor from the provider, so sharing one executor across
    // calls relies on that provider's scope. The module only chooses which object is returned as
    // the ThreadExecutor.
    ThreadExecutor provided = module.provideThreadExecutor(jobExecutorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ThreadExecutor> create(ApplicationModule module, Provider<PerformanceExcutor> jobExecutorProvider) {
    return new ApplicationModule_ProvideThreadExecutorFactory(module, jobExecutorProvider);
  }
}
