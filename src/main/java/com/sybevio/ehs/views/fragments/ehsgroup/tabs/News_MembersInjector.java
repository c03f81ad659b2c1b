/*
 * Injects a News tab by running the supertypes' injector and then setting presenter from the
 * provider; create wraps the constructor.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import com.sybevio.ehs.presenters.news.NewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class News_MembersInjector implements MembersInjector<News> {
  private final MembersInjector<? super News> supertypeInjector;
  private final Provider<NewsPresenter> presenterProvider;

  public News_MembersInjector(
      MembersInjector<? super News> supertypeInjector,
      Provider<NewsPresenter> presenterProvider) {
    // The null checks here are asserts and only run with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(News instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are set before presenter is assigned below.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<News> create(
      MembersInjector<? super News> supertypeInjector,
      Provider<NewsPresenter> presenterProvider) {
    return new News_MembersInjector(supertypeInjector, presenterProvider);
  }
}
