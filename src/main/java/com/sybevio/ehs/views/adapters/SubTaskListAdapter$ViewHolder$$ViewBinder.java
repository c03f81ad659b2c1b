/*
 * Fills the two TextViews of SubTaskListAdapter.ViewHolder from a row. bind finds
 * text_subtask_title and text_subtask_detail as required views and casts them to the field types,
 * and unbind sets both fields back to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class SubTaskListAdapter$ViewHolder$$ViewBinder<T extends SubTaskListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.text_subtask_title, "field 'textSubtaskTitle'");
    target.textSubtaskTitle = finder.castView(view, R.id.text_subtask_title, "field 'textSubtaskTitle'");
    view = finder.findRequiredView(source, R.id.text_subtask_detail, "field 'textSubtaskDetail'");
    target.textSubtaskDetail = finder.castView(view, R.id.text_subtask_detail, "field 'textSubtaskDetail'");
  }

  @Override public void unbind(T target) {
    target.textSubtaskTitle = null;
    target.textSubtaskDetail = null;
  }
}
