package com.sybevio.data.entity.account;

/**
 * 上传头像的结果, message 为新头像的地址
 */
public class HeadImage {

    private String message;

    public String getMessage() {
        return message;
    }
}
