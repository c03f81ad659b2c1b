/*
 * Dagger members injector for AboutActivity. injectMembers first runs the BaseActivity injector,
 * then fills aboutPresenter from its provider. create builds one from the same two dependencies.
 */
package com.sybevio.ehs.views.activities.about;

import com.sybevio.ehs.presenters.about.AboutPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {

  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<AboutPresenter> aboutPresenterProvider;

  public AboutActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutPresenter> aboutPresenterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is only
    // noticed at injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert aboutPresenterProvider != null;
    this.aboutPresenterProvider = aboutPresenterProvider;
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are set first, so BaseActivity's injected members are ready before the
    // subclass field.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() once. Whether that returns a shared or a new presenter depends on
    // the provider's scope.
    instance.aboutPresenter = aboutPresenterProvider.get();
  }

  public static MembersInjector<AboutActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<AboutPresenter> aboutPresenterProvider) {
    return new AboutActivity_MembersInjector(supertypeInjector, aboutPresenterProvider);
  }
}
