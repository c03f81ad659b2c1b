/*
 * Wires the group post screen's comment list, comment box and send button onto the activity's
 * fields, and routes send-button taps to the activity's onClick. unbind clears the three fields.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MyGroupNewsDetailActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.commentsLV, "field 'commentsLV'");
    target.commentsLV = finder.castView(view, com.sybevio.ehs.R.id.commentsLV, "field 'commentsLV'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.commentET, "field 'commentET'");
    target.commentET = finder.castView(view, com.sybevio.ehs.R.id.commentET, "field 'commentET'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.sendCommentBTN, "field 'sendCommentBTN' and method 'onClick'");
    target.sendCommentBTN = finder.castView(view, com.sybevio.ehs.R.id.sendCommentBTN, "field 'sendCommentBTN'");
    // The debouncing listener ignores clicks that come in before the previous click's re-enable
    // has run on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.commentsLV = null;
    target.commentET = null;
    target.sendCommentBTN = null;
  }
}
