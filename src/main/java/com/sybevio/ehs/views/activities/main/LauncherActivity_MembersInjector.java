/*
 * Fills LauncherActivity's two use-case fields. injectMembers rejects null, runs the injector for
 * the Activity supertype, then assigns each field from its provider's get(). create is a static
 * factory that returns the same object the constructor builds.
 */
package com.sybevio.ehs.views.activities.main;

import android.app.Activity;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LauncherActivity_MembersInjector implements MembersInjector<LauncherActivity> {
  private final MembersInjector<Activity> supertypeInjector;
  private final Provider<UseCase> cachedInfoUseCaseProvider;
  private final Provider<UseCase> userInfoUseCaseProvider;

  public LauncherActivity_MembersInjector(
      MembersInjector<Activity> supertypeInjector,
      Provider<UseCase> cachedInfoUseCaseProvider,
      Provider<UseCase> userInfoUseCaseProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider fails
    // later, inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert cachedInfoUseCaseProvider != null;
    this.cachedInfoUseCaseProvider = cachedInfoUseCaseProvider;
    assert userInfoUseCaseProvider != null;
    this.userInfoUseCaseProvider = userInfoUseCaseProvider;
  }

  @Override
  public void injectMembers(LauncherActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so inherited members are set before this class's own
    // fields.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so the providers decide whether instances are shared
    // between injections.
    instance.cachedInfoUseCase = cachedInfoUseCaseProvider.get();
    instance.userInfoUseCase = userInfoUseCaseProvider.get();
  }

  public static MembersInjector<LauncherActivity> create(
      MembersInjector<Activity> supertypeInjector,
      Provider<UseCase> cachedInfoUseCaseProvider,
      Provider<UseCase> userInfoUseCaseProvider) {
    return new LauncherActivity_MembersInjector(
        supertypeInjector, cachedInfoUseCaseProvider, userInfoUseCaseProvider);
  }
}
