/*
 * Fills the fields of a GroupManageActivity, whose presenter field takes a GroupManagerPresenter
 * from the provider after the supertype injector has processed the instance. Build it through
 * create or directly; both forms need the supertype injector and the provider.
 */
package com.sybevio.ehs.views.activities.friend;

import com.sybevio.ehs.presenters.friend.GroupManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupManageActivity_MembersInjector implements MembersInjector<GroupManageActivity> {
  private final MembersInjector<? super GroupManageActivity> supertypeInjector;
  private final Provider<GroupManagerPresenter> presenterProvider;

  public GroupManageActivity_MembersInjector(
      MembersInjector<? super GroupManageActivity> supertypeInjector,
      Provider<GroupManagerPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(GroupManageActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field is written directly, so presenter must be visible to this class, which shares the
    // activity's package.
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<GroupManageActivity> create(
      MembersInjector<? super GroupManageActivity> supertypeInjector,
      Provider<GroupManagerPresenter> presenterProvider) {
    return new GroupManageActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
