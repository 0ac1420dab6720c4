package constants;

import com.df.framework.network.http.ApiUrls;

/**
 * Addresses of the H5 pages the app opens, on the H5 host (ApiUrls.getH5Host()).
 */
public class Urls {

    public static class AccountClean {
        /** The H5 page where the user deletes the account. */
        public static final String DELETE_URL = ApiUrls.getH5Host() + "/h5/page/accountClean";
    }
}
