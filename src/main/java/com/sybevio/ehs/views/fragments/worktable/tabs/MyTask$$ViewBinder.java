/*
 * Wires MyTask's expandable list and swipe refresh layout. Each is looked up as a required view by
 * id in source and cast into its field, and unbind clears both.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

public class MyTask$$ViewBinder<T extends MyTask> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout.
    view = finder.findRequiredView(source, R.id.exlistview, "field 'listView'");
    target.listView = finder.castView(view, R.id.exlistview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshableLayout'");
    target.refreshableLayout = finder.castView(view, R.id.refreshlayout, "field 'refreshableLayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.refreshableLayout = null;
  }
}
