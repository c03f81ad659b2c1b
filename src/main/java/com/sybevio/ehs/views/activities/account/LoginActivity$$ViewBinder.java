/*
 * Sets up the login screen for ButterKnife. bind fetches six required views from source. The user
 * field, password field, login button and avatar view are stored on the target. Four views get
 * debouncing click listeners that call clickLogin, injectData, clickForgetPassword and
 * clickRegister. The forget-password and register views only get listeners and are never stored,
 * so unbind clears just the four stored fields.
 */
package com.sybevio.ehs.views.activities.account;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.sybevio.ehs.R;
import com.sybevio.ehs.views.component.CircleSquareImageView;
import com.sybevio.ehs.views.component.EditTextPlus;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edittextplus_user, "field 'edittextplusUser'");
        target.edittextplusUser = finder.castView(view, R.id.edittextplus_user, "field 'edittextplusUser'");
        view = finder.findRequiredView(source, R.id.edittextplus_psd, "field 'edittextplusPsd'");
        target.edittextplusPsd = finder.castView(view, R.id.edittextplus_psd, "field 'edittextplusPsd'");
        // The login button is both stored and wired. Its label names the field and the method, so
        // an error message points at either binding.
        view = finder.findRequiredView(source, R.id.btn_loginnow, "field 'btnLoginnow' and method 'clickLogin'");
        target.btnLoginnow = finder.castView(view, R.id.btn_loginnow, "field 'btnLoginnow'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickLogin();
            }
        });
        // The avatar view is stored because LoginActivity loads the cached head image into it, and
        // it is also a click target.
        view = finder.findRequiredView(source, R.id.view_inject, "field 'viewInject' and method 'injectData'");
        target.viewInject = finder.castView(view, R.id.view_inject, "field 'viewInject'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.injectData();
            }
        });
        // findRequiredView throws when the view is absent, even when only a method is bound, so
        // the layout must contain view_forgetpassword and view_register.
        view = finder.findRequiredView(source, R.id.view_forgetpassword, "method 'clickForgetPassword'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickForgetPassword();
            }
        });
        view = finder.findRequiredView(source, R.id.view_register, "method 'clickRegister'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickRegister();
            }
        });
    }

    /**
     * Only the target's references are dropped; the click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.edittextplusUser = null;
        target.edittextplusPsd = null;
        target.btnLoginnow = null;
        target.viewInject = null;
    }
}
