/*
 * Supplies a UseCase for injection by handing a GetTaskSortsUseCase from the provider to
 * TaskModule.provideTaskSortUseCase on each get(). The static create() builds the factory from a
 * module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.GetTaskSortsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskSortUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetTaskSortsUseCase> useCaseProvider;

  public TaskModule_ProvideTaskSortUseCaseFactory(TaskModule module, Provider<GetTaskSortsUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider is asked first on every call, then the module method chooses the UseCase object
   * returned.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideTaskSortUseCase(useCaseProvider.get());
    // Rejects a null result so that whatever receives this UseCase binding never gets null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetTaskSortsUseCase> useCaseProvider) {
    return new TaskModule_ProvideTaskSortUseCaseFactory(module, useCaseProvider);
  }
}
