/*
 * Checked exception that carries an integer code next to its message, exposed through IException.
 * The network classes compare server status values against CODE_SUCESS and CODE_ISEXPIRED.
 */
package com.sybevio.data.exception;

public class AccountException extends Exception implements IException{


    public final static int CODE_SUCESS = 200;


    public final static int CODE_ERROR = 300;
    public final static int CODE_NOT_LOGINED = 3101;
    public final static int CODE_ISEXPIRED = 301;
    public final static int CODE_UNKNOWN_ERROR = 3001;
    public final static int CODE_JsonSyntaxException = 3103;

    public AccountException(String msg, int code)
    {
        super(msg);
        this.code = code;
    }

    public AccountException(int code)
    {
        // With only a code, the message is the prefix plus the code; for example, 3103 gives
        // "ErrorCode:3103".
        super(ERROR_CODE_PREFIX + code);
        this.code = code;
    }


    private int code;

    @Override
    public String message() {
        return getMessage();
    }

    @Override
    public int code() {
        return code;
    }

}
