/*
 * Builds SubTaskDetailPresenter for Dagger from five use-case providers and a members injector.
 * get pulls one value from each provider in the constructor's parameter order, constructs the
 * presenter, and then runs member injection on it before returning it. The asserts reject null
 * arguments only when assertions are enabled, and the static create method just wraps the
 * constructor.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubTaskDetailPresenter_Factory implements Factory<SubTaskDetailPresenter> {
  private final MembersInjector<SubTaskDetailPresenter> membersInjector;
  /**
   * Supplies the constructor's first argument, which the presenter casts to its comment-adding use
   * case.
   */
  private final Provider<UseCase> useCaseProvider;
  private final Provider<UseCase> taskDetailProvider;
  private final Provider<UseCase> getUserInfoProvider;
  private final Provider<UseCase> getTaskUserInfoProvider;
  /**
   * Supplies the constructor's last argument, which the presenter casts to its comment-loading use
   * case.
   */
  private final Provider<UseCase> subcomentProvider;

  public SubTaskDetailPresenter_Factory(
      MembersInjector<SubTaskDetailPresenter> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> taskDetailProvider,
      Provider<UseCase> getUserInfoProvider,
      Provider<UseCase> getTaskUserInfoProvider,
      Provider<UseCase> subcomentProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert useCaseProvider != null;
    this.useCaseProvider = useCaseProvider;
    assert taskDetailProvider != null;
    this.taskDetailProvider = taskDetailProvider;
    assert getUserInfoProvider != null;
    this.getUserInfoProvider = getUserInfoProvider;
    assert getTaskUserInfoProvider != null;
    this.getTaskUserInfoProvider = getTaskUserInfoProvider;
    assert subcomentProvider != null;
    this.subcomentProvider = subcomentProvider;
  }

  @Override
  public SubTaskDetailPresenter get() {
    // The order must match the constructor exactly. All five values share the UseCase type, so a
    // swap compiles and only fails at the presenter's casts.
    SubTaskDetailPresenter instance =
        new SubTaskDetailPresenter(
            useCaseProvider.get(),
            taskDetailProvider.get(),
            getUserInfoProvider.get(),
            getTaskUserInfoProvider.get(),
            subcomentProvider.get());
    // Member injection runs after construction, so anything it sets is not yet available inside
    // the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SubTaskDetailPresenter> create(
      MembersInjector<SubTaskDetailPresenter> membersInjector,
      Provider<UseCase> useCaseProvider,
      Provider<UseCase> taskDetailProvider,
      Provider<UseCase> getUserInfoProvider,
      Provider<UseCase> getTaskUserInfoProvider,
      Provider<UseCase> subcomentProvider) {
    return new SubTaskDetailPresenter_Factory(
        membersInjector,
        useCaseProvider,
        taskDetailProvider,
        getUserInfoProvider,
        getTaskUserInfoProvider,
        subcomentProvider);
  }
}
