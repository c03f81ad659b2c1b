/*
 * Binds the image viewer's pager and title text into its activity's fields by resource id. It
 * fails with the quoted field name if either view is missing or has the wrong type, and unbind
 * nulls both fields again.
 */
package com.sybevio.ehs.views.activities.function;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class GestureImageViewerActivity$$ViewBinder<T extends GestureImageViewerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.gesture_image_viewer_viewpager, "field 'viewPager'");
    target.viewPager = finder.castView(view, R.id.gesture_image_viewer_viewpager, "field 'viewPager'");
    view = finder.findRequiredView(source, R.id.gesture_image_viewer_title, "field 'titleTextView'");
    target.titleTextView = finder.castView(view, R.id.gesture_image_viewer_title, "field 'titleTextView'");
  }

  @Override
  public void unbind(T target) {
    target.viewPager = null;
    target.titleTextView = null;
  }
}
