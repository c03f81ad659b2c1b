/*
 * Binds MyGroupNewsListActivity's list view and refresh layout from the source by resource id,
 * casting each to its field type; unbind sets both fields back to null so the activity stops
 * holding the views.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.cjj.MaterialRefreshLayout;
import com.sybevio.ehs.R;

public class MyGroupNewsListActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.MyGroupNewsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id cannot be found.
    view = finder.findRequiredView(source, R.id.groupNewsLV, "field 'groupNewsLV'");
    target.groupNewsLV = (ListView) finder.castView(view, R.id.groupNewsLV, "field 'groupNewsLV'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = (MaterialRefreshLayout) finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
  }

  @Override public void unbind(T target) {
    target.groupNewsLV = null;
    target.refreshlayout = null;
  }
}
