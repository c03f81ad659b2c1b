/*
 * Injects a MyTask tab: injectMembers first runs the supertypes' injector, then sets presenter
 * from the provider; create wraps the constructor.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import com.sybevio.ehs.presenters.worktable.MyTaskPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTask_MembersInjector implements MembersInjector<MyTask> {
  private final MembersInjector<? super MyTask> supertypeInjector;
  private final Provider<MyTaskPresenter> presenterProvider;

  public MyTask_MembersInjector(
      MembersInjector<? super MyTask> supertypeInjector,
      Provider<MyTaskPresenter> presenterProvider) {
    // The null checks are asserts, active only with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes before the presenter assignment below.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyTask> create(
      MembersInjector<? super MyTask> supertypeInjector,
      Provider<MyTaskPresenter> presenterProvider) {
    return new MyTask_MembersInjector(supertypeInjector, presenterProvider);
  }
}
