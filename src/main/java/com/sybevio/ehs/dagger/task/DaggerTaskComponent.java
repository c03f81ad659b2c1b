/*
 * Builds and holds the dependency graph for the task screens: the task editor, the task detail and
 * sub-task screens, the law-attachment screen, and the work-table fragments. A Builder collects an
 * ApplicationComponent, an optional TaskModule and a required ActivityModule. The constructor then
 * runs initialize followed by initialize1, which chain providers from the application's executors
 * and repositories, through TaskModule's use-case bindings, up to the presenters and finally the
 * members injectors. Each inject method only forwards its screen to the matching injector, which
 * fills the screen's fields from those providers. Within one component instance, each TaskModule
 * use-case binding is cached by a ScopedProvider, so presenters that share a binding share one
 * UseCase object.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.executor.PostExecutionThread;
import com.sybevio.domain.executor.ThreadExecutor;
import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase_Factory;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase_Factory;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase_Factory;
import com.sybevio.domain.interactor.news.GetTaskUserInfoUseCase;
import com.sybevio.domain.interactor.news.GetTaskUserInfoUseCase_Factory;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase_Factory;
import com.sybevio.domain.interactor.task.AddLawAttachUseCase;
import com.sybevio.domain.interactor.task.AddLawAttachUseCase_Factory;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase_Factory;
import com.sybevio.domain.interactor.task.AddSubTaskCommentUseCase;
import com.sybevio.domain.interactor.task.AddSubTaskCommentUseCase_Factory;
import com.sybevio.domain.interactor.task.AddSubTaskNewTaskUseCase;
import com.sybevio.domain.interactor.task.AddSubTaskNewTaskUseCase_Factory;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase_Factory;
import com.sybevio.domain.interactor.task.DelSubTaskUseCase;
import com.sybevio.domain.interactor.task.DelSubTaskUseCase_Factory;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase_Factory;
import com.sybevio.domain.interactor.task.EditTaskUseCase;
import com.sybevio.domain.interactor.task.EditTaskUseCase_Factory;
import com.sybevio.domain.interactor.task.FileUpLoadUseCase;
import com.sybevio.domain.interactor.task.FileUpLoadUseCase_Factory;
import com.sybevio.domain.interactor.task.FinishTaskIdUseCase;
import com.sybevio.domain.interactor.task.FinishTaskIdUseCase_Factory;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase_Factory;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase_Factory;
import com.sybevio.domain.interactor.task.GetTaskSortsUseCase;
import com.sybevio.domain.interactor.task.GetTaskSortsUseCase_Factory;
import com.sybevio.domain.interactor.task.MarkTaskDoneByIdUseCase;
import com.sybevio.domain.interactor.task.MarkTaskDoneByIdUseCase_Factory;
import com.sybevio.domain.interactor.task.MyTaskListUseCase;
import com.sybevio.domain.interactor.task.MyTaskListUseCase_Factory;
import com.sybevio.domain.interactor.task.ReceiveTasksUseCase;
import com.sybevio.domain.interactor.task.ReceiveTasksUseCase_Factory;
import com.sybevio.domain.interactor.task.RefreshCommentUseCase;
import com.sybevio.domain.interactor.task.RefreshCommentUseCase_Factory;
import com.sybevio.domain.respository.IFriendRespository;
import com.sybevio.domain.respository.ILawRespository;
import com.sybevio.domain.respository.IOrderRepository;
import com.sybevio.domain.respository.ITaskRepository;
import com.sybevio.ehs.dagger.component.ApplicationComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.task.AddTaskPresenter;
import com.sybevio.ehs.presenters.task.AddTaskPresenter_Factory;
import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter;
import com.sybevio.ehs.presenters.task.GetTaskDetailPresenter_Factory;
import com.sybevio.ehs.presenters.task.LawAttachPresenter;
import com.sybevio.ehs.presenters.task.LawAttachPresenter_Factory;
import com.sybevio.ehs.presenters.task.SubTaskDetailPresenter;
import com.sybevio.ehs.presenters.task.SubTaskDetailPresenter_Factory;
import com.sybevio.ehs.presenters.task.SubTaskPresenters;
import com.sybevio.ehs.presenters.task.SubTaskPresenters_Factory;
import com.sybevio.ehs.presenters.task.TaskBasePresenter;
import com.sybevio.ehs.presenters.task.TaskBasePresenter_Factory;
import com.sybevio.ehs.presenters.worktable.MyTaskPresenter;
import com.sybevio.ehs.presenters.worktable.MyTaskPresenter_Factory;
import com.sybevio.ehs.views.Navigator_Factory;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.activities.base.BaseActivity_MembersInjector;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;
import com.sybevio.ehs.views.activities.task.AddTaskActivity;
import com.sybevio.ehs.views.activities.task.AddTaskActivity_MembersInjector;
import com.sybevio.ehs.views.activities.task.EditTaskActivity;
import com.sybevio.ehs.views.activities.task.EditTaskActivity_MembersInjector;
import com.sybevio.ehs.views.activities.task.LawAttachActivity;
import com.sybevio.ehs.views.activities.task.LawAttachActivity_MembersInjector;
import com.sybevio.ehs.views.activities.task.SubTaskDetailActivity;
import com.sybevio.ehs.views.activities.task.SubTaskDetailActivity_MembersInjector;
import com.sybevio.ehs.views.activities.task.SubTaskDetailQUIActivity;
import com.sybevio.ehs.views.activities.task.SubTaskDetailQUIActivity_MembersInjector;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity;
import com.sybevio.ehs.views.activities.task.TaskDetailActivity_MembersInjector;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment_MembersInjector;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask;
import com.sybevio.ehs.views.fragments.worktable.tabs.MyTask_MembersInjector;
import com.sybevio.ehs.views.fragments.worktable.tabs.ReceivedTask;
import com.sybevio.ehs.views.fragments.worktable.tabs.ReceivedTask_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

/**
 * Every provider and injector field is assigned exactly once, during construction. After that, the
 * inject methods only read them, so the fields act as a fixed graph for the life of the component.
 */
