/*
 * Looks up the three text views of a law list row and assigns them to a holder's fields, then
 * clears those fields again on unbind.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class LawListAdapter$ViewHolder$$ViewBinder<T extends LawListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the field description, if the row layout lacks this id.
    view = finder.findRequiredView(source, R.id.lawTitleTV, "field 'lawTitleTV'");
    target.lawTitleTV = finder.castView(view, R.id.lawTitleTV, "field 'lawTitleTV'");
    view = finder.findRequiredView(source, R.id.releaseTV, "field 'releaseTV'");
    target.releaseTV = finder.castView(view, R.id.releaseTV, "field 'releaseTV'");
    view = finder.findRequiredView(source, R.id.timeTV, "field 'timeTV'");
    target.timeTV = finder.castView(view, R.id.timeTV, "field 'timeTV'");
  }

  @Override public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views.
    target.lawTitleTV = null;
    target.releaseTV = null;
    target.timeTV = null;
  }
}
