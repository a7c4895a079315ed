/*
 * Pairs a failure's code with the text a screen shows; one constructor takes the text from a
 * cause, the other takes it as given, and both set the superclass message the same way.
 */
package com.lanlador.gongcheng.network.exception;

/**
 * A failed request as the screens see it: a code (HTTP status, server envelope code or one of
 * ExceptionEngine's negative codes) and a message to show.
 */
public class ApiException extends Exception {

    private final int code;
    /**
     * Not final: setMsg can replace the shown text later, while the code and the cause stay fixed.
     */
    private String msg;

    /** Wraps a failure; the message starts as the throwable's own message. */
    public ApiException(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
        // A null throwable leaves msg null instead of throwing.
        this.msg = throwable != null ? throwable.getMessage() : null;
    }

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
