/*
 * Injects a MyGroup tab: injectMembers runs the supertypes' injector on the instance, then assigns
 * presenter from the provider. create is a static factory taking the same two parts as the
 * constructor.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import com.sybevio.ehs.presenters.news.MyGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroup_MembersInjector implements MembersInjector<MyGroup> {
  private final MembersInjector<? super MyGroup> supertypeInjector;
  private final Provider<MyGroupPresenter> presenterProvider;

  public MyGroup_MembersInjector(
      MembersInjector<? super MyGroup> supertypeInjector,
      Provider<MyGroupPresenter> presenterProvider) {
    // These null checks are asserts, so they only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyGroup instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertypes' injection comes first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyGroup> create(
      MembersInjector<? super MyGroup> supertypeInjector,
      Provider<MyGroupPresenter> presenterProvider) {
    return new MyGroup_MembersInjector(supertypeInjector, presenterProvider);
  }
}
