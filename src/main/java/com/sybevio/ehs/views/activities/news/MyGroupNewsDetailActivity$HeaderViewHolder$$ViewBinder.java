/*
 * Binds the nine views of the post header into a HeaderViewHolder: avatar, name, time, text, image
 * grid, and the like and comment buttons with their counts. The holder's constructor calls this
 * with the inflated header layout as source, so every lookup is scoped to that header view and the
 * activity's own content view is not searched. A missing ID fails with the quoted field
 * description, and unbind nulls all nine fields.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;

import butterknife.ButterKnife;

public class MyGroupNewsDetailActivity$HeaderViewHolder$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.MyGroupNewsDetailActivity.HeaderViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, com.sybevio.ehs.R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.username, "field 'username'");
    target.username = finder.castView(view, com.sybevio.ehs.R.id.username, "field 'username'");
    // R.id.time also names a view in the news details layout; the lookup only searches source, so
    // it finds the header's own time view.
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.time, "field 'time'");
    target.time = finder.castView(view, com.sybevio.ehs.R.id.time, "field 'time'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.content, "field 'content'");
    target.content = finder.castView(view, com.sybevio.ehs.R.id.content, "field 'content'");
    // The view must be a GridLayout, since the activity sets its row and column counts and adds
    // image cells to it.
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.images, "field 'images'");
    target.images = finder.castView(view, com.sybevio.ehs.R.id.images, "field 'images'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.likeBTN, "field 'likeBTN'");
    target.likeBTN = finder.castView(view, com.sybevio.ehs.R.id.likeBTN, "field 'likeBTN'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.likenum, "field 'likenum'");
    target.likenum = finder.castView(view, com.sybevio.ehs.R.id.likenum, "field 'likenum'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.commentBTN, "field 'commentBTN'");
    target.commentBTN = finder.castView(view, com.sybevio.ehs.R.id.commentBTN, "field 'commentBTN'");
    view = finder.findRequiredView(source, com.sybevio.ehs.R.id.commentnum, "field 'commentnum'");
    target.commentnum = finder.castView(view, com.sybevio.ehs.R.id.commentnum, "field 'commentnum'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.username = null;
    target.time = null;
    target.content = null;
    target.images = null;
    target.likeBTN = null;
    target.likenum = null;
    target.commentBTN = null;
    target.commentnum = null;
  }
}
