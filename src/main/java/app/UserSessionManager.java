/*
 * Keeps one shared UserSessionManager in InstanceHolder.INSTANCE, created when that holder class
 * is first initialized, and exposes its replaceable AppSessionStore.
 */
package app;

import app.session.AppSessionStore;
import app.stub2.StubUserService;

public class UserSessionManager {

    /**
     * Defaults to a StubUserService; setUser replaces it with no null check.
     */
    public AppSessionStore user = new StubUserService();

    public UserSessionManager() {
    }

    public static class InstanceHolder {
        public static UserSessionManager INSTANCE = new UserSessionManager();

        public static UserSessionManager getInstance() {
            return INSTANCE;
        }
    }

    public static UserSessionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    public AppSessionStore getUser() {
        return user;
    }

    public void setUser(AppSessionStore user) {
        this.user = user;
    }
}
