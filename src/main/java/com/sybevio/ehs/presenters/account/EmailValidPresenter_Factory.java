package com.sybevio.ehs.presenters.account;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that creates a fresh EmailValidPresenter on each get call from two use-case
 * providers, then applies member injection before returning it.
 */
public final class EmailValidPresenter_Factory implements Factory<EmailValidPresenter> {
  private final MembersInjector<EmailValidPresenter> membersInjector;
  /**
   * This provider is passed as the constructor's first argument. If it were swapped with the send
   * provider, the constructor's casts would throw.
   */
  private final Provider<UseCase> validEmailVcodeProvider;
  private final Provider<UseCase> sendEmailVCodeProvider;

  public EmailValidPresenter_Factory(
      MembersInjector<EmailValidPresenter> membersInjector,
      Provider<UseCase> validEmailVcodeProvider,
      Provider<UseCase> sendEmailVCodeProvider) {
    // These null checks take effect only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert validEmailVcodeProvider != null;
    this.validEmailVcodeProvider = validEmailVcodeProvider;
    assert sendEmailVCodeProvider != null;
    this.sendEmailVCodeProvider = sendEmailVCodeProvider;
  }

  @Override
  public EmailValidPresenter get() {
    EmailValidPresenter instance =
        new EmailValidPresenter(validEmailVcodeProvider.get(), sendEmailVCodeProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Forwards its three arguments unchanged, in the same order, to the constructor.
   */
  public static Factory<EmailValidPresenter> create(
      MembersInjector<EmailValidPresenter> membersInjector,
      Provider<UseCase> validEmailVcodeProvider,
      Provider<UseCase> sendEmailVCodeProvider) {
    return new EmailValidPresenter_Factory(
        membersInjector, validEmailVcodeProvider, sendEmailVCodeProvider);
  }
}
