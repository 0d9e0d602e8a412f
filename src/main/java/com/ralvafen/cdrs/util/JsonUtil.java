/*
 * Converts between JSON text and objects through one Gson instance that every call shares.
 */
package com.ralvafen.cdrs.util;

import com.google.gson.Gson;

/**
 * JSON to bean and back, with Gson.
 */
public class JsonUtil {

    private static final Gson GSON = new Gson();

    public static <T> T jsonToBean(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static String objectToJson(Object object) {
        return GSON.toJson(object);
    }
}
