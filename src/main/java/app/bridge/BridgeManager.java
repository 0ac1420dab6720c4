package app.bridge;

import app.stub.NoOpEventListener;

/**
 * Holds the order module's page router, which the order module registers when it starts. Until
 * then a router that ignores every url answers.
 */
public class BridgeManager {

    private static final BridgeManager instance = new BridgeManager();

    private PageRouter mRouter = new NoOpEventListener();

    public static BridgeManager getInstance() {
        return instance;
    }

    /** Replaces the router; a null router is ignored. */
    public void register(PageRouter router) {
        if (router != null) {
            mRouter = router;
        }
    }
}
