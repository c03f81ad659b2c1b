/*
 * Fills the content TextView of a comment row holder from the view with ID R.id.content, and
 * unbind clears that field so the holder keeps no reference to the row's view.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyGroupNewsCommentAdapter$ViewHolder$$ViewBinder<T extends MyGroupNewsCommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
  }

  @Override public void unbind(T target) {
    target.content = null;
  }
}
