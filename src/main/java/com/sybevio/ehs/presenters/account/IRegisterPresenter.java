/*
 * Registration contract: request a code for a phone, then register with the phone, code and
 * password.
 */
package com.sybevio.ehs.presenters.account;

import com.sybevio.ehs.presenters.IBasePresenter;

public interface IRegisterPresenter extends IBasePresenter {

    boolean reqeustSendVcode(String phone);

    void requestRegister(String phone, String vcode, String password);
}
