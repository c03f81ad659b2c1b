/*
 * Fills the injectable presenter field of an EmailValidActivity. injectMembers first runs the
 * supertype injector for inherited members, then assigns the provider's presenter straight to
 * instance.presenter. Because the field is written directly from this class, it must stay visible
 * to the package.
 */
package com.sybevio.ehs.views.activities.account;

import com.sybevio.ehs.presenters.account.EmailValidPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailValidActivity_MembersInjector implements MembersInjector<EmailValidActivity> {
  private final MembersInjector<? super EmailValidActivity> supertypeInjector;
  private final Provider<EmailValidPresenter> presenterProvider;

  public EmailValidActivity_MembersInjector(
      MembersInjector<? super EmailValidActivity> supertypeInjector,
      Provider<EmailValidPresenter> presenterProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(EmailValidActivity instance) {
    // A null activity fails here, before the supertype injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected first, so the activity's own presenter field is the last one
    // set.
    supertypeInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
  }

  public static MembersInjector<EmailValidActivity> create(
      MembersInjector<? super EmailValidActivity> supertypeInjector,
      Provider<EmailValidPresenter> presenterProvider) {
    return new EmailValidActivity_MembersInjector(supertypeInjector, presenterProvider);
  }
}
