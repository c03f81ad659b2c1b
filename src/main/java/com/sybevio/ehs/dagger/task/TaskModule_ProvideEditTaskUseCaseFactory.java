/*
 * Provides a UseCase for injection: each get() takes an EditTaskUseCase from the provider and
 * returns the result of TaskModule.provideEditTaskUseCase on it. create() statically pairs a
 * module with that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.EditTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideEditTaskUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<EditTaskUseCase> useCaseProvider;

  public TaskModule_ProvideEditTaskUseCaseFactory(TaskModule module, Provider<EditTaskUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call goes through the provider and the module again, so this factory adds no caching of
   * its own.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideEditTaskUseCase(useCaseProvider.get());
    // Turns a null from the module method into a NullPointerException rather than injecting null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<EditTaskUseCase> useCaseProvider) {
    return new TaskModule_ProvideEditTaskUseCaseFactory(module, useCaseProvider);
  }
}
