/*
 * Test screen for voice input. Tapping the speak button asks the voice presenter from
 * VoiceBaseActivity to start recognition. Each recognized text is appended to the edit text, with
 * the cursor moved to the end. Views are bound to the inflated root in initCusView, and the
 * navigation bar, child setup and timeout hooks do nothing here.
 */
package com.sybevio.ehs.views.activities.voice;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.liutaw.navigationbarlib.NaviBarBuilder;
import com.sybevio.ehs.R;
import com.sybevio.ehs.views.activities.base.VoiceBaseActivity;

public class VoiceTestActivity extends VoiceBaseActivity {

    @Bind(R.id.edittext)
    EditText edittext;

    @Bind(R.id.btn_speak)
    Button btn_speak;

    @Override
    protected int getLayoutResId() {
        return R.layout.layout_voice_test;
    }

    @Override
    protected void initNaviBar(NaviBarBuilder naviBarBuilder) {

    }

    @Override
    protected String getCusTitle() {
        return "语音测试";
    }

    @Override
    protected void initOnCreate() {
        super.initOnCreate();
    }

    @Override
    protected void initOnChildCreate() {

    }

    @Override
    protected void initCusView(View rootView) {
        ButterKnife.bind(this, rootView);
    }

    @OnClick(R.id.btn_speak)
    public void clickBtn_speak(){
        getVoicePresenter().startRec();
    }

    @Override
    public void onResResult(String result) {
        // Appends rather than replaces, so successive results build up into one text; for example
        // "hello" followed by " world" leaves "hello world".
        edittext.setText(edittext.getText().toString()+result);
        // Puts the cursor after the newly appended text so further typing continues at the end.
        edittext.setSelection(edittext.getText().length());
    }

    @Override
    public void onRecTimeOut() {

    }
}
