/*
 * Supplies MyGroupNewsDetailPresenter to Dagger. get() takes one UseCase from each of six
 * providers, calls the presenter's constructor, then runs the members injector on the result. Each
 * call builds a fresh presenter and asks every provider again, so no presenter or use case is
 * cached by this factory.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupNewsDetailPresenter_Factory implements Factory<MyGroupNewsDetailPresenter> {
  private final MembersInjector<MyGroupNewsDetailPresenter> membersInjector;
  private final Provider<UseCase> getNewsDetailProvider;
  private final Provider<UseCase> addCommentProvider;
  private final Provider<UseCase> reduceLikeProvider;
  private final Provider<UseCase> delCommentProvider;
  private final Provider<UseCase> addLikeProvider;
  private final Provider<UseCase> getNewsByNewsIdProvider;

  public MyGroupNewsDetailPresenter_Factory(
      MembersInjector<MyGroupNewsDetailPresenter> membersInjector,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> addCommentProvider,
      Provider<UseCase> reduceLikeProvider,
      Provider<UseCase> delCommentProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> getNewsByNewsIdProvider) {
    // These null checks take effect only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getNewsDetailProvider != null;
    this.getNewsDetailProvider = getNewsDetailProvider;
    assert addCommentProvider != null;
    this.addCommentProvider = addCommentProvider;
    assert reduceLikeProvider != null;
    this.reduceLikeProvider = reduceLikeProvider;
    assert delCommentProvider != null;
    this.delCommentProvider = delCommentProvider;
    assert addLikeProvider != null;
    this.addLikeProvider = addLikeProvider;
    assert getNewsByNewsIdProvider != null;
    this.getNewsByNewsIdProvider = getNewsByNewsIdProvider;
  }

  @Override
  public MyGroupNewsDetailPresenter get() {  
    // Provider order must match the constructor's @Named parameters, which put reduceLike before
    // delComment and addLike. Because every provider has the same UseCase type, a mismatch
    // compiles and only fails at the constructor's casts.
    MyGroupNewsDetailPresenter instance = new MyGroupNewsDetailPresenter(
        getNewsDetailProvider.get(), addCommentProvider.get(), reduceLikeProvider.get(), delCommentProvider.get(), addLikeProvider.get(), getNewsByNewsIdProvider.get());
    // Injection runs after the constructor returns, so injected members are not available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, typed as the Factory interface.
   */
  public static Factory<MyGroupNewsDetailPresenter> create(
      MembersInjector<MyGroupNewsDetailPresenter> membersInjector,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> addCommentProvider,
      Provider<UseCase> reduceLikeProvider,
      Provider<UseCase> delCommentProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> getNewsByNewsIdProvider) {  
    return new MyGroupNewsDetailPresenter_Factory(
        membersInjector, getNewsDetailProvider, addCommentProvider, reduceLikeProvider, delCommentProvider, addLikeProvider, getNewsByNewsIdProvider);
  }
}
