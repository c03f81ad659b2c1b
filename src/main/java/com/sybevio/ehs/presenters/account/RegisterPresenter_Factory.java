/*
 * Builds RegisterPresenter instances for Dagger. Each get call pulls a value from every provider,
 * passes the values to the constructor, and then lets the members injector fill the new instance's
 * injected members. The argument order in get must match the presenter's constructor: context,
 * register use case, SMS validation use case, forgot-password use case. Swapping two UseCase
 * providers would make the presenter's casts fail.
 */
package com.sybevio.ehs.presenters.account;

import android.content.Context;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public  final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final MembersInjector<RegisterPresenter> membersInjector;
  private final Provider<Context> contextProvider;
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UseCase> validateUseCaseProvider;
  private final Provider<UseCase> forgetpsdProvider;

  public RegisterPresenter_Factory(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> validateUseCaseProvider,
      Provider<UseCase> forgetpsdProvider) {
    // These asserts run only when Java assertions are enabled. Otherwise a null provider is stored
    // and shows up later as a NullPointerException inside get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert validateUseCaseProvider != null;
    this.validateUseCaseProvider = validateUseCaseProvider;
    assert forgetpsdProvider != null;
    this.forgetpsdProvider = forgetpsdProvider;
  }

  @Override
  public RegisterPresenter get() {
    RegisterPresenter instance = new RegisterPresenter(contextProvider.get(), useCaseProvider.get(), validateUseCaseProvider.get(), forgetpsdProvider.get());
    // Member injection runs after the constructor returns, so any injected fields or methods see a
    // fully built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that only wraps the constructor, with the same null-checked providers.
   */
  public static Factory<RegisterPresenter> create(
      MembersInjector<RegisterPresenter> membersInjector,
      Provider<Context> contextProvider,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> validateUseCaseProvider,
      Provider<UseCase> forgetpsdProvider) {
    return new RegisterPresenter_Factory(membersInjector, contextProvider, useCaseProvider, validateUseCaseProvider, forgetpsdProvider);
  }

}
