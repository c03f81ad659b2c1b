/*
 * Exposes AddSubTaskNewTaskUseCase as the generic UseCase binding by handing it to
 * TaskModule.provideAddSubTaskNewTaskUseCase. It keeps only the module and the use-case provider,
 * and it rejects a null result from the module.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.AddSubTaskNewTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideAddSubTaskNewTaskUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<AddSubTaskNewTaskUseCase> useCaseProvider;

  public TaskModule_ProvideAddSubTaskNewTaskUseCaseFactory(TaskModule module, Provider<AddSubTaskNewTaskUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    // A use case is pulled from useCaseProvider on every call. Whether repeated calls share one
    // instance depends on the provider passed to create, for example a ScopedProvider wrapping
    // this factory.
    UseCase provided = module.provideAddSubTaskNewTaskUseCase(useCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<AddSubTaskNewTaskUseCase> useCaseProvider) {
    return new TaskModule_ProvideAddSubTaskNewTaskUseCaseFactory(module, useCaseProvider);
  }
}
