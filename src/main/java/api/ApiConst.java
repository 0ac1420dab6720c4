package api;

import com.df.framework.network.http.ApiUrls;

/**
 * The ware detail's data: BASE holds the ware's own information and EXTEND the promotions,
 * coupons and services around it. Both are the server setting (Host.URL) plus a path.
 */
public class ApiConst extends ApiUrls {

    public static class GarvoVo {
        public static final String BASE = Host.URL + "/garvoVo/detail";
        public static final String EXTEND = Host.URL + "/garvoVo/detailExtend";
    }
}
