/*
 * Fills the five view fields of a comment-row holder from an inflated comment row, and clears them
 * again. bind looks up each ID in source through the Finder and casts the view to the field's
 * type. unbind sets every field back to null so the holder stops referring to the row's views.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyGroupNewsAdapter$CommentAdapter$ViewHolder$$ViewBinder<T extends MyGroupNewsAdapter.CommentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the layout lacks the ID, and its message names the quoted
    // field. A layout missing any of these five IDs therefore fails at bind time.
    view = finder.findRequiredView(source, R.id.replyFromUserName, "field 'replyFromUserName'");
    target.replyFromUserName = finder.castView(view, R.id.replyFromUserName, "field 'replyFromUserName'");
    view = finder.findRequiredView(source, R.id.isReplyTV, "field 'isReplyTV'");
    target.isReplyTV = finder.castView(view, R.id.isReplyTV, "field 'isReplyTV'");
    view = finder.findRequiredView(source, R.id.replyToUserName, "field 'replyToUserName'");
    target.replyToUserName = finder.castView(view, R.id.replyToUserName, "field 'replyToUserName'");
    view = finder.findRequiredView(source, R.id.commentTV, "field 'commentTV'");
    target.commentTV = finder.castView(view, R.id.commentTV, "field 'commentTV'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    target.replyFromUserName = null;
    target.isReplyTV = null;
    target.replyToUserName = null;
    target.commentTV = null;
    target.container = null;
  }
}
