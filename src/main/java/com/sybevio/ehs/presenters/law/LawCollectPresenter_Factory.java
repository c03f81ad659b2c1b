/*
 * Builds LawCollectPresenter instances for Dagger. Each get call takes a use case from the
 * provider, passes it to the constructor, and then lets the members injector fill any injectable
 * members.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawCollectPresenter_Factory implements Factory<LawCollectPresenter> {
  private final MembersInjector<LawCollectPresenter> membersInjector;

  private final Provider<UseCase> getCollectLawProvider;

  public LawCollectPresenter_Factory(
      MembersInjector<LawCollectPresenter> membersInjector,
      Provider<UseCase> getCollectLawProvider) {
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null argument is stored as is.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getCollectLawProvider != null;
    this.getCollectLawProvider = getCollectLawProvider;
  }

  @Override
  public LawCollectPresenter get() {
    // Constructor injection runs before member injection, so injected members are not yet set
    // while the constructor runs.
    LawCollectPresenter instance = new LawCollectPresenter(getCollectLawProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LawCollectPresenter> create(
      MembersInjector<LawCollectPresenter> membersInjector,
      Provider<UseCase> getCollectLawProvider) {
    return new LawCollectPresenter_Factory(membersInjector, getCollectLawProvider);
  }
}
