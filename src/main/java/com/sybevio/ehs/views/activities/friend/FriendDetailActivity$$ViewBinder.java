/*
 * Connects FriendDetailActivity's annotated fields and click handlers to its layout. Each of the
 * eight fields is found by id in source, which fails if the view is missing, then cast and stored
 * on the target. The delete and group views are looked up only to attach debounced listeners that
 * call delFriend and changeGroup. Those two views are not stored, so unbind, which nulls the eight
 * fields, has nothing to clear for them.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class FriendDetailActivity$$ViewBinder<T extends FriendDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aliasNameET, "field 'aliasNameET'");
    target.aliasNameET = finder.castView(view, R.id.aliasNameET, "field 'aliasNameET'");
    view = finder.findRequiredView(source, R.id.phoneTV, "field 'phoneTV'");
    target.phoneTV = finder.castView(view, R.id.phoneTV, "field 'phoneTV'");
    view = finder.findRequiredView(source, R.id.nickNameTV, "field 'nickNameTV'");
    target.nickNameTV = finder.castView(view, R.id.nickNameTV, "field 'nickNameTV'");
    view = finder.findRequiredView(source, R.id.companyTV, "field 'companyTV'");
    target.companyTV = finder.castView(view, R.id.companyTV, "field 'companyTV'");
    view = finder.findRequiredView(source, R.id.emailTV, "field 'emailTV'");
    target.emailTV = finder.castView(view, R.id.emailTV, "field 'emailTV'");
    view = finder.findRequiredView(source, R.id.realNameTV, "field 'realNameTV'");
    target.realNameTV = finder.castView(view, R.id.realNameTV, "field 'realNameTV'");
    view = finder.findRequiredView(source, R.id.groupTV, "field 'groupTV'");
    target.groupTV = finder.castView(view, R.id.groupTV, "field 'groupTV'");
    view = finder.findRequiredView(source, R.id.friendLogo, "field 'friendLogo'");
    target.friendLogo = finder.castView(view, R.id.friendLogo, "field 'friendLogo'");
    // refuseBTN has no matching field, so its description names only the method.
    view = finder.findRequiredView(source, R.id.refuseBTN, "method 'delFriend'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.delFriend();
      }
    });
    view = finder.findRequiredView(source, R.id.groupManage, "method 'changeGroup'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.changeGroup();
      }
    });
  }

  @Override public void unbind(T target) {
    target.aliasNameET = null;
    target.phoneTV = null;
    target.nickNameTV = null;
    target.companyTV = null;
    target.emailTV = null;
    target.realNameTV = null;
    target.groupTV = null;
    target.friendLogo = null;
  }
}
