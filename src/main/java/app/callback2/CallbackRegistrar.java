package app.callback2;

/**
 * Exposes setters that take an ActivityResultCallback and a ResumeCallback.
 */
public interface CallbackRegistrar {
    void setOnActivityResultCallback(ActivityResultCallback cb);
    void setOnResumeCallback(ResumeCallback cb);
}
