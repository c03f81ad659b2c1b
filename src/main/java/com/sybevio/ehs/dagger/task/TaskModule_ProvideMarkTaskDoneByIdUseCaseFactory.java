/*
 * Yields a UseCase for injection: get() takes a MarkTaskDoneByIdUseCase from the provider and
 * returns what TaskModule.provideMarkTaskDoneByIdUseCase makes of it. create() statically builds
 * the factory from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.MarkTaskDoneByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideMarkTaskDoneByIdUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<MarkTaskDoneByIdUseCase> useCaseProvider;

  public TaskModule_ProvideMarkTaskDoneByIdUseCaseFactory(TaskModule module, Provider<MarkTaskDoneByIdUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider is asked on every call, then the module method chooses the UseCase object
   * returned.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideMarkTaskDoneByIdUseCase(useCaseProvider.get());
    // Rejects null from the module method, so the injected UseCase is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<MarkTaskDoneByIdUseCase> useCaseProvider) {
    return new TaskModule_ProvideMarkTaskDoneByIdUseCaseFactory(module, useCaseProvider);
  }
}
