package com.iflytek.cloud;

/**
 * Stand-in for the unserved iFlytek MSC SDK's recognition error: a readable description.
 */
public class SpeechError {
    private final String description;

    public SpeechError(String description) {
        this.description = description;
    }

    public String getErrorDescription() {
        return description;
    }

    public String getPlainDescription(boolean withCode) {
        return description;
    }
}
