/*
 * Gives a LawAttachActivity its LawAttachPresenter after the supertype injector has set inherited
 * fields; injectMembers refuses a null activity first. The constructor stores both dependencies,
 * and create is a static shortcut to it.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.ehs.presenters.task.LawAttachPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LawAttachActivity_MembersInjector implements MembersInjector<LawAttachActivity> {
  private final MembersInjector<? super LawAttachActivity> supertypeInjector;
  private final Provider<LawAttachPresenter> presenterProvider;

  public LawAttachActivity_MembersInjector(
      MembersInjector<? super LawAttachActivity> supertypeInjector,
      Provider<LawAttachPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LawAttachActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Delegation comes before the presenter assignment so members declared higher in the hierarchy
    // are set first.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<LawAttachActivity> create(
      MembersInjector<? super LawAttachActivity> supertypeInjector,
      Provider<LawAttachPresenter> presenterProvider) {
    return new LawAttachActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
