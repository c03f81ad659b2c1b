/*
 * A Dagger Factory for GetTaskDetailPresenter that keeps a MembersInjector and six use case
 * providers in the order of the presenter's @Named parameters. get() builds a new presenter from
 * fresh provider values and then injects its members. The order matters because the presenter
 * casts each argument position to one concrete use case class.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetTaskDetailPresenter_Factory implements Factory<GetTaskDetailPresenter> {
  private final MembersInjector<GetTaskDetailPresenter> membersInjector;

  private final Provider<UseCase> taskDetailProvider;

  private final Provider<UseCase> finishtaskIdProvider;

  private final Provider<UseCase> getLawAttachsProvider;

  private final Provider<UseCase> delLawAttachProvider;

  private final Provider<UseCase> delSubTaskProvider;

  private final Provider<UseCase> getUserInfoProvider;

  public GetTaskDetailPresenter_Factory(
      MembersInjector<GetTaskDetailPresenter> membersInjector,
      Provider<UseCase> taskDetailProvider,
      Provider<UseCase> finishtaskIdProvider,
      Provider<UseCase> getLawAttachsProvider,
      Provider<UseCase> delLawAttachProvider,
      Provider<UseCase> delSubTaskProvider,
      Provider<UseCase> getUserInfoProvider) {
    // These checks are enforced only when JVM assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert taskDetailProvider != null;
    this.taskDetailProvider = taskDetailProvider;
    assert finishtaskIdProvider != null;
    this.finishtaskIdProvider = finishtaskIdProvider;
    assert getLawAttachsProvider != null;
    this.getLawAttachsProvider = getLawAttachsProvider;
    assert delLawAttachProvider != null;
    this.delLawAttachProvider = delLawAttachProvider;
    assert delSubTaskProvider != null;
    this.delSubTaskProvider = delSubTaskProvider;
    assert getUserInfoProvider != null;
    this.getUserInfoProvider = getUserInfoProvider;
  }

  @Override
  public GetTaskDetailPresenter get() {
    // Providers are queried on every call, in constructor order: detail, finish sub-task, list
    // attachments, delete attachment, delete sub-task, then user info.
    GetTaskDetailPresenter instance =
        new GetTaskDetailPresenter(
            taskDetailProvider.get(),
            finishtaskIdProvider.get(),
            getLawAttachsProvider.get(),
            delLawAttachProvider.get(),
            delSubTaskProvider.get(),
            getUserInfoProvider.get());
    // Member injection follows construction, so it cannot change anything the constructor already
    // did.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Wraps the given injector and providers in a new factory, argument for argument and in the
   * constructor's order.
   */
  public static Factory<GetTaskDetailPresenter> create(
      MembersInjector<GetTaskDetailPresenter> membersInjector,
      Provider<UseCase> taskDetailProvider,
      Provider<UseCase> finishtaskIdProvider,
      Provider<UseCase> getLawAttachsProvider,
      Provider<UseCase> delLawAttachProvider,
      Provider<UseCase> delSubTaskProvider,
      Provider<UseCase> getUserInfoProvider) {
    return new GetTaskDetailPresenter_Factory(
        membersInjector,
        taskDetailProvider,
        finishtaskIdProvider,
        getLawAttachsProvider,
        delLawAttachProvider,
        delSubTaskProvider,
        getUserInfoProvider);
  }
}
