/*
 * Binds RegisterActivity's seven view fields from the source by resource id, casting each to its
 * declared type and failing with the quoted description when an id is missing. Three of the views
 * also receive debounced click listeners that call target methods taking no arguments: the
 * send-code button calls sendVcode, the save button calls register, and the license text calls
 * showLicense. unbind clears the same seven fields.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.EditTextPlus;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.edit_phone, "field 'editPhone'");
    target.editPhone = finder.castView(view, R.id.edit_phone, "field 'editPhone'");
    view = finder.findRequiredView(source, R.id.edit_vcode, "field 'editVcode'");
    target.editVcode = finder.castView(view, R.id.edit_vcode, "field 'editVcode'");
    view = finder.findRequiredView(source, R.id.btn_send_vcode, "field 'btnSendVcode' and method 'sendVcode'");
    target.btnSendVcode = finder.castView(view, R.id.btn_send_vcode, "field 'btnSendVcode'");
    // The clicked view p0 is ignored because sendVcode takes no parameters; debouncing stops a
    // double tap from sending two code requests.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.sendVcode(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.edit_psd, "field 'editPsd'");
    target.editPsd = finder.castView(view, R.id.edit_psd, "field 'editPsd'");
    view = finder.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'register'");
    target.btnSave = finder.castView(view, R.id.btn_save, "field 'btnSave'");
    // A quick double tap on save triggers register only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.register(
          );
        }
      });
    view = finder.findRequiredView(source, R.id.register_license_check_box, "field 'registerLicenseCheckBox'");
    target.registerLicenseCheckBox = finder.castView(view, R.id.register_license_check_box, "field 'registerLicenseCheckBox'");
    view = finder.findRequiredView(source, R.id.register_license_show_text_view, "field 'registerLicenseShowTextView' and method 'showLicense'");
    target.registerLicenseShowTextView = finder.castView(view, R.id.register_license_show_text_view, "field 'registerLicenseShowTextView'");
    // Opens the license dialog, whose buttons set registerLicenseCheckBox, the box that register
    // checks before sending.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.showLicense(
          );
        }
      });
  }

  /**
   * Listeners remain attached to the views; only the target's references are dropped.
   */
  @Override public void unbind(T target) {
    target.editPhone = null;
    target.editVcode = null;
    target.btnSendVcode = null;
    target.editPsd = null;
    target.btnSave = null;
    target.registerLicenseCheckBox = null;
    target.registerLicenseShowTextView = null;
  }
}
