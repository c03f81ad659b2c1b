/*
 * Injects an EditTaskActivity, which takes the same AddTaskPresenter type as AddTaskActivity: the
 * supertype injector runs first, then presenter is set from the provider. create wraps the
 * constructor, and both need non-null dependencies.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.AddTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditTaskActivity_MembersInjector implements MembersInjector<EditTaskActivity> {
  private final MembersInjector<? super EditTaskActivity> supertypeInjector;
  private final Provider<AddTaskPresenter> presenterProvider;

  public EditTaskActivity_MembersInjector(
      MembersInjector<? super EditTaskActivity> supertypeInjector,
      Provider<AddTaskPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EditTaskActivity instance) {
    if (instance == null) {
      // Null activities are refused with a NullPointerException before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EditTaskActivity> create(
      MembersInjector<? super EditTaskActivity> supertypeInjector,
      Provider<AddTaskPresenter> presenterProvider) {
    return new EditTaskActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
