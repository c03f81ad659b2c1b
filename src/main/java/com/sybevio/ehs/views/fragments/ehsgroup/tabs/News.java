/*
 * Shows a paged list of official news items under a banner of pinned items, inside a layout with
 * pull-to-refresh and load-more. initCusView injects the presenter and binds the views, and
 * initOnCreate then wires the list, banner and refresh callbacks and requests the first page. Each
 * request asks the presenter for page loadPageNum and advances it. setNewsPage hands this fragment
 * to the presenter, and onOfficalLoaded and onOfficalLoadFailed take the outcome of a load. Items
 * with isTOP 1 go to the banner, skipping titles it already has, and the rest go to the adapter,
 * which is replaced on a full refresh and appended to otherwise.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.domain.models.news.OfficalInfo;
import com.sybevio.ehs.R;
import com.sybevio.ehs.dagger.module.ActivityModule;
import com.sybevio.ehs.dagger.news.DaggerNewsComponent;
import com.sybevio.ehs.dagger.news.NewsComponent;
import com.sybevio.ehs.dagger.news.NewsModule;
import com.sybevio.ehs.presenters.news.NewsPresenter;
import com.sybevio.ehs.views.AndroidApplication;
import com.sybevio.ehs.views.activities.news.EhsNewsDetailsActivity;
import com.sybevio.ehs.views.adapters.NewsAdapter;
import com.sybevio.ehs.views.component.banner.MBannerView;
import com.sybevio.ehs.views.fragments.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.wangyuwei.banner.BannerEntity;
import me.wangyuwei.banner.OnBannerClickListener;

public class News extends BaseFragment {

    @Bind(R.id.newsLV)
    ListView newsLV;
    @Inject
    NewsPresenter presenter;
    NewsAdapter newsAdapter;
    @Bind(R.id.refreshlayout)
    MaterialRefreshLayout refreshLayout;

    MBannerView bannerView;
    View banner;
    /**
     * Every banner entry added so far, kept across loads so that titles already shown are skipped.
     */
    List<BannerEntity> bannerEntities = new ArrayList<>();
    /**
     * Next page to request: starts at 1 and is post-incremented by every request, so it is 2 while
     * page 1 loads.
     */
    int loadPageNum = 1;

    /**
     * Set by pull-to-refresh so the next successful result replaces the list instead of appending
     * to it.
     */
    boolean isAllRefresh = false;
    boolean isLoadingMore = false;

    @Override
    public boolean hasTitle() {
        return false;
    }

    @Override
    protected String getCusTitle() {
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_news;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder barBuilder) {

    }

    @Override
    protected void initCusView(View view) {
        // The activity's application must be an AndroidApplication, since its component is the
        // parent of this one.
        NewsComponent newsComponent = DaggerNewsComponent
                .builder()
                .applicationComponent(((AndroidApplication) getActivity().getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(getActivity()))
                .newsModule(new NewsModule())
                .build();

        newsComponent.inject(this);
        // initOnCreate uses the presenter and both bound views, so it must not run before this
        // method.
        ButterKnife.bind(this, view);

    }

    @Override
    protected void initOnCreate() {
        // The banner header is inflated here and must exist before addHeaderView below.
        initBanner();
        presenter.setNewsPage(this);
        newsAdapter = new NewsAdapter(presenter, this);
        // The header takes list position 0, so news rows start at position 1.
        newsLV.addHeaderView(banner);
        newsLV.setAdapter(newsAdapter);
        newsLV.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is allowed only when the first row sits exactly at the top; with
                // no child views, it stays enabled.
                boolean enable = true;
                if (newsLV != null && newsLV.getChildCount() > 0) {
                    // check if the first item of the list is visible
                    boolean firstItemVisible = newsLV.getFirstVisiblePosition() == 0;
                    // check if the top of the first item is visible
                    boolean topOfFirstItemVisible = newsLV.getChildAt(0).getTop() == 0;
                    // enabling or disabling the refresh layout
                    enable = firstItemVisible && topOfFirstItemVisible;
                }
                refreshLayout.setEnabled(enable);
            }
        });
        refreshLayout.setLoadMore(true);
        refreshLayout.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                // Restarts from page 1: the request uses 1 and leaves loadPageNum at 2.
                loadPageNum = 1;
                isAllRefresh = true;
                presenter.loadOfficals(loadPageNum++);
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                // Asks for the current page and moves the counter on, e.g. page 3, leaving 4.
                presenter.loadOfficals(loadPageNum++);
            }
        });
        presenter.loadOfficals(loadPageNum++);
    }

    public void getNewsDetails(int officalId) {
        presenter.loadNewsDetail(officalId);
    }

    private void initBanner() {
        // The list is passed as the parent only for layout parameters; addHeaderView attaches the
        // view.
        banner = LayoutInflater.from(getActivity()).inflate(R.layout.layout_banner, newsLV, false);
        bannerView = (MBannerView) banner.findViewById(R.id.banner);
        bannerView.setAutoScroll(2);
    }

    private void setBanner(List<OfficalInfo> officalInfos) {
        List<BannerEntity> addBanners = new ArrayList<>();
        final List<OfficalInfo> addInfos = new ArrayList<>();
        // Items are matched by title against every banner ever added, so a refresh that returns
        // the same pinned item adds nothing.
        for (OfficalInfo officalInfo : officalInfos) {
            BannerEntity bannerEntity = new BannerEntity();
            bannerEntity.imageUrl = officalInfo.getFilePath();
            bannerEntity.title = officalInfo.getTitle();
            boolean flag = false;
            for (BannerEntity curBanner : bannerEntities) {
                if (curBanner.title.equals(bannerEntity.title)) {
                    flag = true;
                }
            }
            if (!flag) {
                addBanners.add(bannerEntity);
                addInfos.add(officalInfo);
                bannerEntities.add(bannerEntity);
            }
        }
        // The banner is reset only when there are new entries, and then holds just those; addInfos
        // has the same order as addBanners, so a click position finds its item.
        if (addBanners.size() > 0) {
            bannerView.setEntities(addBanners);
            bannerView.setOnBannerClickListener(new OnBannerClickListener() {
                @Override
                public void onClick(int position) {
                    Intent intent = new Intent(News.this.getContext(), EhsNewsDetailsActivity.class);
                    intent.putExtra("Offical", addInfos.get(position));
                    startActivity(intent);
                }
            });
        }
    }

    public void onOfficalLoaded(List<OfficalInfo> officalInfos) {
        // An empty page means no more data, so both refresh indicators are stopped without
        // changing the list.
        if (officalInfos.size() == 0) {
            Toast.makeText(getActivity(), "\u6570\u636e\u5df2\u5168\u90e8\u52a0\u8f7d", Toast.LENGTH_SHORT).show();
            refreshLayout.finishRefresh();
            refreshLayout.finishRefreshLoadMore();
        } else {
            List<OfficalInfo> listView2Show = new ArrayList<>();
            List<OfficalInfo> bannerView2Show = new ArrayList<>();
            for (OfficalInfo officalInfo : officalInfos) {
                // For items with isTOP 1, 0, 0 the banner gets one and the list gets two.
                if (officalInfo.getIsTOP() == 1) {
                    bannerView2Show.add(officalInfo);
                } else {
                    listView2Show.add(officalInfo);
                }
            }
            setBanner(bannerView2Show);
            if (isAllRefresh) {
                newsAdapter.setOfficalInfos(listView2Show);
                isAllRefresh = false;
            } else {
                newsAdapter.addOfficalInfos(listView2Show);
            }

            isLoadingMore = false;
            refreshLayout.finishRefresh();
            refreshLayout.finishRefreshLoadMore();
        }
    }

    public void onOfficalLoadFailed() {
        // Clearing the flag means a later success appends unless a new pull-to-refresh sets it
        // again.
        isAllRefresh = false;
        isLoadingMore = false;
        // The failed page is requested again by the next load.
        loadPageNum--;
        Toast.makeText(getActivity(), "\u4e1a\u754c\u52a8\u6001\u5237\u65b0\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5", Toast.LENGTH_SHORT).show();
        refreshLayout.finishRefresh();
        refreshLayout.finishRefreshLoadMore();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views once the view is gone; the scroll listener checks newsLV for null.
        ButterKnife.unbind(this);
    }
}
