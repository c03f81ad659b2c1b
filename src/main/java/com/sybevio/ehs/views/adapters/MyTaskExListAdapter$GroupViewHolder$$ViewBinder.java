/*
 * Binds the three views of a MyTaskExListAdapter group row into a GroupViewHolder by id, casting
 * the image and text views to their field types, and nulls them again in unbind.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyTaskExListAdapter$GroupViewHolder$$ViewBinder<T extends MyTaskExListAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // divider stays a plain View, so it needs no cast; a missing id makes findRequiredView fail
    // naming the field.
    view = finder.findRequiredView(source, R.id.item_mytask_group_divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.castView(view, R.id.text_state, "field 'textState'");
  }

  @Override public void unbind(T target) {
    target.divider = null;
    target.imgState = null;
    target.textState = null;
  }
}
