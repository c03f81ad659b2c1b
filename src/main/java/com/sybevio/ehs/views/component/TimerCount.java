/*
 * Wraps CountDownTimer to report each tick as whole seconds plus "s", and the end of the count, to
 * a NumberCallBack given at construction.
 */
package com.sybevio.ehs.views.component;

import android.os.CountDownTimer;

public class TimerCount extends CountDownTimer {
    private NumberCallBack callBack;

    public TimerCount(long millisInFuture, long countDownInterval, NumberCallBack callBack) {
        super(millisInFuture, countDownInterval);
        this.callBack = callBack;
    }

    @Override
    public void onFinish() {
        callBack.onFinished();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 2999 ms left reads "2s".
        callBack.onCount((millisUntilFinished / 1000) + "s");
    }

    public interface NumberCallBack{
        void onCount(String number);
        void onFinished();
    }
}
