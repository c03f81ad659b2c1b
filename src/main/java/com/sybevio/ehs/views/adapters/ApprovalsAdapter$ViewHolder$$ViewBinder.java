/*
 * ButterKnife binder for ApprovalsAdapter.ViewHolder. bind finds the required name text view and
 * logo image in the row view and stores them in the holder; the finder fails if either id is
 * absent. unbind sets both fields back to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class ApprovalsAdapter$ViewHolder$$ViewBinder<T extends ApprovalsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.nameTV, "field 'nameTV'");
        target.nameTV = finder.castView(view, R.id.nameTV, "field 'nameTV'");
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    }
    @Override
    public void unbind(T target) {
        target.nameTV = null;
        target.logo = null;
    }
}
