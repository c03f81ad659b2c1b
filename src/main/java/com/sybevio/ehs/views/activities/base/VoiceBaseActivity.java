/*
 * Adds speech recognition to the base screen: initOnCreate creates a presenter for this activity,
 * initialises recognition, then hands over to initOnChildCreate for subclass setup. Recognition
 * callbacks show and hide a progress bar in the navigation bar, and they put failure and result
 * messages in the top tip view. The navigation bar keeps only the back view and title that the
 * base class builds.
 */
package com.sybevio.ehs.views.activities.base;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.presenters.voice.VoicePresenter;
import com.sybevio.ehs.views.activities.voice.IVoiceController;

public abstract  class VoiceBaseActivity extends BaseActivity implements IVoiceController {
    private VoicePresenter voicePresenter;
    protected abstract void initOnChildCreate();
    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    @Override
    protected void initOnCreate() {
        voicePresenter=new VoicePresenter(this,this);
        voicePresenter.initRec();
        initOnChildCreate();
    }

    @Override
    public void onRecStart() {
        navigationBarView.showProgressBar("语音识别");
    }

    @Override
    public void onRecEnd() {
        navigationBarView.dismissProgressBar();
    }

    @Override
    public void onRecFailed(String message) {
        getTopTipView().show(message);
    }

    @Override
    public void onRecMessage(String mesaage) {
        getTopTipView().show(mesaage);
    }

    public VoicePresenter getVoicePresenter(){
        return voicePresenter;
    }
}
