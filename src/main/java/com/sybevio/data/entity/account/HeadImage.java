package com.sybevio.data.entity.account;

/**
 * Result of an avatar upload, message is the new avatar's URL
 */
public class HeadImage {

    private String message;

    public String getMessage() {
        return message;
    }
}
