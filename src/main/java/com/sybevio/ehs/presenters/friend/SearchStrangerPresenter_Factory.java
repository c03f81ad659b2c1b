/*
 * Builds SearchStrangerPresenter objects for Dagger from a MembersInjector and three UseCase
 * providers, which are stored once by the constructor or by create. Each get() call takes one
 * UseCase from each provider in the search, accept, load-requests order. It passes them to the
 * presenter's constructor and then injects the presenter's members. Nothing is cached, so each
 * call returns a new presenter.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchStrangerPresenter_Factory
    implements Factory<SearchStrangerPresenter> {
  private final MembersInjector<SearchStrangerPresenter> membersInjector;
  private final Provider<UseCase> searchStrangerProvider;
  private final Provider<UseCase> agreeRequestProvider;
  private final Provider<UseCase> getRequestProvider;

  public SearchStrangerPresenter_Factory(
      MembersInjector<SearchStrangerPresenter> membersInjector,
      Provider<UseCase> searchStrangerProvider,
      Provider<UseCase> agreeRequestProvider,
      Provider<UseCase> getRequestProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider is kept and
    // only fails once get() calls it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert searchStrangerProvider != null;
    this.searchStrangerProvider = searchStrangerProvider;
    assert agreeRequestProvider != null;
    this.agreeRequestProvider = agreeRequestProvider;
    assert getRequestProvider != null;
    this.getRequestProvider = getRequestProvider;
  }

  @Override
  public SearchStrangerPresenter get() {
    // The constructor casts each argument to a concrete use case class, so a mismatched binding
    // makes this line throw.
    SearchStrangerPresenter instance = new SearchStrangerPresenter(searchStrangerProvider.get(), agreeRequestProvider.get(), getRequestProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static Factory<SearchStrangerPresenter> create(
      MembersInjector<SearchStrangerPresenter> membersInjector,
      Provider<UseCase> searchStrangerProvider,
      Provider<UseCase> agreeRequestProvider,
      Provider<UseCase> getRequestProvider) {
    return new SearchStrangerPresenter_Factory(membersInjector, searchStrangerProvider, agreeRequestProvider, getRequestProvider);
  }
}
