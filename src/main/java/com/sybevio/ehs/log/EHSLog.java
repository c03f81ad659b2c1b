package com.sybevio.ehs.log;

import android.util.Log;

/**
 * Debug log that prints only while isPrint is on.
 */
public class EHSLog {
    public static boolean isPrint = false;

    private EHSLog() {
    }

    public static void d(String tag, String msg) {
        if (isPrint) {
            Log.d(tag, msg);
        }
    }
}
