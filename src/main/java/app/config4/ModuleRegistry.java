/*
 * Holds one process-wide PushService, starting as a DefaultPushService and reached through
 * getInstance. setDelegate replaces it for every later getDelegate caller.
 */
package app.config4;

import app.push.PushService;

import app.push.impl.DefaultPushService;

public class ModuleRegistry {

    public static class InstanceHolder {
        public static ModuleRegistry INSTANCE = new ModuleRegistry();
        public static ModuleRegistry getInstance() {
            return INSTANCE;
        }
    }

    public PushService delegate = new DefaultPushService();

    public static ModuleRegistry getInstance() {
        return InstanceHolder.getInstance();
    }

    public PushService getDelegate() {
        return delegate;
    }

    public void setDelegate(PushService delegate) {
        this.delegate = delegate;
    }
}
