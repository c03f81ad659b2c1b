/*
 * Dagger factory for NewsPresenter that holds a MembersInjector and two use-case providers. get()
 * builds a presenter from one use case per provider and then injects its members.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewsPresenter_Factory implements Factory<NewsPresenter> {
  private final MembersInjector<NewsPresenter> membersInjector;

  private final Provider<UseCase> getNewsProvider;

  private final Provider<UseCase> officalDetailProvider;

  public NewsPresenter_Factory(
      MembersInjector<NewsPresenter> membersInjector,
      Provider<UseCase> getNewsProvider,
      Provider<UseCase> officalDetailProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is kept and fails in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getNewsProvider != null;
    this.getNewsProvider = getNewsProvider;
    assert officalDetailProvider != null;
    this.officalDetailProvider = officalDetailProvider;
  }

  @Override
  public NewsPresenter get() {
    NewsPresenter instance =
        new NewsPresenter(getNewsProvider.get(), officalDetailProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NewsPresenter> create(
      MembersInjector<NewsPresenter> membersInjector,
      Provider<UseCase> getNewsProvider,
      Provider<UseCase> officalDetailProvider) {
    return new NewsPresenter_Factory(membersInjector, getNewsProvider, officalDetailProvider);
  }
}
