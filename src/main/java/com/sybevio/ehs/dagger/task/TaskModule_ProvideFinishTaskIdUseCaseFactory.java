/*
 * Supplies a UseCase for injection by passing a FinishTaskIdUseCase from the provider through
 * TaskModule.provideFinishTaskIdUseCase on every get(). The static create() builds the factory
 * from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.FinishTaskIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideFinishTaskIdUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<FinishTaskIdUseCase> useCaseProvider;

  public TaskModule_ProvideFinishTaskIdUseCaseFactory(TaskModule module, Provider<FinishTaskIdUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider is asked first, and its result is the only argument the module method receives.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideFinishTaskIdUseCase(useCaseProvider.get());
    // A null result fails fast with a NullPointerException, so whatever receives this UseCase
    // binding never gets null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<FinishTaskIdUseCase> useCaseProvider) {
    return new TaskModule_ProvideFinishTaskIdUseCaseFactory(module, useCaseProvider);
  }
}
