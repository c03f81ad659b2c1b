/*
 * Supplies the "checkVersion" UseCase on demand. get asks the CheckAppVersionUseCase provider for
 * an instance, passes it through AboutModule.provideCheckVersionUseCase, and throws
 * NullPointerException if the result is null. The factory keeps no instance, so each get call goes
 * back to the provider, and create is the static way to build one.
 */
package com.sybevio.ehs.dagger.about;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.app.CheckAppVersionUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutModule_ProvideCheckVersionUseCaseFactory implements Factory<UseCase> {
  private final AboutModule module;
  private final Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider;

  public AboutModule_ProvideCheckVersionUseCaseFactory(AboutModule module,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider) {
    // These checks run only when assertions are enabled with -ea; otherwise a null argument is
    // stored and fails later, in get.
    assert module != null;
    this.module = module;
    assert checkAppVersionUseCaseProvider != null;
    this.checkAppVersionUseCaseProvider = checkAppVersionUseCaseProvider;
  }

  @Override
  public UseCase get() {
    UseCase provided =
        module.provideCheckVersionUseCase(checkAppVersionUseCaseProvider.get());
    if (provided == null) {
      throw new NullPointerException(
          "Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UseCase> create(AboutModule module,
      Provider<CheckAppVersionUseCase> checkAppVersionUseCaseProvider) {
    return new AboutModule_ProvideCheckVersionUseCaseFactory(module, checkAppVersionUseCaseProvider);
  }
}
