/*
 * Injects a LawDetailActivity by running the wrapped supertype injector and then assigning the
 * LawDetailPresenter from its provider to the presenter field. The two collaborators are fixed at
 * construction, via create or the constructor, and never change afterwards.
 */
package com.sybevio.ehs.views.activities.law;

import com.sybevio.ehs.presenters.law.LawDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawDetailActivity_MembersInjector implements MembersInjector<LawDetailActivity> {
  private final MembersInjector<? super LawDetailActivity> supertypeInjector;
  private final Provider<LawDetailPresenter> presenterProvider;

  public LawDetailActivity_MembersInjector(
      MembersInjector<? super LawDetailActivity> supertypeInjector,
      Provider<LawDetailPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LawDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // This overwrites any value the presenter field already held, so injecting the same activity
    // twice replaces its presenter.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LawDetailActivity> create(
      MembersInjector<? super LawDetailActivity> supertypeInjector,
      Provider<LawDetailPresenter> presenterProvider) {
    return new LawDetailActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
