/*
 * Callbacks through which the profile presenter reports user info loading, logout, onRidDeleted,
 * and change or file results back to the view.
 */
package com.sybevio.ehs.views.fragments;

import com.sybevio.domain.models.account.UserInfo;
import com.sybevio.ehs.views.activities.base.IBaseView;

public interface IProfileView extends IBaseView{
    void onUserInfoLoaded(UserInfo info);
    void onUserInfoLoadFailed();
    void onLoginOut();
    void onRidDeleted();

    void onChangeSuccess();

    void onFileLoadFailed();
}
