package app.callback2;

/**
 * Declares one no-argument completion hook, onDone.
 */
public interface SimpleCallback {
    void onDone();
}
