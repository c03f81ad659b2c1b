/*
 * Links a MenuViewHolder's itemText to the R.id.text view of a flat menu row, which the lookup
 * requires to exist, and nulls the field on unbind so the holder drops the view.
 */
package com.sybevio.ehs.views.component;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class ULPopupMenu$NoGroupMenuAdapter$MenuViewHolder$$ViewBinder<T extends ULPopupMenu.NoGroupMenuAdapter.MenuViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'itemText'");
    target.itemText = finder.<TextView>castView(view, R.id.text, "field 'itemText'");
  }

  @Override public void unbind(T target) {
    target.itemText = null;
  }
}
