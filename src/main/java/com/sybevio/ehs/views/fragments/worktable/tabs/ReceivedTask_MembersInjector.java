/*
 * Injects a ReceivedTask tab: injectMembers runs the supertypes' injector, then sets presenter
 * from a provider of the same presenter type that MyTask uses. create builds an injector from the
 * two parts.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import com.sybevio.ehs.presenters.worktable.MyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceivedTask_MembersInjector implements MembersInjector<ReceivedTask> {
  private final MembersInjector<? super ReceivedTask> supertypeInjector;
  private final Provider<MyTaskPresenter> presenterProvider;

  public ReceivedTask_MembersInjector(
      MembersInjector<? super ReceivedTask> supertypeInjector,
      Provider<MyTaskPresenter> presenterProvider) {
    // Nulls are rejected here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReceivedTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set first, then this class's presenter.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReceivedTask> create(
      MembersInjector<? super ReceivedTask> supertypeInjector,
      Provider<MyTaskPresenter> presenterProvider) {
    return new ReceivedTask_MembersInjector(supertypeInjector, presenterProvider);
  }
}
