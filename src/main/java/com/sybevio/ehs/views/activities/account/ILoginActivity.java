/*
 * Callbacks a login presenter uses to report user-name and password errors, a success notice, the
 * signed-in UserInfo, and to get a Context.
 */
package com.sybevio.ehs.views.activities.account;

import android.content.Context;

import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.views.activities.base.IBaseView;

public interface ILoginActivity extends IBaseView {

    void onUsernameError(String error);

    void onPsdError(String error);

    void onLoginSucessPre();

    void onLoginSucess(UserInfo userInfo);

    Context getContext();
}
