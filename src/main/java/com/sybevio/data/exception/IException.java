/*
 * Common message-and-code view shared by AccountException and NetException.
 */
package com.sybevio.data.exception;

/**
 * 异常接口
 */

public interface IException {
    String ERROR_CODE_PREFIX = "ErrorCode:";

    String message();

    int code();
}
