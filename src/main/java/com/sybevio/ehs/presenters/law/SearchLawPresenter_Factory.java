/*
 * Makes a new SearchLawPresenter on every get call by taking a use case from the provider,
 * constructing the presenter with it, and then running the members injector; no instance is
 * reused.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchLawPresenter_Factory implements Factory<SearchLawPresenter> {
  private final MembersInjector<SearchLawPresenter> membersInjector;

  private final Provider<UseCase> searchLawProvider;

  public SearchLawPresenter_Factory(
      MembersInjector<SearchLawPresenter> membersInjector,
      Provider<UseCase> searchLawProvider) {
    // The null checks apply only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchLawProvider != null;
    this.searchLawProvider = searchLawProvider;
  }

  @Override
  public SearchLawPresenter get() {
    SearchLawPresenter instance = new SearchLawPresenter(searchLawProvider.get());
    // Member injection runs after construction, so members it sets are not available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchLawPresenter> create(
      MembersInjector<SearchLawPresenter> membersInjector,
      Provider<UseCase> searchLawProvider) {
    return new SearchLawPresenter_Factory(membersInjector, searchLawProvider);
  }
}
