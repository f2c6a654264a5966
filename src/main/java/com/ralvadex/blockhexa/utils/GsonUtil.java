/*
 * Converts objects to and from JSON through one shared Gson instance held in a static field.
 */
package com.ralvadex.blockhexa.utils;

import com.google.gson.Gson;

public class GsonUtil {
    /**
     * Gson instances are thread-safe, so one instance can serve every caller.
     */
    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
