package app.callback2;

/**
 * Declares one no-argument onResume hook, which CallbackRegistrar accepts.
 */
public interface ResumeCallback {
    void onResume();
}
