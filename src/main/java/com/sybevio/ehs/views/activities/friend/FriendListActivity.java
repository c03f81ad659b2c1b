/*
 * Shows the friends as an expandable list with one section per group, filled in two steps through
 * the presenter. allGroup delivers groups to onLoadGroupsData, which rebuilds the section keys and
 * then requests allFriend. That result reaches onLoadFriendsData, which files each friend under
 * its group name. The friends map keeps insertion order, so sections follow the order in which
 * groups arrive, and groups known only from friends are appended after them. Reloads start on
 * start, resume, return from another activity and pull-to-refresh; pull-to-refresh only refetches
 * friends.
 */
package com.sybevio.ehs.views.activities.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.FriendListPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.FriendListExpandableListAdapter;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class FriendListActivity extends BaseActivity implements IFriendListActivity {

    @Bind(R.id.myfriendsLV)
    AnimatedExpandableListView friendsListView;//全部好友
    @Bind(R.id.groupManager)
    LinearLayout groupManager;
    @Bind(R.id.refreshlayout)
    MaterialRefreshLayout refreshLayout;//拉到刷新
    @Inject
     FriendListPresenter presenter;
    List<FriendInfo> friendInfos;
   FriendListExpandableListAdapter friendsListAdapter;//listviewadapter实现
    //按组  组名  个人信息
    LinkedHashMap<String,LinkedList<FriendInfo>> friends = new LinkedHashMap<>();

    //静态Intent 方便跳到本activity
    public static Intent getCallingIntent(Context context) {
        return new Intent(context,FriendListActivity.class);
    }


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_friend_list;// 指定xml文件
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        // Builds the friend component to fill the injected presenter field, then registers this
        // activity with the presenter so loaded groups and friends can be reported back to it.
        FriendComponent friendComponent = DaggerFriendComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .friendModule(new FriendModule())
                .build();
        friendComponent.inject(this);
        presenter.setFriendListActivity(this);

        // The right-hand text button opens SearchStrangerActivity and finishes this activity, so
        // this screen is not left behind the search screen.
        naviBarBuilder.buildRightView().buildSideText("添加").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),SearchStrangerActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "我的好友";
    }

    //重新加载分组和好友
    public void refreshFriends(){
        presenter.allGroup();
    }

    @Override
    protected void initOnCreate() {
        // The progress bar shown here is dismissed at the end of onLoadFriendsData, which runs
        // after the group step has requested friends.
        getNavigationBarView().showProgressBar("正在加载好友");
        presenter.allGroup();
        //listview折叠设置
        this.friendsListView.setDividerHeight(0);
        friendsListAdapter = new FriendListExpandableListAdapter(getApplicationContext(),this.friends);
        friendsListView.setAdapter(friendsListAdapter);
        friendsListAdapter.setPresenter(presenter);

        // Tapping a header toggles its section with animation and returns true, so the list's own
        // toggle does not also run; the list height is recomputed afterwards.
        friendsListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if(friendsListView.isGroupExpanded(groupPosition)){
                    friendsListView.collapseGroupWithAnimation(groupPosition);
                    friendsListView.collapseGroup(groupPosition);
                }else{
                    friendsListView.expandGroupWithAnimation(groupPosition);
                }
                Utils.setListViewHeightBasedOnChildren(friendsListView);
                return true;
            }
        });

        // Pull-to-refresh reloads friends only and reuses the current group keys; finishRefresh in
        // onLoadFriendsData stops the refresh indicator.
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                presenter.allFriend();
            }
        });

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void onLoadFriendsData(List<FriendInfo> friendInfos) {
        // Each existing group list is emptied but its key is kept, so a group with no friends
        // still appears as an empty section.
        this.friendInfos = friendInfos;
        for (String s : friends.keySet()){
            friends.get(s).clear();
        }
        // A friend whose group name is not yet a key gets a new list appended at the end of the
        // map. For example, groups [A, B] with friends x in B and y in C give A=[], B=[x], C=[y].
        for(FriendInfo i: friendInfos){
            if (friends.containsKey(i.getGroupName())){
                friends.get(i.getGroupName()).add(i);
            } else{
                friends.put(i.getGroupName(),new LinkedList<FriendInfo>());
                friends.get(i.getGroupName()).add(i);
            }
        }
        friendsListAdapter.setHashMap(friends);
        // Expands sections 0 through size-1, one per map key, so every group starts open after a
        // load.
        for (int i = 0 ;i<friends.keySet().size();i++){
            friendsListView.expandGroup(i);
        }
        Utils.setListViewHeightBasedOnChildren(friendsListView);
        refreshLayout.finishRefresh();
        getNavigationBarView().dismissProgressBar();
    }

    @Override
    public void onLoadGroupsData(List<GroupInfo> groupInfos) {
        // Clearing the whole map drops groups that no longer exist. The allFriend call below then
        // refills the sections, so every group load is followed by a friend load.
        friends.clear();
        for (GroupInfo groupInfo: groupInfos){
            friends.put(groupInfo.getGroupName(),new LinkedList<FriendInfo>());
        }
        presenter.allFriend();
    }

    @Override
    protected void onResume() {
        super.onResume();
        refreshFriends();
    }

    @Override
    protected void onStart() {
        super.onStart();
        refreshFriends();
    }

    @OnClick(R.id.groupManager)
    public void onClick() {
        Intent intent = new Intent(getApplicationContext(),GroupManageActivity.class);
        startActivityForResult(intent,102);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads groups and friends whatever the request or result code is, so changes made in
        // GroupManageActivity show on return.
        refreshFriends();
    }
}
