/*
 * Binds a NewsAdapter.ViewHolder's logo image and three text views from a news row by id, casting
 * each to its field type, and unbind nulls all four fields.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name when the row layout lacks an id, so the
    // layout must define all four.
    view = finder.findRequiredView(source, R.id.newsLogo, "field 'newsLogo'");
    target.newsLogo = finder.castView(view, R.id.newsLogo, "field 'newsLogo'");
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.nickname, "field 'nickname'");
    target.nickname = finder.castView(view, R.id.nickname, "field 'nickname'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.newsLogo = null;
    target.title = null;
    target.nickname = null;
    target.time = null;
  }
}
