/*
 * Shows the group news feed with swipe to refresh. The presenter, injected in initCusView, keeps
 * the page counter loadPageNum, which this screen resets to 1 and post-increments on each reload.
 * Results come back through onMyDataLoaded or onDataLoadedFailed, and each successful load
 * replaces the adapter's whole list.
 */
package com.sybevio.ehs.views.activities.news;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.MyGroupPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.base.BaseActivity;
import com.sybevio.ehs.views.adapters.MyGroupNewsAdapter;

import java.util.List;

import javax.inject.Inject;

public class NewsListActivity extends BaseActivity {
    /**
     * Starts true and is cleared only by onFirstEntered, which also reloads page 1.
     */
    private boolean isFirstEnter = true;

    @Bind(R.id.groupNewsLV)
    ListView groupNewsLV;
    private MyGroupNewsAdapter myGroupAdapter;

    @Inject
    MyGroupPresenter presenter;
    @Bind(R.id.refreshlayout)
    SwipeRefreshLayout refreshlayout;
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener;

    @Override
    protected void initNaviBar(NaviBarBuilder barBuilder) {

    }

    @Override
    protected void initCusView(View view) {
        NewsComponent component = DaggerNewsComponent.builder().applicationComponent(((AndroidApplication) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .newsModule(new NewsModule())
                .build();
        component.inject(this);
        ButterKnife.bind(this, view);
    }

    @Override
    protected void initOnCreate() {
        myGroupAdapter = new MyGroupNewsAdapter(this, presenter, null);
        onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                    // Sets the presenter's shared counter back to 1; the post-increment sends page
                    // 1 and leaves 2 in loadPageNum.
                    presenter.loadPageNum = 1;
                    presenter.loadGroupNews(presenter.loadPageNum++);
            }
        };
        refreshlayout.setOnRefreshListener(onRefreshListener);
        groupNewsLV.setAdapter(myGroupAdapter);
        // The first load uses whatever loadPageNum the new presenter starts with, then advances
        // it.
        presenter.loadGroupNews(presenter.loadPageNum++);
    }

    @Override
    protected String getCusTitle() {
        return "";
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_my_group;
    }

    public void onFirstEntered() {
        isFirstEnter = false;
        presenter.loadPageNum = 1;
        presenter.loadGroupNews(presenter.loadPageNum++);
    }

    public boolean isFirstEntered() {
        return isFirstEnter;
    }

    public void onMyDataLoaded(List<NewsInfo> data) {

            // Replaces the list rather than appending, so only the latest page returned is shown.
            myGroupAdapter.setNewsInfos(data);
            // Stops the spinner whether a pull or onActivityResult started it.
            refreshlayout.setRefreshing(false);
    }

    public void onProgressLoading(String message) {

    }

    /**
     * The same page-1 reload as the swipe listener, exposed as a public method.
     */
    public void onRefresh() {
        presenter.loadPageNum = 1;
        presenter.loadGroupNews(presenter.loadPageNum++);
    }

    public void onDataLoadedFailed(String message) {
        Toast.makeText(this, "加载失败,稍后再试", Toast.LENGTH_LONG).show();
        refreshlayout.setRefreshing(false);
    }

    public void onAddLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(this, "添加喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeFailed(String message) {
        getLoadingView().dismiss();
        Toast.makeText(this, "添加喜爱失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // presenter is null until initCusView injects it, so a result that arrives earlier is
        // ignored.
        if (presenter != null) {
            // The spinner is turned on by hand because no pull started this reload; onMyDataLoaded
            // or onDataLoadedFailed turns it off.
            refreshlayout.setRefreshing(true);
            presenter.loadPageNum = 1;
            presenter.loadGroupNews(presenter.loadPageNum++);
        }
    }
}
