/*
 * Connects FriendListActivity's three view fields to the views in a layout and makes the
 * group-manager row call the activity's onClick. The unbind method sets the same three fields back
 * to null, so the activity no longer holds those views.
 */
package com.sybevio.ehs.views.activities.friend;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.cjj.MaterialRefreshLayout;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.AnimatedExpandableListView;

public class FriendListActivity$$ViewBinder<T extends FriendListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView stops binding with an error that quotes the given field description when an
   * id is missing, so all three ids must exist in the bound layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.myfriendsLV, "field 'friendsListView'");
    target.friendsListView = finder.castView(view, R.id.myfriendsLV, "field 'friendsListView'");
    view = finder.findRequiredView(source, R.id.groupManager, "field 'groupManager' and method 'onClick'");
    target.groupManager = finder.castView(view, R.id.groupManager, "field 'groupManager'");
    // A debouncing listener ignores clicks that arrive before the previous click has been handled,
    // so a burst of taps calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.refreshlayout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.refreshlayout, "field 'refreshLayout'");
  }

  @Override public void unbind(T target) {
    target.friendsListView = null;
    target.groupManager = null;
    target.refreshLayout = null;
  }
}
