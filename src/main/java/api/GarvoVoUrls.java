package api;

import com.df.framework.network.http.ApiUrls;

/**
 * The ware detail's evaluation endpoints, on the server setting (Host.URL).
 */
public class GarvoVoUrls extends ApiUrls {

    public static class Evaluation {
        public static final String queryWareRateList = Host.URL + "/garvoVo/queryWareRateList";
    }
}
