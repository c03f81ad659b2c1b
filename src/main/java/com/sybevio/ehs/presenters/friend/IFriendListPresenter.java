/*
 * Declares the friend-list presenter contract: IBasePresenter plus the allFriend and allGroup
 * calls.
 */
package com.sybevio.ehs.presenters.friend;

import com.sybevio.ehs.presenters.IBasePresenter;

public interface IFriendListPresenter extends IBasePresenter {
    public void allFriend();
    public void allGroup();
}
