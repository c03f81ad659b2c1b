/*
 * Callback interface with six hooks for the stages of a voice recognition run: start, progress
 * messages, result text, timeout, failure and end.
 */
package com.sybevio.ehs.views.activities.voice;

public interface IVoiceController {

    void onResResult(String result);

    void onRecTimeOut();

    void onRecStart();

    void onRecMessage(String message);

    void onRecFailed(String message);

    void onRecEnd();
}
