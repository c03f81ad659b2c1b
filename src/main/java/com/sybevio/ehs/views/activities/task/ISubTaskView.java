/*
 * Callback contract for a sub-task form: implementations receive the loaded sub-task data and
 * friend list, or a failure message for either.
 */
package com.sybevio.ehs.views.activities.task;

import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.tasks.AddNewSubTask;

import java.util.List;

public interface ISubTaskView {
    void onDataLoaded(AddNewSubTask addNewSubTask);

    void onDataLoadedFailed(String str);

    void onFriendsLoad(List<FriendInfo> list);

    void onFriendsLoadedFailed(String str);
}
