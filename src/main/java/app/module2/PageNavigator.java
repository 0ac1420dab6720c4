/*
 * Thin wrappers that forward route strings to GANavigator; forwardUrl and forwardNative pass
 * theirs unchanged.
 */
package app.module2;

import com.priberix.garouter.navigator.GANavigator;

import app.util.PlayerCache;

public class PageNavigator {

    public static void forwardCategoryPage(String promotionTopSku, boolean needAddToCart) {
        String url = "app://DMOfflineCategoryPage?@animate=pushtop&promotionTopSku=" + promotionTopSku + "&needAddToCart=" + needAddToCart;

        // The store background parameter is appended only when PlayerCache holds a lastKey; all
        // values are concatenated as given.
        if (PlayerCache.getShared().lastKey != null) {
            url += "&storeBackgroundImageUrl=" + PlayerCache.getShared().lastKey;
        }

        GANavigator.getInstance().forward(url);
    }

    public static void forwardUrl(String url) {
        GANavigator.getInstance().forward(url);
    }

    public static void forwardNative(String url) {
        GANavigator.getInstance().forward(url);
    }
}
