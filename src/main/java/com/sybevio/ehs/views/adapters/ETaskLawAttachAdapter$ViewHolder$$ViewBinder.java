/*
 * ButterKnife binder for ETaskLawAttachAdapter.ViewHolder. bind finds the required law title text
 * view in the row and stores it in the holder, and unbind clears it to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class ETaskLawAttachAdapter$ViewHolder$$ViewBinder<T extends ETaskLawAttachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lawTitleTV, "field 'lawTitleTV'");
        target.lawTitleTV = finder.castView(view, R.id.lawTitleTV, "field 'lawTitleTV'");
    }
    @Override
    public void unbind(T target) {
        target.lawTitleTV = null;
    }
}
