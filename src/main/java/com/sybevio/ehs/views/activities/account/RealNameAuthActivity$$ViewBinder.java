/*
 * Looks up each view the activity needs in the supplied source by resource id, casts it to the
 * field's type and stores it on the target, failing with the quoted description if a required id
 * is absent. The two ID card images also get click listeners that forward to the target's onClick,
 * which is how the photo chooser opens. unbind clears the same seven fields so the activity no
 * longer holds references to its views.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.EditTextPlus;

public class RealNameAuthActivity$$ViewBinder<T extends RealNameAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.realNameET, "field 'realNameET'");
    target.realNameET = finder.castView(view, R.id.realNameET, "field 'realNameET'");
    view = finder.findRequiredView(source, R.id.idNumET, "field 'idNumET'");
    target.idNumET = finder.castView(view, R.id.idNumET, "field 'idNumET'");
    view = finder.findRequiredView(source, R.id.phoneET, "field 'phoneET'");
    target.phoneET = finder.castView(view, R.id.phoneET, "field 'phoneET'");
    view = finder.findRequiredView(source, R.id.companyET, "field 'companyET'");
    target.companyET = finder.castView(view, R.id.companyET, "field 'companyET'");
    view = finder.findRequiredView(source, R.id.idcardFrontIMG, "field 'idcardFrontIMG' and method 'onClick'");
    target.idcardFrontIMG = finder.castView(view, R.id.idcardFrontIMG, "field 'idcardFrontIMG'");
    // Debouncing drops a second click that arrives before the first is handled, so one tap cannot
    // launch two choosers; the clicked view is passed through so onClick can switch on its id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.idcardBackIMG, "field 'idcardBackIMG' and method 'onClick'");
    target.idcardBackIMG = finder.castView(view, R.id.idcardBackIMG, "field 'idcardBackIMG'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(
            p0
          );
        }
      });
    view = finder.findRequiredView(source, R.id.processTV, "field 'processTV'");
    target.processTV = finder.castView(view, R.id.processTV, "field 'processTV'");
  }

  /**
   * Only the fields are nulled; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.realNameET = null;
    target.idNumET = null;
    target.phoneET = null;
    target.companyET = null;
    target.idcardFrontIMG = null;
    target.idcardBackIMG = null;
    target.processTV = null;
  }
}
