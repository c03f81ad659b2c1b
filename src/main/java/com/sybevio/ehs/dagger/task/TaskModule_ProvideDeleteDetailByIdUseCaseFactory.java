/*
 * Supplies a UseCase for injection by taking a DeleteDetailByIdUseCase from the provider and
 * passing it through TaskModule.provideDeleteDetailByIdUseCase on each get(). The static create()
 * builds the factory from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideDeleteDetailByIdUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<DeleteDetailByIdUseCase> useCaseProvider;

  public TaskModule_ProvideDeleteDetailByIdUseCaseFactory(TaskModule module, Provider<DeleteDetailByIdUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The concrete use case is requested from the provider first; the module method then decides
   * which UseCase object is returned.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideDeleteDetailByIdUseCase(useCaseProvider.get());
    // A null from the module is reported as a NullPointerException, so injection targets never
    // receive null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<DeleteDetailByIdUseCase> useCaseProvider) {
    return new TaskModule_ProvideDeleteDetailByIdUseCaseFactory(module, useCaseProvider);
  }
}
