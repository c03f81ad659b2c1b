/*
 * Shows the signed-in user's name and head image and routes the profile screen's taps to other
 * screens. initOnCreate builds the account Dagger component, injects the presenter, registers this
 * fragment as its view and requests the user info; the presenter answers through the IProfileView
 * callbacks. initCusView binds the views with ButterKnife, and the two load callbacks return early
 * when textName is null. Logging out is a chain: confirming the dialog asks the presenter to
 * delete the JPush registration ID, onRidDeleted then requests logout, and onLoginOut finishes the
 * activity and opens login.
 */
package com.sybevio.ehs.views.fragments;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.my.MyProfilePresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.about.AboutActivity;
import com.sybevio.ehs.views.activities.account.LoginActivity;
import com.sybevio.ehs.views.activities.account.PersonalInfoActivity;
import com.sybevio.ehs.views.activities.friend.FriendListActivity;
import com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import javax.inject.Inject;

public class ProfileFragment extends BaseFragment implements IProfileView {

    @Inject
    MyProfilePresenter profilePresenter;

    @Bind(R.id.img_head)
    ImageView imgHead;
    @Bind(R.id.text_name)
    TextView textName;

    @OnClick(R.id.about)
    public void show() {
        Intent intent = new Intent(getContext(), AboutActivity.class);
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_fragment_profile;
    }

    @Override
    public void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    @Override
    public String getCusTitle() {
        return "我";
    }

    @Override
    public void initOnCreate() {
        // Needs getActivity() to be non-null and its application to be an AndroidApplication;
        // otherwise the cast or the call fails.
        AccountComponent accountComponent = DaggerAccountComponent.builder()
                .accountModule(new AccountModule())
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .build();

        accountComponent.inject(this);

        // Registers this fragment before requesting, so the reply can reach onUserInfoLoaded or
        // onUserInfoLoadFailed.
        profilePresenter.setProfileView(this);
        profilePresenter.requestUserInfo();

    }

    @Override
    public void initCusView(View view) {
        ButterKnife.bind(this,view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }

    @Override
    public void onUserInfoLoaded(UserInfo info) {
            // textName is null until initCusView binds it and again after unbinding, so a reply
            // arriving outside that window is dropped.
            if (textName == null) {
                return;
            }
            String nickName = info.getNickname();
            // Concatenating with an empty string turns a null nickname into the text "null"
            // instead of throwing.
            textName.setText(""+nickName);
            ImageLoader.getInstance().displayImage(info.getHeadimgurl(),imgHead);
    }

    @Override
    public void onUserInfoLoadFailed() {
        if (textName == null) {
            return;
        }
        textName.setText("加载失败");
    }

    @Override
    public void onLoginOut() {
        Intent intent = LoginActivity.getCallingIntent(getActivity());
        getActivity().finish();
        startActivity(intent);
    }

    @Override
    public void onRidDeleted() {
        // Second step of logout: the presenter is asked to log out only after the registration ID
        // has been removed.
        profilePresenter.requestLoginOut();
    }

    @Override
    public void onChangeSuccess() {

    }

    @Override
    public void onFileLoadFailed() {

    }



    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @OnClick(R.id.view_login_out)
    public void clickLoginOut() {
        DialogUtils.showDialogMessage(getActivity(), "您确定要退出吗？", "退出", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes this device's JPush registration ID so the presenter can remove it;
                // success comes back as onRidDeleted.
                profilePresenter.deleteRid(JPushInterface.getRegistrationID(getActivity()));
            }
        });
    }

    @OnClick({R.id.view_person_info, R.id.img_head})
    public void clickPersonInfo() {
        // Request code 101 is never checked; onActivityResult refreshes person info after any
        // result.
        startActivityForResult(new Intent(getContext(), PersonalInfoActivity.class),101);
    }

    @OnClick(R.id.my_friend)
    public void showFriends(){
        startActivity(FriendListActivity.getCallingIntent(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Runs for every request and result code, including the 1 used by the news screen and
        // cancelled results.
        profilePresenter.requestPersonInfo();
    }

    @OnClick(R.id.news)
    public void onClick() {
        Intent intent = new Intent(getContext(), MyGroupNewsListActivity.class);
        // Constants.USERINFO must already be set or this throws; the same user ID goes into both
        // extras.
        intent.putExtra("FRIEND_USER_ID",Constants.USERINFO.getUserID());
        intent.putExtra("USER_ID", Constants.USERINFO.getUserID());
        startActivityForResult(intent,1);
    }
}
