/*
 * Builds StrangerDetailPresenter objects for Dagger from a MembersInjector and two UseCase
 * providers. Each get() call takes a new accept use case and a new refuse use case, in that order.
 * It passes both to the presenter's constructor and then injects the presenter's members,
 * returning a new, uncached presenter each time.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class StrangerDetailPresenter_Factory
    implements Factory<StrangerDetailPresenter> {
  private final MembersInjector<StrangerDetailPresenter> membersInjector;
  private final Provider<UseCase> agreeRequestProvider;
  private final Provider<UseCase> refuseRequestProvider;

  public StrangerDetailPresenter_Factory(
      MembersInjector<StrangerDetailPresenter> membersInjector,
      Provider<UseCase> agreeRequestProvider,
      Provider<UseCase> refuseRequestProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise null is stored without
    // complaint.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert agreeRequestProvider != null;
    this.agreeRequestProvider = agreeRequestProvider;
    assert refuseRequestProvider != null;
    this.refuseRequestProvider = refuseRequestProvider;
  }

  @Override
  public StrangerDetailPresenter get() {
    // The first argument must be the accept provider and the second the refuse provider; both
    // share one type, so the compiler cannot catch a swap.
    StrangerDetailPresenter instance = new StrangerDetailPresenter(agreeRequestProvider.get(), refuseRequestProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the public constructor.
   */
  public static Factory<StrangerDetailPresenter> create(
      MembersInjector<StrangerDetailPresenter> membersInjector,
      Provider<UseCase> agreeRequestProvider,
      Provider<UseCase> refuseRequestProvider) {
    return new StrangerDetailPresenter_Factory(membersInjector, agreeRequestProvider, refuseRequestProvider);
  }
}
