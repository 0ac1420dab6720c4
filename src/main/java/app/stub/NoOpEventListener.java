/*
 * A PageRouter that ignores every URL and result and always reports itself as not ready.
 */
package app.stub;

import app.bridge.PageRouter;

public class NoOpEventListener implements PageRouter {
    @Override
    public void handleUrl(String url) {
    }

    @Override
    public void handleResult(String url, String code, int resultCode) {
    }

    @Override
    public boolean isReady() {
        return false;
    }
}
