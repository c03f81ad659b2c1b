/*
 * ButterKnife binder for FriendRequestAdapter.ViewHolder. bind looks up six required views in a
 * request row: the head image, the real name, nickname and company texts, the save button and the
 * clickable request layout. It casts each one into the holder field of the same role, and the
 * finder fails if any id is missing. The id btn_save is stored in the field btnSave, so that field
 * name differs from its id. unbind sets all six fields back to null.
 */
package com.sybevio.ehs.views.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class FriendRequestAdapter$ViewHolder$$ViewBinder<T extends FriendRequestAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
        target.logo = finder.castView(view, R.id.logo, "field 'logo'");
        view = finder.findRequiredView(source, R.id.realNameTV, "field 'realNameTV'");
        target.realNameTV = finder.castView(view, R.id.realNameTV, "field 'realNameTV'");
        view = finder.findRequiredView(source, R.id.nickNameTV, "field 'nickNameTV'");
        target.nickNameTV = finder.castView(view, R.id.nickNameTV, "field 'nickNameTV'");
        view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
        target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
        view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave'");
        target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
        // The request layout is the tappable area that the adapter uses to open the requester's
        // details.
        view = finder.findRequiredView(source, R.id.request, "field 'request'");
        target.request = finder.castView(view, R.id.request, "field 'request'");
    }
    @Override
    public void unbind(T target) {
        target.logo = null;
        target.realNameTV = null;
        target.nickNameTV = null;
        target.companyTV = null;
        target.btnSave = null;
        target.request = null;
    }
}
