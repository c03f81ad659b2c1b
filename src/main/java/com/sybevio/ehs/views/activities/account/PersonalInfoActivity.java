/*
 * Shows the signed-in user's profile and lets them edit it. initNaviBar injects MyProfilePresenter
 * through Dagger and registers the activity as its view, so it must run before initOnCreate, which
 * is the first place the presenter is used. The presenter answers with onUserInfoLoaded, which
 * fills every row, or with onUserInfoLoadFailed, which closes the screen. Nickname and sex edits
 * only change the text views until the save button sends them through updateUserInfo. Avatar
 * changes go through ImageChooserDialog or an activity result, and each upload is followed by a
 * fresh profile request.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.presenters.my.MyProfilePresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.fragments.IProfileView;

import java.io.File;
import java.util.List;

import javax.inject.Inject;

import me.fattycat.kun.library.ImageChooserDialog;

public class PersonalInfoActivity extends BaseActivity implements IProfileView, ImageChooserDialog.OnImageChooserListener{

    public static Intent getCallingIntent(Context context) {
        return new Intent(context, PersonalInfoActivity.class);
    }

    /**
     * Holds the last profile delivered by the presenter and stays null until onUserInfoLoaded
     * runs; clickRealName depends on it.
     */
    UserInfo userInfo;
    @Inject
    MyProfilePresenter profilePresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_personal_info;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        // profilePresenter is null until inject runs, so the component must be built before
        // setProfileView or any request.
        AccountComponent accountComponent =  DaggerAccountComponent.builder()
                .accountModule(new AccountModule())
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        accountComponent.inject(this);

        profilePresenter.setProfileView(this);

        naviBarBuilder.buildRightView().buildSideText("保存修改").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This local shadows the userInfo field. The new object carries only nickname and
                // sex, and every other field keeps the UserInfo defaults.
                UserInfo userInfo = new UserInfo();
                userInfo.setNickname(textNickName.getText().toString());
                // Sex is mapped from the label shown: "男" becomes 1, "女" becomes 2, and anything
                // else becomes 0, including "保密" or a getSexName result that matches neither
                // label.
                if(textSex.getText().toString().equals("男")){
                    userInfo.setSex(1);
                }else if(textSex.getText().toString().equals("女")){
                    userInfo.setSex(2);
                }else{
                    userInfo.setSex(0);
                }

                // The loading view stays up until a presenter callback such as onChangeSuccess
                // dismisses it.
                getLoadingView().showForever();
                profilePresenter.updateUserInfo(userInfo);
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "个人信息";
    }

    @Override
    protected void initOnCreate() {
        // The loading view shown here is dismissed by onUserInfoLoaded or onUserInfoLoadFailed.
        getLoadingView().showForever();
        profilePresenter.requestPersonInfo();
    }

    @Override
    protected void initCusView(View view) {
        // Fields are bound against the passed view, so they are null until this method runs.
        ButterKnife.bind(this,view);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
    }


    @Bind(R.id.view_head)
    LinearLayout viewHead;
    @OnClick(R.id.view_head)
    public void clickHead(){
        // One dialog instance is reused. Registering this activity as listener routes picks to
        // onDoneClicked and camera shots to onCameraCaptureSuccess.
        imageChooserDialog.setChooserType(266);
        imageChooserDialog.setListener(this);
        imageChooserDialog.setTitleText("请选择头像");
        imageChooserDialog.setDoneText("上传");
        imageChooserDialog.show(this.getSupportFragmentManager(), imageChooserDialog.getTag());
    }

    @Bind(R.id.text_nick_name)
    TextView textNickName;
    @Bind(R.id.view_nick_name)
    LinearLayout viewNickName;
    @OnClick(R.id.view_nick_name)
    public void clickNickName() {
        // A fresh EditText is made for each dialog. The cancel button has a null listener, so it
        // just dismisses the dialog.
        final EditText editTextPlus = new EditText(this);
        editTextPlus.setHint("新的昵称");
        //获取dialog  并让dialog显示  builder.show()方法里面自带dialog.show()方法
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        //设置属性
        builder.setTitle("修改昵称").setView(editTextPlus, 50, 10, 10, 5)
                .setNegativeButton("取消", null);

        builder.setPositiveButton("保存", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only the on-screen nickname changes, and an empty entry sets an empty nickname.
                // Nothing reaches the server until the save button is pressed.
                textNickName.setText(editTextPlus.getText());
            }
        });
        builder.show();
    }

    @Bind(R.id.text_ehs_number)
    TextView textEhsNumber;
    @Bind(R.id.view_ehs_number)
    LinearLayout viewEhsNumber;
    @OnClick(R.id.view_ehs_number)
    public void clickEHSNumber(){

    }

    @Bind(R.id.text_sex)
    TextView textSex;
    @Bind(R.id.view_sex)
    LinearLayout viewSex;
    @OnClick(R.id.view_sex)
    public void clickSex(){
        // Option index 2 ("保密") is preselected every time, whatever textSex currently shows. These
        // labels must match the strings compared in the save handler.
        new AlertDialog.Builder(this).setTitle("选择性别")
                .setSingleChoiceItems(new String[]{"男", "女", "保密"}, 2,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (which == 0){
                                    textSex.setText("男");
                                }else if(which == 1){
                                    textSex.setText("女");
                                }else{
                                    textSex.setText("保密");
                                }
                                // A choice closes the dialog at once, without a confirm button.
                                dialog.dismiss();
                            }
                        }
                )
                .setNegativeButton("取消",null)
                .show();
    }

    @Bind(R.id.text_phone_validate)
    TextView textPhoneValidate;
    @Bind(R.id.view_phone)
    LinearLayout viewPhone;
    @OnClick(R.id.view_phone)
    public void clickPhone(){

    }

    @Bind(R.id.text_mail)
    TextView textMail;
    @Bind(R.id.view_bind_email)
    LinearLayout viewBindEmail;
    @OnClick(R.id.view_bind_email)
    public void clickBindEmail(){
        Intent intent = new Intent(getApplicationContext(), EmailValidActivity.class);
        // Request code 111 has no special branch in onActivityResult; returning from this screen
        // still triggers the profile refresh there.
        startActivityForResult(intent,111);
    }

    @Bind(R.id.text_realname)
    TextView textRealname;
    @Bind(R.id.view_real_name)
    LinearLayout viewRealName;
    @OnClick(R.id.view_real_name)
    public void clickRealName(){
        // Only unverified users can open real-name verification
        if(userInfo!=null && TextUtils.isEmpty(userInfo.getRealname())) {
            // A tap before the profile has loaded, while userInfo is still null, does nothing.
            Intent intent = new Intent(getApplicationContext(), RealNameAuthActivity.class);
            startActivityForResult(intent, 111);
        }
    }

    @Override
    public void onUserInfoLoaded(UserInfo userInfo) {
        getLoadingView().dismiss();

        this.userInfo = userInfo;
        ImageLoader.getInstance().displayImage(userInfo.getHeadimgurl(),imgHead);
        textNickName.setText(userInfo.getNickname());
        // Concatenating with "" turns the numeric ID into text, so an ID of 123 displays as "123".
        textEhsNumber.setText(""+userInfo.getUserID());
        textSex.setText(userInfo.getSexName());
        // An empty or null phone, email or real name shows a placeholder label instead of the
        // value.
        if(TextUtils.isEmpty(userInfo.getPhone())){
            textPhoneValidate.setText("未绑定手机");
        }else{
            textPhoneValidate.setText(userInfo.getPhone());
        }

        if(TextUtils.isEmpty(userInfo.getEmail())){
            textMail.setText("未绑定邮箱");
        }else{
            textMail.setText(userInfo.getEmail());
        }

        if (TextUtils.isEmpty(userInfo.getRealname())) {
            textRealname.setText("未认证");
        } else {
            textRealname.setText("认证成功:" + userInfo.getRealname());
        }
    }

    @Override
    public void onUserInfoLoadFailed() {
        getLoadingView().dismiss();

        // Dismissing the failure message closes the activity, because the screen has nothing to
        // show without a profile.
        DialogUtils.showDialogMessage(this, "信息加载失败", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onLoginOut() {

    }

    @Override
    public void onRidDeleted() {

    }

    @Override
    public void onChangeSuccess() {
        // Closes the screen once the presenter reports a successful change.
        getLoadingView().dismiss();
        finish();
    }

    @Override
    public void onFileLoadFailed() {
        DialogUtils.showDialogMessage(this, "图片太大，上传失败");
    }

    @Bind(R.id.img_head)
    ImageView imgHead;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The loading view is shown for every result, including cancelled ones, and the
        // requestPersonInfo call below leads to its dismissal.
        getLoadingView().showForever();
        // Only request code 101 with returned data uploads an image. The content Uri is resolved
        // to a file path first, and the upload is skipped if that path is null.
        if (requestCode == 101 && data != null) {
            String path = Utils.getPath(this, data.getData());
            if (path != null) {
                profilePresenter.uploadFile(new File(path));
            }
        }

        // Every return refreshes the profile, so changes made on the email or real-name screens
        // show up here.
        profilePresenter.requestPersonInfo();
    }

    /**
     * Created with the activity and reused on every avatar tap.
     */
    ImageChooserDialog imageChooserDialog = new ImageChooserDialog();
    @Override
    public void onDoneClicked(List<String> imagePaths) {
        // An empty selection returns without refreshing. Otherwise only the first path is
        // uploaded, even if several were chosen.
        if(imagePaths.size() ==0){
            return;
        }

        String path = imagePaths.get(0);
        if (path != null) {
            profilePresenter.uploadFile(new File(path));
        }

        profilePresenter.requestPersonInfo();
    }

    @Override
    public void onCameraCaptureSuccess(Bitmap photoBitmap) {
        // The chooser is closed first, then the bitmap is written to a file by Utils.saveBitmap
        // and uploaded, and the profile is requested again.
        imageChooserDialog.dismiss();
        profilePresenter.uploadFile(Utils.saveBitmap(photoBitmap));
        profilePresenter.requestPersonInfo();
    }

}
