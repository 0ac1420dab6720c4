package app.callback;

/**
 * Hears the end of an operation: whether it succeeded, and its result.
 */
public interface ResultCallback<T> {
    void onResult(boolean success, T result);
}
