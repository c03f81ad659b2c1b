/*
 * Yields a UseCase for injection: get() fetches a DelSubTaskUseCase from the provider and returns
 * whatever TaskModule.provideDelSubTaskUseCase makes of it. create() is the static way to pair the
 * module with that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.DelSubTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideDelSubTaskUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<DelSubTaskUseCase> useCaseProvider;

  public TaskModule_ProvideDelSubTaskUseCaseFactory(TaskModule module, Provider<DelSubTaskUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call goes back to the provider and the module method, so nothing is cached at this level.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideDelSubTaskUseCase(useCaseProvider.get());
    // Rejects a null from the module method, so the UseCase binding is never satisfied with null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<DelSubTaskUseCase> useCaseProvider) {
    return new TaskModule_ProvideDelSubTaskUseCaseFactory(module, useCaseProvider);
  }
}
