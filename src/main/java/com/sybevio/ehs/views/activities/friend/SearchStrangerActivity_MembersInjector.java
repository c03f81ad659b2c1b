/*
 * Fills SearchStrangerActivity's injected fields in two steps. First the supertype injector sets
 * everything BaseActivity declares, then searchStrangerPresenter is set from its provider.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.SearchStrangerPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchStrangerActivity_MembersInjector implements MembersInjector<SearchStrangerActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<SearchStrangerPresenter> searchStrangerPresenterProvider;

  public SearchStrangerActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchStrangerPresenter> searchStrangerPresenterProvider) {  
    // These checks run only when Java assertions are enabled. Without them, a null argument shows
    // up later, when injectMembers uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert searchStrangerPresenterProvider != null;
    this.searchStrangerPresenterProvider = searchStrangerPresenterProvider;
  }

  @Override
  public void injectMembers(SearchStrangerActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are set before the subclass field. Whether each call gets a new presenter
    // or a shared one depends on the provider it was given.
    supertypeInjector.injectMembers(instance);
    instance.searchStrangerPresenter = searchStrangerPresenterProvider.get();
  }

  public static MembersInjector<SearchStrangerActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<SearchStrangerPresenter> searchStrangerPresenterProvider) {  
      return new SearchStrangerActivity_MembersInjector(supertypeInjector, searchStrangerPresenterProvider);
  }
}
