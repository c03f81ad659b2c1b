/*
 * Connects the fragment's expandable list and swipe-refresh views. bind finds each required view
 * by id in the source, casts it and stores it in the target's field. unbind clears both fields.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

public class ReceivedTask$$ViewBinder<T extends ReceivedTask> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name only labels the error raised when this id is missing from the layout.
    view = finder.findRequiredView(source, R.id.exlistview, "field 'listView'");
    target.listView = finder.castView(view, R.id.exlistview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshlayout'");
    target.refreshlayout = finder.castView(view, R.id.refreshlayout, "field 'refreshlayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the fragment's references to the old views.
    target.listView = null;
    target.refreshlayout = null;
  }
}
