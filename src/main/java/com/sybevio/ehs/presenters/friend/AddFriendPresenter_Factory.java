/*
 * Supplies AddFriendPresenter instances for Dagger. Each get call takes the add-friend use case
 * from its provider, constructs a new presenter, and then runs member injection on it.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class AddFriendPresenter_Factory implements Factory<AddFriendPresenter> {
  private final MembersInjector<AddFriendPresenter> membersInjector;
  private final Provider<UseCase> addFriendProvider;

  public AddFriendPresenter_Factory(
      MembersInjector<AddFriendPresenter> membersInjector,
      Provider<UseCase> addFriendProvider) {
    // These checks run only with Java assertions enabled; otherwise a null argument is stored and
    // fails later in get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert addFriendProvider != null;
    this.addFriendProvider = addFriendProvider;
  }

  @Override
  public AddFriendPresenter get() {
    AddFriendPresenter instance = new AddFriendPresenter(addFriendProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AddFriendPresenter> create(
      MembersInjector<AddFriendPresenter> membersInjector,
      Provider<UseCase> addFriendProvider) {
    return new AddFriendPresenter_Factory(membersInjector, addFriendProvider);
  }

}
