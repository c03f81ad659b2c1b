/*
 * Callbacks a task list view receives: loaded data of type T, progress and failure messages,
 * refresh requests and a loaded user.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import com.sybevio.domain.models.account.UserInfo;

public interface IMyTaskView<T> {
    void onMyTaskDataLoaded(T data);
    void onProgressLoading(String message);
    void onRefresh();
    void onDataLoadedFailed(String msg);
    void onLoadTaskUser(UserInfo u);
}
