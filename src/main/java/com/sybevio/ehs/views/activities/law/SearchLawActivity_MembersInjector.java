/*
 * Gives a SearchLawActivity its SearchLawPresenter: injectMembers checks for null, lets the
 * supertype injector set inherited fields, and then assigns presenter from the provider. Instances
 * are made by create, which simply forwards to the constructor.
 */
package com.sybevio.ehs.views.activities.law;

import com.sybevio.ehs.presenters.law.SearchLawPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchLawActivity_MembersInjector implements MembersInjector<SearchLawActivity> {
  private final MembersInjector<? super SearchLawActivity> supertypeInjector;
  private final Provider<SearchLawPresenter> presenterProvider;

  public SearchLawActivity_MembersInjector(
      MembersInjector<? super SearchLawActivity> supertypeInjector,
      Provider<SearchLawPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchLawActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running the supertype step first means anything it sets is already in place before the
    // subclass field is assigned.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchLawActivity> create(
      MembersInjector<? super SearchLawActivity> supertypeInjector,
      Provider<SearchLawPresenter> presenterProvider) {
    return new SearchLawActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
