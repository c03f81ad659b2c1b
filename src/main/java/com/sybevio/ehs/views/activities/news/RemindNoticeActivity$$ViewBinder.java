/*
 * Wires the activity's listView field: bind finds the required R.id.listView view in source and
 * casts it into target.listView, and unbind sets that field back to null.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class RemindNoticeActivity$$ViewBinder<T extends RemindNoticeActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
    target.listView = finder.castView(view, R.id.listView, "field 'listView'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
  }
}
