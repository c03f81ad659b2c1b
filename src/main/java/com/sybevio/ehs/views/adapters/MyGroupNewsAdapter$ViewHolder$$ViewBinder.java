/*
 * Binds the eleven view fields of a news-row holder to views in the inflated row, and releases
 * them. bind resolves each ID through the Finder and casts the view to the field's declared type,
 * such as GridLayout for images and ListView for comments. unbind nulls the same fields, so a kept
 * holder no longer refers to that row's views.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class MyGroupNewsAdapter$ViewHolder$$ViewBinder<T extends MyGroupNewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.username, "field 'username'");
    target.username = finder.castView(view, R.id.username, "field 'username'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    // castView throws if the view behind an ID is not of the field's class, so changing the view
    // class in the layout needs the matching field type.
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = finder.castView(view, R.id.images, "field 'images'");
    view = finder.findRequiredView(source, R.id.likenum, "field 'likenum'");
    target.likenum = finder.castView(view, R.id.likenum, "field 'likenum'");
    view = finder.findRequiredView(source, R.id.commentnum, "field 'commentnum'");
    target.commentnum = finder.castView(view, R.id.commentnum, "field 'commentnum'");
    // Field names differ from the IDs here: R.id.like fills likeBTN, R.id.delBTN fills delTV and
    // R.id.comment_imv fills commentBTN. The quoted description uses the field name, so errors
    // name the field.
    view = finder.findRequiredView(source, R.id.like, "field 'likeBTN'");
    target.likeBTN = finder.castView(view, R.id.like, "field 'likeBTN'");
    view = finder.findRequiredView(source, R.id.delBTN, "field 'delTV'");
    target.delTV = finder.castView(view, R.id.delBTN, "field 'delTV'");
    view = finder.findRequiredView(source, R.id.comment_imv, "field 'commentBTN'");
    target.commentBTN = finder.castView(view, R.id.comment_imv, "field 'commentBTN'");
    view = finder.findRequiredView(source, R.id.comments, "field 'comments'");
    target.comments = finder.castView(view, R.id.comments, "field 'comments'");
  }

  @Override
  public void unbind(T target) {
    // Clears each of the eleven fields assigned in bind.
    target.logo = null;
    target.username = null;
    target.time = null;
    target.content = null;
    target.images = null;
    target.likenum = null;
    target.commentnum = null;
    target.likeBTN = null;
    target.delTV = null;
    target.commentBTN = null;
    target.comments = null;
  }
}
