/*
 * Drives a speech-recognition dialog from the iFlytek cloud library and reports its lifecycle and
 * results to an IVoiceController. initRec builds and configures the dialog and must run before
 * startRec, which shows it. Results, errors and dismissal all lead into stopRec. The isRecOn flag
 * keeps start and end notifications paired, so the controller gets at most one onRecEnd for each
 * onRecStart.
 */
package com.sybevio.ehs.presenters.voice;

import android.content.Context;
import android.content.DialogInterface;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;
import com.iflytek.cloud.SpeechUtility;
import com.iflytek.cloud.ui.RecognizerDialog;
import com.iflytek.cloud.ui.RecognizerDialogListener;
import com.sybevio.ehs.log.EHSLog;
import com.sybevio.ehs.utils.JsonParser;
import com.sybevio.ehs.views.activities.voice.IVoiceController;

public class VoicePresenter implements IVoicePresenter {
    private Context context;
    private RecognizerDialog recognizerDialog;
    private IVoiceController iVoiceController;
    /**
     * True from a startRec that showed the dialog until the stopRec that closes it.
     */
    private boolean isRecOn=false;
    public VoicePresenter(Context context, IVoiceController iVoiceController){
        this.context =context;
        this.iVoiceController =iVoiceController;
    }

    @Override
    public void initRec(){
        SpeechUtility.createUtility(this.context, "appid=<IFLYTEK_APP_ID>");
        recognizerDialog = new RecognizerDialog(this.context, new InitListener() {
            @Override
            public void onInit(int i) {
                EHSLog.d(getClass().getSimpleName(),"RecognizerDialog init code:"+i+" sucess:"+(i==0));
                // A nonzero init code means failure; it is passed to the controller as a message,
                // not thrown.
                if(i!=0){
                      iVoiceController.onRecFailed("控件初始化失败，错误代码："+i);
                }
            }
        });
        recognizerDialog.setParameter("language", "zh_cn");
        recognizerDialog.setParameter("accent", "mandarin");
        recognizerDialog.setListener(new RecognizerDialogListener() {
            @Override
            public void onResult(RecognizerResult recognizerResult, boolean b) {
                // stopRec runs whether or not b marks the last result, so the session ends after
                // the first result; any later result is still forwarded.
                iVoiceController.onResResult(JsonParser.parseIatResult(recognizerResult.getResultString()));
                stopRec();
            }

            @Override
            public void onError(SpeechError speechError) {
                EHSLog.d(getClass().getSimpleName(),"Voice:recognized error!"+speechError.getPlainDescription(true));
                iVoiceController.onRecFailed(speechError.getErrorDescription());
                stopRec();
            }
        });
        recognizerDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Handles the user closing the dialog; when stopRec itself dismisses the dialog,
                // this repeat call finds isRecOn false and does nothing.
                stopRec();
            }
        });

    }

    @Override
    public synchronized void startRec(){
        // The guard makes a second start while the dialog is open do nothing, so onRecStart fires
        // once per session.
        if(!isRecOn){
            isRecOn=true;
            recognizerDialog.show();
            iVoiceController.onRecStart();
        }
    }

    @Override
    public synchronized void stopRec(){
        if(isRecOn){
            isRecOn=false;
            recognizerDialog.dismiss();
            iVoiceController.onRecEnd();
        }

    }
    @Override
    public boolean isRecOn(){
        return isRecOn;
    }
}
