/*
 * Unlike the iFlytek dialog, nothing is recorded: OK passes the typed text to deliver, which
 * clears the box, reports once and dismisses; init always reports 0 posted to the main looper, and
 * setParameter ignores its arguments.
 */
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.iflytek.cloud.InitListener;
import com.iflytek.cloud.RecognizerResult;
import com.iflytek.cloud.SpeechError;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the unserved iFlytek MSC SDK's speech recognizer dialog. It takes typed text in
 * place of speech: OK hands the text back as one final result in the iFlytek dictation JSON shape
 * ({"sn":1,"ls":true,"ws":[{"cw":[{"w":text}]}]}); empty text is reported as an error.
 */
public class RecognizerDialog extends Dialog {
    private final EditText input;
    private RecognizerDialogListener listener;

    public RecognizerDialog(Context context, final InitListener initListener) {
        super(context);
        setTitle("请输入文字");
        input = new EditText(context);
        input.setHint("输入要识别的内容");
        Button ok = new Button(context);
        ok.setText("确定");
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deliver(input.getText().toString().trim());
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.addView(input);
        content.addView(ok);
        setContentView(content);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (initListener != null) {
                    initListener.onInit(0);
                }
            }
        });
    }

    public boolean setParameter(String key, String value) {
        return true;
    }

    public void setListener(RecognizerDialogListener listener) {
        this.listener = listener;
    }

    private void deliver(String text) {
        input.setText("");
        if (listener != null) {
            if (text.isEmpty()) {
                listener.onError(new SpeechError("未检测到输入"));
            } else {
                listener.onResult(new RecognizerResult(toIatJson(text)), true);
            }
        }
        dismiss();
    }

    private static String toIatJson(String text) {
        try {
            JSONObject word = new JSONObject().put("w", text);
            JSONObject segment = new JSONObject().put("cw", new JSONArray().put(word));
            return new JSONObject().put("sn", 1).put("ls", true)
                    .put("ws", new JSONArray().put(segment)).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
