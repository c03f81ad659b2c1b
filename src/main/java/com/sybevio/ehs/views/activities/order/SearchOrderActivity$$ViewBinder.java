/*
 * Wires the search screen's two inputs. bind requires R.id.orderIdET, cast into the
 * MaterialEditText field orderIdET, and R.id.companySP, cast into the Spinner field companySP,
 * both from source. unbind sets both fields back to null.
 */
package com.sybevio.ehs.views.activities.order;

import android.view.View;
import android.widget.Spinner;

import butterknife.ButterKnife;

import com.rengwuxian.materialedittext.MaterialEditText;
import com.sybevio.ehs.R;

public class SearchOrderActivity$$ViewBinder<T extends SearchOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.orderIdET, "field 'orderIdET'");
    target.orderIdET = finder.castView(view, R.id.orderIdET, "field 'orderIdET'");
    view = finder.findRequiredView(source, R.id.companySP, "field 'companySP'");
    target.companySP = finder.castView(view, R.id.companySP, "field 'companySP'");
  }

  @Override public void unbind(T target) {
    target.orderIdET = null;
    target.companySP = null;
  }
}
