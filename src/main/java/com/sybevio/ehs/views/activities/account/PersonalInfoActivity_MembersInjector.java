/*
 * Dagger members injector for the personal-info activity. It first lets the BaseActivity injector
 * fill the inherited members, then assigns profilePresenter from its provider.
 */
package com.sybevio.ehs.views.activities.account;

import com.sybevio.ehs.presenters.my.MyProfilePresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonalInfoActivity_MembersInjector implements MembersInjector<PersonalInfoActivity> {
  private final MembersInjector<BaseActivity> supertypeInjector;
  private final Provider<MyProfilePresenter> profilePresenterProvider;

  public PersonalInfoActivity_MembersInjector(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyProfilePresenter> profilePresenterProvider) {  
    // These asserts run only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert profilePresenterProvider != null;
    this.profilePresenterProvider = profilePresenterProvider;
  }

  @Override
  public void injectMembers(PersonalInfoActivity instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass field.
    supertypeInjector.injectMembers(instance);
    // Whether get returns a new or a shared presenter depends on how the presenter's binding is
    // scoped.
    instance.profilePresenter = profilePresenterProvider.get();
  }

  public static MembersInjector<PersonalInfoActivity> create(
      MembersInjector<BaseActivity> supertypeInjector,
      Provider<MyProfilePresenter> profilePresenterProvider) {  
      return new PersonalInfoActivity_MembersInjector(supertypeInjector, profilePresenterProvider);
  }
}
