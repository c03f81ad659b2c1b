/*
 * Injects a RealNameAuthActivity in two steps: the wrapped supertype injector sets fields declared
 * by its supertypes, then the activity's own presenter field receives what the
 * RealNameAuthPresenter provider returns. Instances come from create or the constructor, and both
 * take the same pair of dependencies.
 */
package com.sybevio.ehs.views.activities.account;

import com.sybevio.ehs.presenters.account.RealNameAuthPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RealNameAuthActivity_MembersInjector implements MembersInjector<RealNameAuthActivity> {
  private final MembersInjector<? super RealNameAuthActivity> supertypeInjector;
  private final Provider<RealNameAuthPresenter> presenterProvider;

  public RealNameAuthActivity_MembersInjector(
      MembersInjector<? super RealNameAuthActivity> supertypeInjector,
      Provider<RealNameAuthPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(RealNameAuthActivity instance) {
    // A null activity is rejected before any injector runs, so no field is ever set on a
    // half-injected target.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<RealNameAuthActivity> create(
      MembersInjector<? super RealNameAuthActivity> supertypeInjector,
      Provider<RealNameAuthPresenter> presenterProvider) {
    return new RealNameAuthActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
