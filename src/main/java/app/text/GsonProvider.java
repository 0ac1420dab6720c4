/*
 * Holds one Gson built at class load; getInstance, getGson and gson all return that same object,
 * and fromJson parses through it.
 */
package app.text;

import com.google.gson.Gson;

/**
 * One shared Gson instance.
 */
public class GsonProvider {

    private static final Gson GSON = new Gson();

    public static Gson getInstance() {
        return GSON;
    }

    public static Gson getGson() {
        return GSON;
    }

    public static Gson gson() {
        return GSON;
    }

    public static <T> T fromJson(String json, Class<T> type) {
        return GSON.fromJson(json, type);
    }
}
