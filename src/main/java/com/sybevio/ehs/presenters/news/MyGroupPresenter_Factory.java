/*
 * Supplies MyGroupPresenter instances for Dagger from seven named use-case providers and a
 * MembersInjector. get() pulls one use case from each provider and passes them to the presenter's
 * constructor. It then injects members into the result and returns it. create wraps the
 * constructor for static use.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupPresenter_Factory implements Factory<MyGroupPresenter> {
  private final MembersInjector<MyGroupPresenter> membersInjector;

  private final Provider<UseCase> getNewsProvider;

  private final Provider<UseCase> getNewsDetailProvider;

  private final Provider<UseCase> addLikeProvider;

  private final Provider<UseCase> reduceLIkeProvider;

  private final Provider<UseCase> delNewsProvider;

  private final Provider<UseCase> addCommentProvider;

  private final Provider<UseCase> getNoticeProvider;

  public MyGroupPresenter_Factory(
      MembersInjector<MyGroupPresenter> membersInjector,
      Provider<UseCase> getNewsProvider,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> reduceLIkeProvider,
      Provider<UseCase> delNewsProvider,
      Provider<UseCase> addCommentProvider,
      Provider<UseCase> getNoticeProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored
    // silently and fails later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getNewsProvider != null;
    this.getNewsProvider = getNewsProvider;
    assert getNewsDetailProvider != null;
    this.getNewsDetailProvider = getNewsDetailProvider;
    assert addLikeProvider != null;
    this.addLikeProvider = addLikeProvider;
    assert reduceLIkeProvider != null;
    this.reduceLIkeProvider = reduceLIkeProvider;
    assert delNewsProvider != null;
    this.delNewsProvider = delNewsProvider;
    assert addCommentProvider != null;
    this.addCommentProvider = addCommentProvider;
    assert getNoticeProvider != null;
    this.getNoticeProvider = getNoticeProvider;
  }

  @Override
  public MyGroupPresenter get() {
    // Arguments must follow the constructor's order: getNews, getNewsDetail, addLike, reduceLike,
    // delNews, addComment, getNotice. All share the UseCase type, so a mix-up would only show up
    // as a ClassCastException inside the constructor.
    MyGroupPresenter instance =
        new MyGroupPresenter(
            getNewsProvider.get(),
            getNewsDetailProvider.get(),
            addLikeProvider.get(),
            reduceLIkeProvider.get(),
            delNewsProvider.get(),
            addCommentProvider.get(),
            getNoticeProvider.get());
    // Member injection happens after construction, so anything it sets is unavailable inside the
    // constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same arguments in the same order as the constructor and adds no checks of its own.
   */
  public static Factory<MyGroupPresenter> create(
      MembersInjector<MyGroupPresenter> membersInjector,
      Provider<UseCase> getNewsProvider,
      Provider<UseCase> getNewsDetailProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> reduceLIkeProvider,
      Provider<UseCase> delNewsProvider,
      Provider<UseCase> addCommentProvider,
      Provider<UseCase> getNoticeProvider) {
    return new MyGroupPresenter_Factory(
        membersInjector,
        getNewsProvider,
        getNewsDetailProvider,
        addLikeProvider,
        reduceLIkeProvider,
        delNewsProvider,
        addCommentProvider,
        getNoticeProvider);
  }
}
