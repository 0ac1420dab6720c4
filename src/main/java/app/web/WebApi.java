package app.web;

import com.df.framework.network.http.ApiUrls;

/**
 * The web module's endpoints, each the server setting (Host.URL) plus a fixed path.
 */
public class WebApi extends ApiUrls {

    public static class CheckIn {
        public static final String GET_CONFIG = Host.URL + "/checkIn/getConfig";
        public static final String SET_STATUS = Host.URL + "/checkIn/setStatus";
    }
}
