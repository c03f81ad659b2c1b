/*
 * Injects a NewsListActivity, whose presenter field receives a MyGroupPresenter from the provider
 * once the supertype injector has handled inherited fields. The same two dependencies go into
 * create or the constructor.
 */
package com.sybevio.ehs.views.activities.news;

import com.sybevio.ehs.presenters.news.MyGroupPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListActivity_MembersInjector implements MembersInjector<NewsListActivity> {
  private final MembersInjector<? super NewsListActivity> supertypeInjector;
  private final Provider<MyGroupPresenter> presenterProvider;

  public NewsListActivity_MembersInjector(
      MembersInjector<? super NewsListActivity> supertypeInjector,
      Provider<MyGroupPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(NewsListActivity instance) {
    // A null activity throws here, before any delegation.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call queries presenterProvider again rather than caching a presenter inside this
    // injector.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<NewsListActivity> create(
      MembersInjector<? super NewsListActivity> supertypeInjector,
      Provider<MyGroupPresenter> presenterProvider) {
    return new NewsListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
