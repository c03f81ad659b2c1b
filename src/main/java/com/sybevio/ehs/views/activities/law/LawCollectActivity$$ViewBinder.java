/*
 * Connects LawCollectActivity to its layout: bind looks up the collectLawsLV list view in the
 * source, casts it and stores it in the activity's field, and unbind clears that field again.
 */
package com.sybevio.ehs.views.activities.law;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class LawCollectActivity$$ViewBinder<T extends LawCollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.collectLawsLV, "field 'collectLawsLV'");
    target.collectLawsLV = (ListView) finder.castView(view, R.id.collectLawsLV, "field 'collectLawsLV'");
  }

  @Override
  public void unbind(T target) {
    target.collectLawsLV = null;
  }
}
