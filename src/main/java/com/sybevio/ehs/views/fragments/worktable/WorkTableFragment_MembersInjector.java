/*
 * Injects a WorkTableFragment: injectMembers first applies the supertypes' injector, then sets
 * presenter from the provider. create is a factory for the constructor with the same two parts.
 */
package com.sybevio.ehs.views.fragments.worktable;

import com.sybevio.ehs.presenters.task.TaskBasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorkTableFragment_MembersInjector implements MembersInjector<WorkTableFragment> {
  private final MembersInjector<? super WorkTableFragment> supertypeInjector;
  private final Provider<TaskBasePresenter> presenterProvider;

  public WorkTableFragment_MembersInjector(
      MembersInjector<? super WorkTableFragment> supertypeInjector,
      Provider<TaskBasePresenter> presenterProvider) {
    // Both parts are checked for null only by assert, which is skipped unless assertions are
    // enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WorkTableFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base types are filled first; only then is presenter assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<WorkTableFragment> create(
      MembersInjector<? super WorkTableFragment> supertypeInjector,
      Provider<TaskBasePresenter> presenterProvider) {
    return new WorkTableFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
