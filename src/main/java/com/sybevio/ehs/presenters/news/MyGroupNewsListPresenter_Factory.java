/*
 * Builds MyGroupNewsListPresenter instances for Dagger from one Provider per named use case plus a
 * MembersInjector. get() asks each provider for a use case, calls the presenter's constructor with
 * them and then runs member injection on the new object. create is a static shortcut for the
 * constructor.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyGroupNewsListPresenter_Factory implements Factory<MyGroupNewsListPresenter> {
  private final MembersInjector<MyGroupNewsListPresenter> membersInjector;

  private final Provider<UseCase> getMyNewsProvider;

  private final Provider<UseCase> addLikeProvider;

  private final Provider<UseCase> delCommentProvider;

  private final Provider<UseCase> delNewsProvider;

  private final Provider<UseCase> reduceLIkeProvider;

  public MyGroupNewsListPresenter_Factory(
      MembersInjector<MyGroupNewsListPresenter> membersInjector,
      Provider<UseCase> getMyNewsProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> delCommentProvider,
      Provider<UseCase> delNewsProvider,
      Provider<UseCase> reduceLIkeProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and surfaces as a NullPointerException in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert getMyNewsProvider != null;
    this.getMyNewsProvider = getMyNewsProvider;
    assert addLikeProvider != null;
    this.addLikeProvider = addLikeProvider;
    assert delCommentProvider != null;
    this.delCommentProvider = delCommentProvider;
    assert delNewsProvider != null;
    this.delNewsProvider = delNewsProvider;
    assert reduceLIkeProvider != null;
    this.reduceLIkeProvider = reduceLIkeProvider;
  }

  @Override
  public MyGroupNewsListPresenter get() {
    // Provider results must follow the constructor's parameter order: getMyNews, addLike,
    // delComment, delNews, reduceLike. All are typed UseCase, so a swap would compile and only
    // fail at the casts inside the constructor.
    MyGroupNewsListPresenter instance =
        new MyGroupNewsListPresenter(
            getMyNewsProvider.get(),
            addLikeProvider.get(),
            delCommentProvider.get(),
            delNewsProvider.get(),
            reduceLIkeProvider.get());
    // Member injection runs after construction, so injected members are not yet set while the
    // constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyGroupNewsListPresenter> create(
      MembersInjector<MyGroupNewsListPresenter> membersInjector,
      Provider<UseCase> getMyNewsProvider,
      Provider<UseCase> addLikeProvider,
      Provider<UseCase> delCommentProvider,
      Provider<UseCase> delNewsProvider,
      Provider<UseCase> reduceLIkeProvider) {
    return new MyGroupNewsListPresenter_Factory(
        membersInjector,
        getMyNewsProvider,
        addLikeProvider,
        delCommentProvider,
        delNewsProvider,
        reduceLIkeProvider);
  }
}
