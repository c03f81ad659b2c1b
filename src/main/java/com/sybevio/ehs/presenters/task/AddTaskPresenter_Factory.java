/*
 * A Dagger Factory that builds AddTaskPresenter from a MembersInjector and one Provider per
 * constructor parameter. Each get() asks every provider for a use case, constructs the presenter
 * with them, and then runs member injection on the new instance. The providers are kept in the
 * same order as the presenter's @Named parameters. That order must be preserved, because the
 * presenter casts each position to one specific use case class and a swap would fail at
 * construction.
 */
package com.sybevio.ehs.presenters.task;

import com.sybevio.domain.interactor.UseCase;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddTaskPresenter_Factory implements Factory<AddTaskPresenter> {
  private final MembersInjector<AddTaskPresenter> membersInjector;

  private final Provider<UseCase> uploadUseCaseProvider;

  private final Provider<UseCase> addNewTaskProvider;

  private final Provider<UseCase> taskSortsProvider;

  private final Provider<UseCase> editTaskProvider;

  private final Provider<UseCase> getTaskDetailProvider;

  private final Provider<UseCase> allFriendProvider;

  private final Provider<UseCase> delLawAttachProvider;

  private final Provider<UseCase> delTaskProvider;

  private final Provider<UseCase> getLawAttachsProvider;

  public AddTaskPresenter_Factory(
      MembersInjector<AddTaskPresenter> membersInjector,
      Provider<UseCase> uploadUseCaseProvider,
      Provider<UseCase> addNewTaskProvider,
      Provider<UseCase> taskSortsProvider,
      Provider<UseCase> editTaskProvider,
      Provider<UseCase> getTaskDetailProvider,
      Provider<UseCase> allFriendProvider,
      Provider<UseCase> delLawAttachProvider,
      Provider<UseCase> delTaskProvider,
      Provider<UseCase> getLawAttachsProvider) {
    // These null checks run only when the JVM has assertions enabled; otherwise a null provider
    // only shows up on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert uploadUseCaseProvider != null;
    this.uploadUseCaseProvider = uploadUseCaseProvider;
    assert addNewTaskProvider != null;
    this.addNewTaskProvider = addNewTaskProvider;
    assert taskSortsProvider != null;
    this.taskSortsProvider = taskSortsProvider;
    assert editTaskProvider != null;
    this.editTaskProvider = editTaskProvider;
    assert getTaskDetailProvider != null;
    this.getTaskDetailProvider = getTaskDetailProvider;
    assert allFriendProvider != null;
    this.allFriendProvider = allFriendProvider;
    assert delLawAttachProvider != null;
    this.delLawAttachProvider = delLawAttachProvider;
    assert delTaskProvider != null;
    this.delTaskProvider = delTaskProvider;
    assert getLawAttachsProvider != null;
    this.getLawAttachsProvider = getLawAttachsProvider;
  }

  @Override
  public AddTaskPresenter get() {
    // Every provider is queried again on each call, so whether presenters share use case objects
    // depends on how those providers are scoped. Arguments follow the constructor's order, with
    // delLawAttach before delTask and getLawAttachs last.
    AddTaskPresenter instance =
        new AddTaskPresenter(
            uploadUseCaseProvider.get(),
            addNewTaskProvider.get(),
            taskSortsProvider.get(),
            editTaskProvider.get(),
            getTaskDetailProvider.get(),
            allFriendProvider.get(),
            delLawAttachProvider.get(),
            delTaskProvider.get(),
            getLawAttachsProvider.get());
    // Member injection runs only after the constructor returns, so injected fields and methods are
    // not yet available while the constructor executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * A static entry point that only wraps its arguments in a new factory; the argument order
   * matches the public constructor's.
   */
  public static Factory<AddTaskPresenter> create(
      MembersInjector<AddTaskPresenter> membersInjector,
      Provider<UseCase> uploadUseCaseProvider,
      Provider<UseCase> addNewTaskProvider,
      Provider<UseCase> taskSortsProvider,
      Provider<UseCase> editTaskProvider,
      Provider<UseCase> getTaskDetailProvider,
      Provider<UseCase> allFriendProvider,
      Provider<UseCase> delLawAttachProvider,
      Provider<UseCase> delTaskProvider,
      Provider<UseCase> getLawAttachsProvider) {
    return new AddTaskPresenter_Factory(
        membersInjector,
        uploadUseCaseProvider,
        addNewTaskProvider,
        taskSortsProvider,
        editTaskProvider,
        getTaskDetailProvider,
        allFriendProvider,
        delLawAttachProvider,
        delTaskProvider,
        getLawAttachsProvider);
  }
}
