/*
 * Binds the news details screen's four views. bind looks up each required view by ID in source,
 * casts it to the field's type and stores it on the target, so it must run before the activity
 * reads those fields. A missing view fails the lookup with the quoted field description. unbind
 * clears the same four fields.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;

import butterknife.ButterKnife;

public class EhsNewsDetailsActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.EhsNewsDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.title, "field 'title'");
    target.title = finder.castView(view, com.sybevio.ehs.R.id.title, "field 'title'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.author, "field 'author'");
    target.author = finder.castView(view, com.sybevio.ehs.R.id.author, "field 'author'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.time, "field 'time'");
    target.time = finder.castView(view, com.sybevio.ehs.R.id.time, "field 'time'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.webview, "field 'webview'");
    target.webview = finder.castView(view, com.sybevio.ehs.R.id.webview, "field 'webview'");
  }

  @Override public void unbind(T target) {
    target.title = null;
    target.author = null;
    target.time = null;
    target.webview = null;
  }
}
