package app.callback2;

import org.jetbrains.annotations.Nullable;

/**
 * Delivers one nullable string value on success.
 */
public interface StringSuccessCallback {
    void onSuccess(@Nullable String value);
}
