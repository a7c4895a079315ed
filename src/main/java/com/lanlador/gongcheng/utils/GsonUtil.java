/*
 * Maps JSON text onto a class through one shared Gson instance.
 */
package com.lanlador.gongcheng.utils;

import com.google.gson.Gson;

/** JSON to bean. */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    private GsonUtil() {
    }

    public static <T> T getBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
