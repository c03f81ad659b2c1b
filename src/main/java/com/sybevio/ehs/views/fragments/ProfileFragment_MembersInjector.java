/*
 * Injects a ProfileFragment by first running the BaseFragment injector and then setting
 * profilePresenter from its provider, so superclass fields are filled before this class's own.
 */
package com.sybevio.ehs.views.fragments;

import com.sybevio.ehs.presenters.my.MyProfilePresenter;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<MyProfilePresenter> profilePresenterProvider;

  /**
   * The asserts check for null only when Java assertions are enabled; otherwise null arguments are
   * stored and fail later at injection.
   */
  public ProfileFragment_MembersInjector(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyProfilePresenter> profilePresenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profilePresenterProvider != null;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get() once per injection; whether that returns a shared presenter depends on the
    // provider's scope.
    instance.profilePresenter = profilePresenterProvider.get();
  }

  public static MembersInjector<ProfileFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<MyProfilePresenter> profilePresenterProvider) {
    return new ProfileFragment_MembersInjector(
        supertypeInjector, profilePresenterProvider);
  }
}
