/*
 * Builds ReleaseNewsPresenter instances for Dagger. Each get() pulls a use case from the add-news
 * provider and one from the upload-file provider, and passes them to the constructor in that
 * order. It then runs the members injector on the new object before returning it. create is a
 * static shortcut that takes the same three arguments as the constructor.
 */
package com.sybevio.ehs.presenters.news;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReleaseNewsPresenter_Factory implements Factory<ReleaseNewsPresenter> {
  private final MembersInjector<ReleaseNewsPresenter> membersInjector;
  private final Provider<UseCase> addNewsProvider;
  private final Provider<UseCase> uploadFileProvider;

  public ReleaseNewsPresenter_Factory(
      MembersInjector<ReleaseNewsPresenter> membersInjector,
      Provider<UseCase> addNewsProvider,
      Provider<UseCase> uploadFileProvider) {
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null provider fails later, inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert addNewsProvider != null;
    this.addNewsProvider = addNewsProvider;
    assert uploadFileProvider != null;
    this.uploadFileProvider = uploadFileProvider;
  }

  @Override
  public ReleaseNewsPresenter get() {
    ReleaseNewsPresenter instance =
        new ReleaseNewsPresenter(addNewsProvider.get(), uploadFileProvider.get());
    // Field and method injection run after construction, so the presenter's constructor cannot
    // rely on injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReleaseNewsPresenter> create(
      MembersInjector<ReleaseNewsPresenter> membersInjector,
      Provider<UseCase> addNewsProvider,
      Provider<UseCase> uploadFileProvider) {
    return new ReleaseNewsPresenter_Factory(membersInjector, addNewsProvider, uploadFileProvider);
  }
}
