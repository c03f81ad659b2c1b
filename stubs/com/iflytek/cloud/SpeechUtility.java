package com.iflytek.cloud;

import android.content.Context;

/**
 * Stand-in for the unserved iFlytek MSC SDK's setup entry point. Speech is replaced by typed text
 * (see ui.RecognizerDialog), so there is nothing to set up.
 */
public class SpeechUtility {
    private static SpeechUtility utility;

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) {
            utility = new SpeechUtility();
        }
        return utility;
    }
}
