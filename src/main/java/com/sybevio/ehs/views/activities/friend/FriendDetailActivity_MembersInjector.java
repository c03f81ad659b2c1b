/*
 * Supplies a FriendDetailActivity with its FriendDetailPresenter: injectMembers rejects null, runs
 * the supertype injector on the same instance, and only then writes the presenter field. create is
 * a static shortcut for the constructor with the same arguments.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.FriendDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FriendDetailActivity_MembersInjector implements MembersInjector<FriendDetailActivity> {
  private final MembersInjector<? super FriendDetailActivity> supertypeInjector;
  private final Provider<FriendDetailPresenter> presenterProvider;

  public FriendDetailActivity_MembersInjector(
      MembersInjector<? super FriendDetailActivity> supertypeInjector,
      Provider<FriendDetailPresenter> presenterProvider) {
    // These null checks depend on enabled assertions; with them off, null arguments are stored as
    // is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(FriendDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // If the supertype injector throws, the presenter field is left untouched because its
    // assignment comes afterwards.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<FriendDetailActivity> create(
      MembersInjector<? super FriendDetailActivity> supertypeInjector,
      Provider<FriendDetailPresenter> presenterProvider) {
    return new FriendDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
