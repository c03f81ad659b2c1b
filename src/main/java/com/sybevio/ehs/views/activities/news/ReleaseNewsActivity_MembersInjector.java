/*
 * Supplies a ReleaseNewsActivity with a ReleaseNewsPresenter: injectMembers rejects null, runs the
 * supertype injector, and finally assigns presenter. The constructor, which create wraps, stores
 * its two dependencies in final fields.
 */
package com.sybevio.ehs.views.activities.news;

import com.sybevio.ehs.presenters.news.ReleaseNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReleaseNewsActivity_MembersInjector implements MembersInjector<ReleaseNewsActivity> {
  private final MembersInjector<? super ReleaseNewsActivity> supertypeInjector;
  private final Provider<ReleaseNewsPresenter> presenterProvider;

  public ReleaseNewsActivity_MembersInjector(
      MembersInjector<? super ReleaseNewsActivity> supertypeInjector,
      Provider<ReleaseNewsPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ReleaseNewsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before presenter, so the activity's members are filled from the
    // base type down to this type.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<ReleaseNewsActivity> create(
      MembersInjector<? super ReleaseNewsActivity> supertypeInjector,
      Provider<ReleaseNewsPresenter> presenterProvider) {
    return new ReleaseNewsActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
