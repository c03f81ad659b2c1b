/*
 * Shows a paged list of group news with pull-to-refresh and load-more, holding each page's posts
 * until their comments have arrived. Page requests use the presenter's loadPageNum, which callers
 * post-increment so that it names the next page; a full reload first sets it to 1 and sets
 * isAllRefresh. onMyDataLoaded records the page's IDs as pending and requests comments for each
 * post. onLoadComment fills those comments in, and once no IDs are pending it hands the
 * accumulated posts to the adapter. Like, delete and comment callbacks dismiss the loading view
 * and either show a toast or reload.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.CommentInfo;
import com.sybevio.domain.models.news.NewNotice;
import com.sybevio.domain.models.news.NewsInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.MyGroupPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.news.RemindNoticeActivity;
import com.sybevio.ehs.views.adapters.MyGroupNewsAdapter;
import com.sybevio.ehs.views.fragments.IFragmentLifeCycle;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

public class MyGroup extends BaseFragment implements IMyGroupView<List<NewsInfo>>, IFragmentLifeCycle {
    @Inject
    MyGroupPresenter presenter;
    @Bind(R.id.groupNewsLV)
    ListView groupNewsLV;
    private MyGroupNewsAdapter myGroupAdapter;
    /**
     * Stays true until onFirstEntered runs, which isFirstEntered reports.
     */
    private boolean isFirstEnter = true;


    @Bind(R.id.refreshlayout)
    MaterialRefreshLayout refreshLayout;

    /**
     * No title means BaseFragment builds no bar and getNaviBar returns null, so injection happens
     * in initCusView instead.
     */
    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    public void onNoticeRead(NewNotice newNotice) {
        // The null check covers the missing bar, so with hasTitle false nothing is built.
        if (newNotice.getReplay().equals("1") && this.getNaviBar() != null) {
            this.getNaviBar().buildRightView().buildImg(R.drawable.icon_notification)
                    .setOnRightViewOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), RemindNoticeActivity.class);
                            startActivity(intent);
                        }
                    });
        }
    }

    /**
     * IDs from the latest page whose comments have not arrived yet; a post repeated within one
     * page is waited on only once.
     */
    private Set<Integer> newsIds = new HashSet<>();

    /**
     * Keyed by news ID in first-insertion order; a repeated ID replaces the value but keeps its
     * position in the list.
     */
    private LinkedHashMap<Integer, NewsInfo> newsInfos = new LinkedHashMap<>();

    @Override
    protected void initCusView(View view) {
        // Must run before ButterKnife.bind and initOnCreate, because initOnCreate uses the
        // presenter right away.
        NewsComponent newsComponent = DaggerNewsComponent.builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .newsModule(new NewsModule())
                .build();
        newsComponent.inject(MyGroup.this);
        ButterKnife.bind(MyGroup.this, view);
    }

    @Override
    protected void initOnCreate() {
        presenter.setMyGroup(MyGroup.this);
        myGroupAdapter = new MyGroupNewsAdapter(getContext(), presenter, MyGroup.this);
        refreshLayout.setLoadMore(true);//允许加载更多
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Example: a reload sets the counter to 1, requests page 1, and leaves the counter
                // at 2.
                presenter.loadPageNum = 1;
                presenter.isAllRefresh = true;
                presenter.loadGroupNews(presenter.loadPageNum++);//下拉刷新回调
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // With the counter at 3, this requests page 3 and leaves 4 for the next load-more.
                presenter.loadGroupNews(presenter.loadPageNum++);//加载更多回调
            }
        });
        groupNewsLV.setAdapter(myGroupAdapter);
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


    @Override
    public void onFirstEntered() {
        isFirstEnter = false;
        presenter.isAllRefresh = true;
        presenter.loadPageNum = 1;
        // Same reset as a pull-down: request page 1 and leave the counter at 2.
        presenter.loadGroupNews(presenter.loadPageNum++);
    }

    @Override
    public void onEntered() {

    }

    @Override
    public void onLeave() {

    }

    @Override
    public boolean isFirstEntered() {
        return isFirstEnter;
    }

    @Override
    public void onMyDataLoaded(List<NewsInfo> data) {
        // Example: a request for page 4 left the counter at 5, and an empty result steps it back
        // to 4.
        if (data.size() == 0) {
            Toast.makeText(getActivity(), "数据已全部加载", Toast.LENGTH_SHORT).show();
            // A failed load also arrives here; the next load asks for the same page again.
            presenter.loadPageNum--;
            presenter.isAllRefresh = false;
            presenter.isLoadingMore = false;
            refreshLayout.finishRefresh();
            refreshLayout.finishRefreshLoadMore();
        } else {
            // Only the pending set is reset; newsInfos keeps earlier pages, so load-more appends
            // to them. A reload from page 1 (isAllRefresh) drops them, so deleted posts go.
            if (presenter.isAllRefresh) {
                newsInfos.clear();
                presenter.isAllRefresh = false;
            }
            newsIds.clear();
            for (NewsInfo newsInfo : data) {
                newsIds.add(newsInfo.getNewsID());
                newsInfos.put(newsInfo.getNewsID(), newsInfo);
                // Each ID stays in newsIds until onLoadComment receives that ID.
                presenter.loadNewsCommentsByNewsID(newsInfo.getNewsID());
            }
        }

    }

    @Override
    public void onProgressLoading(String txt) {

    }

    @Override
    public void onRefresh() {

    }

    @Override
    public void onDataLoadedFailed(String error) {
        // Clears both flags and stops both spinners, so the next pull or load-more can start.
        presenter.isAllRefresh = false;
        presenter.isLoadingMore = false;
        Toast.makeText(getContext(), "加载失败,稍后再试", Toast.LENGTH_LONG).show();
        refreshLayout.finishRefreshLoadMore();
        refreshLayout.finishRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(MyGroup.this);
    }

    public void onReduceLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(getContext(), "取消喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeSuccess() {
        getLoadingView().dismiss();
        Toast.makeText(getContext(), "添加喜爱成功", Toast.LENGTH_SHORT).show();
    }

    public void onAddLikeFailed(String error) {
        getLoadingView().dismiss();
        Toast.makeText(getContext(), "服务器异常,请稍后再试:" + error,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // presenter is null until initCusView has injected it, so a result arriving before that is
        // ignored.
        if (presenter != null) {
            presenter.isAllRefresh = true;
            presenter.loadPageNum = 1;
            presenter.loadGroupNews(presenter.loadPageNum++);
        }
    }

    public void onDeleteNewFailed(String error) {
        getLoadingView().dismiss();
        Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
    }

    public void onDeleteNewSuccess() {
        getLoadingView().dismiss();
        getLoadingView().dismiss();
        // Reloads from page 1 so the deleted post leaves the list.
        presenter.isAllRefresh = true;
        presenter.loadPageNum = 1;
        presenter.loadGroupNews(presenter.loadPageNum++);
    }

    public void onLoadComment(List<CommentInfo> list, int newsID) {
        // A null comment list is stored as empty. When the last pending ID arrives, the adapter
        // gets all accumulated news in insertion order and the spinners stop. A late answer for a
        // post that a reload from page 1 dropped is ignored.
        newsIds.remove(newsID);
        if (newsInfos.containsKey(newsID))
            newsInfos.get(newsID).setCommentInfos(list == null ? new ArrayList<>() : list);
        if (newsIds.size() == 0) {
            ArrayList<NewsInfo> adapterNews = new ArrayList<>(newsInfos.values());
            myGroupAdapter.setNewsInfos(adapterNews);
            presenter.isLoadingMore = false;
            getLoadingView().dismiss();
            refreshLayout.finishRefresh();
            refreshLayout.finishRefreshLoadMore();
        }
    }

    public void onAddComment() {
        // Example: with the counter at 3, pages 1 and 2 are requested again. isAllRefresh is not
        // set, so their posts overwrite existing entries by ID rather than clearing the map.
        for (int i = 1; i < presenter.loadPageNum; i++) {
            presenter.loadGroupNews(i);
        }
    }
}
