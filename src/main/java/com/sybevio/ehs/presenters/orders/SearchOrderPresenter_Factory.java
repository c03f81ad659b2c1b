/*
 * Builds SearchOrderPresenter objects for Dagger. get() constructs each one with a use case
 * fetched from the provider, then hands it to the members injector before returning it. create
 * wraps the constructor.
 */
package com.sybevio.ehs.presenters.orders;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchOrderPresenter_Factory implements Factory<SearchOrderPresenter> {
  private final MembersInjector<SearchOrderPresenter> membersInjector;
  private final Provider<UseCase> searchOrderProvider;

  public SearchOrderPresenter_Factory(
      MembersInjector<SearchOrderPresenter> membersInjector,
      Provider<UseCase> searchOrderProvider) {
    // These assertions check for null only when assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchOrderProvider != null;
    this.searchOrderProvider = searchOrderProvider;
  }

  @Override
  public SearchOrderPresenter get() {
    SearchOrderPresenter instance = new SearchOrderPresenter(searchOrderProvider.get());
    // Runs after the constructor, so the members it injects are not yet set inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchOrderPresenter> create(
      MembersInjector<SearchOrderPresenter> membersInjector,
      Provider<UseCase> searchOrderProvider) {
    return new SearchOrderPresenter_Factory(membersInjector, searchOrderProvider);
  }
}
