/*
 * Reads the screen width in raw pixels, not dp, from the context's resources.
 */
package com.sybevio.ehs.utils;

import android.content.Context;

public class DisplayUtils {

    private DisplayUtils() {
    }

    /**
     * Screen width in pixels.
     */
    public static int getDeviceWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
