package com.df.framework.abtest;

/**
 * Group values of the A/B experiments, by experiment key. No experiment service feeds this
 * build, so every key is in the control group: its value is 0 and it is not enabled. Reach it as
 * INSTANCE (or instance), or through the static-style Companion.
 */
public class ABTestingManager {
    public static final ABTestingManager INSTANCE = new ABTestingManager();
    public static final ABTestingManager instance = INSTANCE;
    public static final Companion Companion = new Companion();

    /** The experiment's group value, 0 for the control group. */
    public long getAbValue(String key) {
        return 0L;
    }

    public long getAbtValue(String key) {
        return getAbValue(key);
    }

    /** True when the experiment's group value is 1 or more. */
    public boolean isEnabled(String key) {
        return getAbValue(key) > 0;
    }

    /**
     * Static-style access to {@link #INSTANCE}.
     */
    public static final class Companion {
        public long getLong(String key) {
            return INSTANCE.getAbValue(key);
        }

        public long getTestValue(String key) {
            return INSTANCE.getAbValue(key);
        }

        public boolean isEnabled(String key) {
            return INSTANCE.isEnabled(key);
        }
    }
}
