/*
 * Supplies the UseCase bound by TaskModule.provideAddLawAttachUseCase under "addLawAttach". get()
 * pulls an AddLawAttachUseCase from the provider and passes it to the module method, which returns
 * it unchanged. The null check turns a null from the provider into an immediate
 * NullPointerException.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.AddLawAttachUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideAddLawAttachUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<AddLawAttachUseCase> addLawAttachUseCaseProvider;

  public TaskModule_ProvideAddLawAttachUseCaseFactory(
      TaskModule module, Provider<AddLawAttachUseCase> addLawAttachUseCaseProvider) {
    // Assertions are off by default on the JVM, so these null checks normally do nothing. The
    // NullPointerException in get() is the check that always runs.
    assert module != null;
    this.module = module;
    assert addLawAttachUseCaseProvider != null;
    this.addLawAttachUseCaseProvider = addLawAttachUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAddLawAttachUseCase(addLawAttachUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      TaskModule module, Provider<AddLawAttachUseCase> addLawAttachUseCaseProvider) {
    return new TaskModule_ProvideAddLawAttachUseCaseFactory(module, addLawAttachUseCaseProvider);
  }
}
