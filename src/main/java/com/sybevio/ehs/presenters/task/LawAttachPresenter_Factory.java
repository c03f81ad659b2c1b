/*
 * Builds LawAttachPresenter for Dagger. Each get fetches both use cases from their providers,
 * calls the constructor, and then runs the members injector on the new instance. The asserts
 * reject null arguments only when assertions are enabled.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class LawAttachPresenter_Factory implements Factory<LawAttachPresenter> {
  private final MembersInjector<LawAttachPresenter> membersInjector;
  private final Provider<UseCase> addLawAttachProvider;
  private final Provider<UseCase> getLawDetailProvider;

  public LawAttachPresenter_Factory(
      MembersInjector<LawAttachPresenter> membersInjector,
      Provider<UseCase> addLawAttachProvider,
      Provider<UseCase> getLawDetailProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert addLawAttachProvider != null;
    this.addLawAttachProvider = addLawAttachProvider;
    assert getLawDetailProvider != null;
    this.getLawDetailProvider = getLawDetailProvider;
  }

  @Override
  public LawAttachPresenter get() {
    // The providers are asked on every call, so whether the use cases are shared depends on their
    // bindings' scope. The argument order must match the constructor.
    LawAttachPresenter instance =
        new LawAttachPresenter(addLawAttachProvider.get(), getLawDetailProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static Factory<LawAttachPresenter> create(
      MembersInjector<LawAttachPresenter> membersInjector,
      Provider<UseCase> addLawAttachProvider,
      Provider<UseCase> getLawDetailProvider) {
    return new LawAttachPresenter_Factory(
        membersInjector, addLawAttachProvider, getLawDetailProvider);
  }
}
