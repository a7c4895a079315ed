/*
 * Keeps the rejected envelope's code and info so later error handling can read both; being
 * unchecked, it can leave converter code that declares no throws clause.
 */
package com.lanlador.gongcheng.network.exception;

/**
 * The server answered, but its envelope code is not one the app accepts (see HttpStatus).
 * Unchecked, so the response converter can throw it as it is.
 */
public class ServerException extends RuntimeException {

    private final int code;
    private final String msg;

    public ServerException(int code, String msg) {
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
}
