package com.df.framework;

import com.df.module.mine.bean.resp.FavVO;

/**
 * Switches the framework's pages read from the tenant, and a hand-over slot between pages.
 */
public final class FrameworkUtils {

    /** The ware the "see similar" page was opened for, set just before the page opens. */
    public static FavVO favVO;

    private FrameworkUtils() {
    }

    public static boolean isSgTenant() {
        return AppConfig.isSgTenant();
    }

    /** The app runs inside its host app (MPJ), which opens its pages and logs the user in. */
    public static boolean isMpjEnabled() {
        return AppConfig.isMpjTenant();
    }

    /** The host app runs the analytics SDKs, so the app sends no analytics of its own. */
    public static boolean isAnalyticsDisabled() {
        return AppConfig.isRestrictedTenant();
    }
}
