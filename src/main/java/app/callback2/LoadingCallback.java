package app.callback2;

/**
 * onResult takes two strings. onFailure takes an int code and a message.
 */
public interface LoadingCallback {
    void onLoading();
    void onResult(String message1, String message2);
    void onFailure(int code, String message);
}
