package app.callback2;

/**
 * Reports a loading phase, a success, and an error that carries two strings.
 */
public interface LoadCallback {
    void onLoading();
    void onSuccess();
    void onError(String message1, String message2);
}
