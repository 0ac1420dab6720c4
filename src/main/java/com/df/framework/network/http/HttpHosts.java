package com.df.framework.network.http;

/**
 * Hosts of the address, home, common and map services, all read from {@link ApiUrls.Host}.
 */
public class HttpHosts {

    public static class Defaults {
        public static final String baseUrl = ApiUrls.Host.BASE_URL;
    }

    public static String homeUrl() {
        return ApiUrls.getHomeUrl();
    }

    public static String commonUrl() {
        return ApiUrls.Host.BASE_URL;
    }

    public static String mapUrl() {
        return ApiUrls.Host.BASE_URL;
    }
}
