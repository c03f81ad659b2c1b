/*
 * Binds ReleaseNewsActivity's text field, image list and image button by id, and routes the
 * button's clicks to the activity's onClick; unbind nulls the three fields.
 */
package com.sybevio.ehs.views.activities.news;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.ehs.R;

public class ReleaseNewsActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.news.ReleaseNewsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = (MaterialEditText) finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.images, "field 'images'");
    target.images = (RecyclerView) finder.castView(view, R.id.images, "field 'images'");
    // This id serves two bindings, the field and the click handler, so its description names both.
    view = finder.findRequiredView(source, R.id.selectImgBTN, "field 'selectImgBTN' and method 'onClick'");
    target.selectImgBTN = (ImageView) finder.castView(view, R.id.selectImgBTN, "field 'selectImgBTN'");
    // ButterKnife's DebouncingOnClickListener ignores a second tap that comes before the first is
    // handled, so a rapid double tap does not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.content = null;
    target.images = null;
    target.selectImgBTN = null;
  }
}
