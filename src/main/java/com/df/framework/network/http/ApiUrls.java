package com.df.framework.network.http;

import android.net.Uri;

import com.df.framework.DebugConfig;

/**
 * The app server's hosts and the function gateway URLs. Every host comes from one setting, the
 * Java system property {@value Host#SERVER_PROPERTY} (for example http://127.0.0.1:39123), read
 * in {@link Host}; the catalogues of endpoints extend this class and build their URLs on it.
 */
public class ApiUrls {

    /** Host name of the app server, used as the cookie domain of its H5 pages. */
    public static final String domain = Uri.parse(Host.BASE_URL).getHost();

    /**
     * The app server. REST paths are appended to BASE_URL / URL; the function gateway (a form
     * with functionId, params and signKey) is posted to API_URL, the server's root.
     */
    public static class Host {
        /** The one setting every host is read from. */
        public static final String SERVER_PROPERTY = "priberix.server";
        /** Used when the setting is absent: the server stand-in's usual address on this machine. */
        public static final String DEFAULT_SERVER = "http://127.0.0.1:39123";

        public static final String BASE_URL = server();
        public static final String URL = BASE_URL;
        public static final String API_URL = BASE_URL;

        /**
         * The server address from the system property, without a trailing slash.
         */
        public static String server() {
            String server = System.getProperty(SERVER_PROPERTY);
            if (server == null || server.trim().length() == 0) {
                server = DEFAULT_SERVER;
            }
            server = server.trim();
            while (server.endsWith("/")) {
                server = server.substring(0, server.length() - 1);
            }
            return server;
        }
    }

    /** Function gateway of the server calls (cards, points, trade records). */
    public static class Server {
        public static final String BASE_URL = Host.API_URL;
        public static final String URL = Host.API_URL;
    }

    /** Function gateway of the card services. */
    public static class Service {
        public static final String URL = Host.API_URL;
    }

    /** Function gateway of the payment gateway calls (3-D Secure). */
    public static class Gateway {
        public static final String URL = Host.API_URL;
    }

    /** Function gateway posted to by the card payment dialog. */
    public static class Method {
        public static final String POST = Host.API_URL;
    }

    /** Cashier function gateway. */
    public static class Pay {
        public static final String PAY_LIST_URL = Host.API_URL;
    }

    /** Card payment function gateway. */
    public static class PayUrls {
        public static final String merchantInfoUrl = Host.API_URL;
    }

    /** Sign-after-pay function gateway. */
    public static class SignUrls {
        public static final String signAfterPayUrl = Host.API_URL;
    }

    /** Third-party card function gateway. */
    public static class ThirdCard {
        public static final String MY_NEW_MT_URL = Host.API_URL;
    }

    public static String getBaseUrl() {
        return Host.BASE_URL;
    }

    public static String getHomeUrl() {
        return Host.BASE_URL;
    }

    public static String getMainUrl() {
        return Host.BASE_URL;
    }

    public static String getCartUrl() {
        return Host.BASE_URL;
    }

    public static String getRecommendUrl() {
        return Host.BASE_URL;
    }

    public static String getPastPurchasedUrl() {
        return Host.BASE_URL;
    }

    public static String getMemberUrl() {
        return Host.BASE_URL;
    }

    public static String getWebUrl() {
        return Host.BASE_URL;
    }

    public static String getPassportUrl() {
        return Host.BASE_URL;
    }

    public static String getEstampHost() {
        return Host.BASE_URL;
    }

    public static String getThemeHost() {
        return Host.BASE_URL;
    }

    public static String getWareHost() {
        return Host.BASE_URL;
    }

    public static String getGatewayHost() {
        return Host.BASE_URL;
    }

    public static String getVoiceHost() {
        return Host.BASE_URL;
    }

    public static String getGuideHost() {
        return Host.BASE_URL;
    }

    public static String getAlpsHost() {
        return Host.BASE_URL;
    }

    public static String getBadcaseHost() {
        return Host.BASE_URL;
    }

    public static String getMaintainHost() {
        return Host.BASE_URL;
    }

    /** Host of the hybrid H5 pages. */
    public static String getH5Host() {
        return Host.BASE_URL;
    }

    /** Base of the static H5 documents (legal pages) that the introduce page shows. */
    public static String getWebBaseUrl() {
        return Host.BASE_URL + "/static";
    }

    /** Event tracking endpoint; callers append the query. */
    public static String getTrackUrl() {
        return Host.BASE_URL + "/track";
    }

    /** Pre-sale pay H5 page; format with storeId and venderId. */
    public static String getPreSellPayUrl() {
        return getH5Host() + "/presell/pay.html?storeId=%s&venderId=%s";
    }

    public static String getVoteCommentUrl() {
        return Host.BASE_URL + "/vote/comment";
    }

    /** Name of the build environment (release, dfdev, dfuat, preset, debug). */
    public static String getEnvironment() {
        return DebugConfig.getInstance().getEnvironment();
    }
}
