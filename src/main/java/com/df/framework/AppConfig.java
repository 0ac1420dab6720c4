package com.df.framework;

import com.wm.priberix.main.Main;

import app.util.LocaleUtils;

public class AppConfig {

    /**
     * These defaults match the tenant "18" branch of setTenantId, so behaviour before any call is
     * that of tenant 18.
     */
    public static String tenantId = "18";
    public static String appId = "711HK_app";
    public static int languageIndex = 0;
    public static String storeName = "SevenElevenHK";

    public static final String TENANT_CODE_HK = "18";
    public static final String TENANT_CODE_SG = "19";
    public static final String TENANT_CODE_ANFIELD = "11";

    public static final String APP_ID_HK = "711HK_app";
    public static final String APP_ID_SG = "711SG_app";
    public static final String APP_ID_ANFIELD = "anfield_app";

    public static final String PROJECT_TYPE = "project";

    public static final String STORE_NAME_HK = "SevenElevenHK";
    public static final String STORE_NAME_SG = "SevenElevenSG";
    public static final String STORE_NAME_YUU = "YUU";

    public static final String TENANT_ID_KEY = "dmTenantId";

    public static final int LANG_INDEX_SYSTEM = 0;
    public static final int LANG_INDEX_ZH_HK = 1;
    public static final int LANG_INDEX_EN_US = 2;

    public static final String PREFIX = "g";

    public AppConfig() {
    }

    public static String getAppId() {
        return appId;
    }

    public static String getTenantId() {
        return tenantId;
    }

    public static boolean isHkTenant() {
        return TENANT_CODE_HK.equals(tenantId);
    }

    /**
     * Plain string equality, so "019" or " 19" is not tenant 19.
     */
    public static boolean isSgTenant() {
        return TENANT_CODE_SG.equals(tenantId);
    }

    /** Addresses show their building (community) name only, the Singapore way. */
    public static boolean isCommunityNameOnlyAddress() {
        return isSgTenant();
    }

    /** The tenant whose shop tabs list stores of several vendors. */
    public static boolean isMultiTenant() {
        return isHkTenant();
    }

    /** Requests carry the yuu member's headers (the yuu tenant). */
    public static boolean isAnfieldMember() {
        return isAnfieldTenant();
    }

    /** Requests carry the host app's partner headers (the yuu tenant). */
    public static boolean isAnfieldPartner() {
        return isAnfieldTenant();
    }

    /** The app runs as an SDK inside the host app (the yuu tenant). */
    public static boolean isSdkMode() {
        return isAnfieldTenant();
    }

    /** Address and store come from the host app (the yuu tenant). */
    public static boolean isTenantMode() {
        return isMpjTenant();
    }

    /** Login goes through the host app. */
    public static boolean isTenantLogin() {
        return isPartnerTenant();
    }

    /** The host app's account logs the user in on its own (the yuu tenant). */
    public static boolean isAutoLoginEnabled() {
        return isAnfieldTenant();
    }

    /** A changed phone number needs a new login through the host app (the yuu tenant). */
    public static boolean isReloginTenant() {
        return isAnfieldTenant();
    }

    /** Web pages get the host app's cookies (the yuu tenant). */
    public static boolean isCookieSyncTenant() {
        return isAnfieldTenant();
    }

    /** Payments are reported by the host app (the yuu tenant). */
    public static boolean isExternalTenant() {
        return isAnfieldTenant();
    }

    /** The grey (mourning) page style never applies (the yuu tenant). */
    public static boolean isGrayDisabled() {
        return isAnfieldTenant();
    }

    /** The home page shows the loyalty (yuu) features. */
    public static boolean isLoyaltyTenant() {
        return isAnfieldTenant();
    }

    /** The nav bar uses the yuu titles ("More", yuu home). */
    public static boolean useAlternateNav() {
        return isAnfieldTenant();
    }

    /** The host app runs Firebase, so the app sends no events of its own. */
    public static boolean isFirebaseDisabled() {
        return isRestrictedTenant();
    }

    /** The host app runs the analytics SDKs, so the app sends none of its own. */
    public static boolean isAnalyticsDisabled() {
        return isRestrictedTenant();
    }

    /** The host app runs the tracking points, so the app sends none of its own. */
    public static boolean isPointDisabled() {
        return isRestrictedTenant();
    }

    /** The Hong Kong shop, the app's default tenant. */
    public static boolean isPrimaryTenant() {
        return isHkTenant();
    }

    /** Order pages ask for the NPS rating (Hong Kong). */
    public static boolean isNpsEnabled() {
        return isHkTenant();
    }

    /** Order lists offer the NPS rating (Hong Kong). */
    public static boolean isNpsSupported() {
        return isHkTenant();
    }

    /** Payment lists offer credit sale (Hong Kong). */
    public static boolean isCreditSaleTenant() {
        return isHkTenant();
    }

    /** Quick checkout opens from the router (Hong Kong). */
    public static boolean isQuickCheckoutEnabled() {
        return isHkTenant();
    }

    /** The Singapore shop. */
    public static boolean isSecondaryTenant() {
        return isSgTenant();
    }

    /** The Singapore build, with its own WeChat app id. */
    public static boolean isAlternateBuild() {
        return isSgTenant();
    }

    public static boolean isAnfieldTenant() {
        return TENANT_CODE_ANFIELD.equals(tenantId);
    }

    /**
     * The yuu tenant runs as a sub-app inside its host app (MPJ): the host opens the pages, logs
     * the user in and checks for updates; these checks name that mode from their callers' sides.
     */
    public static boolean isMpjTenant() {
        return isAnfieldTenant();
    }

    /** Logs in through the host app and takes no update checks of its own. */
    public static boolean isPartnerTenant() {
        return isAnfieldTenant();
    }

    /** Starts without the app's own SDKs and configuration sync: the host app runs those. */
    public static boolean isRestrictedTenant() {
        return isAnfieldTenant();
    }

    /** Opened by the host app in its container; back from the first page closes the container. */
    public static boolean isEmbeddedMode() {
        return isAnfieldTenant();
    }

    /** The container's pages are dropped with its activity, since the host opens it again. */
    public static boolean shouldRecyclePages() {
        return isAnfieldTenant();
    }

    /**
     * An unrecognized id still replaces tenantId, but appId, languageIndex and storeName keep
     * their previous values. Every is*Tenant check then returns false, while those fields still
     * describe the last known tenant.
     */
    public static void setTenantId(String value) {
        tenantId = value;
        if (isHkTenant()) {
            appId = APP_ID_HK;
            languageIndex = LANG_INDEX_SYSTEM;
            storeName = STORE_NAME_HK;
        } else if (isSgTenant()) {
            appId = APP_ID_SG;
            languageIndex = LANG_INDEX_EN_US;
            storeName = STORE_NAME_SG;
        } else if (isAnfieldTenant()) {
            appId = APP_ID_ANFIELD;
            languageIndex = LANG_INDEX_SYSTEM;
            storeName = STORE_NAME_YUU;
        }
        new StringBuilder().append("Language Default  = ").append(languageIndex);
        // only apply the tenant default when no language has been chosen yet
        if (LocaleUtils.getLanguageIndex() == -1) {
            LocaleUtils.setLanguageIndex(languageIndex);
        }
    }

    /**
     * Puts the bottom bar back to its default look (a main tab page showing after the home page,
     * which may have decorated it).
     */
    public static void resetPageStyle() {
        if (Main.getInstance() != null && Main.getInstance().getNavBarView() != null) {
            Main.getInstance().getNavBarView().resetBar();
        }
    }
}
