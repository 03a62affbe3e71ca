/*
 * Wraps one shared Gson instance for writing objects as JSON and reading them back, including the
 * string-to-string-list group map. The readers never throw on bad syntax: fromJson gives null, and
 * fromJsonMap gives an empty map. This lets callers use the map without a null check.
 */
package com.albeza.albeza_v2.util;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * JSON with Gson, mostly for the hardware-group selections ({@code Map<String, List<String>>})
 * that screens pass to each other as text.
 */
public final class JsonUtils {

    private static final Gson GSON = new Gson();
    /**
     * The anonymous TypeToken subclass keeps the generic types, so Gson builds lists of strings
     * rather than untyped values.
     */
    private static final Type GROUP_MAP_TYPE = new TypeToken<Map<String, List<String>>>() {
    }.getType();

    private JsonUtils() {
    }

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }

    /** Same as {@link #toJson(Object)}. */
    public static String toJsonString(Object object) {
        return toJson(object);
    }

    /** The object of that class in the text; null when the text is empty or not such JSON. */
    public static <T> T fromJson(String json, Class<T> type) {
        // Null or empty text returns null before Gson is called.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, type);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The selection map in the text (its {@code toString()}); an empty map when there is none or
     * the text is not one.
     */
    public static Map<String, List<String>> fromJsonMap(Object json) {
        // Any object is read through toString, so both a String and a StringBuilder holding JSON
        // work.
        String text = json == null ? null : json.toString();
        if (TextUtils.isEmpty(text)) {
            return new HashMap<>();
        }
        try {
            Map<String, List<String>> map = GSON.fromJson(text, GROUP_MAP_TYPE);
            // Gson returns null for the JSON text null, and that is turned into an empty map here.
            return map == null ? new HashMap<String, List<String>>() : map;
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return new HashMap<>();
        }
    }
}
