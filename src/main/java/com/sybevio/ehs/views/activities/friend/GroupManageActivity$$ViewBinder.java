/*
 * Binds GroupManageActivity's groupsLV field to the groups list view in a layout and clears it
 * again on unbind; if that id is missing, binding stops with an error naming the field.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class GroupManageActivity$$ViewBinder<T extends GroupManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.groups, "field 'groupsLV'");
    target.groupsLV = finder.castView(view, R.id.groups, "field 'groupsLV'");
  }

  @Override public void unbind(T target) {
    target.groupsLV = null;
  }
}
