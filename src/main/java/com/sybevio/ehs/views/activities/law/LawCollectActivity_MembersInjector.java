/*
 * Sets the dependency fields of a LawCollectActivity in base-first order: the supertype injector
 * runs, then presenter receives the LawCollectPresenter supplied by presenterProvider. create and
 * the public constructor are equivalent ways to obtain an injector, each taking the same two
 * dependencies.
 */
package com.sybevio.ehs.views.activities.law;

import com.sybevio.ehs.presenters.law.LawCollectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawCollectActivity_MembersInjector implements MembersInjector<LawCollectActivity> {
  private final MembersInjector<? super LawCollectActivity> supertypeInjector;
  private final Provider<LawCollectPresenter> presenterProvider;

  public LawCollectActivity_MembersInjector(
      MembersInjector<? super LawCollectActivity> supertypeInjector,
      Provider<LawCollectPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LawCollectActivity instance) {
    // A null target fails fast with a NullPointerException carrying a fixed message, and nothing
    // is delegated.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LawCollectActivity> create(
      MembersInjector<? super LawCollectActivity> supertypeInjector,
      Provider<LawCollectPresenter> presenterProvider) {
    return new LawCollectActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
