/*
 * Binds TaskLawPreviewActivity's title text view and content web view to titleTV and contentWV by
 * id, failing when either view is absent or of another type. unbind sets both fields back to null.
 */
package com.sybevio.ehs.views.activities.task;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class TaskLawPreviewActivity$$ViewBinder<T extends TaskLawPreviewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.contentWV, "field 'contentWV'");
    target.contentWV = finder.castView(view, R.id.contentWV, "field 'contentWV'");
  }

  @Override public void unbind(T target) {
    target.titleTV = null;
    target.contentWV = null;
  }
}
