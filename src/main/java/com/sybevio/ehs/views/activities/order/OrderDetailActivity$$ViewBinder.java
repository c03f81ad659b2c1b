/*
 * Wires the five views of the order detail screen. For each one, bind looks up a required view by
 * id in source and casts it into the matching field of target: the order id, supplier and creation
 * time text views, the steps list and the enclosing scroll view. unbind sets all five fields back
 * to null.
 */
package com.sybevio.ehs.views.activities.order;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class OrderDetailActivity$$ViewBinder<T extends OrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderIDTV, "field 'orderIDTV'");
    target.orderIDTV = finder.castView(view, R.id.orderIDTV, "field 'orderIDTV'");
    view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
    target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
    view = finder.findRequiredView(source, R.id.createTimeTV, "field 'createTimeTV'");
    target.createTimeTV = finder.castView(view, R.id.createTimeTV, "field 'createTimeTV'");
    view = finder.findRequiredView(source, R.id.stepsLV, "field 'stepsLV'");
    target.stepsLV = finder.castView(view, R.id.stepsLV, "field 'stepsLV'");
    // The resource id is R.id.scrollview while the field is scrollView; the quoted string only
    // labels the failure message if the view is missing.
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollview, "field 'scrollView'");
  }

  @Override public void unbind(T target) {
    target.orderIDTV = null;
    target.companyTV = null;
    target.createTimeTV = null;
    target.stepsLV = null;
    target.scrollView = null;
  }
}
