/*
 * Connects the activity's views and click handling to a layout in one pass. bind looks up six
 * required views in source, casts each to the type of the matching target field and stores it. It
 * then puts debounced click listeners on the image-choose and submit-comment views, both
 * forwarding to target.onClick. unbind only nulls those six fields, so the click listeners stay on
 * their views.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class SubTaskDetailActivity$$ViewBinder<T extends SubTaskDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is what findRequiredView reports if the id is missing from source, so
    // a layout without this id fails during bind rather than on first use of the field.
    view = finder.findRequiredView(source, R.id.text_sub_desc, "field 'textSubDesc'");
    target.textSubDesc = finder.castView(view, R.id.text_sub_desc, "field 'textSubDesc'");
    view = finder.findRequiredView(source, R.id.text_end_time, "field 'textEndTime'");
    target.textEndTime = finder.castView(view, R.id.text_end_time, "field 'textEndTime'");
    view = finder.findRequiredView(source, R.id.edit_commit, "field 'editCommit'");
    target.editCommit = finder.castView(view, R.id.edit_commit, "field 'editCommit'");
    view = finder.findRequiredView(source, R.id.listview, "field 'listview'");
    target.listview = finder.castView(view, R.id.listview, "field 'listview'");
    view = finder.findRequiredView(source, R.id.subTaskSendUserTV, "field 'subTaskSendUserTV'");
    target.subTaskSendUserTV = finder.castView(view, R.id.subTaskSendUserTV, "field 'subTaskSendUserTV'");
    view = finder.findRequiredView(source, R.id.subTaskRecUserTV, "field 'subTaskRecUserTV'");
    target.subTaskRecUserTV = finder.castView(view, R.id.subTaskRecUserTV, "field 'subTaskRecUserTV'");
    // This view gets no field of its own; it is looked up only so a click handler can be attached,
    // which is why the description names the method.
    view = finder.findRequiredView(source, R.id.img_choose, "method 'onClick'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_submit_commit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are cleared; the views and the listeners set in bind are left as
   * they are.
   */
  @Override
  public void unbind(T target) {
    target.textSubDesc = null;
    target.textEndTime = null;
    target.editCommit = null;
    target.listview = null;
    target.subTaskSendUserTV = null;
    target.subTaskRecUserTV = null;
  }
}
