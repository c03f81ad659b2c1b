/*
 * Shows an existing friend's profile and lets the user edit their alias, delete them or move them
 * to another group. The friend arrives as a serializable intent extra and fills every field in
 * initOnCreate. The presenter is injected and linked in initNaviBar, which runs earlier in the
 * base onCreate. A save text in the bar sends the trimmed alias, a confirmed delete sends the
 * friend's user id, and changing group forwards the friend to GroupManageActivity and closes this
 * screen.
 */
package com.sybevio.ehs.views.activities.friend;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.friends.FriendInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.friend.DaggerFriendComponent;
import com.sybevio.ehs.dagger.friend.FriendComponent;
import com.sybevio.ehs.dagger.friend.FriendModule;
import com.sybevio.ehs.presenters.friend.FriendDetailPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import javax.inject.Inject;

public class FriendDetailActivity extends BaseActivity {
    @Inject
    FriendDetailPresenter presenter;
    FriendInfo friendInfo;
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

    /**
     * Returns an intent without the friendInfo extra. initOnCreate dereferences that extra, so
     * callers must add it before starting the screen.
     */
    public static Intent getCallingIntent(Context context) {
        return new Intent(context, FriendDetailActivity.class);
    }

    @OnClick(R.id.refuseBTN)
    public void delFriend(){
        // The delete request reaches the presenter only after the user confirms in the dialog.
        DialogUtils.showDialogMessage(this,"您确定要删除该好友吗？","确认",new View.OnClickListener(){

            @Override
            public void onClick(View v) {
                presenter.delFriend(friendInfo.getFriendUserID());
            }
        });
    }
    /**
     * Invoked by the save text in the navigation bar; the alias is trimmed before it is sent.
     */
    public void saveChange(){
        presenter.changeAlias(friendInfo.getFriendUserID(),aliasNameET.getText().trim());
    }
    @OnClick(R.id.groupManage)
    public void changeGroup(){

        Intent intent=new Intent(getApplicationContext(),GroupManageActivity.class);
        intent.putExtra("friendInfo",friendInfo);
        startActivity(intent);
        finish();

    }
    @Override
    protected int getLayoutResId() {
        return R.layout.layout_friend_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        FriendComponent friendComponent= DaggerFriendComponent.builder()
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .friendModule(new FriendModule())
                .build();
        friendComponent.inject(this);
        presenter.setFriendDetailActivity(this);
        // The save text is added before the base class builds the bar, so it appears in the built
        // view.
        naviBarBuilder.buildRightView().buildSideText("保存").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveChange();
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "好友资料";
    }

    @Override
    protected void initOnCreate() {
        // friendInfo is not null-checked, so the screen requires this extra.
        friendInfo=(FriendInfo)getIntent().getSerializableExtra("friendInfo");
        nickNameTV.setText(friendInfo.getNickName());
        aliasNameET.setText(friendInfo.getAliasName());
        companyTV.setText(friendInfo.getCompany());
        realNameTV.setText(friendInfo.getRealName());
        groupTV.setText(friendInfo.getGroupName());
        emailTV.setText(friendInfo.getEmail());
        phoneTV.setText(friendInfo.getPhone());
        ImageLoader.getInstance().displayImage(friendInfo.getHeadImgurl(),friendLogo);
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this,view);
    }
}
