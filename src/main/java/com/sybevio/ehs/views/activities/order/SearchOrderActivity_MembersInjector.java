/*
 * Injects a SearchOrderActivity: after a null check the supertype injector handles inherited
 * fields, and presenter is then assigned the SearchOrderPresenter returned by presenterProvider.
 * The injector's state is just these two final references, set once through create or the
 * constructor.
 */
package com.sybevio.ehs.views.activities.order;

import com.sybevio.ehs.presenters.orders.SearchOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchOrderActivity_MembersInjector implements MembersInjector<SearchOrderActivity> {
  private final MembersInjector<? super SearchOrderActivity> supertypeInjector;
  private final Provider<SearchOrderPresenter> presenterProvider;

  public SearchOrderActivity_MembersInjector(
      MembersInjector<? super SearchOrderActivity> supertypeInjector,
      Provider<SearchOrderPresenter> presenterProvider) {
    // Nulls are caught here only with assertions enabled; otherwise they fail on first injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(SearchOrderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<SearchOrderActivity> create(
      MembersInjector<? super SearchOrderActivity> supertypeInjector,
      Provider<SearchOrderPresenter> presenterProvider) {
    return new SearchOrderActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
