/*
 * Provides a UseCase for injection: each get() asks the provider for a GetLawDetailUseCase and
 * returns the result of TaskModule.provideGetLawDetailUseCase on it. The static create() builds
 * the factory from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideGetLawDetailUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetLawDetailUseCase> useCaseProvider;

  public TaskModule_ProvideGetLawDetailUseCaseFactory(TaskModule module, Provider<GetLawDetailUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider and module are consulted on every call; this factory keeps no instance between
   * calls.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideGetLawDetailUseCase(useCaseProvider.get());
    // Null is refused here, so consumers of this UseCase binding can rely on a non-null value.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetLawDetailUseCase> useCaseProvider) {
    return new TaskModule_ProvideGetLawDetailUseCaseFactory(module, useCaseProvider);
  }
}
