/*
 * Static helpers that store typed values in GAStorage as text and parse them back. Each put writes
 * String.valueOf of the value, or Gson JSON for string sets, and the matching get parses that
 * text. The int and long getters return null instead of throwing when the key is empty or the text
 * does not parse.
 */
package address2;

import android.text.TextUtils;

import com.priberix.gastorage.GAStorage;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Set;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.text.GsonProvider;
import kotlin.text.StringsKt;

public final class GAStorageKt {
    public static final boolean getBoolean(@NotNull GAStorage storage, @NotNull String key) {
        // Case-insensitive match against "true": "TRUE" gives true, while a missing value or any
        // other text gives false.
        return StringsKt.equals("true", storage.get(key), true);
    }

    public static final boolean getBooleanOrTrue(@NotNull GAStorage storage, @NotNull String key) {
        // Defaults the other way: only a case-insensitive "false" gives false, so an unset key
        // reads as true.
        return !StringsKt.equals("false", storage.get(key), true);
    }

    @Nullable
    public static final Integer getInt(@NotNull GAStorage storage, @NotNull String key) {
        String value = storage.get(key);
        // An absent or empty value returns null before any parsing.
        if (value == null || value.length() == 0) {
            return null;
        }

        Integer result = null;
        try {
            // Non-numeric text such as "12a", or a number past the int range such as "2147483648",
            // throws NumberFormatException, which is caught so null is returned.
            result = Integer.parseInt(value);
        } catch (Exception e) {
            String message = e.getMessage();
            new StringBuilder().append("key=").append(key).append(" getLong catch error:").append(message);
        }

        return result;
    }

    @Nullable
    public static final Long getLong(@NotNull GAStorage storage, @NotNull String key) {
        String value = storage.get(key);
        if (value == null || value.length() == 0) {
            return null;
        }

        Long result = null;
        try {
            // Same handling as getInt, but with the long range.
            result = Long.parseLong(value);
        } catch (Exception e) {
            String message = e.getMessage();
            new StringBuilder().append("key=").append(key).append(" getLong catch error:").append(message);
        }

        return result;
    }

    @NotNull
    public static final String getString(@NotNull GAStorage storage, @NotNull String key) {
        return storage.get(key);
    }

    @Nullable
    public static final String getStringOrNull(@NotNull GAStorage storage, @NotNull String key) {
        String value = getString(storage, key);
        // Maps an empty stored string to null.
        return TextUtils.isEmpty(value) ? null : value;
    }

    @Nullable
    public static final Set<String> getStringSet(@NotNull GAStorage storage, @NotNull String key) {
        // The anonymous TypeToken subclass keeps the generic Set type at runtime, so Gson can
        // build a set from the JSON array that putStringSet writes.
        Type type = (new TypeToken<Set<? extends String>>() {
        }).getType();
        return (Set<String>) GsonProvider.getInstance().fromJson(storage.get(key), type);
    }

    public static final void putBoolean(@NotNull GAStorage storage, @NotNull String key, boolean value) {
        storage.set(key, String.valueOf(value));
    }

    public static final void putInt(@NotNull GAStorage storage, @NotNull String key, int value) {
        storage.set(key, String.valueOf(value));
    }

    public static final void putLong(@NotNull GAStorage storage, @NotNull String key, long value) {
        storage.set(key, String.valueOf(value));
    }

    public static final void putString(@NotNull GAStorage storage, @NotNull String key, @Nullable String value) {
        storage.set(key, value);
    }

    public static final void putStringSet(@NotNull GAStorage storage, @NotNull String key, @NotNull Set<String> value) {
        // Encoded with the same GsonProvider instance that getStringSet uses, so the two
        // round-trip.
        storage.set(key, GsonProvider.getInstance().toJson(value));
    }
}
