/*
 * Callback that receives a loaded UserInfo for display.
 */
package com.sybevio.ehs.views.activities.account;

import com.sybevio.domain.models.account.UserInfo;

public interface IPersonalInfoView {
    void onPersonInfoLoaded(UserInfo userInfo);

}
