/*
 * Assigns SearchStrangerActivity's search field, result list, label and search button from a
 * layout and makes the button call the activity's onClick; unbind sets all four fields back to
 * null.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class SearchStrangerActivity$$ViewBinder<T extends SearchStrangerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so binding stops with an error naming the field if any of the four
    // ids is missing from the layout.
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.strangersLV, "field 'strangersLV'");
    target.strangersLV = finder.castView(view, R.id.strangersLV, "field 'strangersLV'");
    view = finder.findRequiredView(source, R.id.label, "field 'label'");
    target.label = finder.castView(view, R.id.label, "field 'label'");
    view = finder.findRequiredView(source, R.id.searchBTN, "field 'searchBTN' and method 'onClick'");
    target.searchBTN = finder.castView(view, R.id.searchBTN, "field 'searchBTN'");
    // Clicks go through a debouncing listener, so a quick double tap starts only one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchET = null;
    target.strangersLV = null;
    target.label = null;
    target.searchBTN = null;
  }
}
