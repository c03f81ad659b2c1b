/*
 * Injects a RemindNoticeActivity: the supertype injector sets inherited fields, then presenter
 * receives a RemindPresenter from presenterProvider. One injector built by create or the
 * constructor can be applied to every RemindNoticeActivity, since it keeps no state per instance.
 */
package com.sybevio.ehs.views.activities.news;

import com.sybevio.ehs.presenters.news.RemindPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemindNoticeActivity_MembersInjector implements MembersInjector<RemindNoticeActivity> {
  private final MembersInjector<? super RemindNoticeActivity> supertypeInjector;
  private final Provider<RemindPresenter> presenterProvider;

  public RemindNoticeActivity_MembersInjector(
      MembersInjector<? super RemindNoticeActivity> supertypeInjector,
      Provider<RemindPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RemindNoticeActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Any earlier presenter value is replaced; the provider decides whether the presenter is
    // shared or new.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RemindNoticeActivity> create(
      MembersInjector<? super RemindNoticeActivity> supertypeInjector,
      Provider<RemindPresenter> presenterProvider) {
    return new RemindNoticeActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
