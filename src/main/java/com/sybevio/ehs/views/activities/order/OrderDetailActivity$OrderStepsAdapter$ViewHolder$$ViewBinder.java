/*
 * Wires one order step row. bind requires six views inside the row passed as source and casts each
 * into the holder, and unbind clears all six. The adapter styles the first step through status and
 * startLinear, and may remove descTV from container.
 */
package com.sybevio.ehs.views.activities.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class OrderDetailActivity$OrderStepsAdapter$ViewHolder$$ViewBinder<T extends OrderDetailActivity.OrderStepsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.stepTV, "field 'stepTV'");
    target.stepTV = finder.castView(view, R.id.stepTV, "field 'stepTV'");
    view = finder.findRequiredView(source, R.id.descTV, "field 'descTV'");
    target.descTV = finder.castView(view, R.id.descTV, "field 'descTV'");
    view = finder.findRequiredView(source, R.id.timeTV, "field 'timeTV'");
    target.timeTV = finder.castView(view, R.id.timeTV, "field 'timeTV'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
    // The field named status receives R.id.item_status_imv. The cast target is taken from the
    // field's declared type, ImageView.
    view = finder.findRequiredView(source, R.id.item_status_imv, "field 'status'");
    target.status = finder.castView(view, R.id.item_status_imv, "field 'status'");
    // startLinear receives R.id.start_img_imv and is cast to LinearLayout, the holder field's
    // type, whatever the id's wording suggests.
    view = finder.findRequiredView(source, R.id.start_img_imv, "field 'startLinear'");
    target.startLinear = finder.castView(view, R.id.start_img_imv, "field 'startLinear'");
  }

  @Override public void unbind(T target) {
    target.stepTV = null;
    target.descTV = null;
    target.timeTV = null;
    target.container = null;
    target.status = null;
    target.startLinear = null;
  }
}
