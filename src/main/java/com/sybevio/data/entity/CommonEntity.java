package com.sybevio.data.entity;

/**
 * The API's outer envelope: data is Base64-encoded JSON
 */
public class CommonEntity {

    private int status_code;
    private String message;
    private String data;

    public int getStatus_code() {
        return status_code;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
