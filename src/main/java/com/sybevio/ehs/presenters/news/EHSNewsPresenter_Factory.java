/*
 * Creates EHSNewsPresenter by taking one UseCase from its provider, constructing the presenter,
 * then applying the members injector. Each get() call yields a new instance.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class EHSNewsPresenter_Factory implements Factory<EHSNewsPresenter> {
  private final MembersInjector<EHSNewsPresenter> membersInjector;
  private final Provider<UseCase> getNoticeProvider;

  public EHSNewsPresenter_Factory(
      MembersInjector<EHSNewsPresenter> membersInjector, Provider<UseCase> getNoticeProvider) {
    // These asserts take effect only when assertions are enabled in the JVM.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getNoticeProvider != null;
    this.getNoticeProvider = getNoticeProvider;
  }

  @Override
  public EHSNewsPresenter get() {  
    EHSNewsPresenter instance = new EHSNewsPresenter(getNoticeProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static helper taking the same arguments as the constructor and returning the Factory interface
   * type.
   */
  public static Factory<EHSNewsPresenter> create(
      MembersInjector<EHSNewsPresenter> membersInjector, Provider<UseCase> getNoticeProvider) {  
    return new EHSNewsPresenter_Factory(membersInjector, getNoticeProvider);
  }
}
