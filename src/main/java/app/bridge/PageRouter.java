package app.bridge;

/**
 * Declares a readiness check, URL handling and result delivery keyed by callback id.
 */
public interface PageRouter {

    boolean isReady();

    void handleUrl(String url);

    void handleResult(String callbackId, String data, int resultCode);
}
