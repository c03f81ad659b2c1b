package com.sybevio.ehs.presenters.account;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that produces a new RealNameAuthPresenter on every get call from three use-case
 * providers, with member injection applied after construction.
 */
public final class RealNameAuthPresenter_Factory implements Factory<RealNameAuthPresenter> {
  private final MembersInjector<RealNameAuthPresenter> membersInjector;
  private final Provider<UseCase> uploadFileProvider;
  private final Provider<UseCase> realNameAuthProvider;
  private final Provider<UseCase> getAuthInfoProvider;

  public RealNameAuthPresenter_Factory(
      MembersInjector<RealNameAuthPresenter> membersInjector,
      Provider<UseCase> uploadFileProvider,
      Provider<UseCase> realNameAuthProvider,
      Provider<UseCase> getAuthInfoProvider) {
    // These null checks run only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadFileProvider != null;
    this.uploadFileProvider = uploadFileProvider;
    assert realNameAuthProvider != null;
    this.realNameAuthProvider = realNameAuthProvider;
    assert getAuthInfoProvider != null;
    this.getAuthInfoProvider = getAuthInfoProvider;
  }

  @Override
  public RealNameAuthPresenter get() {
    // Providers are read in constructor order: uploadFile, realNameAuth, then getAuthInfo. The
    // constructor casts each one, so a provider that yields the wrong use-case type fails here.
    RealNameAuthPresenter instance =
        new RealNameAuthPresenter(
            uploadFileProvider.get(), realNameAuthProvider.get(), getAuthInfoProvider.get());
    // Member injection runs only after the constructor has assigned the use cases.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RealNameAuthPresenter> create(
      MembersInjector<RealNameAuthPresenter> membersInjector,
      Provider<UseCase> uploadFileProvider,
      Provider<UseCase> realNameAuthProvider,
      Provider<UseCase> getAuthInfoProvider) {
    // Forwards the injector and the three providers unchanged to the constructor.
    return new RealNameAuthPresenter_Factory(
        membersInjector, uploadFileProvider, realNameAuthProvider, getAuthInfoProvider);
  }
}
