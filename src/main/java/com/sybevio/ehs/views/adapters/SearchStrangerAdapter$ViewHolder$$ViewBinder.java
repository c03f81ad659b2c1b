/*
 * Binds a SearchStrangerAdapter.ViewHolder's logo and three text views from a stranger row by id,
 * casting each to its field type; unbind nulls the same four fields.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class SearchStrangerAdapter$ViewHolder$$ViewBinder<T extends SearchStrangerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails naming the quoted field when an id is missing from the row, so all
    // four ids are required.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.realNameTV, "field 'realNameTV'");
    target.realNameTV = finder.castView(view, R.id.realNameTV, "field 'realNameTV'");
    view = finder.findRequiredView(source, R.id.nickNameTV, "field 'nickNameTV'");
    target.nickNameTV = finder.castView(view, R.id.nickNameTV, "field 'nickNameTV'");
    view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
    target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
  }

  @Override public void unbind(T target) {
    target.logo = null;
    target.realNameTV = null;
    target.nickNameTV = null;
    target.companyTV = null;
  }
}
