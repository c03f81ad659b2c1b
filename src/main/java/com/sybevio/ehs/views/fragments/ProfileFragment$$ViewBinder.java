/*
 * Binds the profile fragment's views. For each resource ID it looks up a required view in the
 * source, stores the head image and name views into the fragment's fields, and attaches debounced
 * click listeners that forward to the fragment's handler methods. Both img_head and
 * view_person_info call clickPersonInfo, so tapping either the picture or the info row opens the
 * same screen. unbind clears only the two stored fields; the listeners stay on their views.
 */
package com.sybevio.ehs.views.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class ProfileFragment$$ViewBinder<T extends ProfileFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws, with the given description in its message, when the ID is absent
    // from the layout, so removing any of these IDs from the layout breaks binding at runtime.
    view = (View) finder.findRequiredView(source, R.id.img_head, "field 'imgHead' and method 'clickPersonInfo'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickPersonInfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.text_name, "field 'textName'");
    target.textName = finder.castView(view, R.id.text_name, "field 'textName'");
    view = (View) finder.findRequiredView(source, R.id.about, "method 'show'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.show();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view_login_out, "method 'clickLoginOut'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickLoginOut();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.view_person_info, "method 'clickPersonInfo'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.clickPersonInfo();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.my_friend, "method 'showFriends'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.showFriends();
      }
    });
    view = (View) finder.findRequiredView(source, R.id.news, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick();
      }
    });
  }

  /**
   * Nulls the fields so the fragment no longer holds these views once unbound.
   */
  @Override public void unbind(T target) {
    target.imgHead = null;
    target.textName = null;
  }
}
