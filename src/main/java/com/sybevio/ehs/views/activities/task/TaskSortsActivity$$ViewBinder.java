/*
 * Binds TaskSortsActivity's listview field to R.id.listview, failing if the view is absent or not
 * a ListView, and clears the field on unbind.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class TaskSortsActivity$$ViewBinder<T extends TaskSortsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
  }

  @Override public void unbind(T target) {
    target.listview = null;
  }
}
