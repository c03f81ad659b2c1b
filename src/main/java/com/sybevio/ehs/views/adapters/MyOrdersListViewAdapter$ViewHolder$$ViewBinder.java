/*
 * Fills the four order-row TextView fields of the holder by ID. Each view is required, so a layout
 * missing any of these IDs fails while binding. unbind nulls all four fields, so the holder no
 * longer refers to the row's views.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyOrdersListViewAdapter$ViewHolder$$ViewBinder<T extends MyOrdersListViewAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderIDTV, "field 'orderIDTV'");
    target.orderIDTV = finder.castView(view, R.id.orderIDTV, "field 'orderIDTV'");
    view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
    target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
    view = finder.findRequiredView(source, R.id.companyStatusTV, "field 'companyStatusTV'");
    target.companyStatusTV = finder.castView(view, R.id.companyStatusTV, "field 'companyStatusTV'");
    view = finder.findRequiredView(source, R.id.orderStatusTV, "field 'orderStatusTV'");
    target.orderStatusTV = finder.castView(view, R.id.orderStatusTV, "field 'orderStatusTV'");
  }

  /**
   * Clears every field set in bind, so nothing keeps the unbound row alive.
   */
  @Override public void unbind(T target) {
    target.orderIDTV = null;
    target.companyTV = null;
    target.companyStatusTV = null;
    target.orderStatusTV = null;
  }
}
