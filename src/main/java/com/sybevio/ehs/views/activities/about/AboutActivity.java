/*
 * Shows the newest version the server reports and lets the user jump to the app's market page.
 * initCusView builds the dagger component, injects aboutPresenter, gives the presenter this
 * activity and binds the views. initOnCreate calls checkVersion, which uses aboutPresenter, so the
 * injection in initCusView must already have run. onVersionChecked takes a VersionInfo, shows its
 * Android version, and adds a toast when compareVersion ranks that version above the installed
 * versionName.
 */
package com.sybevio.ehs.views.activities.about;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.app.VersionInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.about.AboutComponent;
import com.sybevio.ehs.dagger.about.AboutModule;
import com.sybevio.ehs.dagger.about.DaggerAboutComponent;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.presenters.about.AboutPresenter;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import javax.inject.Inject;

public class AboutActivity extends BaseActivity {

    @Bind(R.id.netVersionNameTextView)
    TextView netVersionNameTextView;
    @Bind(R.id.updateTextView)
    TextView updateTextView;
    @Inject
    AboutPresenter aboutPresenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_about;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    @Override
    protected String getCusTitle() {
        return "关于 EHS";
    }

    @Override
    protected void initOnCreate() {
        checkVersion();
    }

    @Override
    protected void initCusView(View view) {
        AboutComponent component = DaggerAboutComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .aboutModule(new AboutModule())
                .build();
        component.inject(this);
        // The presenter is handed this activity right after injection, before any version request
        // is made.
        aboutPresenter.setAboutActivity(this);
        ButterKnife.bind(this);
    }

    public void checkVersion() {
        aboutPresenter.getNewestVersion();
    }

    public void onVersionChecked(VersionInfo versionInfo) {
        netVersionNameTextView.setText(String.format("最新版本号 %s", versionInfo.getAndroid()));
        //获取本地版本号
        String localVersionName;
        // The lookup uses this app's own package name. Flags 0 asks for no extra package data,
        // because only versionName is read.
        try {
            localVersionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // When the package info is missing, the server version stays on screen and no
            // comparison or toast happens.
            return;
        }

        //与服务器做对比
        if (compareVersion(versionInfo.getAndroid(), localVersionName) > 0) {
            Toast.makeText(this, "有新版本可以更新", Toast.LENGTH_SHORT).show();
            netVersionNameTextView.setText(String.format("最新版本号 %s ", versionInfo.getAndroid()));
        }
    }

    // Compares dotted version names part by part; missing parts count as 0.
    private static int compareVersion(String left, String right) {
        // The parts are compared as numbers, not as text. For "1.10" against "1.9", the first
        // parts are 1 and 1, then 10 > 9, so the result is 1. For "1.2" against "1.2.0", the
        // missing third part counts as 0, so the result is 0. A part that is not a plain integer
        // makes parseInt throw.
        String[] leftParts = left.split("\\.");
        String[] rightParts = right.split("\\.");
        for (int i = 0; i < Math.max(leftParts.length, rightParts.length); i++) {
            int leftPart = i < leftParts.length ? Integer.parseInt(leftParts[i].trim()) : 0;
            int rightPart = i < rightParts.length ? Integer.parseInt(rightParts[i].trim()) : 0;
            if (leftPart != rightPart) {
                return leftPart < rightPart ? -1 : 1;
            }
        }
        return 0;
    }

    @OnClick(R.id.updateTextView)
    public void openMarket(){
        //跳转到应用市场
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // market: is the Android store scheme, pointed at this app's details page. startActivity
        // throws ActivityNotFoundException if no installed app handles the URI.
        Uri content_url = Uri.parse("market://details?id=com.sybevio.ehs");
        intent.setData(content_url);
        startActivity(intent);
    }
}
