/*
 * Binds the eight views of a task child row's holder. bind looks up each required view in the
 * source by resource id and, for typed fields, casts it to the field's type before storing it.
 * unbind sets every field back to null. Each lookup and cast also passes a text naming the field
 * it fills.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.hedgehog.ratingbar.RatingBar;
import com.sybevio.ehs.R;

public class TaskExpanableListViewAdapter$ChildViewHolder$$ViewBinder<T extends TaskExpanableListViewAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // divider and dividerFull are declared as plain View in the holder, so they are stored
    // straight from the lookup without a cast.
    view = finder.findRequiredView(source, R.id.item_mytask_child_divider, "field 'divider'");
    target.divider = view;
    view = finder.findRequiredView(source, R.id.item_mytask_child_divider_full, "field 'dividerFull'");
    target.dividerFull = view;
    view = finder.findRequiredView(source, R.id.text_title, "field 'text_title'");
    target.text_title = finder.castView(view, R.id.text_title, "field 'text_title'");
    view = finder.findRequiredView(source, R.id.text_time, "field 'text_time'");
    target.text_time = finder.castView(view, R.id.text_time, "field 'text_time'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'text_state'");
    target.text_state = finder.castView(view, R.id.text_state, "field 'text_state'");
    view = finder.findRequiredView(source, R.id.img_left, "field 'img_left'");
    target.img_left = finder.castView(view, R.id.img_left, "field 'img_left'");
    view = finder.findRequiredView(source, R.id.ratingbar, "field 'ratingBar'");
    // The cast yields the com.hedgehog.ratingbar RatingBar type that the holder's ratingBar field
    // declares.
    target.ratingBar = finder.castView(view, R.id.ratingbar, "field 'ratingBar'");
    view = finder.findRequiredView(source, R.id.typeIMG, "field 'typeImg'");
    target.typeImg = finder.castView(view, R.id.typeIMG, "field 'typeImg'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views once it is unbound.
   */
  @Override public void unbind(T target) {
    target.divider = null;
    target.dividerFull = null;
    target.text_title = null;
    target.text_time = null;
    target.text_state = null;
    target.img_left = null;
    target.ratingBar = null;
    target.typeImg = null;
  }
}
