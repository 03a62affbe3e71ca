/*
 * Checked exception carrying a numeric code and a display message for a failed request; the
 * message also goes to Exception, so getMessage returns it, and the cause keeps the underlying
 * error.
 */
package com.albeza.common.lib.i.a.b;

/**
 * A failed request as the observers see it: the server's or HTTP status code (or one of the
 * observers' own negative codes) with a message to show.
 */
public class ApiException extends Exception {

    private final int code;
    private final String msg;

    public ApiException(int code, String msg, Throwable cause) {
        super(msg, cause);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
