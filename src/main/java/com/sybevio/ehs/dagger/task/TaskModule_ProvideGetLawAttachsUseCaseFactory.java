/*
 * Supplies a UseCase for injection by taking a GetLawAttachsUseCase from the provider and passing
 * it through TaskModule.provideGetLawAttachsUseCase on each get(). create() is the static
 * constructor pairing module and provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideGetLawAttachsUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetLawAttachsUseCase> useCaseProvider;

  public TaskModule_ProvideGetLawAttachsUseCaseFactory(TaskModule module, Provider<GetLawAttachsUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider result is passed straight to the module method, and the module's return value is
   * what callers get.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideGetLawAttachsUseCase(useCaseProvider.get());
    // A null from the module method surfaces as a NullPointerException instead of reaching the
    // injection target.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetLawAttachsUseCase> useCaseProvider) {
    return new TaskModule_ProvideGetLawAttachsUseCaseFactory(module, useCaseProvider);
  }
}
