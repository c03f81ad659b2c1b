/*
 * Fills MainActivity's logout use case. injectMembers rejects null, runs the FragmentActivity
 * supertype injector, then sets loginOutUseCase from its provider. create is a static factory that
 * returns the same object the constructor builds.
 */
package com.sybevio.ehs.views.activities.main;

import android.support.v4.app.FragmentActivity;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final MembersInjector<FragmentActivity> supertypeInjector;
  private final Provider<UseCase> loginOutUseCaseProvider;

  public MainActivity_MembersInjector(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<UseCase> loginOutUseCaseProvider) {
    // The asserts only run when Java assertions are enabled; a null provider would otherwise fail
    // inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert loginOutUseCaseProvider != null;
    this.loginOutUseCaseProvider = loginOutUseCaseProvider;
  }

  @Override
  public void injectMembers(MainActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype is injected first, and only then the activity's own field.
    supertypeInjector.injectMembers(instance);
    instance.loginOutUseCase = loginOutUseCaseProvider.get();
  }

  public static MembersInjector<MainActivity> create(
      MembersInjector<FragmentActivity> supertypeInjector,
      Provider<UseCase> loginOutUseCaseProvider) {
    return new MainActivity_MembersInjector(supertypeInjector, loginOutUseCaseProvider);
  }
}
