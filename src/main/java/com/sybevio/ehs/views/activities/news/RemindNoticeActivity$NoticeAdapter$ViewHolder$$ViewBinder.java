/*
 * Wires a notice row's holder: bind requires R.id.noticeTV inside the row view passed as source
 * and casts it into noticeTV, and unbind clears it. The holder's constructor fills the field
 * through ButterKnife.bind.
 */
package com.sybevio.ehs.views.activities.news;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.sybevio.ehs.R;

public class RemindNoticeActivity$NoticeAdapter$ViewHolder$$ViewBinder<T extends RemindNoticeActivity.NoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.noticeTV, "field 'noticeTV'");
    target.noticeTV = finder.castView(view, R.id.noticeTV, "field 'noticeTV'");
  }

  @Override public void unbind(T target) {
    target.noticeTV = null;
  }
}
