package com.priberix.gacommon.util;

import com.google.gson.Gson;

/**
 * JSON through one shared Gson.
 */
public class GsonUtils {

    private static final Gson GSON = new Gson();

    public static String toJson(Object object) {
        return GSON.toJson(object);
    }
}
