/*
 * Shows the user's tasks as a three-group expandable list with pull-to-refresh, and serves as the
 * task presenter's view. onCreateView injects the presenter, binds views, sets up the list and
 * refresh listener, registers itself and starts the first load through onFirstEntered. Loaded data
 * arrives in onMyTaskDataLoaded and failures in onDataLoadedFailed. Both stop the spinner and then
 * either create the adapter on first use or replace its data. onActivityResult refreshes after
 * successful returns from other screens.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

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
import com.sybevio.ehs.views.adapters.TaskExpanableListViewAdapter;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;
import com.sybevio.ehs.views.component.TopTipView;
import com.sybevio.ehs.views.fragments.IFragmentLifeCycle;
import com.sybevio.ehs.views.fragments.worktable.WorkTableFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyTask extends Fragment implements IMyTaskView<List<List<MyTaskItem>>>,IFragmentLifeCycle {

    @Bind(R.id.refreshlayout)
    SwipeRefreshLayout refreshableLayout;
    @Bind(R.id.exlistview)
    AnimatedExpandableListView listView;

    /**
     * Null until the first load result arrives.
     */
    private TaskExpanableListViewAdapter adapter;

    private TopTipView topTipView;

    @Inject
    MyTaskPresenter presenter;
    /**
     * Shared by pull gestures, onFirstEntered and onActivityResult, so every refresh path ends in
     * presenter.refreshMyTaskData.
     */
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    private boolean isEntered=false;

    public MyTask() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.layout_my_task, container, false);
        TaskComponent taskComponent = DaggerTaskComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .taskModule(new TaskModule())
                .build();
        taskComponent.inject(this);

        ButterKnife.bind(this, view);
        // A recreated view has a new list, so any adapter from an earlier view is dropped and
        // rebuilt on the next load.
        adapter = null;
        listView.setGroupIndicator(null);
        listView.setDividerHeight(0);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (listView.isGroupExpanded(groupPosition)) {
                    listView.collapseGroupWithAnimation(groupPosition);
                } else {
                    listView.expandGroupWithAnimation(groupPosition);
                }
                // Returning true consumes the click, so only the animated expand or collapse runs,
                // not the list's default toggle.
                return true;
            }
        });
        onRefreshListener=new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.refreshMyTaskData();
            }
        };
        refreshableLayout.setOnRefreshListener(onRefreshListener);
        presenter.setTaskView(this);
        // Views are bound by now, so the first load starts at once instead of waiting for the
        // pager to select this tab.
        onFirstEntered();

        return view;
    }

    @Override
    public void onMyTaskDataLoaded(List<List<MyTaskItem>> data) {
        refreshableLayout.setRefreshing(false);
        //此处执行过一次顺序的变换
        List<List<MyTaskItem>> sortedData = new ArrayList<>();
        // Groups are rotated: input [A, B, C] becomes [B, C, A]. data must hold at least three
        // groups, or get throws IndexOutOfBoundsException.
        sortedData.add(data.get(1));
        sortedData.add(data.get(2));
        sortedData.add(data.get(0));

        // Only the first result creates the adapter and expands groups 0 and 1, which are input
        // groups B and C; later results only replace the data.
        if (adapter == null) {
            adapter = new TaskExpanableListViewAdapter(getContext(), sortedData,presenter,this);
            listView.setAdapter(adapter);
            //展开前两个Group
            listView.expandGroup(0, true);
            listView.expandGroup(1, true);
        } else {
            adapter.setData(sortedData);
        }
    }

    @Override
    public void onProgressLoading(String message) {
        // Created lazily and reused by onDataLoadedFailed.
        if (topTipView == null)
            topTipView = new TopTipView(getActivity());
        topTipView.show(message);
    }

    @Override
    public void onRefresh() {
        presenter.refreshMyTaskData();
    }

    @Override
    public void onDataLoadedFailed(String msg) {
        refreshableLayout.setRefreshing(false);
        if (topTipView == null)
            topTipView = new TopTipView(getActivity());
        topTipView.show(msg);

        // Three empty groups match the group count of a successful load, so expanding groups 0 and
        // 1 and a later setData stay consistent.
        ArrayList<List<MyTaskItem>> emptyGroupData = new ArrayList<>();
        emptyGroupData.add(new ArrayList<MyTaskItem>());
        emptyGroupData.add(new ArrayList<MyTaskItem>());
        emptyGroupData.add(new ArrayList<MyTaskItem>());

        if (adapter == null) {
            adapter = new TaskExpanableListViewAdapter(getContext(), emptyGroupData,presenter,this);
            listView.setAdapter(adapter);
            //展开前两个Group
            listView.expandGroup(0, true);
            listView.expandGroup(1, true);
        } else {
            adapter.setData(emptyGroupData);
        }
    }

    @Override
    public void onLoadTaskUser(UserInfo u) {
    }

    //Fragment初次获得焦点
    @Override
    public void onFirstEntered() {

        // Before onCreateView binds the layout this does nothing and isEntered stays false, so
        // WorkTableFragment calls it again on a later selection.
        if(refreshableLayout!=null){
            // Once true, WorkTableFragment calls onEntered instead, which is empty here, so later
            // tab visits do not reload.
            isEntered=true;
            refreshableLayout.setRefreshing(true);
            onRefreshListener.onRefresh();
        }
    }

    //Fragment获得焦点
    @Override
    public void onEntered() {

    }

    //Fragment失去焦点
    @Override
    public void onLeave() {

    }

    @Override
    public boolean isFirstEntered() {
        return isEntered;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful returns refresh. Request code 101, sent by
        // WorkTableFragment.addTaskDone, also shows the spinner and fires the refresh listener, so
        // that case reaches refreshMyTaskData from both branches.
        if(resultCode== Activity.RESULT_OK)
        {
            if(requestCode==WorkTableFragment.REQUEST_CODE_ADD_TASKCODE) {
                refreshableLayout.setRefreshing(true);
                onRefreshListener.onRefresh();
            }
            // presenter is null if onCreateView has not run yet.
            if(presenter!=null)
                presenter.refreshMyTaskData();
        }
    }
}
