/*
 * Creates LawListPresenter instances on request. Each get call takes a use case from the
 * filter-condition provider and one from the law-list provider, passes them to the constructor in
 * that order, and then applies member injection. Nothing is cached, so each call gives a new
 * presenter.
 */
package com.sybevio.ehs.presenters.law;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawListPresenter_Factory implements Factory<LawListPresenter> {
  private final MembersInjector<LawListPresenter> membersInjector;

  private final Provider<UseCase> getFilterConditionProvider;

  private final Provider<UseCase> getLawListProvider;

  public LawListPresenter_Factory(
      MembersInjector<LawListPresenter> membersInjector,
      Provider<UseCase> getFilterConditionProvider,
      Provider<UseCase> getLawListProvider) {
    // These null checks take effect only with assertions enabled; otherwise a null provider is
    // kept and the failure surfaces at get.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getFilterConditionProvider != null;
    this.getFilterConditionProvider = getFilterConditionProvider;
    assert getLawListProvider != null;
    this.getLawListProvider = getLawListProvider;
  }

  @Override
  public LawListPresenter get() {
    LawListPresenter instance =
        new LawListPresenter(getFilterConditionProvider.get(), getLawListProvider.get());
    // Member injection runs after construction, so members it sets are not available inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LawListPresenter> create(
      MembersInjector<LawListPresenter> membersInjector,
      Provider<UseCase> getFilterConditionProvider,
      Provider<UseCase> getLawListProvider) {
    return new LawListPresenter_Factory(
        membersInjector, getFilterConditionProvider, getLawListProvider);
  }
}
