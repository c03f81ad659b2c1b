/*
 * Shows one law attachment passed in the intent as a Serializable under 'LAW', with its title in a
 * text view and its content in a web view. initOnCreate reads the extra. If it is missing, the
 * activity shows a toast and finishes; otherwise it fills both views.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;

public class TaskLawPreviewActivity extends BaseActivity {

    @Bind(R.id.titleTV)
    TextView titleTV;
    @Bind(R.id.contentWV)
    WebView contentWV;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_law_preview;
    }
    @Override
    protected void initNaviBar(NaviBarBuilder naviBar) {
    }

    @Override
    protected String getCusTitle() {
        return "法规详情";
    }

    @Override
    protected void initOnCreate() {
        // An extra of another Serializable type would make this cast throw ClassCastException.
        LawAttachInfo lawAttachInfo = (LawAttachInfo) getIntent().getSerializableExtra("LAW");
        if (lawAttachInfo == null) {
            Toast.makeText(getApplicationContext(), "加载失败", Toast.LENGTH_SHORT).show();
            finish();
        } else {
            titleTV.setText(lawAttachInfo.getTitle());
            // The title is also written to the shared Constants.CURRENT_NEW_TITLE, so any code
            // reading that field sees the title of the last previewed law.
            Constants.CURRENT_NEW_TITLE = lawAttachInfo.getTitle();
            Utils.loadContent(contentWV, lawAttachInfo.getContent(), getApplicationContext());
        }
    }

    @Override
    protected void initCusView(View v) {
        ButterKnife.bind(this, v);
    }
}
