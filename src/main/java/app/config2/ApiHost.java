package app.config2;

import com.df.framework.network.http.ApiUrls;

/**
 * Root of the user API addresses: the shop server from ApiUrls.Host.
 */
public class ApiHost {

    public static final String url = ApiUrls.Host.BASE_URL;
}
