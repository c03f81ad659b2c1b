/*
 * Login contract: requestLogin submits credentials and uploadRid uploads a registration id.
 */
package com.sybevio.ehs.presenters.account;

import com.sybevio.ehs.presenters.IBasePresenter;

public interface ILoginPresenter extends IBasePresenter {

    void requestLogin(String name, String psd);

    void uploadRid(String rid);
}
