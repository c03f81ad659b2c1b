/*
 * Builds GroupManagerPresenter objects for Dagger by implementing its Factory interface over one
 * MembersInjector and five UseCase providers. The constructor and the static create method only
 * store these inputs. Each get() call asks every provider for a UseCase, passes the five results
 * in a fixed order to the presenter's constructor, and then runs member injection on the new
 * object. No instance is cached, so every get() yields a fresh presenter with freshly provided use
 * cases.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GroupManagerPresenter_Factory
    implements Factory<GroupManagerPresenter> {
  /**
   * Fills the presenter's injectable fields or methods after construction, so those members are
   * not yet set while the constructor runs.
   */
  private final MembersInjector<GroupManagerPresenter> membersInjector;
  private final Provider<UseCase> groupsProvider;
  private final Provider<UseCase> addGroupProvider;
  private final Provider<UseCase> changeGroupProvider;
  private final Provider<UseCase> editGroupProvider;
  private final Provider<UseCase> delGroupProvider;

  public GroupManagerPresenter_Factory(
      MembersInjector<GroupManagerPresenter> membersInjector,
      Provider<UseCase> groupsProvider,
      Provider<UseCase> addGroupProvider,
      Provider<UseCase> changeGroupProvider,
      Provider<UseCase> editGroupProvider,
      Provider<UseCase> delGroupProvider) {
    // These null checks take effect only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert groupsProvider != null;
    this.groupsProvider = groupsProvider;
    assert addGroupProvider != null;
    this.addGroupProvider = addGroupProvider;
    assert changeGroupProvider != null;
    this.changeGroupProvider = changeGroupProvider;
    assert editGroupProvider != null;
    this.editGroupProvider = editGroupProvider;
    assert delGroupProvider != null;
    this.delGroupProvider = delGroupProvider;
  }

  @Override
  public GroupManagerPresenter get() {
    // The argument order must match the GroupManagerPresenter constructor exactly: groups, add,
    // change, edit, delete. Every provider type is Provider<UseCase>, so swapping two of them
    // still compiles.
    GroupManagerPresenter instance = new GroupManagerPresenter(groupsProvider.get(), addGroupProvider.get(), changeGroupProvider.get(), editGroupProvider.get(), delGroupProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that returns the same object the public constructor would build.
   */
  public static Factory<GroupManagerPresenter> create(
      MembersInjector<GroupManagerPresenter> membersInjector,
      Provider<UseCase> groupsProvider,
      Provider<UseCase> addGroupProvider,
      Provider<UseCase> changeGroupProvider,
      Provider<UseCase> editGroupProvider,
      Provider<UseCase> delGroupProvider) {
    return new GroupManagerPresenter_Factory(membersInjector, groupsProvider, addGroupProvider, changeGroupProvider, editGroupProvider, delGroupProvider);
  }
}
