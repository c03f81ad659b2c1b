/*
 * Supplies a UseCase for injection by passing a MyTaskListUseCase from the provider through
 * TaskModule.provideMyTaskList on each get(). The static create() pairs a module with that
 * provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.MyTaskListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideMyTaskListFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<MyTaskListUseCase> useCaseProvider;

  public TaskModule_ProvideMyTaskListFactory(TaskModule module, Provider<MyTaskListUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call goes back to the provider and the module method, so this factory holds no instance
   * of its own.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideMyTaskList(useCaseProvider.get());
    // A null result fails with a NullPointerException rather than being handed on.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<MyTaskListUseCase> useCaseProvider) {
    return new TaskModule_ProvideMyTaskListFactory(module, useCaseProvider);
  }
}
