/*
 * Wraps one private SharedPreferences file behind static getters and setters. The file is opened
 * by init, or lazily from the application context on first use. Every write goes through
 * sp().edit() and apply, so later reads see the value at once while the disk write happens in the
 * background. Lists are stored as Gson JSON under the key, plus a second entry under the key with
 * "#type" appended that names the element class. putList, getList and remove keep these two
 * entries together.
 */
package com.albeza.common.lib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.albeza.common.lib.SuperApplication;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
public final class SpUtils {

    /**
     * Changing this name points the app at a different file, so values saved earlier would no
     * longer be found.
     */
    private static final String FILE_NAME = "albeza_config";
    /** Suffix of the key that remembers the element class of a list stored by putList. */
    private static final String LIST_TYPE_SUFFIX = "#type";

    private static SharedPreferences preferences;

    private SpUtils() {
    }

    public static void init(Context context) {
        // The preferences are taken from the application context, so this static field is not tied
        // to the context passed in.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    private static SharedPreferences sp() {
        if (preferences == null) {
            // This lazy path serves calls made before init, and it relies on
            // SuperApplication.getContext returning a usable context at that point.
            init(SuperApplication.getContext());
        }
        return preferences;
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    /** Same as {@link #putString(String, String)}. */
    public static void put(String key, String value) {
        putString(key, value);
    }

    /** Same as {@link #putString(String, String)}. */
    public static void putValue(String key, String value) {
        putString(key, value);
    }

    public static String getString(String key) {
        return getString(key, "");
    }

    public static String getString(String key, String defValue) {
        return sp().getString(key, defValue);
    }

    /** Same as {@link #getString(String)}. */
    public static String get(String key) {
        return getString(key);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static int getInt(String key) {
        return getInt(key, 0);
    }

    public static int getInt(String key, int defValue) {
        return sp().getInt(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    /** Same as {@link #getBoolean(String, boolean)}. */
    public static boolean getBooleanOrDefault(String key, boolean defValue) {
        return getBoolean(key, defValue);
    }

    /**
     * Stores the list as JSON together with the class of its elements, so {@link #getList(String)}
     * gives back elements of that class. An empty or null list removes the key.
     */
    public static <T> void putList(List<T> list, String key) {
        // A null first element also removes the key, because its class is needed for the type
        // entry. A list whose later elements are null is still stored.
        if (list == null || list.isEmpty() || list.get(0) == null) {
            remove(key);
            return;
        }
        sp().edit()
                .putString(key, new Gson().toJson(list))
                .putString(key + LIST_TYPE_SUFFIX, list.get(0).getClass().getName())
                .apply();
    }

    /**
     * The list stored by {@link #putList(List, String)}; an empty list when there is none.
     */
    @SuppressWarnings("unchecked")
    public static <T> List<T> getList(String key) {
        // Both entries must be present. JSON saved with putString under the same key, without the
        // type entry, reads back as an empty list.
        String json = sp().getString(key, null);
        String type = sp().getString(key + LIST_TYPE_SUFFIX, null);
        if (TextUtils.isEmpty(json) || TextUtils.isEmpty(type)) {
            return new ArrayList<>();
        }
        try {
            // If the recorded class name no longer exists, Class.forName throws and the catch
            // returns an empty list.
            Class<?> elementClass = Class.forName(type);
            List<T> list = (List<T>) new Gson().fromJson(json,
                    TypeToken.getParameterized(ArrayList.class, elementClass).getType());
            // When Gson returns null for the stored text, an empty list is returned instead, so
            // callers never receive null.
            return list == null ? new ArrayList<T>() : list;
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

    public static void remove(String key) {
        // The type entry is removed as well, so remove works the same for plain values and for
        // lists.
        sp().edit().remove(key).remove(key + LIST_TYPE_SUFFIX).apply();
    }
}
