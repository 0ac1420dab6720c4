package api;

import com.df.framework.network.http.ApiUrls;

/**
 * The ware detail's endpoints and the base URL pages build their own paths on, all from the
 * server setting (ApiUrls.Host).
 */
public class ApiConfig extends ApiUrls {

    public static String getBaseUrl() {
        return Host.BASE_URL;
    }

    public static class Ware {
        public static final String DRAW_COUPON = Host.URL + "/garvoVo/drawCoupon";
    }
}
