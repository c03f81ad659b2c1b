/*
 * Injects a MyGroupNewsDetailActivity: the supertype injector processes the instance, then its
 * presenter field is set to what the MyGroupNewsDetailPresenter provider returns. The injector
 * holds only its two final dependencies, supplied once through create or the constructor, so it
 * can serve many activities.
 */
package com.sybevio.ehs.views.activities.news;

import com.sybevio.ehs.presenters.news.MyGroupNewsDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyGroupNewsDetailActivity_MembersInjector implements MembersInjector<MyGroupNewsDetailActivity> {
  private final MembersInjector<? super MyGroupNewsDetailActivity> supertypeInjector;
  private final Provider<MyGroupNewsDetailPresenter> presenterProvider;

  public MyGroupNewsDetailActivity_MembersInjector(
      MembersInjector<? super MyGroupNewsDetailActivity> supertypeInjector,
      Provider<MyGroupNewsDetailPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(MyGroupNewsDetailActivity instance) {
    // Null is refused up front with a NullPointerException, and neither the supertype injector nor
    // the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<MyGroupNewsDetailActivity> create(
      MembersInjector<? super MyGroupNewsDetailActivity> supertypeInjector,
      Provider<MyGroupNewsDetailPresenter> presenterProvider) {
    return new MyGroupNewsDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
