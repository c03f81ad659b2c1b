/*
 * Links a GroupViewHolder's state icon, state text and count text to the img_state, text_state and
 * text_number views of a group row, in that order; findRequiredView fails on the first id the row
 * lacks.
 */
package com.sybevio.ehs.views.component;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class ULPopupMenu$MenuAdapter$GroupViewHolder$$ViewBinder<T extends ULPopupMenu.MenuAdapter.GroupViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_state, "field 'imgState'");
    target.imgState = finder.<ImageView>castView(view, R.id.img_state, "field 'imgState'");
    view = finder.findRequiredView(source, R.id.text_state, "field 'textState'");
    target.textState = finder.<TextView>castView(view, R.id.text_state, "field 'textState'");
    view = finder.findRequiredView(source, R.id.text_number, "field 'textNumber'");
    target.textNumber = finder.<TextView>castView(view, R.id.text_number, "field 'textNumber'");
  }

  /**
   * Nulls all three fields so the holder keeps no reference to the row's views.
   */
  @Override public void unbind(T target) {
    target.imgState = null;
    target.textState = null;
    target.textNumber = null;
  }
}
