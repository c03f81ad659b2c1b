/*
 * Wires MyOrders' list and refresh layout. Each is looked up as a required view by id in source
 * and cast into the matching field, and unbind clears both fields.
 */
package com.sybevio.ehs.views.fragments.worktable.tabs;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.RefreshLayoutPlus;

public class MyOrders$$ViewBinder<T extends MyOrders> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field description.
    view = finder.findRequiredView(source, R.id.listview, "field 'listView'");
    target.listView = finder.castView(view, R.id.listview, "field 'listView'");
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
    target.swiperefreshlayout = finder.castView(view, R.id.swiperefreshlayout, "field 'swiperefreshlayout'");
  }

  @Override public void unbind(T target) {
    target.listView = null;
    target.swiperefreshlayout = null;
  }
}
