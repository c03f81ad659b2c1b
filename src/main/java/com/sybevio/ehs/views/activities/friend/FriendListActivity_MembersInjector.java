/*
 * Injects a FriendListActivity: after the supertype injector has set inherited fields, presenter
 * is assigned the FriendListPresenter obtained from presenterProvider. The injector keeps no
 * per-activity state, only the two final dependencies passed to create or the constructor.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.FriendListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendListActivity_MembersInjector implements MembersInjector<FriendListActivity> {
  private final MembersInjector<? super FriendListActivity> supertypeInjector;
  private final Provider<FriendListPresenter> presenterProvider;

  public FriendListActivity_MembersInjector(
      MembersInjector<? super FriendListActivity> supertypeInjector,
      Provider<FriendListPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FriendListActivity instance) {
    // Passing null throws NullPointerException immediately, before either dependency is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first so the subclass field is set last.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FriendListActivity> create(
      MembersInjector<? super FriendListActivity> supertypeInjector,
      Provider<FriendListPresenter> presenterProvider) {
    return new FriendListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
