/*
 * Generic wrapper whose type parameter T is what Gson decodes the data key into; only code and
 * info have setters, so data, label and exteral are set only by deserialisation, and schedule is a
 * public field read directly.
 */
package com.lanlador.gongcheng.network.request;

/**
 * The server's reply envelope: {"code": .., "info": .., "data": .., "label": .., "exteral": {..},
 * "schedule": {..}}. ExceptionEngine also builds one for a failed call (code and message only).
 */
public class HttpResponse<T> {

    /**
     * 0 when the reply carries no code key.
     */
    private int code;
    /** The server's message; {@link #setMessage(String)} and {@link #getInfo()} share it. */
    private String info;
    private T data;
    private String label;
    /**
     * Null when the reply has no exteral object, so readers check before using unread_num.
     */
    private ExteralBean exteral;
    /** Sign-off sheet attached to some work-order details (null when absent). */
    public ScheduleBean schedule;

    /**
     * A public no-argument constructor, so callers can build an envelope and fill it with setCode
     * and setMessage.
     */
    public HttpResponse() {
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getInfo() {
        return info;
    }

    /** Sets the message that {@link #getInfo()} returns. */
    public void setMessage(String message) {
        this.info = message;
    }

    public T getData() {
        return data;
    }

    public String getLabel() {
        return label;
    }

    public ExteralBean getExteral() {
        return exteral;
    }

    /** Extra counters sent beside the data, e.g. the unread message count. */
    public static class ExteralBean {
        /**
         * 0 when the key is missing.
         */
        public int unread_num;
    }

    /** A file attached to a reply: its name and where to fetch it. */
    public static class ScheduleBean {
        public String file_name;
        public String url;
    }
}
