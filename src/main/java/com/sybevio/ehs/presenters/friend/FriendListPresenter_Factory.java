/*
 * Supplies FriendListPresenter instances for Dagger. Each get call reads both use-case providers,
 * constructs a new presenter, and then runs member injection on it.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class FriendListPresenter_Factory implements Factory<FriendListPresenter> {
  private final MembersInjector<FriendListPresenter> membersInjector;
  private final Provider<UseCase> searchProvider;
  private final Provider<UseCase> groupsProvider;

  public FriendListPresenter_Factory(
      MembersInjector<FriendListPresenter> membersInjector,
      Provider<UseCase> searchProvider,
      Provider<UseCase> groupsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    // These checks run only with Java assertions enabled; without them a null provider is kept and
    // fails in get.
    assert searchProvider != null;
    this.searchProvider = searchProvider;
    assert groupsProvider != null;
    this.groupsProvider = groupsProvider;
  }

  @Override
  public FriendListPresenter get() {
    // searchProvider supplies the all-friends use case and groupsProvider supplies the all-groups
    // use case. Their order must match the presenter's constructor, or its casts fail.
    FriendListPresenter instance = new FriendListPresenter(searchProvider.get(), groupsProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<FriendListPresenter> create(
      MembersInjector<FriendListPresenter> membersInjector,
      Provider<UseCase> searchProvider,
      Provider<UseCase> groupsProvider) {
    return new FriendListPresenter_Factory(membersInjector, searchProvider, groupsProvider);
  }

}
