/*
 * Reply envelope that is read only through getters; the private fields are filled by whatever
 * parses the server's JSON.
 */
package com.albeza.common.lib.bean;

import java.io.Serializable;

/**
 * The server's reply envelope for most Api endpoints: code 200 means success, data holds the
 * payload, count and total the sizes of a paged list. The message comes as "message", or as
 * "msg" in some failure replies; getMsg reads either.
 */
public class Result<T> implements Serializable {

    /**
     * Zero when the reply carries no code, since int fields default to 0; BaseResultObserver then
     * treats it as a failure.
     */
    private int code;
    private int count;
    private int total;
    private String message;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public int getCount() {
        return count;
    }

    public int getTotal() {
        return total;
    }

    public String getMsg() {
        // message wins when both are present; null only when neither arrived.
        return message != null ? message : msg;
    }

    public T getData() {
        return data;
    }
}
