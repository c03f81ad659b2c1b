/*
 * Shows one official news item passed in through the launching intent. initOnCreate copies the
 * title, source and creation time into text views and hands the content to the web view; it relies
 * on initCusView having bound those views. The item's title is also stored in a shared static in
 * Constants, where other code can read the current news title.
 */
package com.sybevio.ehs.views.activities.news;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.OfficalInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class EhsNewsDetailsActivity extends BaseActivity {

    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.author)
    TextView author;
    @Bind(R.id.time)
    TextView time;
    @Bind(R.id.webview)
    WebView webview;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_ehsnews_detail;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder builder) {

    }

    @Override
    protected String getCusTitle() {
        return "业界动态";
    }

    @SuppressLint("SetJavaScriptEnabled")
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    @Override
    protected void initOnCreate() {
        // Assumes the intent carries an OfficalInfo under the "Offical" key; without it
        // officalInfo is null and the first setText throws.
        OfficalInfo officalInfo = (OfficalInfo) getIntent().getSerializableExtra("Offical");
        title.setText(officalInfo.getTitle());
        author.setText(officalInfo.getSource());
        time.setText(officalInfo.getCreated_at());
        Log.e("NEWS Detail", officalInfo.getContent());
        Constants.CURRENT_NEW_TITLE=officalInfo.getTitle();
        Utils.loadContent(webview,officalInfo.getContent(),getApplicationContext());

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }
}
