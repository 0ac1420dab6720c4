package app.callback2;

/**
 * Reports loading, a result as a path and URL string pair, or an integer-coded failure.
 */
public interface LoadingCallback {
    void onLoading();
    void onResult(String path, String url);
    void onFailure(int code, String message);
}
