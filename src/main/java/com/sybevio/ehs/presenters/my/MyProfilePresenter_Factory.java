/*
 * Builds MyProfilePresenter for Dagger. get() pulls one UseCase from each of six providers, passes
 * them to the presenter's constructor in its parameter order, then runs the members injector on
 * the new instance. The providers themselves are held, not their values, so each get() asks every
 * provider again and returns a new presenter.
 */
package com.sybevio.ehs.presenters.my;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyProfilePresenter_Factory implements Factory<MyProfilePresenter> {
  private final MembersInjector<MyProfilePresenter> membersInjector;
  private final Provider<UseCase> userinfoProvider;
  private final Provider<UseCase> exituserProvider;
  private final Provider<UseCase> updateInfoProvider;
  private final Provider<UseCase> userinfonetProvider;
  private final Provider<UseCase> uploadFileProvider;
  private final Provider<UseCase> deleteRidProvider;

  public MyProfilePresenter_Factory(
      MembersInjector<MyProfilePresenter> membersInjector,
      Provider<UseCase> userinfoProvider,
      Provider<UseCase> exituserProvider,
      Provider<UseCase> updateInfoProvider,
      Provider<UseCase> userinfonetProvider,
      Provider<UseCase> uploadFileProvider,
      Provider<UseCase> deleteRidProvider) {
    // These null checks run only when the JVM has assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert userinfoProvider != null;
    this.userinfoProvider = userinfoProvider;
    assert exituserProvider != null;
    this.exituserProvider = exituserProvider;
    assert updateInfoProvider != null;
    this.updateInfoProvider = updateInfoProvider;
    assert userinfonetProvider != null;
    this.userinfonetProvider = userinfonetProvider;
    assert uploadFileProvider != null;
    this.uploadFileProvider = uploadFileProvider;
    assert deleteRidProvider != null;
    this.deleteRidProvider = deleteRidProvider;
  }

  @Override
  public MyProfilePresenter get() {  
    // Argument order must match the constructor's @Named parameters: userinfo, exituser,
    // updateInfo, userinfonet, changeHeadImg, deleteRid. All six share the UseCase type, so a swap
    // would compile but fail at the cast inside the constructor.
    MyProfilePresenter instance = new MyProfilePresenter(
        userinfoProvider.get(), exituserProvider.get(), updateInfoProvider.get(), userinfonetProvider.get(), uploadFileProvider.get(), deleteRidProvider.get());
    // Member injection follows construction, so injected fields are set only after the
    // constructor's casts have run.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point equivalent to the constructor, returning the instance typed as the Factory
   * interface.
   */
  public static Factory<MyProfilePresenter> create(
      MembersInjector<MyProfilePresenter> membersInjector,
      Provider<UseCase> userinfoProvider,
      Provider<UseCase> exituserProvider,
      Provider<UseCase> updateInfoProvider,
      Provider<UseCase> userinfonetProvider,
      Provider<UseCase> uploadFileProvider,
      Provider<UseCase> deleteRidProvider) {  
    return new MyProfilePresenter_Factory(
        membersInjector, userinfoProvider, exituserProvider, updateInfoProvider, userinfonetProvider, uploadFileProvider, deleteRidProvider);
  }
}
