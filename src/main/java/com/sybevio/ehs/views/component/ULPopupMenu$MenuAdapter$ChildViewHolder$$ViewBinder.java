/*
 * Links a ChildViewHolder's groupName to the R.id.text view of its row, with findRequiredView
 * failing if that view is absent, and nulls the field again on unbind.
 */
package com.sybevio.ehs.views.component;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class ULPopupMenu$MenuAdapter$ChildViewHolder$$ViewBinder<T extends ULPopupMenu.MenuAdapter.ChildViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text, "field 'groupName'");
    target.groupName = finder.<TextView>castView(view, R.id.text, "field 'groupName'");
  }

  @Override public void unbind(T target) {
    target.groupName = null;
  }
}
