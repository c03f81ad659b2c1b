/*
 * Connects SearchLawActivity to its search box and search button, and routes button taps to the
 * activity's onClick. The tap listener filters rapid repeated clicks before calling
 * target.onClick. unbind clears both fields, but the listener set on the button view stays
 * attached.
 */
package com.sybevio.ehs.views.activities.law;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.EditTextPlus;

public class SearchLawActivity$$ViewBinder<T extends SearchLawActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchET, "field 'searchET'");
    target.searchET = (EditTextPlus) finder.castView(view, R.id.searchET, "field 'searchET'");
    view = finder.findRequiredView(source, R.id.searchBTN, "field 'searchBTN' and method 'onClick'");
    target.searchBTN = (Button) finder.castView(view, R.id.searchBTN, "field 'searchBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the activity's no-argument onClick, which starts a search.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.searchET = null;
    target.searchBTN = null;
  }
}
