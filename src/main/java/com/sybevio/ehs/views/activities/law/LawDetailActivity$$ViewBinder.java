/*
 * Connects LawDetailActivity to the twelve views of its detail layout. bind looks up each id in
 * the source, casts the view to the declared widget type and stores it in the matching field, so
 * the activity's setText and WebView calls find the views ready. unbind sets the same twelve
 * fields back to null.
 */
package com.sybevio.ehs.views.activities.law;

import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class LawDetailActivity$$ViewBinder<T extends LawDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field in the description string if the id is
    // absent, and castView does the same on a type mismatch. A layout change therefore shows up at
    // bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.titleTV, "field 'titleTV'");
    target.titleTV = (TextView) finder.castView(view, R.id.titleTV, "field 'titleTV'");
    view = finder.findRequiredView(source, R.id.industryTV, "field 'industryTV'");
    target.industryTV = (TextView) finder.castView(view, R.id.industryTV, "field 'industryTV'");
    view = finder.findRequiredView(source, R.id.applicationTV, "field 'applicationTV'");
    target.applicationTV = (TextView) finder.castView(view, R.id.applicationTV, "field 'applicationTV'");
    view = finder.findRequiredView(source, R.id.areaTV, "field 'areaTV'");
    target.areaTV = (TextView) finder.castView(view, R.id.areaTV, "field 'areaTV'");
    view = finder.findRequiredView(source, R.id.issuedUnitTV, "field 'issuedUnitTV'");
    target.issuedUnitTV = (TextView) finder.castView(view, R.id.issuedUnitTV, "field 'issuedUnitTV'");
    view = finder.findRequiredView(source, R.id.typeTV, "field 'typeTV'");
    target.typeTV = (TextView) finder.castView(view, R.id.typeTV, "field 'typeTV'");
    view = finder.findRequiredView(source, R.id.issuedNumberTV, "field 'issuedNumberTV'");
    target.issuedNumberTV = (TextView) finder.castView(view, R.id.issuedNumberTV, "field 'issuedNumberTV'");
    view = finder.findRequiredView(source, R.id.issuedDateTV, "field 'issuedDateTV'");
    target.issuedDateTV = (TextView) finder.castView(view, R.id.issuedDateTV, "field 'issuedDateTV'");
    // This id and field lack the TV suffix the others use; a rename must keep the layout id, the
    // field name and this string in step.
    view = finder.findRequiredView(source, R.id.effectiveDate, "field 'effectiveDate'");
    target.effectiveDate = (TextView) finder.castView(view, R.id.effectiveDate, "field 'effectiveDate'");
    view = finder.findRequiredView(source, R.id.expirationDateTV, "field 'expirationDateTV'");
    target.expirationDateTV = (TextView) finder.castView(view, R.id.expirationDateTV, "field 'expirationDateTV'");
    // The WebView and ScrollView are bound last; onloadLawDetail loads the law body into the first
    // and scrolls the second back to the top.
    view = finder.findRequiredView(source, R.id.contentWV, "field 'contentWV'");
    target.contentWV = (WebView) finder.castView(view, R.id.contentWV, "field 'contentWV'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = (ScrollView) finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.titleTV = null;
    target.industryTV = null;
    target.applicationTV = null;
    target.areaTV = null;
    target.issuedUnitTV = null;
    target.typeTV = null;
    target.issuedNumberTV = null;
    target.issuedDateTV = null;
    target.effectiveDate = null;
    target.expirationDateTV = null;
    target.contentWV = null;
    target.scrollView = null;
  }
}
