/*
 * Sets imgPic of TaskAttachmentAdapter.ViewHolder to the required img_pic view, cast to ImageView,
 * and sets it back to null in unbind.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class TaskAttachmentAdapter$ViewHolder$$ViewBinder<T extends TaskAttachmentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_pic, "field 'imgPic'");
    target.imgPic = finder.castView(view, R.id.img_pic, "field 'imgPic'");
  }

  @Override public void unbind(T target) {
    target.imgPic = null;
  }
}
