package com.iflytek.cloud;

/**
 * Stand-in for the unserved iFlytek MSC SDK's init callback; code 0 means success.
 */
public interface InitListener {
    void onInit(int code);
}
