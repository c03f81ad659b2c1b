/*
 * Lists the groups and lets the user add a new one by typing a name into a dialog. The adapter
 * starts with an empty list and receives data when the presenter's allGroups result arrives in
 * onLoadGroupsData. The constructor used for the adapter depends on whether the starting intent
 * carries a friendInfo or a strangerInfo extra. When one of them is present, the adapter also gets
 * that person.
 */
package com.sybevio.ehs.views.activities.friend;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.GroupManagerPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.GroupManagerAdapter;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class GroupManageActivity extends BaseActivity {

    @Inject
    GroupManagerPresenter presenter;
    GroupManagerAdapter adapter;
    List<GroupInfo> groupInfos = new LinkedList<>();
    @Bind(R.id.groups)
    ListView groupsLV;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_group_manage;
    }

    /**
     * Injects the presenter and registers this activity with it, so loaded groups can be passed to
     * onLoadGroupsData.
     */
    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        FriendComponent friendComponent = DaggerFriendComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .friendModule(new FriendModule())
                .build();
        friendComponent.inject(this);
        presenter.setGroupManageActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "分组管理";
    }

    @Override
    protected void initOnCreate() {
        // onLoadGroupsData calls adapter.setData, so the presenter's result has to arrive after
        // the adapter below is assigned.
        presenter.allGroups();
        FriendInfo friendInfo = (FriendInfo) getIntent().getSerializableExtra("friendInfo");
        StrangerInfo strangerInfo = (StrangerInfo) getIntent().getSerializableExtra("strangerInfo");
        // friendInfo takes priority, so when both extras are present the stranger is not passed
        // on; with neither extra, the adapter gets only the presenter.
        if (friendInfo != null){
            adapter = new GroupManagerAdapter(getApplicationContext(),groupInfos,0,friendInfo,presenter);
        } else if (strangerInfo != null) {
            adapter = new GroupManagerAdapter(getApplicationContext(),groupInfos,0,strangerInfo,presenter);
        } else {
            adapter = new GroupManagerAdapter(getApplicationContext(),groupInfos,0,presenter);
        }
        groupsLV = (ListView)findViewById(R.id.groups);
        groupsLV.setAdapter(adapter);
        // Tapping the add-group row opens the name dialog built in createNewGroup.
        LinearLayout addNewGroup = (LinearLayout)findViewById(R.id.addNewGroup);
        addNewGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createNewGroup();
            }
        });
    }

    /**
     * Replaces the stored list with the presenter's result and hands it to the adapter, which was
     * built with the earlier empty list.
     */
    public void onLoadGroupsData(List<GroupInfo> groupInfos){
        this.groupInfos=groupInfos;
        adapter.setData(groupInfos);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }


    public void createNewGroup(){
        // The typed text is read only when the positive button is pressed and goes to addGroup as
        // typed, including an empty name. The negative button has no listener, so it just closes
        // the dialog.
        final EditText newGroupName = new EditText(this);
        newGroupName.setFocusable(true);
        newGroupName.setHeight(200);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("添加新分组").setView(newGroupName)
                .setNegativeButton("取消添加",null);
        builder.setPositiveButton("确定添加", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String inputName = newGroupName.getText().toString();
                System.out.println(inputName);
                presenter.addGroup(inputName);
            }
        });
        builder.show();
    }

}
