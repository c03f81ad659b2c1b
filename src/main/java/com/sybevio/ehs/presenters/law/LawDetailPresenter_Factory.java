/*
 * Supplies LawDetailPresenter instances. Each get call draws one use case from each of the two
 * providers, constructs the presenter with them (detail first, then collect), and then runs the
 * members injector on it. No instance is cached, so every call returns a new presenter.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawDetailPresenter_Factory implements Factory<LawDetailPresenter> {
  private final MembersInjector<LawDetailPresenter> membersInjector;

  private final Provider<UseCase> getLawDetailProvider;

  private final Provider<UseCase> collectLawProvider;

  public LawDetailPresenter_Factory(
      MembersInjector<LawDetailPresenter> membersInjector,
      Provider<UseCase> getLawDetailProvider,
      Provider<UseCase> collectLawProvider) {
    // These null checks hold only with assertions enabled. With them off, a null provider is
    // stored and fails later at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getLawDetailProvider != null;
    this.getLawDetailProvider = getLawDetailProvider;
    assert collectLawProvider != null;
    this.collectLawProvider = collectLawProvider;
  }

  @Override
  public LawDetailPresenter get() {
    LawDetailPresenter instance =
        new LawDetailPresenter(getLawDetailProvider.get(), collectLawProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LawDetailPresenter> create(
      MembersInjector<LawDetailPresenter> membersInjector,
      Provider<UseCase> getLawDetailProvider,
      Provider<UseCase> collectLawProvider) {
    return new LawDetailPresenter_Factory(
        membersInjector, getLawDetailProvider, collectLawProvider);
  }
}
