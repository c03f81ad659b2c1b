/*
 * Builds SubTaskPresenters for Dagger. get fetches the add-subtask and friend-list use cases from
 * their providers, calls the constructor in that order, and runs member injection before
 * returning. The asserts check for null arguments only when assertions are enabled.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTaskPresenters_Factory implements Factory<SubTaskPresenters> {
  private final MembersInjector<SubTaskPresenters> membersInjector;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UseCase> allFriendProvider;

  public SubTaskPresenters_Factory(
      MembersInjector<SubTaskPresenters> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> allFriendProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert allFriendProvider != null;
    this.allFriendProvider = allFriendProvider;
  }

  @Override
  public SubTaskPresenters get() {
    // Swapping these two arguments would still compile, since both have the UseCase type, but it
    // would fail at the presenter's casts.
    SubTaskPresenters instance =
        new SubTaskPresenters(useCaseProvider.get(), allFriendProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubTaskPresenters> create(
      MembersInjector<SubTaskPresenters> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> allFriendProvider) {
    return new SubTaskPresenters_Factory(membersInjector, useCaseProvider, allFriendProvider);
  }
}
