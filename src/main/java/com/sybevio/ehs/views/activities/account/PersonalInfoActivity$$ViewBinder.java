/*
 * Connects the personal-info activity to its inflated layout by looking up fourteen views by id
 * and storing them in the activity's fields. It also attaches click listeners to the seven row
 * containers, and each listener forwards to the matching click method on the activity. bind must
 * run before any of those fields are read, and unbind later clears the same fourteen references.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;

public class PersonalInfoActivity$$ViewBinder<T extends com.sybevio.ehs.views.activities.account.PersonalInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * ButterKnife's findRequiredView fails when an id is absent from source, and the description
   * string names the field and method in that error. The local view variable is reused, so each
   * setOnClickListener attaches to the view looked up just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.view_head, "field 'viewHead' and method 'clickHead'");
    target.viewHead = finder.castView(view, R.id.view_head, "field 'viewHead'");
    // DebouncingOnClickListener drops repeated taps that arrive in quick succession, so one tap
    // cannot open a row's dialog or activity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHead();
      }
    });
    // The text views receive no listener; only their surrounding containers respond to taps.
    view = finder.findRequiredView(source, R.id.text_sex, "field 'textSex'");
    target.textSex = finder.castView(view, R.id.text_sex, "field 'textSex'");
    view = finder.findRequiredView(source, R.id.view_sex, "field 'viewSex' and method 'clickSex'");
    target.viewSex = finder.castView(view, R.id.view_sex, "field 'viewSex'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSex();
      }
    });
    view = finder.findRequiredView(source, R.id.text_mail, "field 'textMail'");
    target.textMail = finder.castView(view, R.id.text_mail, "field 'textMail'");
    view = finder.findRequiredView(source, R.id.view_bind_email, "field 'viewBindEmail' and method 'clickBindEmail'");
    target.viewBindEmail = finder.castView(view, R.id.view_bind_email, "field 'viewBindEmail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBindEmail();
      }
    });
    view = finder.findRequiredView(source, R.id.text_ehs_number, "field 'textEhsNumber'");
    target.textEhsNumber = finder.castView(view, R.id.text_ehs_number, "field 'textEhsNumber'");
    view = finder.findRequiredView(source, R.id.view_ehs_number, "field 'viewEhsNumber' and method 'clickEHSNumber'");
    target.viewEhsNumber = finder.castView(view, R.id.view_ehs_number, "field 'viewEhsNumber'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEHSNumber();
      }
    });
    view = finder.findRequiredView(source, R.id.text_phone_validate, "field 'textPhoneValidate'");
    target.textPhoneValidate = finder.castView(view, R.id.text_phone_validate, "field 'textPhoneValidate'");
    view = finder.findRequiredView(source, R.id.view_phone, "field 'viewPhone' and method 'clickPhone'");
    target.viewPhone = finder.castView(view, R.id.view_phone, "field 'viewPhone'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPhone();
      }
    });
    view = finder.findRequiredView(source, R.id.text_nick_name, "field 'textNickName'");
    target.textNickName = finder.castView(view, R.id.text_nick_name, "field 'textNickName'");
    view = finder.findRequiredView(source, R.id.view_nick_name, "field 'viewNickName' and method 'clickNickName'");
    target.viewNickName = finder.castView(view, R.id.view_nick_name, "field 'viewNickName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNickName();
      }
    });
    view = finder.findRequiredView(source, R.id.text_realname, "field 'textRealname'");
    target.textRealname = finder.castView(view, R.id.text_realname, "field 'textRealname'");
    view = finder.findRequiredView(source, R.id.view_real_name, "field 'viewRealName' and method 'clickRealName'");
    target.viewRealName = finder.castView(view, R.id.view_real_name, "field 'viewRealName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRealName();
      }
    });
    // imgHead is bound last and has no handler, because taps on the avatar area are handled
    // through viewHead.
    view = finder.findRequiredView(source, R.id.img_head, "field 'imgHead'");
    target.imgHead = finder.castView(view, R.id.img_head, "field 'imgHead'");
  }

  /**
   * Clearing the fields only drops the activity's references; the listeners stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.viewHead = null;
    target.textSex = null;
    target.viewSex = null;
    target.textMail = null;
    target.viewBindEmail = null;
    target.textEhsNumber = null;
    target.viewEhsNumber = null;
    target.textPhoneValidate = null;
    target.viewPhone = null;
    target.textNickName = null;
    target.viewNickName = null;
    target.textRealname = null;
    target.viewRealName = null;
    target.imgHead = null;
  }
}
