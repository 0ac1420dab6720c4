/*
 * Turns JSON text into a bean through the shared Gson of GsonProvider; parseObject is the same
 * call under another name.
 */
package app.text;

import android.text.TextUtils;

import com.google.gson.JsonParseException;

/**
 * JSON to bean, giving null for empty or malformed text.
 */
public class JsonUtils {

    public static <T> T fromJson(String json, Class<T> type) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GsonProvider.getInstance().fromJson(json, type);
        } catch (JsonParseException e) {
            // Malformed text gives null here, so callers must null-check the result.
            return null;
        }
    }

    public static <T> T parseObject(String json, Class<T> type) {
        return fromJson(json, type);
    }
}
