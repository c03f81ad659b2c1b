/*
 * Injects a StrangerDetailActivity: injectMembers checks the instance for null, delegates
 * inherited fields to the supertype injector, and then stores a StrangerDetailPresenter from the
 * provider in presenter. The same injector may be applied to any number of activities because it
 * only reads its final fields.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.StrangerDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StrangerDetailActivity_MembersInjector implements MembersInjector<StrangerDetailActivity> {
  private final MembersInjector<? super StrangerDetailActivity> supertypeInjector;
  private final Provider<StrangerDetailPresenter> presenterProvider;

  public StrangerDetailActivity_MembersInjector(
      MembersInjector<? super StrangerDetailActivity> supertypeInjector,
      Provider<StrangerDetailPresenter> presenterProvider) {
    // The asserts catch null dependencies only when assertions are enabled; otherwise nulls are
    // accepted here and surface as NullPointerException inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(StrangerDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<StrangerDetailActivity> create(
      MembersInjector<? super StrangerDetailActivity> supertypeInjector,
      Provider<StrangerDetailPresenter> presenterProvider) {
    return new StrangerDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
