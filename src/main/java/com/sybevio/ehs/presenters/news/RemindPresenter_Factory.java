/*
 * Creates RemindPresenter objects for Dagger. get() draws one use case from each of the three
 * providers and passes them to the constructor in cancel-notice, news-detail, read-comment order.
 * It then applies the members injector to the new object before returning it. create is a static
 * wrapper around the constructor that takes the same arguments.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemindPresenter_Factory implements Factory<RemindPresenter> {
  private final MembersInjector<RemindPresenter> membersInjector;
  private final Provider<UseCase> cancelNoticeProvider;
  private final Provider<UseCase> getNewsDetailProvider;
  /**
   * Provider order matters: the constructor casts its first, second and third arguments to
   * different use case classes, so swapping these providers makes get() fail with a
   * ClassCastException.
   */
  private final Provider<UseCase> readCommentProvider;

  public RemindPresenter_Factory(
      MembersInjector<RemindPresenter> membersInjector,
      Provider<UseCase> cancelNoticeProvider,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> readCommentProvider) {
    // Each of these null checks runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert cancelNoticeProvider != null;
    this.cancelNoticeProvider = cancelNoticeProvider;
    assert getNewsDetailProvider != null;
    this.getNewsDetailProvider = getNewsDetailProvider;
    assert readCommentProvider != null;
    this.readCommentProvider = readCommentProvider;
  }

  @Override
  public RemindPresenter get() {
    RemindPresenter instance =
        new RemindPresenter(
            cancelNoticeProvider.get(),
            getNewsDetailProvider.get(),
            readCommentProvider.get());
    // Member injection happens after the constructor returns, so injected fields are still unset
    // inside it.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<RemindPresenter> create(
      MembersInjector<RemindPresenter> membersInjector,
      Provider<UseCase> cancelNoticeProvider,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> readCommentProvider) {
    return new RemindPresenter_Factory(
        membersInjector, cancelNoticeProvider, getNewsDetailProvider, readCommentProvider);
  }
}
