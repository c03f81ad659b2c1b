/*
 * Connects AddFriendActivity's annotated fields and click handlers to the views of its layout.
 * bind looks up each view by id in source and fails if it is absent, then casts it to the field's
 * type and stores it on the target. The description strings only name the field or method in error
 * messages. The group row and the add button also get debounced click listeners, which call
 * selectGroups and addFriend and ignore a rapid repeat tap.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class AddFriendActivity$$ViewBinder<T extends AddFriendActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.aliasNameET, "field 'aliasNameET'");
    target.aliasNameET = finder.castView(view, R.id.aliasNameET, "field 'aliasNameET'");
    view = finder.findRequiredView(source, R.id.groupTV, "field 'groupTV'");
    target.groupTV = finder.castView(view, R.id.groupTV, "field 'groupTV'");
    // This view is stored in groupManage and also given a listener, so its description names both
    // the field and the method.
    view = finder.findRequiredView(source, R.id.groupManage, "field 'groupManage' and method 'selectGroups'");
    target.groupManage = finder.castView(view, R.id.groupManage, "field 'groupManage'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.selectGroups();
      }
    });
    view = finder.findRequiredView(source, R.id.addBTN, "field 'addBTN' and method 'addFriend'");
    target.addBTN = finder.castView(view, R.id.addBTN, "field 'addBTN'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.addFriend();
      }
    });
  }

  /**
   * Nulls the same ten fields that bind set, so the activity no longer holds its views; the two
   * click listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.friendLogo = null;
    target.nickNameTV = null;
    target.realNameTV = null;
    target.emailTV = null;
    target.phoneTV = null;
    target.companyTV = null;
    target.aliasNameET = null;
    target.groupTV = null;
    target.groupManage = null;
    target.addBTN = null;
  }
}
