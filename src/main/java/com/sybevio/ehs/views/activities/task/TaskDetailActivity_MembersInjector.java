/*
 * Injects a TaskDetailActivity: inherited fields are handled by the supertype injector, then
 * presenter receives the GetTaskDetailPresenter from presenterProvider. The two dependencies,
 * given once through create or the constructor, are the injector's only state.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskDetailActivity_MembersInjector implements MembersInjector<TaskDetailActivity> {
  private final MembersInjector<? super TaskDetailActivity> supertypeInjector;
  private final Provider<GetTaskDetailPresenter> presenterProvider;

  public TaskDetailActivity_MembersInjector(
      MembersInjector<? super TaskDetailActivity> supertypeInjector,
      Provider<GetTaskDetailPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(TaskDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Presenter is overwritten on each call with the provider's current result, so re-injecting
    // replaces it.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<TaskDetailActivity> create(
      MembersInjector<? super TaskDetailActivity> supertypeInjector,
      Provider<GetTaskDetailPresenter> presenterProvider) {
    return new TaskDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
