/*
 * Supplies a UseCase for injection by passing a FileUpLoadUseCase from the provider through
 * TaskModule.provideUploadFileUseCase on each get(). The static create() builds the factory from a
 * module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.FileUpLoadUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideUploadFileUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<FileUpLoadUseCase> useCaseProvider;

  public TaskModule_ProvideUploadFileUseCaseFactory(TaskModule module, Provider<FileUpLoadUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The provider and module are consulted again on each call; no instance is kept between calls.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideUploadFileUseCase(useCaseProvider.get());
    // Null from the module is rejected with a NullPointerException, so the injected UseCase is
    // never null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<FileUpLoadUseCase> useCaseProvider) {
    return new TaskModule_ProvideUploadFileUseCaseFactory(module, useCaseProvider);
  }
}
