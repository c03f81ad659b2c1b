/*
 * Provides a UseCase for injection: each get() takes a ReceiveTasksUseCase from the provider and
 * returns the result of TaskModule.provideReceiveTasksUseCase on it. create() is the static
 * constructor pairing module and provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.ReceiveTasksUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideReceiveTasksUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<ReceiveTasksUseCase> useCaseProvider;

  public TaskModule_ProvideReceiveTasksUseCaseFactory(TaskModule module, Provider<ReceiveTasksUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider lookup and the module call repeat on every get(), so any reuse of instances
   * depends on their scoping.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideReceiveTasksUseCase(useCaseProvider.get());
    // Null from the module method is reported here, so injection targets never receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<ReceiveTasksUseCase> useCaseProvider) {
    return new TaskModule_ProvideReceiveTasksUseCaseFactory(module, useCaseProvider);
  }
}
