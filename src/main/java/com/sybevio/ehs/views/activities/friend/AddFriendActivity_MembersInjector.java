/*
 * Completes an AddFriendActivity's dependency fields: the supertype injector handles inherited
 * members, then presenter is assigned from the AddFriendPresenter provider. Both collaborators are
 * held in final fields, so one injector object serves every activity it is applied to.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.AddFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddFriendActivity_MembersInjector implements MembersInjector<AddFriendActivity> {
  private final MembersInjector<? super AddFriendActivity> supertypeInjector;
  private final Provider<AddFriendPresenter> presenterProvider;

  public AddFriendActivity_MembersInjector(
      MembersInjector<? super AddFriendActivity> supertypeInjector,
      Provider<AddFriendPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(AddFriendActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injectMembers call; whether that yields a new or a
    // shared presenter depends on how the provider was bound.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<AddFriendActivity> create(
      MembersInjector<? super AddFriendActivity> supertypeInjector,
      Provider<AddFriendPresenter> presenterProvider) {
    return new AddFriendActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
