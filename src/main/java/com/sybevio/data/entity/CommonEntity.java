package com.sybevio.data.entity;

/**
 * 接口返回的外层数据: data 为 Base64 编码的 JSON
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
