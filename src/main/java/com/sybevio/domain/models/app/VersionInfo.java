/*
 * Holds the latest version string for each platform, one field for Android and one for iOS.
 */
package com.sybevio.domain.models.app;

/**
 * The app's latest version number
 */
public class VersionInfo {

    /**
     * Versions are kept as strings, so ordering them needs parsing.
     */
    private String android;
    private String ios;

    public String getAndroid() {
        return android;
    }

    public void setAndroid(String android) {
        this.android = android;
    }

    public String getIos() {
        return ios;
    }

    public void setIos(String ios) {
        this.ios = ios;
    }
}
