/*
 * Fills an AddTaskActivity's injected fields: supertype members first via the wrapped injector,
 * then presenter from the AddTaskPresenter provider. Callers obtain an instance from create or the
 * constructor and may reuse it across activities.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.AddTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddTaskActivity_MembersInjector implements MembersInjector<AddTaskActivity> {
  private final MembersInjector<? super AddTaskActivity> supertypeInjector;
  private final Provider<AddTaskPresenter> presenterProvider;

  public AddTaskActivity_MembersInjector(
      MembersInjector<? super AddTaskActivity> supertypeInjector,
      Provider<AddTaskPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddTaskActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is consulted on every call, so each injected activity gets whatever
    // AddTaskPresenter it returns at that moment.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddTaskActivity> create(
      MembersInjector<? super AddTaskActivity> supertypeInjector,
      Provider<AddTaskPresenter> presenterProvider) {
    return new AddTaskActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
