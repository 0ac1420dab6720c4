package com.priberix.gastorage;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's persistent string key/value storage. {@link #init(KVInterface)} picks the store
 * (MMKV in the app); until then values live in memory and are moved into the store on init.
 */
public class GAStorage {

    private static final GAStorage sInstance = new GAStorage();

    private final Map<String, String> mPending = new HashMap<>();
    private KVInterface mKV;

    public static GAStorage getInstance() {
        return sInstance;
    }

    public synchronized void init(KVInterface kv) {
        mKV = kv;
        for (Map.Entry<String, String> entry : mPending.entrySet()) {
            kv.saveToKV(entry.getKey(), entry.getValue());
        }
        mPending.clear();
    }

    /** The value stored under key, or "" when there is none. */
    public synchronized String get(String key) {
        if (key == null) {
            return "";
        }
        if (mKV != null) {
            return mKV.getFromKV(key);
        }
        String value = mPending.get(key);
        return value != null ? value : "";
    }

    /** The JSON stored under key read as clazz; null when there is none or it does not parse. */
    public <T> T get(String key, Class<T> clazz) {
        String json = get(key);
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return new Gson().fromJson(json, clazz);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Stores value under key; a null value removes the key. */
    public synchronized void set(String key, String value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            if (mKV != null) {
                mKV.removeFromKV(key);
            } else {
                mPending.remove(key);
            }
        } else if (mKV != null) {
            mKV.saveToKV(key, value);
        } else {
            mPending.put(key, value);
        }
    }

    /**
     * Applies a storage action sent by the server: a JSON object whose members are stored under
     * their names (strings as they are, other values as JSON text); a null member removes the key.
     */
    public void actionJson(String json) {
        JsonElement element = JsonParser.parseString(json);
        if (!element.isJsonObject()) {
            return;
        }
        JsonObject object = element.getAsJsonObject();
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            JsonElement value = entry.getValue();
            if (value == null || value.isJsonNull()) {
                set(entry.getKey(), null);
            } else if (value.isJsonPrimitive()) {
                set(entry.getKey(), value.getAsString());
            } else {
                set(entry.getKey(), value.toString());
            }
        }
    }
}
