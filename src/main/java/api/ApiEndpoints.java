package api;

import com.df.framework.network.http.ApiUrls;

/**
 * URLs of the category, search, past-purchase, similar-ware and promotion calls. Each URL is
 * Host.URL plus a fixed path, joined once when its holder class loads.
 */
public class ApiEndpoints extends ApiUrls {

    /** The category tree of the selected stores. */
    public static class CategoryEndpoints {
        public static final String CATEGORY_DATA_URL = Host.URL + "/category/list";
    }

    /** The ware search: keyword, category, filters, sort and paging. */
    public static class Search {
        public static final String WARE_LIST = Host.URL + "/search/wareList";
    }

    /** Hot search words. */
    public static class Popular {
        public static final String KEYWORDS = Host.URL + "/search/popularKeywords";
    }

    /** As-you-type suggestions: keywords and keywords within a category. */
    public static class Suggestion {
        public static final String KEYWORDS = Host.URL + "/search/suggestKeywords";
        public static final String CATEGORIES = Host.URL + "/search/suggestCategories";
    }

    /** Wares the user bought before (GET with param). */
    public static class HistoryBuy {
        public static final String URL = Host.URL + "/pastPurchased/list";
    }

    /** Wares similar to one ware (GET with param). */
    public static class SimilarWare {
        public static final String URL = Host.URL + "/ware/similarWare";
    }

    /** Add-on wares of a promotion and the promotion's progress. */
    public static class AddOnUrls {
        public static final String DATA = Host.URL + "/promotion/addOnWares";
        public static final String PROCESS = Host.URL + "/promotion/process";
    }

    /** Progress of a promotion towards its threshold. */
    public static class Promotion {
        public static final String PROCESS = AddOnUrls.PROCESS;
    }

    /** Claims a coupon offered with search results. */
    public static class SearchCoupon {
        public static final String GET_COUPON = Host.URL + "/search/getCoupon";
    }
}
