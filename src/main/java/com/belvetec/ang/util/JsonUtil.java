package com.belvetec.ang.util;

import com.google.gson.Gson;

/**
 * The app's JSON for stored settings objects, over Gson.
 */
public final class JsonUtil {
    public static final JsonUtil INSTANCE = new JsonUtil();

    private final Gson gson = new Gson();

    private JsonUtil() {}

    public <T> T fromJson(String json, Class<T> type) {
        return gson.fromJson(json, type);
    }

    public String toJson(Object value) {
        return gson.toJson(value);
    }
}
