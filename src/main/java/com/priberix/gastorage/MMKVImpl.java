/*
 * Keeps string key/value pairs in a multi-process MMKV store named "priberixCryptData", opened
 * with a crypt key, and falls back to private SharedPreferences of the same name when MMKV cannot
 * be initialized. The constructor picks the live backend: a non-null prefs means every method uses
 * SharedPreferences, otherwise kv is used. On the MMKV path, a leftover default store file is
 * copied into the named store and then deleted. transferTo copies all entries into another
 * KVInterface and then empties this store.
 */
package com.priberix.gastorage;

import android.content.Context;
import android.content.SharedPreferences;

import com.tencent.mmkv.MMKV;
import com.tencent.mmkv.MMKVLogLevel;

import java.io.File;
import java.util.Map;

import com.getkeepsafe.relinker.ReLinker;

/**
 * Stores string key/values in the multi-process MMKV instance "priberixCryptData". A legacy default
 * store, if present, is copied into it once.
 */
public class MMKVImpl implements KVInterface {
    /**
     * Stays null when the constructor takes the SharedPreferences fallback, so each method must
     * check prefs first.
     */
    private MMKV kv;
    /**
     * Used instead of MMKV when its native library cannot be loaded (a JVM host such as
     * Robolectric has no Android .so to load), so storage still persists.
     */
    private SharedPreferences prefs;

    public MMKVImpl(Context context) {
        // MMKV is rooted here, and the migration check below looks for "mmkv.default" in this same
        // directory.
        String root = context.getFilesDir().getAbsolutePath() + "/mmkv";
        try {
            // ReLinker loads the native library for MMKV; any Throwable from this, including a
            // link error, switches the instance to SharedPreferences.
            MMKV.initialize(root, new MMKV.LibLoader() {
                @Override
                public void loadLibrary(String libName) {
                    ReLinker.loadLibrary(context, libName);
                }
            });
        } catch (Throwable e) {
            prefs = context.getSharedPreferences("priberixCryptData", Context.MODE_PRIVATE);
            // Returning here skips the log level and store setup, leaving kv null.
            return;
        }
        MMKV.setLogLevel(MMKVLogLevel.LevelInfo);

        File file = new File(root, "mmkv.default");
        // The old default file marks data still to migrate; it is deleted after copying, so later
        // constructions take the else branch.
        if (file.exists()) {
            // 把旧的数据转移到新的KV
            MMKV oldKV = MMKV.defaultMMKV();
            kv = MMKV.mmkvWithID("priberixCryptData", MMKV.MULTI_PROCESS_MODE, "xxxxxxx");
            String[] keys = oldKV.allKeys();
            // With no keys the method returns before deleting the file, so kv is open but the
            // check runs again on the next construction.
            if (keys == null) {
                return;
            }
            for (String k : keys) {
                new StringBuilder().append(k).append(" = ").append(getFromKV(k));
                // Each old value is read as a string with "" as default, so a key with no string
                // value is copied as "".
                kv.encode(k, oldKV.decodeString(k, ""));
            }
            // 删除旧的数据
            file.delete();
        } else {
            // 不存在旧数据，或者已经转移了数据，直接加载新的KV
            kv = MMKV.mmkvWithID("priberixCryptData", MMKV.MULTI_PROCESS_MODE, "xxxxxxx");
        }
    }

    @Override
    public String getFromKV(String k) {
        // Both backends return "" rather than null for an absent key.
        if (prefs != null) {
            return prefs.getString(k, "");
        }
        return kv.decodeString(k, "");
    }

    @Override
    public int getKVCount() {
        if (prefs != null) {
            return prefs.getAll().size();
        }
        // MMKV reports the count as a long, narrowed to int here.
        return (int) kv.count();
    }

    @Override
    public String getKVName() {
        return this.getClass().getSimpleName();
    }

    @Override
    public void removeFromKV(String k) {
        if (prefs != null) {
            prefs.edit().remove(k).apply();
            return;
        }
        kv.remove(k);
    }

    @Override
    public void saveToKV(String k, String v) {
        if (prefs != null) {
            prefs.edit().putString(k, v).apply();
            return;
        }
        kv.encode(k, v);
    }

    @Override
    public void transferTo(KVInterface other) {
        // getKVName is the simple class name, so transferring between two MMKVImpl instances does
        // nothing.
        if (other == null || getKVName().equalsIgnoreCase(other.getKVName())) {
            return;
        }
        if (prefs != null) {
            for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
                // String.valueOf turns non-string preference values into text, e.g. an Integer 5
                // is saved as "5".
                other.saveToKV(entry.getKey(), String.valueOf(entry.getValue()));
            }
            // Clearing only after every entry is copied makes this a move, not a loss of data.
            prefs.edit().clear().apply();
            return;
        }
        String[] keys = kv.allKeys();
        if (keys == null) {
            return;
        }
        for (String k : keys) {
            other.saveToKV(k, kv.decodeString(k, ""));
        }
        // 清空已转移的数据
        kv.clearAll();
    }
}
