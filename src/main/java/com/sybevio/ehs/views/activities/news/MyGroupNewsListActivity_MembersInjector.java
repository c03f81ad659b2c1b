/*
 * Fills a MyGroupNewsListActivity's injected fields: inherited ones via the supertype injector
 * first, then presenter from the MyGroupNewsListPresenter provider. create is a static factory
 * equivalent to calling the constructor with the same two non-null arguments.
 */
package com.sybevio.ehs.views.activities.news;

import com.sybevio.ehs.presenters.news.MyGroupNewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupNewsListActivity_MembersInjector implements MembersInjector<MyGroupNewsListActivity> {
  private final MembersInjector<? super MyGroupNewsListActivity> supertypeInjector;
  private final Provider<MyGroupNewsListPresenter> presenterProvider;

  public MyGroupNewsListActivity_MembersInjector(
      MembersInjector<? super MyGroupNewsListActivity> supertypeInjector,
      Provider<MyGroupNewsListPresenter> presenterProvider) {
    // The assert checks are skipped unless assertions are enabled, and when they are skipped a
    // null here only fails inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyGroupNewsListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyGroupNewsListActivity> create(
      MembersInjector<? super MyGroupNewsListActivity> supertypeInjector,
      Provider<MyGroupNewsListPresenter> presenterProvider) {
    return new MyGroupNewsListActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
