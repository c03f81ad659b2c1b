package com.sybevio.ehs.presenters.about;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger Factory that builds a new AboutPresenter on every get call. It fetches the "checkVersion"
 * use case from its provider, passes it to the constructor, then runs member injection on the
 * instance before returning it.
 */
public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> membersInjector;
  private final Provider<UseCase> checkVersionUseCaseProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<UseCase> checkVersionUseCaseProvider) {
    // These null checks take effect only when Java assertions are enabled at runtime.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert checkVersionUseCaseProvider != null;
    this.checkVersionUseCaseProvider = checkVersionUseCaseProvider;
  }

  @Override
  public AboutPresenter get() {
    AboutPresenter instance = new AboutPresenter(checkVersionUseCaseProvider.get());
    // Member injection runs after construction, so injected fields are set only once the
    // constructor has finished.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> membersInjector,
      Provider<UseCase> checkVersionUseCaseProvider) {
    return new AboutPresenter_Factory(membersInjector, checkVersionUseCaseProvider);
  }
}
