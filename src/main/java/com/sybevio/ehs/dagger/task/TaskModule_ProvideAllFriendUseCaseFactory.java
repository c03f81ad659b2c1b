/*
 * Supplies a UseCase for injection: each get() takes an AllFriendUserCase from the provider, hands
 * it to TaskModule.provideAllFriendUseCase and returns what the module gives back. The static
 * create() pairs a module with a provider to build the factory.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskModule_ProvideAllFriendUseCaseFactory implements Factory<UseCase> {
  private final TaskModule module;

  private final Provider<AllFriendUserCase> useCaseProvider;

  public TaskModule_ProvideAllFriendUseCaseFactory(TaskModule module, Provider<AllFriendUserCase> useCaseProvider) {
    // The asserts check only when the JVM runs with assertions enabled; otherwise a null argument
    // surfaces later as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided = module.provideAllFriendUseCase(useCaseProvider.get());
    // A null from the module method is rejected here, so code receiving this UseCase binding never
    // gets null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(TaskModule module, Provider<AllFriendUserCase> useCaseProvider) {
    return new TaskModule_ProvideAllFriendUseCaseFactory(module, useCaseProvider);
  }
}
