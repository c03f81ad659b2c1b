/*
 * Injects an EhsGroupFragment: injectMembers first runs the injector for its supertypes, then sets
 * the presenter field from the provider. create builds an injector from the same two parts the
 * constructor takes.
 */
package com.sybevio.ehs.views.fragments.ehsgroup;

import com.sybevio.ehs.presenters.news.EHSNewsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EhsGroupFragment_MembersInjector implements MembersInjector<EhsGroupFragment> {
  private final MembersInjector<? super EhsGroupFragment> supertypeInjector;
  private final Provider<EHSNewsPresenter> presenterProvider;

  public EhsGroupFragment_MembersInjector(
      MembersInjector<? super EhsGroupFragment> supertypeInjector,
      Provider<EHSNewsPresenter> presenterProvider) {
    // Both parts are checked for null only by assert, which runs only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EhsGroupFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype fields are filled before this class's presenter, so the order holds from base
    // class down.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EhsGroupFragment> create(
      MembersInjector<? super EhsGroupFragment> supertypeInjector,
      Provider<EHSNewsPresenter> presenterProvider) {
    return new EhsGroupFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
