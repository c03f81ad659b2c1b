package com.cjj;

/**
 * Stand-in for the unserved MaterialRefreshLayout library's listener: pull-down refresh and
 * pull-up load-more callbacks.
 */
public abstract class MaterialRefreshListener {
    public abstract void onRefresh(MaterialRefreshLayout materialRefreshLayout);

    public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
    }
}
