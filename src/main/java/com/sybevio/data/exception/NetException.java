/*
 * Checked exception for network failures that pairs a message with one of the 32xx codes below.
 * PostApiConnectionPlus and PostFileUpLoadConnection map timeouts, bad URLs, I/O and other errors
 * onto these codes.
 */
package com.sybevio.data.exception;

public class NetException extends Exception implements IException {


    public final static int CODE_UNKNOWN_ERROR = 3201 ;
    public final static int CODE_CONNECTION_TIMEOUT = 3202;
    public final static int CODE_MalformedURLException = 3203;
    public final static int CODE_IOException = 3204;

    private int code;
    public NetException(String msg, int code)
    {
        super(msg);
        this.code = code;
    }

    public NetException(int code)
    {
        super(ERROR_CODE_PREFIX + code);
        this.code = code;
    }


    @Override
    public String message() {
        return getMessage();
    }

    @Override
    public int code() {
        return code;
    }
}
