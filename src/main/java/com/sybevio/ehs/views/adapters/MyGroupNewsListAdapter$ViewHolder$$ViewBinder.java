/*
 * Fills the nine view fields of a group news row holder by ID. Each view is required, so a layout
 * that lacks any of these IDs fails while binding instead of leaving a field null. unbind nulls
 * every field, so the holder no longer refers to the row's views.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyGroupNewsListAdapter$ViewHolder$$ViewBinder<T extends MyGroupNewsListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.likenum, "field 'likenum'");
    target.likenum = finder.castView(view, R.id.likenum, "field 'likenum'");
    view = finder.findRequiredView(source, R.id.commentnum, "field 'commentnum'");
    target.commentnum = finder.castView(view, R.id.commentnum, "field 'commentnum'");
    // From here on the field names differ from the IDs: R.id.like fills likeBTN and R.id.delBTN
    // fills delTV, so search by ID when you change the layout.
    view = finder.findRequiredView(source, R.id.like, "field 'likeBTN'");
    target.likeBTN = finder.castView(view, R.id.like, "field 'likeBTN'");
    view = finder.findRequiredView(source, R.id.delBTN, "field 'delTV'");
    target.delTV = finder.castView(view, R.id.delBTN, "field 'delTV'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.username = null;
    target.time = null;
    target.content = null;
    target.images = null;
    target.likenum = null;
    target.commentnum = null;
    target.likeBTN = null;
    target.delTV = null;
  }
}
