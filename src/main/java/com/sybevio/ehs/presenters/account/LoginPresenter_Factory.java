package com.sybevio.ehs.presenters.account;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that builds a new LoginPresenter on each get call. It pulls one UseCase from each
 * of four providers and applies member injection to the finished instance.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<UseCase> loginProvider;
  /**
   * Each provider is matched to a constructor position. The constructor casts the login,
   * refreshTokenKeyUseCase and uploadRid entries to concrete classes, so an order mismatch fails
   * at construction with a ClassCastException.
   */
  private final Provider<UseCase> refreshTokenKeyUseCaseProvider;
  private final Provider<UseCase> getUserInfoProvider;
  private final Provider<UseCase> uploadRidProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UseCase> loginProvider,
      Provider<UseCase> refreshTokenKeyUseCaseProvider,
      Provider<UseCase> getUserInfoProvider,
      Provider<UseCase> uploadRidProvider) {
    // These null checks apply only when Java assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert loginProvider != null;
    this.loginProvider = loginProvider;
    assert refreshTokenKeyUseCaseProvider != null;
    this.refreshTokenKeyUseCaseProvider = refreshTokenKeyUseCaseProvider;
    assert getUserInfoProvider != null;
    this.getUserInfoProvider = getUserInfoProvider;
    assert uploadRidProvider != null;
    this.uploadRidProvider = uploadRidProvider;
  }

  @Override
  public LoginPresenter get() {
    // The constructor receives the use cases in the order login, refreshTokenKeyUseCase,
    // getUserInfo, uploadRid, matching its named parameters.
    LoginPresenter instance =
        new LoginPresenter(
            loginProvider.get(),
            refreshTokenKeyUseCaseProvider.get(),
            getUserInfoProvider.get(),
            uploadRidProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<UseCase> loginProvider,
      Provider<UseCase> refreshTokenKeyUseCaseProvider,
      Provider<UseCase> getUserInfoProvider,
      Provider<UseCase> uploadRidProvider) {
    return new LoginPresenter_Factory(
        membersInjector,
        loginProvider,
        refreshTokenKeyUseCaseProvider,
        getUserInfoProvider,
        uploadRidProvider);
  }
}
