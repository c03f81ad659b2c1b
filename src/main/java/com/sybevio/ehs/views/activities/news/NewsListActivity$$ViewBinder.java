/*
 * Looks up NewsListActivity's list view and swipe refresh layout by id in the source and assigns
 * them, cast, to the activity's fields; unbind sets both back to null.
 */
package com.sybevio.ehs.views.activities.news;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class NewsListActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.NewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.groupNewsLV, "field 'groupNewsLV'");
    target.groupNewsLV = (ListView) finder.castView(view, R.id.groupNewsLV, "field 'groupNewsLV'");
    // This is the same id the other news list screen binds, but here it is cast to the support
    // library SwipeRefreshLayout, so the layout must hold that type.
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = (SwipeRefreshLayout) finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
  }

  @Override public void unbind(T target) {
    target.groupNewsLV = null;
    target.refreshlayout = null;
  }
}
