/*
 * Binds the zoomable image view and the caption text of the file viewer into its activity's fields
 * by resource id, and clears both on unbind.
 */
package com.sybevio.ehs.views.activities.function;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

import lib.lhh.fiv.library.FrescoZoomImageView;

public class ImageViewerActivity$$ViewBinder<T extends ImageViewerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fiv, "field 'fiv'");
    target.fiv = finder.castView(view, R.id.fiv, "field 'fiv'");
    view = finder.findRequiredView(source, R.id.text_message, "field 'text_message'");
    target.text_message = finder.castView(view, R.id.text_message, "field 'text_message'");
  }

  @Override
  public void unbind(T target) {
    target.fiv = null;
    target.text_message = null;
  }
}
