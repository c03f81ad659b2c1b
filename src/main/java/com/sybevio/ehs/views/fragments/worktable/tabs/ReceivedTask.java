/*
 * Shows received tasks in an expandable list with three fixed status groups. onCreateView injects
 * the presenter, binds the views, registers this fragment as the presenter's view and starts the
 * first load. Swipe-to-refresh starts further loads. The presenter answers through
 * onMyTaskDataLoaded or onDataLoadedFailed. Each builds an ordered map, gives it to the adapter on
 * the UI thread, expands the first two groups and stops the refresh spinner.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.domain.models.tasks.MyTaskItem;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.worktable.MyTaskPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.adapters.MyTaskExListAdapter;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;
import com.sybevio.ehs.views.fragments.IFragmentLifeCycle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import javax.inject.Inject;

public class ReceivedTask extends Fragment implements IMyTaskView<HashMap<String, List<MyTaskItem>>>, IFragmentLifeCycle {
    @Bind(R.id.exlistview)
    AnimatedExpandableListView listView;

    /**
     * Created on the first data callback after each view creation. Later callbacks reuse it and
     * only swap its data.
     */
    private MyTaskExListAdapter adapter;
    /**
     * Set by onFirstEntered and returned by isFirstEntered, so it reads true once the first load
     * has been requested.
     */
    private boolean isEntered = false;

    @Inject
    MyTaskPresenter presenter;
    @Bind(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Built on every view creation. Injection must happen before the presenter is used below,
        // because inject is what fills that field.
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .taskModule(new TaskModule())
                .build();
        taskComponent.inject(this);

        View view = inflater.inflate(R.layout.layout_received_task,container,false);
        // Fills listView and refreshlayout from the inflated layout. Both stay null until this
        // runs.
        ButterKnife.bind(this,view);

        // Cleared so a recreated view gets a fresh adapter attached to its new list.
        adapter = null;
        listView.setGroupIndicator(null);
        listView.setDividerHeight(0);
        // Registered before onFirstEntered starts the first load.
        presenter.setTaskView(this);

        refreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                presenter.getReceivedTasks();
            }
        });

        onFirstEntered();
        return view;
    }

    @Override
    public void onProgressLoading(String message) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onMyTaskDataLoaded(HashMap<String, List<MyTaskItem>> itemList) {
        // Insertion order fixes the group order: 处理中, then 计划中, then 已完成. A missing key becomes an
        // empty list, and keys other than these three are dropped. For example, input holding only
        // 已完成 yields two empty groups followed by it.
        final LinkedHashMap<String, List<MyTaskItem>> result = new LinkedHashMap<>();
        result.put("处理中",itemList.get("处理中") == null ? new ArrayList<MyTaskItem>() : itemList.get("处理中"));
        result.put("计划中",itemList.get("计划中") == null ? new ArrayList<MyTaskItem>() : itemList.get("计划中"));
        result.put("已完成",itemList.get("已完成") == null ? new ArrayList<MyTaskItem>() : itemList.get("已完成"));
        // runOnUiThread runs the block at once if already on the UI thread, and posts it there
        // otherwise.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter is built once per view and later loads swap data via setHashMap.
                if(adapter == null) {
                    adapter = new MyTaskExListAdapter(getContext(), result, presenter);
                    listView.setAdapter(adapter);
                }
                    adapter.setHashMap(result);
            }
        });
        // Indexes 0 and 1 are 处理中 and 计划中, so only 已完成 is left collapsed.
        listView.expandGroup(0, true);
        listView.expandGroup(1, true);

        refreshlayout.setRefreshing(false);
    }

    @Override
    public void onDataLoadedFailed(String errMessage) {
        // A failed load produces the same three groups, all empty, so the list shows no rows.
        final LinkedHashMap<String, List<MyTaskItem>> result = new LinkedHashMap<>();
        result.put("处理中",new ArrayList<MyTaskItem>());
        result.put("计划中",new ArrayList<MyTaskItem>());
        result.put("已完成",new ArrayList<MyTaskItem>());
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(adapter == null) {
                    adapter = new MyTaskExListAdapter(getContext(), result, presenter);
                    listView.setAdapter(adapter);
                }
                adapter.setHashMap(result);
            }
        });
        listView.expandGroup(0, true);
        listView.expandGroup(1, true);
        refreshlayout.setRefreshing(false);
    }

    @Override
    public void onLoadTaskUser(UserInfo user) {

    }

    @Override
    public void onFirstEntered() {
        // The flag is set even when presenter is still null and no load is requested.
        isEntered = true;
        if(presenter != null){
            presenter.getReceivedTasks();
        }
    }

    @Override
    public void onEntered() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public boolean isFirstEntered(){
        return isEntered ;
    }
}
