/*
 * Provides a UseCase for injection: each get() takes a GetTaskDetailByIdUseCase from the provider
 * and returns the result of TaskModule.provideTaskDetailUseCase on it. create() is the static
 * constructor pairing module and provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskDetailUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetTaskDetailByIdUseCase> useCaseProvider;

  public TaskModule_ProvideTaskDetailUseCaseFactory(TaskModule module, Provider<GetTaskDetailByIdUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Both the provider and the module method are called again on every get(), so any instance
   * sharing depends on their scoping.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideTaskDetailUseCase(useCaseProvider.get());
    // Null from the module method is turned into a NullPointerException rather than handed to the
    // injection target.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetTaskDetailByIdUseCase> useCaseProvider) {
    return new TaskModule_ProvideTaskDetailUseCaseFactory(module, useCaseProvider);
  }
}
