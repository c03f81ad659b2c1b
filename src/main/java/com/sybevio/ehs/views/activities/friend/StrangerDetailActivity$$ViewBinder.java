/*
 * Binds the stranger detail screen's views into its activity's fields by resource id and sends
 * clicks on both of its buttons to one handler. bind looks up each view with findRequiredView,
 * casts it to the field's type and stores it on the target. unbind later clears the same eight
 * fields, so the activity stops holding the views.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class StrangerDetailActivity$$ViewBinder<T extends StrangerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description is used only in the error message, raised when the id is missing from
    // the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.friendLogo, "field 'friendLogo'");
    target.friendLogo = finder.castView(view, R.id.friendLogo, "field 'friendLogo'");
    view = finder.findRequiredView(source, R.id.nickNameTV, "field 'nickNameTV'");
    target.nickNameTV = finder.castView(view, R.id.nickNameTV, "field 'nickNameTV'");
    view = finder.findRequiredView(source, R.id.realNameTV, "field 'realNameTV'");
    target.realNameTV = finder.castView(view, R.id.realNameTV, "field 'realNameTV'");
    view = finder.findRequiredView(source, R.id.emailTV, "field 'emailTV'");
    target.emailTV = finder.castView(view, R.id.emailTV, "field 'emailTV'");
    view = finder.findRequiredView(source, R.id.phoneTV, "field 'phoneTV'");
    target.phoneTV = finder.castView(view, R.id.phoneTV, "field 'phoneTV'");
    view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
    target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
    // Both the agree and refuse buttons forward to target.onClick, which tells them apart by view
    // id. Wrapping the call in DebouncingOnClickListener keeps a rapid double tap from reaching
    // the handler twice.
    view = finder.findRequiredView(source, R.id.agreeBTN, "field 'agreeBTN' and method 'onClick'");
    target.agreeBTN = finder.castView(view, R.id.agreeBTN, "field 'agreeBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.refuseBTN, "field 'refuseBTN' and method 'onClick'");
    target.refuseBTN = finder.castView(view, R.id.refuseBTN, "field 'refuseBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls every field that bind set, one for one; the click listeners stay attached to the
    // views.
    target.friendLogo = null;
    target.nickNameTV = null;
    target.realNameTV = null;
    target.emailTV = null;
    target.phoneTV = null;
    target.companyTV = null;
    target.agreeBTN = null;
    target.refuseBTN = null;
  }
}
