package app.callback2;

/**
 * Reports loading, success and error phases, none of which carries data.
 */
public interface StatusCallback {
    void onLoading();
    void onSuccess();
    void onError();
}
