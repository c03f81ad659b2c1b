/*
 * Lets the user attach a law to a task. The injected presenter loads the law detail, which is
 * shown in one WebView, while a second WebView previews attachment HTML built by appending
 * clipboard content. lawAttachInfo is the shared buffer: previewLaw grows it, clearPreview empties
 * it, and the navigation bar's submit button sends it with the task id and law title. The
 * presenter answers through onLoadLawDetail, onLoadFailed or successEnd.
 */
package com.sybevio.ehs.views.activities.task;

import android.content.ClipboardManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.law.LawDetailInfo;
import com.sybevio.domain.models.tasks.LawAttachInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.cache.Constants;
import com.sybevio.ehs.dagger.task.DaggerTaskComponent;
import com.sybevio.ehs.dagger.task.TaskComponent;
import com.sybevio.ehs.dagger.task.TaskModule;
import com.sybevio.ehs.presenters.task.LawAttachPresenter;
import com.sybevio.ehs.utils.Utils;
import com.sybevio.ehs.views.activities.base.BaseActivity;

import javax.inject.Inject;

public class LawAttachActivity extends BaseActivity {
    @Bind({R.id.clearBTN})
    ImageView clearBTN;
    @Bind({R.id.content})
    WebView content;
    /**
     * Created in initNaviBar, so it is null until that method has run.
     */
    private LawAttachInfo lawAttachInfo;
    private String lawContent;
    private LawDetailInfo lawDetailInfo;
    @Inject
    LawAttachPresenter presenter;
    @Bind({R.id.preview})
    WebView preview;
    @Bind({R.id.previewBtn})
    TextView previewBtn;
    /**
     * Read from the TASK_ID extra with -1 as default; submit sends this field, not the local copy
     * validated in initOnCreate.
     */
    private int taskId;
    @Bind({R.id.title})
    TextView title;

    // Appends the HTML currently on the clipboard to the attachment preview
    @OnClick({R.id.previewBtn})
    public void previewLaw() {
        ClipboardManager clipboardManager = (ClipboardManager) getSystemService("clipboard");
        // With no clip, or a clip with no items, there is nothing to paste, and initError closes
        // the screen.
        if (clipboardManager.getPrimaryClip() == null || clipboardManager.getPrimaryClip().getItemCount() < 1) {
            initError();
            return;
        }
        // coerceToHtmlText turns the first clip item into HTML, escaping plain text, so it can be
        // concatenated into the page.
        this.lawContent = clipboardManager.getPrimaryClip().getItemAt(0).coerceToHtmlText(this);
        this.lawAttachInfo.setTitle(this.lawDetailInfo.getTitle());
        // Each paste appends a line break and the new HTML. For example, content "A" plus
        // clipboard "B" gives "A<br>B", and a later paste of "C" gives "A<br>B<br>C".
        this.lawAttachInfo.setContent(this.lawAttachInfo.getContent() + "<br>" + this.lawContent);
        Utils.loadContent(this.preview, this.lawAttachInfo.getContent(), getApplicationContext());
    }

    @OnClick({R.id.clearBTN})
    public void clearPreview() {
        // Resets the buffer to an empty string, so the next paste produces "<br>" followed by the
        // pasted HTML.
        this.preview.loadData("", "", "utf-8");
        this.lawContent = "";
        this.lawAttachInfo.setContent("");
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_task_law_info;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        // presenter and lawAttachInfo are both set only in this method, and initOnCreate and the
        // submit button both use them, so this method must run first.
        TaskComponent taskComponent = DaggerTaskComponent.builder().taskModule(new TaskModule()).applicationComponent(getApplicationComponent()).activityModule(getActivityModule()).build();
        taskComponent.inject(this);
        this.taskId = getIntent().getIntExtra("TASK_ID", -1);
        this.presenter.setActivity(this);
        this.lawAttachInfo = new LawAttachInfo();
        naviBarBuilder.buildRightView().buildSideText("提交").setOnRightViewOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showForever keeps the loading view up; successEnd is the method here that
                // dismisses it after a submit.
                LawAttachActivity.this.getLoadingView().showForever();
                LawAttachActivity.this.presenter.addLawAttach(LawAttachActivity.this.taskId, LawAttachActivity.this.lawDetailInfo.getTitle(), LawAttachActivity.this.lawAttachInfo.getContent());
            }
        });
    }

    @Override
    protected String getCusTitle() {
        return "法规详情";
    }

    @Override
    protected void initOnCreate() {
        // A missing LAWID or TASK_ID extra reads as 0, and initError closes the screen before any
        // loading starts.
        int lawId = getIntent().getIntExtra("LAWID", 0);
        if (lawId == 0) {
            initError();
            return;
        }
        int taskId = getIntent().getIntExtra("TASK_ID", 0);
        if (taskId == 0) {
            initError();
            return;
        }
        getLoadingView().showForever();
        this.presenter.loadLawDetail(lawId);
        // Until onLoadLawDetail runs, the views and Constants.CURRENT_NEW_TITLE take whatever the
        // fresh lawAttachInfo holds.
        this.lawContent = this.lawAttachInfo.getContent();
        Constants.CURRENT_NEW_TITLE = this.lawAttachInfo.getTitle();
        Utils.loadContent(this.content, this.lawAttachInfo.getContent(), getApplicationContext());
        Utils.loadContent(this.preview, "", getApplicationContext());
    }

    public void initError() {
        Toast.makeText(getApplicationContext(), "加载失败!", Toast.LENGTH_SHORT).show();
        finish();
    }

    public void successEnd() {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), "提交成功!", Toast.LENGTH_SHORT).show();
        finish();
    }

    @Override
    protected void initCusView(View views) {
        ButterKnife.bind(this, views);
    }

    /**
     * Stores the detail for previewLaw and submit, then shows the title and body. The preview is
     * emptied, but lawAttachInfo's accumulated content is left unchanged.
     */
    public void onLoadLawDetail(LawDetailInfo lawDetailInfo) {
        this.lawDetailInfo = lawDetailInfo;
        getLoadingView().dismiss();
        this.title.setText(lawDetailInfo.getTitle());
        Utils.loadContent(this.content, lawDetailInfo.getContent(), getApplicationContext());
        this.lawContent = lawDetailInfo.getContent();
        Utils.loadContent(this.preview, "", getApplicationContext());
    }

    public void onLoadFailed() {
        getLoadingView().dismiss();
        Toast.makeText(getApplicationContext(), "加载失败!", Toast.LENGTH_SHORT).show();
        finish();
    }
}
