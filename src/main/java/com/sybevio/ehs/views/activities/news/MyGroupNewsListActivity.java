/*
 * Shows a paged list of one friend's news posts, with pull to refresh and load more. The user and
 * friend ids come from the intent, and the presenter, injected in initNaviBar, fetches pages and
 * answers through onLoadNewsSuccess or onDataLoadedFailed. pageNum holds the next page to request,
 * and isAllRefresh tells the success callback whether to replace the adapter's list or append to
 * it. A refresh, a successful delete and a return from another activity each reset both values and
 * reload from page 1.
 */
package com.sybevio.ehs.views.activities.news;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.MyGroupNewsListPresenter;
import com.sybevio.ehs.utils.DialogUtils;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.MyGroupNewsListAdapter;

import java.util.List;

import javax.inject.Inject;

public class MyGroupNewsListActivity extends BaseActivity {
    /**
     * Each call site post-increments this value, so page 1 is sent and 2 is left for the next load
     * more.
     */
    private int pageNum = 1;
    @Bind(R.id.groupNewsLV)
    ListView groupNewsLV;
    public static final String PARAM_USER_ID = "USER_ID";
    public static final String PARAM_FRIEND_USER_ID = "FRIEND_USER_ID";

    int userId;
    int friendUserId;
    MyGroupNewsListAdapter adapter;
    @Inject
    MyGroupNewsListPresenter presenter;
    @Bind(R.id.refreshlayout)
    MaterialRefreshLayout refreshlayout;

    /**
     * Set before a reload from page 1 so the next successful result replaces the list instead of
     * being appended; only a success clears it.
     */
    private boolean isAllRefresh = false;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_my_group;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {
        NewsComponent component = DaggerNewsComponent.builder().applicationComponent(((AndroidApplication)getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .newsModule(new NewsModule())
                .build();
        // presenter is null until this injection runs, and initOnCreate uses it.
        component.inject(this);
        presenter.setActivity(this);
    }

    @Override
    protected String getCusTitle() {
        return "动态列表";
    }

    @Override
    protected void initOnCreate() {
        userId = getIntent().getIntExtra(PARAM_USER_ID, -1);
        friendUserId = getIntent().getIntExtra(PARAM_FRIEND_USER_ID, -1);
        // getIntExtra returns -1 when an extra is absent, so a missing id lands here; returning
        // skips the request, adapter and listener setup for a screen that is closing.
        if (userId == -1 || friendUserId == -1) {
            DialogUtils.showDialogMessage(this, "错误!");
            finish();
            return;
        }
        getLoadingView().showForever();
        presenter.getMyNews(friendUserId, pageNum++);
        adapter = new MyGroupNewsListAdapter(this, presenter, this, userId, friendUserId);
        groupNewsLV.setAdapter(adapter);
        refreshlayout.setLoadMore(true);
        refreshlayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                pageNum = 1;
                isAllRefresh = true;
                // pageNum was just reset to 1, so page 1 is requested and pageNum becomes 2;
                // isAllRefresh makes the result replace the list.
                presenter.getMyNews(friendUserId, pageNum++);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Appends the stored next page, for example 2, and leaves 3 for the next pull.
                presenter.getMyNews(friendUserId, pageNum++);
            }
        });

    }

    @Override
    protected void initCusView(View view) {
        ButterKnife.bind(this, view);
    }

    public void onDeleteNewSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "删除状态成功", Toast.LENGTH_SHORT).show();
        // Shown again to cover the reload below; onLoadNewsSuccess or onDataLoadedFailed dismisses
        // it.
        getLoadingView().showForever();
        // Reloads from page 1 and replaces the list, so the deleted post goes.
        pageNum = 1;
        isAllRefresh = true;
        presenter.getMyNews(friendUserId, pageNum++);
    }

    public void onDeleteNewFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(this, "删除状态失败:" + message, Toast.LENGTH_SHORT).show();
    }

    public void onReduceLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "取消喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "添加喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onDelNewsSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "删除状态成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(this, "服务器异常,请稍后再试:" + message, Toast.LENGTH_SHORT).show();

    }

    public void onDataLoadedFailed(String message) {
        getLoadingView().dismiss();
        // Undoes the post-increment so the failed page is requested again: after asking for page 2
        // pageNum is 3, and this puts it back to 2. isAllRefresh is left unchanged, so after a
        // failed refresh the next success still replaces the list.
        pageNum--;
        // Both are stopped because either a pull or a load more may have started this request.
        refreshlayout.finishRefresh();
        refreshlayout.finishRefreshLoadMore();

        Toast.makeText(this, "无状态", Toast.LENGTH_LONG).show();
    }

    public void onLoadNewsSuccess(List<NewsInfo> newsInfos) {
        getLoadingView().dismiss();
        if (isAllRefresh) {
            adapter.setNewsInfos(newsInfos);
            isAllRefresh = false;
        } else {
            adapter.addNewsInfo(newsInfos);
        }
        refreshlayout.finishRefresh();
        refreshlayout.finishRefreshLoadMore();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 whatever the request or result code, so any return from a launched
        // activity refreshes the list.
        getLoadingView().showForever();
        pageNum = 1;
        isAllRefresh = true;
        presenter.getMyNews(friendUserId, pageNum++);
    }
}
