/*
 * Screen for proving ownership of an email address with a code. The send button asks
 * EmailValidPresenter to send a code to the typed address. The navigation bar's right 完成 text
 * submits the address and the code together. Both actions call showForever on the loading view,
 * and nothing in this class hides it again.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.account.AccountComponent;
import com.sybevio.ehs.dagger.account.AccountModule;
import com.sybevio.ehs.dagger.account.DaggerAccountComponent;
import com.sybevio.ehs.presenters.account.EmailValidPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.component.EditTextPlus;

import javax.inject.Inject;

public class EmailValidActivity extends BaseActivity {

    @Bind(R.id.emailET)
    EditTextPlus emailET;
    @Bind(R.id.sendBTN)
    Button sendBTN;
    @Bind(R.id.validCodeET)
    EditTextPlus validCodeET;

    @Inject
    EmailValidPresenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_account_email_valid;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        // Injection and presenter setup live in initNaviBar, not initOnCreate. Both click paths
        // use presenter, so this method must run before any tap.
        AccountComponent component = DaggerAccountComponent.builder()
                .accountModule(new AccountModule())
                .applicationComponent(getApplicationComponent())
                .activityModule(getActivityModule())
                .build();
        component.inject(this);
        presenter.setActivity(this);
        naviBarBuilder.buildRightView().buildSideText("完成").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields are read when the tap happens, not at setup, so the text sent is
                // what the user typed last.
                presenter.validEmailVcode(emailET.getText(), validCodeET.getText());
                getLoadingView().showForever();
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "邮箱认证";
    }

    @Override
    protected void initOnCreate() {

    }

    @Override
    protected void initCusView(View view) {
        // The views are bound from the inflated view passed in, not from the activity's own
        // content.
        ButterKnife.bind(this, view);
    }

    @OnClick(R.id.sendBTN)
    public void onClick() {
        presenter.sendEmailVcode(emailET.getText());
        getLoadingView().showForever();
    }
}
