/*
 * Register-screen callbacks: one per invalid phone, password or code, plus register success and
 * SMS code sent.
 */
package com.sybevio.ehs.views.activities.account;

import com.sybevio.ehs.views.activities.base.IBaseView;

public interface IRegisterView extends IBaseView {
    void onPhoneFormatError(String error);

    void onPasswordFormatError(String error);

    void onVCodeFormateError(String error);

    void onRegisterSucess();

    void onSMSVcodeSended();
}
