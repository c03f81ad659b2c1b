/*
 * ButterKnife binder for GroupManagerAdapter.ViewHolder. bind finds the required group name text
 * view in the row and stores it in the holder, and unbind clears it to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class GroupManagerAdapter$ViewHolder$$ViewBinder<T extends GroupManagerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.groupName, "field 'groupName'");
        target.groupName = finder.castView(view, R.id.groupName, "field 'groupName'");
    }
    @Override
    public void unbind(T target) {
        target.groupName = null;
    }
}
