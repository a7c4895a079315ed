/*
 * Static helpers over the default MMKV instance: ints and strings are stored directly, while any
 * other object is turned into JSON with Gson and stored as a string. Reads of a missing key give 0
 * or an empty string, and getJson then returns null because Gson yields null for empty input.
 */
package com.lanlador.gongcheng.common.cache;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Type;

public class Cache {

    public static void put(String key,int value){
        MMKV.defaultMMKV().putInt(key,value);
    }

    public static void put(String key,String value){
        MMKV.defaultMMKV().putString(key,value);
    }

    public static int getInt(String key){
        return MMKV.defaultMMKV().getInt(key,0);
    }

    public static String getString(String key){
        return MMKV.defaultMMKV().getString(key,"");
    }

    public static void putJson(String key, Object value,Type type){
        String json = new Gson().toJson(value,type);
        MMKV.defaultMMKV().putString(key,json);

    }

    public static <T> T getJson(String key, Class<T> tClass){
        String json = MMKV.defaultMMKV().getString(key, "");
        return new Gson().fromJson(json,tClass);
    }

}
