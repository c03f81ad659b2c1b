/*
 * Supplies a UseCase for injection by handing a RefreshCommentUseCase from the provider to
 * TaskModule.provideRefreshCommentUseCase on each get(). The static create() builds the factory
 * from a module and that provider.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.RefreshCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideRefreshCommentUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<RefreshCommentUseCase> useCaseProvider;

  public TaskModule_ProvideRefreshCommentUseCaseFactory(TaskModule module, Provider<RefreshCommentUseCase> useCaseProvider) {
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  /**
   * The concrete use case comes from the provider first; the module method decides which UseCase
   * object is finally returned.
   */
  @Override
  public UseCase get() {
    UseCase provided = module.provideRefreshCommentUseCase(useCaseProvider.get());
    // A null from the module is rejected with a NullPointerException instead of being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<RefreshCommentUseCase> useCaseProvider) {
    return new TaskModule_ProvideRefreshCommentUseCaseFactory(module, useCaseProvider);
  }
}
