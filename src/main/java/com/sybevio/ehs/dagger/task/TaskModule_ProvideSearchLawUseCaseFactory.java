/*
 * Yields a UseCase for injection: get() fetches a SearchLawUseCase from the provider and returns
 * what TaskModule.provideSearchLawUseCase builds from it. create() statically pairs a module with
 * that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideSearchLawUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<SearchLawUseCase> useCaseProvider;

  public TaskModule_ProvideSearchLawUseCaseFactory(TaskModule module, Provider<SearchLawUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Each call runs the provider and the module method again; this factory keeps no instance
   * between calls.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideSearchLawUseCase(useCaseProvider.get());
    // Refuses null from the module method, so this UseCase binding is never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<SearchLawUseCase> useCaseProvider) {
    return new TaskModule_ProvideSearchLawUseCaseFactory(module, useCaseProvider);
  }
}
