/*
 * Builds TaskBasePresenter for Dagger. get fetches the add-task and order-search use cases from
 * their providers, constructs the presenter with them in that order, and then runs member
 * injection. The asserts reject null arguments only when assertions are enabled.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskBasePresenter_Factory implements Factory<TaskBasePresenter> {
  private final MembersInjector<TaskBasePresenter> membersInjector;
  private final Provider<UseCase> addNewTaskProvider;
  private final Provider<UseCase> searchOrderProvider;

  public TaskBasePresenter_Factory(
      MembersInjector<TaskBasePresenter> membersInjector,
      Provider<UseCase> addNewTaskProvider,
      Provider<UseCase> searchOrderProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert addNewTaskProvider != null;
    this.addNewTaskProvider = addNewTaskProvider;
    assert searchOrderProvider != null;
    this.searchOrderProvider = searchOrderProvider;
  }

  @Override
  public TaskBasePresenter get() {
    // The providers are asked on every call; the argument order must match the constructor,
    // because both values share the UseCase type.
    TaskBasePresenter instance =
        new TaskBasePresenter(addNewTaskProvider.get(), searchOrderProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskBasePresenter> create(
      MembersInjector<TaskBasePresenter> membersInjector,
      Provider<UseCase> addNewTaskProvider,
      Provider<UseCase> searchOrderProvider) {
    return new TaskBasePresenter_Factory(membersInjector, addNewTaskProvider, searchOrderProvider);
  }
}