public final class DaggerTaskComponent implements TaskComponent {
  /**
   * Passed to every use-case factory in this class, so all use cases built here draw on the same
   * ThreadExecutor supplier from the ApplicationComponent.
   */
  private Provider<ThreadExecutor> threadExecutorProvider;

  /**
   * Paired with threadExecutorProvider in every use-case factory call below.
   */
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Backs most use cases here. AllFriendUserCase, GetFriendDetailUseCase, GetLawDetailUseCase and
   * SearchOrderUseCase take the friend, law or order repository instead.
   */
  private Provider<ITaskRepository> taskRepositoryProvider;

  private Provider<FileUpLoadUseCase> fileUpLoadUseCaseProvider;

  /**
   * Each "provide...UseCaseProvider" field is typed as the base UseCase and is a ScopedProvider
   * over a TaskModule binding. The presenters therefore receive the base type and the same cached
   * instance, not the concrete use case class.
   */
  private Provider<UseCase> provideUploadFileUseCaseProvider;

  private Provider<AddNewTaskUseCase> addNewTaskUseCaseProvider;

  private Provider<UseCase> provideAddNewTaskUseCaseProvider;

  private Provider<GetTaskSortsUseCase> getTaskSortsUseCaseProvider;

  private Provider<UseCase> provideTaskSortUseCaseProvider;

  private Provider<EditTaskUseCase> editTaskUseCaseProvider;

  private Provider<UseCase> provideEditTaskUseCaseProvider;

  private Provider<GetTaskDetailByIdUseCase> getTaskDetailByIdUseCaseProvider;

  private Provider<UseCase> provideTaskDetailUseCaseProvider;

  private Provider<IFriendRespository> friendRepositoryProvider;

  private Provider<AllFriendUserCase> allFriendUserCaseProvider;

  private Provider<UseCase> provideAllFriendUseCaseProvider;

  private Provider<DelLawAttachUseCase> delLawAttachUseCaseProvider;

  private Provider<UseCase> provideDelLawAttachUseCaseProvider;

  private Provider<DeleteDetailByIdUseCase> deleteDetailByIdUseCaseProvider;

  private Provider<UseCase> provideDeleteDetailByIdUseCaseProvider;

  private Provider<GetLawAttachsUseCase> getLawAttachsUseCaseProvider;

  private Provider<UseCase> provideGetLawAttachsUseCaseProvider;

  /**
   * Not wrapped in ScopedProvider, so nothing in this class caches the AddTaskPresenter it
   * returns. It feeds three injectors: add-task, edit-task and sub-task detail.
   */
  private Provider<AddTaskPresenter> addTaskPresenterProvider;

