/*
 * Yields a UseCase for injection: get() takes a GetTaskUserInfoUseCase from the provider and
 * returns what TaskModule.provideTaskUserInfoUseCase makes of it. create() statically pairs a
 * module with that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.news.GetTaskUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideTaskUserInfoUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<GetTaskUserInfoUseCase> useCaseProvider;

  public TaskModule_ProvideTaskUserInfoUseCaseFactory(TaskModule module, Provider<GetTaskUserInfoUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * Every call goes back to the provider and the module method, so this factory caches nothing.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideTaskUserInfoUseCase(useCaseProvider.get());
    // A null from the module method fails here with a NullPointerException instead of being
    // injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<GetTaskUserInfoUseCase> useCaseProvider) {
    return new TaskModule_ProvideTaskUserInfoUseCaseFactory(module, useCaseProvider);
  }
}
