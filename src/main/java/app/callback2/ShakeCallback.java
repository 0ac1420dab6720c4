package app.callback2;

/**
 * Declares one no-argument hook, onForwardShakeUrl, for implementers to act on.
 */
public interface ShakeCallback {
    public void onForwardShakeUrl();
}
