/*
 * Declares the three profile requests a presenter serves: person info, user info and logout.
 */
package com.sybevio.ehs.presenters.my;

public interface IProfilePresenter {
	void requestPersonInfo();
	void requestUserInfo();
	void requestLoginOut();
}
