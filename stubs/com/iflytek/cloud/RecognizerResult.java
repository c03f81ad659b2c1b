package com.iflytek.cloud;

/**
 * Stand-in for the unserved iFlytek MSC SDK's recognition result: the result JSON string.
 */
public class RecognizerResult {
    private final String resultString;

    public RecognizerResult(String resultString) {
        this.resultString = resultString;
    }

    public String getResultString() {
        return resultString;
    }
}
