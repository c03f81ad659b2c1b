/*
 * Supplies the UseCase bound by TaskModule.provideAddNewTaskUseCase under "addnewtask". get()
 * takes an AddNewTaskUseCase from upLoadUseCaseProvider, routes it through the module method and
 * returns it. No state changes after construction, and each get() call defers to the provider
 * again.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideAddNewTaskUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  /**
   * The field is named upLoadUseCaseProvider, but its type and its only use are for
   * AddNewTaskUseCase.
   */
  private final Provider<AddNewTaskUseCase> upLoadUseCaseProvider;

  public TaskModule_ProvideAddNewTaskUseCaseFactory(
      TaskModule module, Provider<AddNewTaskUseCase> upLoadUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert upLoadUseCaseProvider != null;
    this.upLoadUseCaseProvider = upLoadUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddNewTaskUseCase(upLoadUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      TaskModule module, Provider<AddNewTaskUseCase> upLoadUseCaseProvider) {
    return new TaskModule_ProvideAddNewTaskUseCaseFactory(module, upLoadUseCaseProvider);
  }
}
