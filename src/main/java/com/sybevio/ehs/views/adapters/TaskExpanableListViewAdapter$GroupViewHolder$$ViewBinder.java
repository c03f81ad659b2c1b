/*
 * Binds a task group header's holder. bind finds the state icon, state text and count text by id
 * and casts each one. It keeps the divider as a plain View. unbind nulls all four fields.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class TaskExpanableListViewAdapter$GroupViewHolder$$ViewBinder<T extends TaskExpanableListViewAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'text_number'");
    target.text_number = finder.castView(view, R.id.text_number, "field 'text_number'");
    // No cast is needed here because the holder declares divider as View.
    view = finder.findRequiredView(source, R.id.item_mytask_group_divider, "field 'divider'");
    target.divider = view;
  }

  /**
   * Resetting each field to null leaves the holder with no references into the header view.
   */
  @Override public void unbind(T target) {
    target.imgState = null;
    target.textState = null;
    target.text_number = null;
    target.divider = null;
  }
}
