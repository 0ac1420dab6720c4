package api;

import com.df.framework.network.http.ApiUrls;

/**
 * The app server's base URL for the endpoint holders in this package: the one server setting,
 * ApiUrls.Host (system property "priberix.server").
 */
public class ServiceHosts {

    public static final String baseUrl = ApiUrls.Host.BASE_URL;
}
