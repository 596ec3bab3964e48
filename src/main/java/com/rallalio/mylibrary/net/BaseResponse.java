package com.rallalio.mylibrary.net;

/**
 * Envelope of every server answer: {"code":200,"msg":"ok","data":...}. code 200 means success.
 */
public class BaseResponse<T> {
    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
