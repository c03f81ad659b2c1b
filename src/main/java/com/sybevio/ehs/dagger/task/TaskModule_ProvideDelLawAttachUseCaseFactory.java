/*
 * Supplies a UseCase for injection by asking the provider for a DelLawAttachUseCase on each get()
 * and passing it through TaskModule.provideDelLawAttachUseCase. The static create() builds the
 * factory from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideDelLawAttachUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<DelLawAttachUseCase> useCaseProvider;

  public TaskModule_ProvideDelLawAttachUseCaseFactory(TaskModule module, Provider<DelLawAttachUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider and module method run again on every call, with no caching here, so any reuse of
   * instances depends on how they are scoped.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideDelLawAttachUseCase(useCaseProvider.get());
    // A null result is turned into a NullPointerException instead of being handed to the injection
    // target.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<DelLawAttachUseCase> useCaseProvider) {
    return new TaskModule_ProvideDelLawAttachUseCaseFactory(module, useCaseProvider);
  }
}
