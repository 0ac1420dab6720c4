package app.callback2;

/**
 * Reports a no-argument success, or an error that carries a message string.
 */
public interface SuccessErrorCallback {
    void onSuccess();
    void onError(String message);
}
