/*
 * Yields a UseCase for injection: get() fetches a GetCollectedOrderUseCase from the provider and
 * returns what TaskModule.provideGetCollectedOrderUseCase builds from it. The static create()
 * pairs a module with that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideGetCollectedOrderUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetCollectedOrderUseCase> useCaseProvider;

  public TaskModule_ProvideGetCollectedOrderUseCaseFactory(TaskModule module, Provider<GetCollectedOrderUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call repeats the provider lookup and the module call, so any sharing of instances depends
   * on their scoping rather than on this class.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideGetCollectedOrderUseCase(useCaseProvider.get());
    // Null from the module is rejected here so that the injected UseCase is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetCollectedOrderUseCase> useCaseProvider) {
    return new TaskModule_ProvideGetCollectedOrderUseCaseFactory(module, useCaseProvider);
  }
}
