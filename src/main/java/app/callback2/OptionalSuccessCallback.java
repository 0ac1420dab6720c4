package app.callback2;

import org.jetbrains.annotations.Nullable;

/**
 * Signals a start, and a success that carries a nullable message.
 */
public interface OptionalSuccessCallback {
    void onStart();
    void onSuccess(@Nullable String message);
}
