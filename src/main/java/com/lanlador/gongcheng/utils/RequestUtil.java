/*
 * Turns JSON text into OkHttp request bodies that all share one media type, parsed once.
 */
package com.lanlador.gongcheng.utils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** Builds JSON request bodies for the API calls. */
public class RequestUtil {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    private RequestUtil() {
    }

    /** Wraps a JSON string as a request body of type application/json; charset=utf-8. */
    public static RequestBody CreatBody(String json) {
        // A null string becomes an empty body instead of an exception.
        return RequestBody.create(JSON, json == null ? "" : json);
    }
}
