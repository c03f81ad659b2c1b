/*
 * Binds the News fragment's refresh layout and list view to their views by resource id, and sets
 * both fields back to null on unbind, so they stay null until the next bind.
 */
package com.sybevio.ehs.views.fragments.ehsgroup.tabs;

import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class News$$ViewBinder<T extends News> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A required view that is missing from the layout makes the bind fail, using the quoted field
    // text in the message.
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshlayout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.newsLV, "field 'newsLV'");
    target.newsLV = finder.castView(view, R.id.newsLV, "field 'newsLV'");
  }

  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.newsLV = null;
  }
}
