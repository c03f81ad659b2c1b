/*
 * Supplies the UseCase bound by TaskModule.provideAddSubTaskCommentUseCase under
 * "addsubtaskcomment". get() fetches an AddSubTaskCommentUseCase from upLoadUseCaseProvider and
 * passes it to the module method, which returns it unchanged. A null result is rejected with a
 * NullPointerException, and nothing is cached here.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.task.AddSubTaskCommentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideAddSubTaskCommentUseCaseFactory
    implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<AddSubTaskCommentUseCase> upLoadUseCaseProvider;

  public TaskModule_ProvideAddSubTaskCommentUseCaseFactory(
      TaskModule module, Provider<AddSubTaskCommentUseCase> upLoadUseCaseProvider) {
    assert module != null;
    this.module = module;
    assert upLoadUseCaseProvider != null;
    this.upLoadUseCaseProvider = upLoadUseCaseProvider;
  }

  @Override
  public UseCase get() {
    // Since the module method is an identity pass-through, the object returned is exactly the one
    // the provider produced, now typed as UseCase.
    UseCase provided = module.provideAddSubTaskCommentUseCase(upLoadUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(
      TaskModule module, Provider<AddSubTaskCommentUseCase> upLoadUseCaseProvider) {
    return new TaskModule_ProvideAddSubTaskCommentUseCaseFactory(module, upLoadUseCaseProvider);
  }
}
