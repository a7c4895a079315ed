/*
 * Reads and writes typed settings in one private SharedPreferences file, and keeps lists there as
 * JSON. put picks the typed setter from the runtime type of the value, and get picks the typed
 * getter from the type of the default, so a key must be read with a default of the type it was
 * written with. Lists go in through setDataList as Gson JSON and come back through getDataList as
 * a code-to-check map. A null context falls back to the application context, and every write is
 * applied asynchronously.
 */
package com.lanlador.gongcheng.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.lanlador.gongcheng.LanladorApplication;

import java.util.HashMap;
import java.util.List;

/**
 * Small key-value settings kept in one SharedPreferences file ({@link #FILE_NAME}) of the
 * application context.
 */
public class SPUtils {

    /** Name of the SharedPreferences file that holds every value written here. */
    public static final String FILE_NAME = "share_data";

    private SPUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        // A null context uses the application context, so every call path reaches the same file.
        Context c = context != null ? context : LanladorApplication.getAppContext();
        return c.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Stores a value; its type decides how: String, Integer, Boolean, Float and Long are kept as
     * such, anything else as its toString().
     */
    public static void put(Context context, String key, Object object) {
        SharedPreferences.Editor editor = prefs(context).edit();
        // A null value removes the key, so a later get returns its default.
        if (object == null) {
            editor.remove(key);
        } else if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            // Other types, such as Double, are stored as text. Reading one back needs a String
            // default and yields that text, e.g. 2.5 comes back as "2.5".
            editor.putString(key, object.toString());
        }
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right after this sees the new value.
        editor.apply();
    }

    /**
     * Reads a value of the same type as {@code defaultObject}, which is returned when the key was
     * never written. A null default reads a String.
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = prefs(context);
        try {
            // A null default is read as a String with null as fallback, so a key that was never
            // written returns null.
            if (defaultObject == null || defaultObject instanceof String) {
                return sp.getString(key, (String) defaultObject);
            } else if (defaultObject instanceof Integer) {
                return sp.getInt(key, (Integer) defaultObject);
            } else if (defaultObject instanceof Boolean) {
                return sp.getBoolean(key, (Boolean) defaultObject);
            } else if (defaultObject instanceof Float) {
                return sp.getFloat(key, (Float) defaultObject);
            } else if (defaultObject instanceof Long) {
                return sp.getLong(key, (Long) defaultObject);
            }
        } catch (ClassCastException e) {
            // A value stored under this key with another type reads as the default.
            return defaultObject;
        }
        // Reached only for a non-null default of some other type. The key is read as a String with
        // the default's text as fallback, e.g. a Double default of 1.5 returns the String "1.5"
        // when the key was never written.
        return sp.getString(key, defaultObject.toString());
    }

    public static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    /** Stores a list as JSON under {@code tag}. */
    public static <T> void setDataList(String tag, List<T> datalist) {
        // A null list is stored as an empty JSON array, which getDataList reads back as an empty
        // map.
        String json = datalist == null ? "[]" : new Gson().toJson(datalist);
        prefs(LanladorApplication.getAppContext()).edit().putString(tag, json).apply();
    }

    /**
     * Reads back a list stored by {@link #setDataList} as a map from each element's
     * {@code code} to its {@code check} value (the permission list saved as "perm":
     * code "jdgl" with check 1 gives "jdgl" -> 1). Nothing stored gives an empty map.
     */
    public static HashMap<String, Integer> getDataList(String tag) {
        HashMap<String, Integer> map = new HashMap<>();
        String json = prefs(LanladorApplication.getAppContext()).getString(tag, null);
        if (json == null || json.isEmpty()) {
            return map;
        }
        // A failure anywhere in parsing stops the loop, and the entries read before it are still
        // returned.
        try {
            JsonElement root = JsonParser.parseString(json);
            if (!root.isJsonArray()) {
                return map;
            }
            JsonArray array = root.getAsJsonArray();
            // Elements that are not objects, or that lack a code, are skipped. A later element
            // with the same code overwrites the earlier one.
            for (JsonElement element : array) {
                if (!element.isJsonObject()) {
                    continue;
                }
                JsonObject item = element.getAsJsonObject();
                JsonElement code = item.get("code");
                if (code == null || code.isJsonNull()) {
                    continue;
                }
                JsonElement check = item.get("check");
                // A missing, non-primitive or non-integer check counts as 0, e.g. {"code":"x"} and
                // {"code":"x","check":"yes"} both give x -> 0.
                int value = 0;
                if (check != null && check.isJsonPrimitive()) {
                    try {
                        value = check.getAsInt();
                    } catch (NumberFormatException e) {
                        value = 0;
                    }
                }
                map.put(code.getAsString(), value);
            }
        } catch (RuntimeException e) {
            // Unreadable JSON reads as no permissions.
        }
        return map;
    }
}