  /**
   * Root of the activity injection chain. VoiceBaseActivity and several task activities delegate
   * to it, so whatever it injects reaches every one of them.
   */
  private MembersInjector<BaseActivity> baseActivityMembersInjector;

  /**
   * Only delegates to the BaseActivity injector, so a VoiceBaseActivity receives just what
   * BaseActivity receives.
   */
  private MembersInjector<VoiceBaseActivity> voiceBaseActivityMembersInjector;

  private MembersInjector<AddTaskActivity> addTaskActivityMembersInjector;

  private Provider<MyTaskListUseCase> myTaskListUseCaseProvider;

  private Provider<UseCase> provideMyTaskListProvider;

  private Provider<MarkTaskDoneByIdUseCase> markTaskDoneByIdUseCaseProvider;

  private Provider<UseCase> provideMarkTaskDoneByIdUseCaseProvider;

  private Provider<GetFriendDetailUseCase> getFriendDetailUseCaseProvider;

  private Provider<UseCase> provideGetUserInfoByUserIdUseCaseProvider;

  private Provider<ReceiveTasksUseCase> receiveTasksUseCaseProvider;

  private Provider<UseCase> provideReceiveTasksUseCaseProvider;

  /**
   * Shared by the MyTask and ReceivedTask injectors, so both fragment types get their presenter
   * from the same factory.
   */
  private Provider<MyTaskPresenter> myTaskPresenterProvider;

  private MembersInjector<MyTask> myTaskMembersInjector;

  private MembersInjector<ReceivedTask> receivedTaskMembersInjector;

  private Provider<FinishTaskIdUseCase> finishTaskIdUseCaseProvider;

  private Provider<UseCase> provideFinishTaskIdUseCaseProvider;

  private Provider<DelSubTaskUseCase> delSubTaskUseCaseProvider;

  private Provider<UseCase> provideDelSubTaskUseCaseProvider;

  private Provider<GetTaskDetailPresenter> getTaskDetailPresenterProvider;

  private MembersInjector<TaskDetailActivity> taskDetailActivityMembersInjector;

  private Provider<AddSubTaskNewTaskUseCase> addSubTaskNewTaskUseCaseProvider;

  private Provider<UseCase> provideAddSubTaskNewTaskUseCaseProvider;

  private Provider<SubTaskPresenters> subTaskPresentersProvider;

  private MembersInjector<SubTaskDetailQUIActivity> subTaskDetailQUIActivityMembersInjector;

  private Provider<AddSubTaskCommentUseCase> addSubTaskCommentUseCaseProvider;

  private Provider<UseCase> provideAddSubTaskCommentUseCaseProvider;

  private Provider<GetTaskUserInfoUseCase> getTaskUserInfoUseCaseProvider;

  private Provider<UseCase> provideTaskUserInfoUseCaseProvider;

  private Provider<RefreshCommentUseCase> refreshCommentUseCaseProvider;

  private Provider<UseCase> provideRefreshCommentUseCaseProvider;

  private Provider<SubTaskDetailPresenter> subTaskDetailPresenterProvider;

  private MembersInjector<SubTaskDetailActivity> subTaskDetailActivityMembersInjector;

  private MembersInjector<EditTaskActivity> editTaskActivityMembersInjector;

  private Provider<AddLawAttachUseCase> addLawAttachUseCaseProvider;

  private Provider<UseCase> provideAddLawAttachUseCaseProvider;

  private Provider<ILawRespository> lawRepositoryProvider;

  private Provider<GetLawDetailUseCase> getLawDetailUseCaseProvider;

  private Provider<UseCase> provideGetLawDetailUseCaseProvider;

  private Provider<LawAttachPresenter> lawAttachPresenterProvider;

  private MembersInjector<LawAttachActivity> lawAttachActivityMembersInjector;

  private Provider<IOrderRepository> orderRepositoryProvider;

  private Provider<SearchOrderUseCase> searchOrderUseCaseProvider;

  private Provider<UseCase> provideSearchOrderUseCaseProvider;

  private Provider<TaskBasePresenter> taskBasePresenterProvider;

  /**
   * The last injector built. It is assigned at the end of initialize1 and depends on providers
   * from both init methods.
   */
  private MembersInjector<WorkTableFragment> workTableFragmentMembersInjector;

