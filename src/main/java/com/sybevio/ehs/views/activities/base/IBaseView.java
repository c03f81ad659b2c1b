/*
 * Callbacks a screen implements to report errors, progress and completion.
 */
package com.sybevio.ehs.views.activities.base;

public interface IBaseView {
    void onCommonError(String message, boolean needBack);
    void onProgress();
    void onComplete();
}
