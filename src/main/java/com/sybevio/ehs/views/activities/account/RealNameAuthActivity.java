/*
 * Screen where a user submits a name, ID number, company and photos of both sides of an ID card
 * for real-name verification. On start it asks the presenter for existing details, and
 * onAuthInfoLoad uses them to prefill the form. Tapping a card image opens an image chooser,
 * onActivityResult uploads the picked file, and the upload callbacks store the returned URLs. The
 * navigation bar's submit text sends the form fields and those URLs to the presenter, and
 * onRealNameAuthEnd closes the screen. Each request shows the loading view indefinitely, and each
 * callback, including onFailed, dismisses it.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.sybevio.domain.models.account.RealNameAuthInfo;
import com.sybevio.domain.models.common.FileUpLoad;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.presenters.account.RealNameAuthPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import java.io.File;

import javax.inject.Inject;

public class RealNameAuthActivity extends BaseActivity {

    @Inject
    RealNameAuthPresenter presenter;

    @Bind(R.id.realNameET)
    EditTextPlus realNameET;
    @Bind(R.id.idNumET)
    EditTextPlus idNumET;
    @Bind(R.id.phoneET)
    EditTextPlus phoneET;
    @Bind(R.id.companyET)
    EditTextPlus companyET;
    @Bind(R.id.idcardFrontIMG)
    ImageView idcardFrontIMG;
    @Bind(R.id.idcardBackIMG)
    ImageView idcardBackIMG;
    @Bind(R.id.processTV)
    TextView processTV;
    /**
     * Remote URLs of the two card photos. They are set by the upload callbacks or by loaded auth
     * info and sent on submit; both are empty until then.
     */
    String IDCardFront = "";
    String IDCardBack = "";


    @Override
    protected int getLayoutResId() {
        return R.layout.layout_account_realnameauth;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder builder) {
        // The presenter is injected here rather than in initOnCreate, so any code that uses
        // presenter depends on this method having run first; setActivity below hands the presenter
        // this activity.
        AccountComponent accountComponent = DaggerAccountComponent.builder()
                .accountModule(new AccountModule())
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule()).build();
        accountComponent.inject(this);
        builder.buildRightView().buildSideText("提交").setOnRightViewOnClickListener(new
                                                                                                 View
                                                                                                 .OnClickListener() {
                                                                                                     @Override
                                                                                                     public void onClick(View v) {
                                                                                                         // The loading view stays up until a callback such as
                                                                                                         // onRealNameAuthEnd dismisses it. The phone field is
                                                                                                         // not part of the submission; only name, company, ID
                                                                                                         // number and the two URLs are sent.
                                                                                                         getLoadingView().showForever();
                                                                                                         presenter.realNameAuth(realNameET.getText(), companyET.getText(), idNumET.getText(), IDCardFront, IDCardBack);
                                                                                                     }
                                                                                                 });
        presenter.setActivity(RealNameAuthActivity.this);

    }

    @Override
    protected String getCusTitle() {
        return "实名认证";
    }

    @Override
    protected void initOnCreate() {
        realNameET.setHint("请填写真实姓名");
        phoneET.setHint("请填写真实电话号码");
        phoneET.setInputType(InputType.TYPE_CLASS_PHONE);
        idNumET.setHint("请填写身份证号");
        idNumET.setInputType(InputType.TYPE_CLASS_NUMBER);
        companyET.setHint("请填写你所在公司名称");
        // The loading view stays up until onAuthInfoLoad or a failure callback dismisses it.
        getLoadingView().showForever();
        presenter.initAuthInfo();
    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    @OnClick({R.id.idcardFrontIMG, R.id.idcardBackIMG})
    public void onClick(View view) {
        // Request code 101 marks the front photo and 102 the back; onActivityResult uses the same
        // numbers to choose the upload method.
        switch (view.getId()) {
            case R.id.idcardFrontIMG:
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "请选择正面照片:"), 101);
                break;
            case R.id.idcardBackIMG:
                startActivityForResult(Intent.createChooser(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), "请选择背面照片:"), 102);
                break;
        }
    }

    public void onFrontImageUploaded(FileUpLoad uploadImage) {
        getLoadingView().dismiss();
        IDCardFront = uploadImage.getUrl();
        ImageLoader.getInstance().displayImage(uploadImage.getUrl(), idcardFrontIMG);
    }

    public void onBackImageUploaded(FileUpLoad uploadImage) {
        getLoadingView().dismiss();
        IDCardBack = uploadImage.getUrl();
        ImageLoader.getInstance().displayImage(uploadImage.getUrl(), idcardBackIMG);
    }


    public void onRealNameAuthEnd() {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), "提交成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void onAuthInfoLoad(RealNameAuthInfo realNameAuthInfo) {
        getLoadingView().dismiss();
        // Each text field and image is only overwritten when the loaded value is non-empty, so
        // hints stay visible for missing data. The two URL fields, by contrast, take the loaded
        // values even when they are empty.
        if (!realNameAuthInfo.getRealname().equals(""))
            realNameET.setText(realNameAuthInfo.getRealname());
        if (!realNameAuthInfo.getPhone().equals(""))
            phoneET.setText(realNameAuthInfo.getPhone());
        if (!realNameAuthInfo.getIDCardNumber().equals(""))
            idNumET.setText(realNameAuthInfo.getIDCardNumber());
        if (!realNameAuthInfo.getCompany().equals(""))
            companyET.setText(realNameAuthInfo.getCompany());
        if (!realNameAuthInfo.getIDCardBack().equals(""))
            ImageLoader.getInstance().displayImage(realNameAuthInfo.getIDCardBack(), idcardBackIMG);
        if (!realNameAuthInfo.getIDCardFront().equals(""))
            ImageLoader.getInstance().displayImage(realNameAuthInfo.getIDCardFront(), idcardFrontIMG);
        IDCardBack = realNameAuthInfo.getIDCardBack();
        IDCardFront = realNameAuthInfo.getIDCardFront();
        // An empty or null result shows the under-review text; any other result text is shown as
        // it is.
        if (TextUtils.isEmpty(realNameAuthInfo.getResult()))
            processTV.setText("正在审核中...");
        else
            processTV.setText(realNameAuthInfo.getResult());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // the picker was cancelled or returned nothing
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Utils.getPath resolves the returned Uri to a path that is used to build a File. When it
        // gives null, nothing is uploaded and the loading view is never shown.
        if (requestCode == 101) {
            String path = Utils.getPath(this, data.getData());
            if (path != null) {
                getLoadingView().showForever();
                presenter.uploadFrontFile(new File(path));
            }
        }
        if (requestCode == 102) {
            String path = Utils.getPath(this, data.getData());
            if (path != null) {
                getLoadingView().showForever();
                presenter.uploadBackFile(new File(path));
            }
        }
    }

    public void onFailed(String message) {
        getLoadingView().dismiss();
        // Appending an empty string makes a null message display as the text null instead of being
        // passed on as null. The fixed upload-failure dialog follows the toast on every call.
        Toast.makeText(this, message + "", Toast.LENGTH_SHORT).show();
        DialogUtils.showDialogMessage(RealNameAuthActivity.this, "图片上传失败");
    }
}