  /**
   * The two init steps must run in this order. initialize1 reads lawRepositoryProvider,
   * provideAddLawAttachUseCaseProvider, threadExecutorProvider and baseActivityMembersInjector,
   * which only initialize assigns. Swapping the calls would hand null providers to the factories.
   * The assert runs only when assertions are enabled; build is the sole caller, and it always
   * passes its own Builder.
   */
  private DaggerTaskComponent(Builder builder) {  
    assert builder != null;
    initialize(builder);
    initialize1(builder);
  }

  /**
   * Starting point for callers, since the constructors of both this class and Builder are private.
   */
  public static Builder builder() {  
    return new Builder();
  }

  /**
   * Fields are assigned in dependency order. Each factory call captures the provider references it
   * is given at that moment, so a provider must be assigned before any line that passes it on.
   * Moving a line above its dependency would capture null.
   */
  private void initialize(final Builder builder) {  
    // Passes a no-op injector for BaseActivity's supertype members and a Navigator factory for its
    // own injected member.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), Navigator_Factory.create());
    this.voiceBaseActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector);
    // Adapts the ApplicationComponent's threadExecutor method into a provider. The component
    // reference is copied from the builder when this object is created, and get calls through on
    // every request with no caching. A null result is rejected with a NullPointerException, so a
    // missing binding fails at the first get rather than deep inside a use case.
    this.threadExecutorProvider = new Factory<ThreadExecutor>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ThreadExecutor get() {  
        ThreadExecutor provided = applicationComponent.threadExecutor();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same adapter pattern as the executor provider, for the post-execution thread.
    this.postExecutionThreadProvider = new Factory<PostExecutionThread>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public PostExecutionThread get() {  
        PostExecutionThread provided = applicationComponent.postExecutionThread();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Same adapter pattern, for the task repository. Every use case built from it calls
    // applicationComponent.taskRepository() on each get.
    this.taskRepositoryProvider = new Factory<ITaskRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ITaskRepository get() {  
        ITaskRepository provided = applicationComponent.taskRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Every use-case factory here takes the same shape: a no-op members injector, then executor,
    // post-execution thread and repository providers. A change to a use case's constructor must
    // keep this argument order.
    this.fileUpLoadUseCaseProvider =
        FileUpLoadUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    // TaskModule's binding receives the concrete use-case provider and exposes it as UseCase.
    // ScopedProvider keeps the first result, so the second and later get calls on this component
    // return that same object.
    this.provideUploadFileUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideUploadFileUseCaseFactory.create(
                builder.taskModule, fileUpLoadUseCaseProvider));
    this.addNewTaskUseCaseProvider =
        AddNewTaskUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideAddNewTaskUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideAddNewTaskUseCaseFactory.create(
                builder.taskModule, addNewTaskUseCaseProvider));
    this.getTaskSortsUseCaseProvider =
        GetTaskSortsUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideTaskSortUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideTaskSortUseCaseFactory.create(
                builder.taskModule, getTaskSortsUseCaseProvider));
    this.editTaskUseCaseProvider =
        EditTaskUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideEditTaskUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideEditTaskUseCaseFactory.create(
                builder.taskModule, editTaskUseCaseProvider));
    this.getTaskDetailByIdUseCaseProvider =
        GetTaskDetailByIdUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    // Shared by AddTaskPresenter, GetTaskDetailPresenter and SubTaskDetailPresenter. For example,
    // if the task detail screen is injected first, its presenter creates the use case, and a later
    // add-task injection on the same component receives that very instance.
    this.provideTaskDetailUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideTaskDetailUseCaseFactory.create(
                builder.taskModule, getTaskDetailByIdUseCaseProvider));
    // Same adapter pattern, for the friend repository. It backs AllFriendUserCase and
    // GetFriendDetailUseCase only.
    this.friendRepositoryProvider = new Factory<IFriendRespository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IFriendRespository get() {  
        IFriendRespository provided = applicationComponent.friendRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The friend-list use case is built on the friend repository, not the task repository.
    this.allFriendUserCaseProvider =
        AllFriendUserCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);
    // Shared by AddTaskPresenter and SubTaskPresenters through the scoped cache.
    this.provideAllFriendUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideAllFriendUseCaseFactory.create(
                builder.taskModule, allFriendUserCaseProvider));
    this.delLawAttachUseCaseProvider =
        DelLawAttachUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideDelLawAttachUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideDelLawAttachUseCaseFactory.create(
                builder.taskModule, delLawAttachUseCaseProvider));
    this.deleteDetailByIdUseCaseProvider =
        DeleteDetailByIdUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    // Also injected into MyTaskPresenter, so the task list and the add-task screen share one
    // delete use case per component.
    this.provideDeleteDetailByIdUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideDeleteDetailByIdUseCaseFactory.create(
                builder.taskModule, deleteDetailByIdUseCaseProvider));
    this.getLawAttachsUseCaseProvider =
        GetLawAttachsUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideGetLawAttachsUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideGetLawAttachsUseCaseFactory.create(
                builder.taskModule, getLawAttachsUseCaseProvider));
    // The argument order must match AddTaskPresenter_Factory's parameter order. All nine use-case
    // arguments are the scoped UseCase providers, not the concrete ones.
    this.addTaskPresenterProvider =
        AddTaskPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideUploadFileUseCaseProvider,
            provideAddNewTaskUseCaseProvider,
            provideTaskSortUseCaseProvider,
            provideEditTaskUseCaseProvider,
            provideTaskDetailUseCaseProvider,
            provideAllFriendUseCaseProvider,
            provideDelLawAttachUseCaseProvider,
            provideDeleteDetailByIdUseCaseProvider,
            provideGetLawAttachsUseCaseProvider);
    // Chains through the VoiceBaseActivity injector, and so through BaseActivity's, before the
    // activity's own presenter field is filled.
    this.addTaskActivityMembersInjector =
        AddTaskActivity_MembersInjector.create(
            voiceBaseActivityMembersInjector, addTaskPresenterProvider);
    this.myTaskListUseCaseProvider =
        MyTaskListUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideMyTaskListProvider =
        ScopedProvider.create(
            TaskModule_ProvideMyTaskListFactory.create(
                builder.taskModule, myTaskListUseCaseProvider));
    this.markTaskDoneByIdUseCaseProvider =
        MarkTaskDoneByIdUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideMarkTaskDoneByIdUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideMarkTaskDoneByIdUseCaseFactory.create(
                builder.taskModule, markTaskDoneByIdUseCaseProvider));
    this.getFriendDetailUseCaseProvider =
        GetFriendDetailUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            friendRepositoryProvider);
    // Binds GetFriendDetailUseCase under a user-info name. It is shared by MyTaskPresenter,
    // GetTaskDetailPresenter and SubTaskDetailPresenter.
    this.provideGetUserInfoByUserIdUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideGetUserInfoByUserIdUseCaseFactory.create(
                builder.taskModule, getFriendDetailUseCaseProvider));
    this.receiveTasksUseCaseProvider =
        ReceiveTasksUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideReceiveTasksUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideReceiveTasksUseCaseFactory.create(
                builder.taskModule, receiveTasksUseCaseProvider));
    // Combines five scoped use cases, including the delete and user-info ones also used by other
    // presenters.
    this.myTaskPresenterProvider =
        MyTaskPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideMyTaskListProvider,
            provideDeleteDetailByIdUseCaseProvider,
            provideMarkTaskDoneByIdUseCaseProvider,
            provideGetUserInfoByUserIdUseCaseProvider,
            provideReceiveTasksUseCaseProvider);
    // Fragments get a no-op supertype injector instead of the activity chain, so only their own
    // presenter field is filled.
    this.myTaskMembersInjector =
        MyTask_MembersInjector.create(
            MembersInjectors.noOp(), myTaskPresenterProvider);
    // Uses the same presenter provider as MyTask.
    this.receivedTaskMembersInjector =
        ReceivedTask_MembersInjector.create(
            MembersInjectors.noOp(), myTaskPresenterProvider);
    this.finishTaskIdUseCaseProvider =
        FinishTaskIdUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideFinishTaskIdUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideFinishTaskIdUseCaseFactory.create(
                builder.taskModule, finishTaskIdUseCaseProvider));
    this.delSubTaskUseCaseProvider =
        DelSubTaskUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideDelSubTaskUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideDelSubTaskUseCaseFactory.create(
                builder.taskModule, delSubTaskUseCaseProvider));
    // The argument order must match GetTaskDetailPresenter_Factory's parameters. The presenter
    // reuses the detail, law-attachment and user-info use cases cached for the other screens.
    this.getTaskDetailPresenterProvider =
        GetTaskDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideTaskDetailUseCaseProvider,
            provideFinishTaskIdUseCaseProvider,
            provideGetLawAttachsUseCaseProvider,
            provideDelLawAttachUseCaseProvider,
            provideDelSubTaskUseCaseProvider,
            provideGetUserInfoByUserIdUseCaseProvider);
    // Chains directly to the BaseActivity injector, skipping the voice layer that the add, edit
    // and sub-task QUI activities use.
    this.taskDetailActivityMembersInjector =
        TaskDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, getTaskDetailPresenterProvider);
    this.addSubTaskNewTaskUseCaseProvider =
        AddSubTaskNewTaskUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideAddSubTaskNewTaskUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideAddSubTaskNewTaskUseCaseFactory.create(
                builder.taskModule, addSubTaskNewTaskUseCaseProvider));
    // Takes only the sub-task creation and friend-list use cases.
    this.subTaskPresentersProvider =
        SubTaskPresenters_Factory.create(
            MembersInjectors.noOp(),
            provideAddSubTaskNewTaskUseCaseProvider,
            provideAllFriendUseCaseProvider);
    // Goes through the voice injector chain, like AddTaskActivity.
    this.subTaskDetailQUIActivityMembersInjector =
        SubTaskDetailQUIActivity_MembersInjector.create(
            voiceBaseActivityMembersInjector, subTaskPresentersProvider);
    this.addSubTaskCommentUseCaseProvider =
        AddSubTaskCommentUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideAddSubTaskCommentUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideAddSubTaskCommentUseCaseFactory.create(
                builder.taskModule, addSubTaskCommentUseCaseProvider));
    // Built on the task repository, not the friend repository, despite sitting alongside the
    // user-info use cases.
    this.getTaskUserInfoUseCaseProvider =
        GetTaskUserInfoUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideTaskUserInfoUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideTaskUserInfoUseCaseFactory.create(
                builder.taskModule, getTaskUserInfoUseCaseProvider));
    this.refreshCommentUseCaseProvider =
        RefreshCommentUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    this.provideRefreshCommentUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideRefreshCommentUseCaseFactory.create(
                builder.taskModule, refreshCommentUseCaseProvider));
    // Shares the detail and user-info use cases with GetTaskDetailPresenter. It adds comment
    // posting and refreshing on top.
    this.subTaskDetailPresenterProvider =
        SubTaskDetailPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideAddSubTaskCommentUseCaseProvider,
            provideTaskDetailUseCaseProvider,
            provideGetUserInfoByUserIdUseCaseProvider,
            provideTaskUserInfoUseCaseProvider,
            provideRefreshCommentUseCaseProvider);
    // The only injector here that fills two presenters: its own detail presenter and
    // AddTaskPresenter.
    this.subTaskDetailActivityMembersInjector =
        SubTaskDetailActivity_MembersInjector.create(
            baseActivityMembersInjector, subTaskDetailPresenterProvider, addTaskPresenterProvider);
    // Reuses the add-task presenter provider, so editing and adding go through the same presenter
    // class and the same scoped use cases.
    this.editTaskActivityMembersInjector =
        EditTaskActivity_MembersInjector.create(
            voiceBaseActivityMembersInjector, addTaskPresenterProvider);
    this.addLawAttachUseCaseProvider =
        AddLawAttachUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            taskRepositoryProvider);
    // Built here but consumed only in initialize1, by LawAttachPresenter.
    this.provideAddLawAttachUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideAddLawAttachUseCaseFactory.create(
                builder.taskModule, addLawAttachUseCaseProvider));
    // Assigned last in initialize because initialize1 reads it first, for GetLawDetailUseCase. It
    // follows the same null-rejecting adapter pattern.
    this.lawRepositoryProvider = new Factory<ILawRespository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ILawRespository get() {  
        ILawRespository provided = applicationComponent.lawRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
  }

  /**
   * Relies on every field that initialize assigned, so it must run second. Besides the law-detail
   * chain, it builds the order-search chain and the work-table fragment injector.
   */
  private void initialize1(final Builder builder) {  
    // Pairs the shared executor providers with the law repository from initialize.
    this.getLawDetailUseCaseProvider =
        GetLawDetailUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            lawRepositoryProvider);
    this.provideGetLawDetailUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideGetLawDetailUseCaseFactory.create(
                builder.taskModule, getLawDetailUseCaseProvider));
    // Combines the attachment-adding use case from initialize with the law-detail use case built
    // just above.
    this.lawAttachPresenterProvider =
        LawAttachPresenter_Factory.create(
            MembersInjectors.noOp(),
            provideAddLawAttachUseCaseProvider,
            provideGetLawDetailUseCaseProvider);
    // Chains to the BaseActivity injector directly, like TaskDetailActivity.
    this.lawAttachActivityMembersInjector =
        LawAttachActivity_MembersInjector.create(
            baseActivityMembersInjector, lawAttachPresenterProvider);
    // Same null-rejecting adapter pattern, for the order repository. Only SearchOrderUseCase uses
    // it.
    this.orderRepositoryProvider = new Factory<IOrderRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IOrderRepository get() {  
        IOrderRepository provided = applicationComponent.orderRepository();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.searchOrderUseCaseProvider =
        SearchOrderUseCase_Factory.create(
            MembersInjectors.noOp(),
            threadExecutorProvider,
            postExecutionThreadProvider,
            orderRepositoryProvider);
    this.provideSearchOrderUseCaseProvider =
        ScopedProvider.create(
            TaskModule_ProvideSearchOrderUseCaseFactory.create(
                builder.taskModule, searchOrderUseCaseProvider));
    // Shares the scoped add-task use case with AddTaskPresenter, so both get one instance per
    // component.
    this.taskBasePresenterProvider =
        TaskBasePresenter_Factory.create(
            MembersInjectors.noOp(),
            provideAddNewTaskUseCaseProvider,
            provideSearchOrderUseCaseProvider);
    // A no-op supertype injector, as for the other fragments.
    this.workTableFragmentMembersInjector =
        WorkTableFragment_MembersInjector.create(
            MembersInjectors.noOp(), taskBasePresenterProvider);
  }

  /**
   * Each inject method forwards to the injector built for that exact type. Passing a subclass
   * typed as its parent would pick the parent's overload and fill only the parent's fields.
   */
  @Override
  public void inject(AddTaskActivity activity) {  
    addTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(MyTask myTask) {  
    myTaskMembersInjector.injectMembers(myTask);
  }

  @Override
  public void inject(ReceivedTask receivedTask) {  
    receivedTaskMembersInjector.injectMembers(receivedTask);
  }

  @Override
  public void inject(TaskDetailActivity activity) {  
    taskDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(SubTaskDetailQUIActivity activity) {  
    subTaskDetailQUIActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Fills both presenter fields through the two-presenter injector.
   */
  @Override
  public void inject(SubTaskDetailActivity activity) {  
    subTaskDetailActivityMembersInjector.injectMembers(activity);
  }

  /**
   * Receives an AddTaskPresenter, the same presenter type that AddTaskActivity gets.
   */
  @Override
  public void inject(EditTaskActivity activity) {  
    editTaskActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(LawAttachActivity activity) {  
    lawAttachActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(WorkTableFragment fragment) {  
    workTableFragmentMembersInjector.injectMembers(fragment);
  }

  /**
   * Collects the inputs read by initialize and initialize1. The component reads taskModule and
   * applicationComponent only while it is being built.
   */
  public static final class Builder {
    private TaskModule taskModule;

    private ApplicationComponent applicationComponent;

    private ActivityModule activityModule;

    private Builder() {  }

    /**
     * Checks run in a fixed order, so a builder missing both required parts reports activityModule
     * first. Only taskModule has a default, a fresh TaskModule, and that default is stored on the
     * builder. A second build call therefore reuses it and yields another component with its own
     * scoped caches.
     */
    public TaskComponent build() {  
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (taskModule == null) {
        this.taskModule = new TaskModule();
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationComponent must be set");
      }
      return new DaggerTaskComponent(this);
    }

    /**
     * Rejects null at once with a NullPointerException naming the argument, rather than waiting
     * for build. A second call replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {  
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    /**
     * Optional input. Passing one overrides the default TaskModule that build would otherwise
     * create.
     */
    public Builder taskModule(TaskModule taskModule) {  
      if (taskModule == null) {
        throw new NullPointerException("taskModule");
      }
      this.taskModule = taskModule;
      return this;
    }

    /**
     * Required input. Every repository and executor provider above calls through this component on
     * each get.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {  
      if (applicationComponent == null) {
        throw new NullPointerException("applicationComponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
