/*
 * Contract for controlling a speech-recognition session: set it up once, then start, stop and
 * query it.
 */
package com.sybevio.ehs.presenters.voice;

public interface IVoicePresenter{

    public void initRec();

    public boolean isRecOn();

    public void startRec();

    public void stopRec();



}
