package app.net;

import com.df.framework.network.http.ApiUrls;

/**
 * Root of this module's API addresses: the shop server from ApiUrls.Host.
 */
public class Paths {

    public static final String base = ApiUrls.Host.BASE_URL;
}
