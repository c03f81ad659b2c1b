/*
 * Shows a stranger's profile and lets the user add them as a friend with an alias and a group. The
 * stranger and an optional group arrive as serializable intent extras. The dependency component is
 * built and the presenter linked in initNaviBar, which the base class runs before initOnCreate, so
 * the presenter is ready when the screen fills its fields. Choosing a group hands both extras to
 * GroupManageActivity and closes this screen. The add button passes the stranger's id, the group
 * id and the trimmed alias to the presenter.
 */
package com.sybevio.ehs.views.activities.friend;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.GroupInfo;
import com.sybevio.domain.models.friends.StrangerInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.AddFriendPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import javax.inject.Inject;

public class AddFriendActivity extends BaseActivity{
    StrangerInfo strangerInfo;
    GroupInfo groupInfo;
    @Inject
    AddFriendPresenter presenter;

    @Bind(R.id.friendLogo)
    ImageView friendLogo;
    @Bind(R.id.nickNameTV)
    TextView nickNameTV;
    @Bind(R.id.realNameTV)
    TextView realNameTV;
    @Bind(R.id.emailTV)
    TextView emailTV;
    @Bind(R.id.phoneTV)
    TextView phoneTV;
    @Bind(R.id.companyTV)
    TextView companyTV;
    @Bind(R.id.aliasNameET)
    EditTextPlus aliasNameET;
    @Bind(R.id.groupTV)
    TextView groupTV;
    @Bind(R.id.groupManage)
    LinearLayout groupManage;
    @Bind(R.id.addBTN)
    Button addBTN;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_add_friend;
    }

    /**
     * Nothing is added to the bar. This hook only builds the friend component, injects presenter
     * and gives the presenter this activity.
     */
    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        FriendComponent friendComponent= DaggerFriendComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .friendModule(new FriendModule())
                .build();
        friendComponent.inject(this);
        presenter.setAddFriendActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "添加好友";
    }

    @Override
    protected void initOnCreate() {
        strangerInfo=(StrangerInfo)getIntent().getSerializableExtra("strangerInfo");
        groupInfo=(GroupInfo) getIntent().getSerializableExtra("groupInfo");
        if(strangerInfo!=null){
            nickNameTV.setText(strangerInfo.getNickName());
            realNameTV.setText(strangerInfo.getRealName());
            emailTV.setText(strangerInfo.getEmail());
            phoneTV.setText(strangerInfo.getPhone());
            companyTV.setText(strangerInfo.getCompany());
        }
        if(groupInfo!=null){
            groupTV.setText(groupInfo.getGroupName());
        }else{
            groupInfo=new GroupInfo();
            groupInfo.setGroupName("");
            groupInfo.setGroupID(-1);
        }
        if(strangerInfo!=null){
            ImageLoader.getInstance().displayImage(strangerInfo.getHeadImgurl(),friendLogo);
        }
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }
    @OnClick(R.id.groupManage)
    public void selectGroups(){

        // Forwards the stranger and the current group, then finishes, so this screen does not stay
        // behind the group screen in the back stack.
        Intent intent=new Intent(getApplicationContext(),GroupManageActivity.class);
        intent.putExtra("strangerInfo",strangerInfo);
        intent.putExtra("groupInfo", groupInfo);
        startActivity(intent);
        finish();

    }
    @OnClick(R.id.addBTN)
    public void addFriend(){
        // groupID is -1 when no group extra was given; the alias is trimmed before it is sent.
        presenter.addFriend(strangerInfo.getUserID(),groupInfo.getGroupID(),aliasNameET.getText().trim());

    }
}
