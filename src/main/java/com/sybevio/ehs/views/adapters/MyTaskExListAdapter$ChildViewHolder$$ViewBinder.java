/*
 * Fills a MyTaskExListAdapter.ChildViewHolder's fields from an inflated child row, and clears them
 * again. bind looks up each view by id in source through finder and casts it to the field's
 * declared type. unbind sets the same eight fields back to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyTaskExListAdapter$ChildViewHolder$$ViewBinder<T extends MyTaskExListAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the layout lacks the id, so
    // every id here must exist in the child row layout.
    view = finder.findRequiredView(source, R.id.item_mytask_child_divider, "field 'divider'");
    // Both divider fields are plain View, so they take the found view without castView.
    target.divider = view;
    view = finder.findRequiredView(source, R.id.item_mytask_child_divider_full, "field 'dividerFull'");
    target.dividerFull = view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
    target.ratingBar = finder.castView(view, R.id.ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.typeIMG, "field 'typeImg'");
    target.typeImg = finder.castView(view, R.id.typeIMG, "field 'typeImg'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'stateText'");
    target.stateText = finder.castView(view, R.id.text_state, "field 'stateText'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'textTime'");
    target.textTime = finder.castView(view, R.id.text_time, "field 'textTime'");
  }

  /**
   * Must null exactly the fields bind filled, so the holder stops referencing the row's views.
   */
  @Override public void unbind(T target) {
    target.divider = null;
    target.dividerFull = null;
    target.text_title = null;
    target.img_left = null;
    target.ratingBar = null;
    target.typeImg = null;
    target.stateText = null;
    target.textTime = null;
  }
}
