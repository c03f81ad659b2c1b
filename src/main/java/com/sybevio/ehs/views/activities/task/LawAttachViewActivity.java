/*
 * Read-only screen titled "法律依据" that inflates layout_task_law_view and binds a title TextView and
 * a content WebView. Its navigation-bar and creation hooks are empty, so nothing in this class
 * fills those views.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class LawAttachViewActivity extends BaseActivity {
    @Bind({R.id.content})
    WebView content;
    @Bind({R.id.title})
    TextView title;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_law_view;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
    }

    @Override
    protected String getCusTitle() {
        return "法律依据";
    }

    @Override
    protected void initOnCreate() {
    }

    @Override
    protected void initCusView(View views) {
        // The title and content fields get their views only from this bind, and stay null before
        // initCusView runs.
        ButterKnife.bind(this, views);
    }
}
