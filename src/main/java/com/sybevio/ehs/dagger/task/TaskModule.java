/*
 * Binds every task-related use case to the UseCase type, each under a distinct @Named string. A
 * class injected by TaskComponent therefore picks the operation it needs by name. Each method
 * returns its parameter untouched: Dagger constructs the concrete class, and these methods only
 * attach the qualifier and @PerActivity scope. Besides task classes, the module also binds law,
 * friend, order and news use cases, so the task screens can reach them without another module.
 */
package com.sybevio.ehs.dagger.task;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AllFriendUserCase;
import com.sybevio.domain.interactor.friend.GetFriendDetailUseCase;
import com.sybevio.domain.interactor.law.GetLawDetailUseCase;
import com.sybevio.domain.interactor.law.SearchLawUseCase;
import com.sybevio.domain.interactor.news.GetTaskUserInfoUseCase;
import com.sybevio.domain.interactor.order.GetCollectedOrderUseCase;
import com.sybevio.domain.interactor.order.SearchOrderUseCase;
import com.sybevio.domain.interactor.task.AddLawAttachUseCase;
import com.sybevio.domain.interactor.task.AddNewTaskUseCase;
import com.sybevio.domain.interactor.task.AddSubTaskCommentUseCase;
import com.sybevio.domain.interactor.task.AddSubTaskNewTaskUseCase;
import com.sybevio.domain.interactor.task.DelLawAttachUseCase;
import com.sybevio.domain.interactor.task.DelSubTaskUseCase;
import com.sybevio.domain.interactor.task.DeleteDetailByIdUseCase;
import com.sybevio.domain.interactor.task.EditTaskUseCase;
import com.sybevio.domain.interactor.task.FileUpLoadUseCase;
import com.sybevio.domain.interactor.task.FinishTaskIdUseCase;
import com.sybevio.domain.interactor.task.GetLawAttachsUseCase;
import com.sybevio.domain.interactor.task.GetTaskDetailByIdUseCase;
import com.sybevio.domain.interactor.task.GetTaskSortsUseCase;
import com.sybevio.domain.interactor.task.MarkTaskDoneByIdUseCase;
import com.sybevio.domain.interactor.task.MyTaskListUseCase;
import com.sybevio.domain.interactor.task.ReceiveTasksUseCase;
import com.sybevio.domain.interactor.task.RefreshCommentUseCase;
import com.sybevio.ehs.dagger.PerActivity;

import dagger.Module;
import dagger.Provides;

import javax.inject.Named;

@Module
public class TaskModule {
    @Provides
    @PerActivity
    @Named("upload")
    UseCase provideUploadFileUseCase(FileUpLoadUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("addnewtask")
    UseCase provideAddNewTaskUseCase(AddNewTaskUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("receiveTasks")
    UseCase provideReceiveTasksUseCase(ReceiveTasksUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("mytasklist")
    UseCase provideMyTaskList(MyTaskListUseCase useCase){
        return useCase;
    }

    /**
     * Every method uses the same pattern: a concrete use case comes in as a parameter and is
     * returned as the plain UseCase type. Adding a binding means copying the pattern with a new,
     * unique name.
     */
    @Provides
    @PerActivity
    @Named("tasksorts")
    UseCase provideTaskSortUseCase(GetTaskSortsUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("taskdetail")
    UseCase provideTaskDetailUseCase(GetTaskDetailByIdUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("deletetasks")
    UseCase provideDeleteDetailByIdUseCase(DeleteDetailByIdUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("marktaskdone")
    UseCase provideMarkTaskDoneByIdUseCase(MarkTaskDoneByIdUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("addsubtask")
    UseCase provideAddSubTaskNewTaskUseCase(AddSubTaskNewTaskUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("addsubtaskcomment")
    UseCase provideAddSubTaskCommentUseCase(AddSubTaskCommentUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("edittask")
    UseCase provideEditTaskUseCase(EditTaskUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("subcomment")
    UseCase provideRefreshCommentUseCase(RefreshCommentUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("finishsubtask")
    UseCase provideFinishTaskIdUseCase(FinishTaskIdUseCase useCase){
        return useCase;
    }

    /**
     * The parameter type is AllFriendUserCase, and it is exposed under the key "allFriend".
     */
    @Provides
    @PerActivity
    @Named("allFriend")
    UseCase provideAllFriendUseCase(AllFriendUserCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("getLawAttachs")
    UseCase provideGetLawAttachsUseCase(GetLawAttachsUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("delLawAttach")
    UseCase provideDelLawAttachUseCase(DelLawAttachUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("addLawAttach")
    UseCase provideAddLawAttachUseCase(AddLawAttachUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("searchLaw")
    UseCase provideSearchLawUseCase(SearchLawUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("getLawDetail")
    UseCase provideGetLawDetailUseCase(GetLawDetailUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("delSubTask")
    UseCase provideDelSubTaskUseCase(DelSubTaskUseCase useCase){
        return useCase;
    }

    /**
     * "searchOrder" and "getCollectedOrder" are also bound in OrderModule. The two modules are
     * installed in different components, so each component resolves its own copy and the keys do
     * not clash.
     */
    @Provides
    @PerActivity
    @Named("searchOrder")
    UseCase provideSearchOrderUseCase(SearchOrderUseCase useCase){
        return useCase;
    }

    @Provides
    @PerActivity
    @Named("getCollectedOrder")
    UseCase provideGetCollectedOrderUseCase(GetCollectedOrderUseCase useCase){
        return useCase;
    }

    /**
     * The key "getUserInfoByUserId" is backed by GetFriendDetailUseCase, so a field requesting
     * this name receives that class.
     */
    @Provides
    @PerActivity
    @Named("getUserInfoByUserId")
    UseCase provideGetUserInfoByUserIdUseCase(GetFriendDetailUseCase useCase){
        return useCase;
    }

    /**
     * Unlike the other methods, this one is declared public. Dagger calls it the same way either
     * way.
     */
    @Provides
    @PerActivity
    @Named("getTaskUserInfo")
    public UseCase provideTaskUserInfoUseCase(GetTaskUserInfoUseCase useCase) {
        return useCase;
    }
}
