/*
 * Supplies FriendDetailPresenter instances for Dagger. Each get call reads both providers,
 * constructs a new presenter from the two use cases, and then applies member injection before
 * returning it.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class FriendDetailPresenter_Factory implements Factory<FriendDetailPresenter> {
  private final MembersInjector<FriendDetailPresenter> membersInjector;
  private final Provider<UseCase> changeAliasProvider;
  private final Provider<UseCase> delFriendProvider;

  public FriendDetailPresenter_Factory(
      MembersInjector<FriendDetailPresenter> membersInjector,
      Provider<UseCase> changeAliasProvider,
      Provider<UseCase> delFriendProvider) {
    // These checks run only with Java assertions enabled; otherwise a null provider fails later
    // when get reads it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert changeAliasProvider != null;
    this.changeAliasProvider = changeAliasProvider;
    assert delFriendProvider != null;
    this.delFriendProvider = delFriendProvider;
  }

  @Override
  public FriendDetailPresenter get() {
    // The providers are read as change-alias first and delete-friend second, matching the
    // constructor's parameter order. Swapping them would make the presenter's casts fail.
    FriendDetailPresenter instance = new FriendDetailPresenter(changeAliasProvider.get(), delFriendProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FriendDetailPresenter> create(
      MembersInjector<FriendDetailPresenter> membersInjector,
      Provider<UseCase> changeAliasProvider,
      Provider<UseCase> delFriendProvider) {
    return new FriendDetailPresenter_Factory(membersInjector, changeAliasProvider, delFriendProvider);
  }

}
