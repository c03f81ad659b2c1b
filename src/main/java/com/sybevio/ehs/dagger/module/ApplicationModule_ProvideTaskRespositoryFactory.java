/*
 * Turns a concrete TaskRepository into the ITaskRepository binding by handing it to
 * ApplicationModule.provideTaskRespository. Each get() first pulls a TaskRepository from
 * taskRepositoryProvider, then lets the module pick the returned object.
 */
package com.sybevio.ehs.dagger.module;

import com.sybevio.data.repository.TaskRepository;
import com.sybevio.domain.respository.ITaskRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApplicationModule_ProvideTaskRespositoryFactory implements Factory<ITaskRepository> {
  private final ApplicationModule module;

  private final Provider<TaskRepository> taskRepositoryProvider;

  public ApplicationModule_ProvideTaskRespositoryFactory(ApplicationModule module, Provider<TaskRepository> taskRepositoryProvider) {
    assert module != null;
    this.module = module;
    assert taskRepositoryProvider != null;
    this.taskRepositoryProvider = taskRepositoryProvider;
  }

  @Override
  public ITaskRepository get() {
    // The repository is fetched before the module call, so any failure building a TaskRepository
    // surfaces here. A null from the module becomes a NullPointerException instead of an injected
    // null.
    ITaskRepository provided = module.provideTaskRespository(taskRepositoryProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ITaskRepository> create(ApplicationModule module, Provider<TaskRepository> taskRepositoryProvider) {
    return new ApplicationModule_ProvideTaskRespositoryFactory(module, taskRepositoryProvider);
  }
}
