/*
 * Supplies a UseCase for injection by passing a SearchOrderUseCase from the provider through
 * TaskModule.provideSearchOrderUseCase on each get(). The static create() builds the factory from
 * a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideSearchOrderUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<SearchOrderUseCase> useCaseProvider;

  public TaskModule_ProvideSearchOrderUseCaseFactory(TaskModule module, Provider<SearchOrderUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider result is the module method's only argument, and the module's return value is
   * what callers receive.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideSearchOrderUseCase(useCaseProvider.get());
    // A null from the module surfaces here as a NullPointerException, so null is never injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<SearchOrderUseCase> useCaseProvider) {
    return new TaskModule_ProvideSearchOrderUseCaseFactory(module, useCaseProvider);
  }
}
