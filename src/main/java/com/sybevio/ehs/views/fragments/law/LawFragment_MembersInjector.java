/*
 * Injects a LawFragment: injectMembers hands the instance to the supertypes' injector, then fills
 * presenter from the provider. create returns a new injector built from the two given parts.
 */
package com.sybevio.ehs.views.fragments.law;

import com.sybevio.ehs.presenters.law.LawListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawFragment_MembersInjector implements MembersInjector<LawFragment> {
  private final MembersInjector<? super LawFragment> supertypeInjector;
  private final Provider<LawListPresenter> presenterProvider;

  public LawFragment_MembersInjector(
      MembersInjector<? super LawFragment> supertypeInjector,
      Provider<LawListPresenter> presenterProvider) {
    // Nulls are caught here only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LawFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection runs before this class's field is set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LawFragment> create(
      MembersInjector<? super LawFragment> supertypeInjector,
      Provider<LawListPresenter> presenterProvider) {
    return new LawFragment_MembersInjector(supertypeInjector, presenterProvider);
  }
}
