package api;

import com.df.framework.network.http.ApiUrls;

/**
 * The category and search module's endpoints, each the server setting (Host.URL) plus a fixed
 * path, joined once when its holder class loads.
 */
public class ApiEndpoints extends ApiUrls {

    public static class CategoryEndpoints {
        public static final String CATEGORY_DATA_URL = Host.URL + "/category/list";
    }

    public static class Search {
        public static final String WARE_LIST = Host.URL + "/search/wareList";
    }

    public static class Popular {
        public static final String KEYWORDS = Host.URL + "/search/hotWords";
    }

    public static class Suggestion {
        public static final String KEYWORDS = Host.URL + "/search/suggestKeywords";
        public static final String CATEGORIES = Host.URL + "/search/suggestCategories";
    }

    public static class SearchCoupon {
        public static final String GET_COUPON = Host.URL + "/coupon/getCoupon";
    }

    public static class HistoryBuy {
        public static final String URL = Host.URL + "/pastPurchased/list";
    }

    public static class SimilarWare {
        public static final String URL = Host.URL + "/ware/similarWares";
    }

    public static class AddOnUrls {
        public static final String DATA = Host.URL + "/promotion/addOnWares";
        public static final String PROCESS = Host.URL + "/promotion/process";
    }

    public static class Promotion {
        public static final String PROCESS = AddOnUrls.PROCESS;
    }
}
