/*
 * Manages friend groups for the group-management screen: listing groups; adding, renaming and
 * deleting a group; and moving a friend to another group. Add, edit and delete each call allGroups
 * on success, so the activity receives a freshly loaded list after every change; moving a friend
 * closes the activity instead. Every failure goes to onCommonError, which here only writes a log
 * entry. setGroupManageActivity must run before any call whose success path uses the activity.
 */
package com.sybevio.ehs.presenters.friend;

import android.util.Log;

import com.sybevio.domain.interactor.UseCase;
import com.sybevio.domain.interactor.friend.AddGroupUseCase;
import com.sybevio.domain.interactor.friend.AllGroupUserCase;
import com.sybevio.domain.interactor.friend.ChangeGroupUseCase;
import com.sybevio.domain.interactor.friend.DelGroupUseCase;
import com.sybevio.domain.interactor.friend.EditGroupUseCase;
import com.sybevio.domain.models.EmptyObject;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.ehs.presenters.ABasePresenter;
import com.sybevio.ehs.views.activities.friend.GroupManageActivity;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import rx.Subscriber;

public class GroupManagerPresenter extends ABasePresenter {

    /**
     * These public accessors let callers replace the add-group or all-groups use case after
     * injection. A replacement is used by the next call to addGroup or allGroups.
     */
    public AddGroupUseCase getAddGroupUseCase() {
        return addGroupUseCase;
    }

    public void setAddGroupUseCase(AddGroupUseCase addGroupUseCase) {
        this.addGroupUseCase = addGroupUseCase;
    }

    private AddGroupUseCase addGroupUseCase;

    private GroupManageActivity groupManageActivity;


    public GroupManageActivity getGroupManageActivity() {
        return groupManageActivity;
    }

    public void setGroupManageActivity(GroupManageActivity groupManageActivity) {
        this.groupManageActivity = groupManageActivity;
    }

    public AllGroupUserCase getAllGroupUserCase() {
        return allGroupUserCase;
    }

    public void setAllGroupUserCase(AllGroupUserCase allGroupUserCase) {
        this.allGroupUserCase = allGroupUserCase;
    }

    private AllGroupUserCase allGroupUserCase;

    private ChangeGroupUseCase changeGroupUseCase;

    private EditGroupUseCase editGroupUseCase;

    private DelGroupUseCase delGroupUseCase;

    /**
     * Five named bindings are cast to concrete use-case classes. Each name must be bound to the
     * matching class, or construction fails with ClassCastException.
     */
    @Inject
    public GroupManagerPresenter(@Named("allGroup") UseCase groups, @Named("addGroup") UseCase addGroup, @Named("changeGroup") UseCase changeGroup, @Named("editGroup") UseCase editGroup, @Named("delGroup") UseCase delGroup) {
        this.allGroupUserCase = (AllGroupUserCase) groups;
        this.addGroupUseCase = (AddGroupUseCase) addGroup;
        this.changeGroupUseCase = (ChangeGroupUseCase) changeGroup;
        this.editGroupUseCase = (EditGroupUseCase) editGroup;
        this.delGroupUseCase = (DelGroupUseCase) delGroup;
    }


    /**
     * Each emitted list goes straight to the activity. An error is logged using the exception's
     * toString text, with needBack set to false.
     */
    public void allGroups() {
        this.allGroupUserCase.execute(new Subscriber<List<GroupInfo>>() {
            @Override
            public void onCompleted() {
                Log.i("mission", "ok");
            }

            @Override
            public void onError(Throwable e) {
                onCommonError(e.toString(), false);
            }

            @Override
            public void onNext(List<GroupInfo> groupInfos) {
                groupManageActivity.onLoadGroupsData(groupInfos);
            }
        });
    }

    /**
     * After the add succeeds, the group list is reloaded. The activity sees the new group through
     * onLoadGroupsData, not through this callback.
     */
    public void addGroup(String groupName) {
        this.addGroupUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {
                Log.i("addGroup", "finish");
            }

            @Override
            public void onError(Throwable e) {
                onCommonError(e.toString(), false);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                Log.i("Bye","Bye");
                allGroups();
            }
        }, groupName);
    }

    /**
     * Moves the friend to the given group and closes the activity on success. Unlike the other
     * changes, it does not reload the group list.
     */
    public void changeGroup(int friendUserID, int groupID) {
        this.changeGroupUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onCommonError(e.toString(), false);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                groupManageActivity.finish();
            }
        }, friendUserID, groupID);
    }

    /**
     * Reloads the list after the deletion succeeds, so the deleted group disappears once allGroups
     * delivers the new data.
     */
    public void delGroup(int groupID) {
        this.delGroupUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onCommonError(e.toString(), false);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                allGroups();
            }
        }, groupID);
    }

    /**
     * Passes the group ID and then the new name. On success it reloads the whole list rather than
     * renaming the entry locally.
     */
    public void editGroup(int groupID, String groupName) {
        this.editGroupUseCase.execute(new Subscriber<EmptyObject>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                onCommonError(e.toString(), false);
            }

            @Override
            public void onNext(EmptyObject emptyObject) {
                allGroups();
            }
        }, groupID, groupName);
    }

    /**
     * Closes the activity directly without sending any request. The activity must already be set.
     */
    public void finish() {
        groupManageActivity.finish();
    }

    /**
     * Only logs. The tag is ERROR joined directly to the canonical class name, e.g.
     * ERRORcom.sybevio.ehs.presenters.friend.GroupManagerPresenter.
     */
    @Override
    public void onCommonError(String message, boolean needBack) {
        Log.e("ERROR" + getClass().getCanonicalName(), message);
    }
}
