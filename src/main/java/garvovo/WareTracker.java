/*
 * Turns product beans from the GarvoVo screens into analytics Bundles and hands them to
 * FbPointManager as view, select, view-list and wishlist events. Single-product events go through
 * buildWareBundle, which reads prices and store from the bean's promotionWareVO. Recommendation
 * events go through buildRecommendBundle and then replace item_category4 with the pageStoreId
 * query parameter of the item's resource URL. Prices are divided by 100 before reporting. Each
 * event method catches and prints any exception, so a tracking failure never reaches the calling
 * screen.
 */
package garvovo;

import android.os.Bundle;
import android.text.TextUtils;

import analytics.Analytics;
import app.analytics.FbPointManager;
import cart.CartManager;
import app.util.DecimalUtil;

import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.cms.RankWareAdditionalInfo;
import com.df.framework.module.bean.cms.GarvoVoRecommendItemBean;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class WareTracker extends Analytics {
    public static final String TAG = WareTracker.class.getSimpleName() + "_moduleGarvoVo";

    public static void addToWishListEvent(GarvoVoBean garvoVoBean, String storeId, String jdPrice, String source) {
        if (garvoVoBean == null) {
            return;
        }
        try {
            ArrayList<Bundle> list = new ArrayList<>(1);
            Bundle b = buildWareBundle(garvoVoBean);
            // The value comes from the cart's price calculator applied to the passed storeId and
            // jdPrice, not from the bean, so it can differ from the price field set by
            // buildWareBundle.
            b.putLong("value", CartManager.getInstance().getPriceCalculator().calculateValue(storeId, jdPrice));
            list.add(b);
            FbPointManager.getInstance().reportAddToWishlist(list, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * There is no null check on info; both callers pass additional only after checking it is
     * non-null.
     */
    public static Bundle buildRecommendBundle(RankWareAdditionalInfo info) {
        Bundle b = new Bundle();
        // Dividing by 100 always gives a terminating decimal, so BigDecimal.divide without a
        // rounding mode cannot throw here; for example 1999 becomes 19.99.
        double price = BigDecimal.valueOf(info.promotionPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double origPrice = BigDecimal.valueOf(info.originalPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        // Both prices are rounded half up to two places before subtracting, e.g. original 2500 and
        // promotion 1999 give 25.0 - 19.99 = 5.01.
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(origPrice, 2)).subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        b.putDouble("price", price);
        b.putDouble("discount", discount);
        b.putString("item_id", info.skuId + "");
        b.putString("item_name", info.name + "");
        b.putString("item_category", "n/a");
        b.putString("item_category2", "n/a");
        b.putString("item_category3", "n/a");
        // Left as n/a here; selectItemEvent and viewItemListEvent overwrite category4 with the
        // store id from the resource URL when one is present.
        b.putString("item_category4", "n/a");
        b.putString("item_category5", info.wareStatus + "");
        return b;
    }

    /**
     * When promotionWareVO is null, price and discount are reported as 0 and item_category4 as
     * n/a.
     */
    public static Bundle buildWareBundle(GarvoVoBean bean) {
        Bundle b = new Bundle();
        long unitProPrice = 0;
        long origPrice = 0;
        String storeId = "n/a";
        String venderId = "n/a";
        if (bean.promotionWareVO != null) {
            unitProPrice = bean.promotionWareVO.unitProPrice;
            origPrice = bean.promotionWareVO.origPrice;
            storeId = bean.promotionWareVO.storeId;
            venderId = bean.promotionWareVO.venderId;
        }
        double price = BigDecimal.valueOf(unitProPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double origPriceFormat = BigDecimal.valueOf(origPrice).divide(BigDecimal.valueOf(100)).doubleValue();
        double discount = BigDecimal.valueOf(DecimalUtil.roundHalfUp(origPriceFormat, 2)).subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2))).doubleValue();
        b.putDouble("price", price);
        b.putDouble("discount", discount);
        b.putString("item_id", bean.sku + "");
        b.putString("item_name", bean.wareName + "");
        b.putString("item_category", "n/a");
        b.putString("item_category2", "n/a");
        b.putString("item_category3", "n/a");
        // Unlike the recommendation bundle, the store id comes straight from the promotion data
        // rather than from a URL.
        b.putString("item_category4", storeId);
        b.putString("item_category5", bean.wareStatus + "");
        return b;
    }

    /**
     * Only the sku, ware name and source are reported; storeId and jdPrice do not affect this
     * event.
     */
    public static void removeFromWishListEvent(GarvoVoBean garvoVoBean, String storeId, String jdPrice, String source) {
        if (garvoVoBean == null) {
            return;
        }
        try {
            FbPointManager.getInstance().reportRemoveFromWishlist(garvoVoBean.sku, garvoVoBean.wareName, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void selectItemEvent(GarvoVoRecommendItemBean info) {
        if (info == null) return;
        try {
            ArrayList<Bundle> list = new ArrayList<>(1);
            RankWareAdditionalInfo additional = info.additional;
            // The event is sent only when additional info exists; otherwise nothing is reported.
            if (additional != null) {
                Bundle b = buildRecommendBundle(additional);
                // If the resource URL cannot be decoded, has no parameters or gives an empty
                // pageStoreId, category4 stays n/a.
                UrlInfo urlInfo = UrlDecoder.decodeUrl(info.resource);
                if (urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0) {
                    String storeId = urlInfo.params.get("pageStoreId");
                    if (!TextUtils.isEmpty(storeId)) {
                        b.putString("item_category4", storeId);
                    }
                }
                list.add(b);
                // The screen is named by the simple name of the GarvoVoPage class.
                FbPointManager.getInstance().reportSelectItems(list, GarvoVoPage.class.getSimpleName(), null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void viewItemEvent(GarvoVoBean garvoVoBean, String storeId, String jdPrice, String source) {
        if (garvoVoBean == null) {
            return;
        }
        try {
            ArrayList<Bundle> list = new ArrayList<>(1);
            Bundle b = buildWareBundle(garvoVoBean);
            b.putLong("value", CartManager.getInstance().getPriceCalculator().calculateValue(storeId, jdPrice));
            list.add(b);
            FbPointManager.getInstance().reportViewItem(list, source);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void viewItemListEvent(List<GarvoVoRecommendItemBean> infoList, String item_list_id) {
        try {
            // An empty list is treated like null, so no event is reported for it.
            if (infoList != null && infoList.size() == 0) {
                infoList = null;
            }
            if (infoList == null || infoList.size() == 0) {
                return;
            }
            int size = infoList.size();
            ArrayList<Bundle> list = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                // A null element throws on info.additional, and the catch below then drops the
                // whole list event.
                GarvoVoRecommendItemBean info = infoList.get(i);
                RankWareAdditionalInfo additional = info.additional;
                // Items without additional info are skipped, so the bundle list can be shorter
                // than infoList.
                if (additional != null) {
                    Bundle b = buildRecommendBundle(additional);
                    UrlInfo urlInfo = UrlDecoder.decodeUrl(info.resource);
                    if (urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0) {
                        String storeId = urlInfo.params.get("pageStoreId");
                        if (!TextUtils.isEmpty(storeId)) {
                            b.putString("item_category4", storeId);
                        }
                    }
                    list.add(b);
                }
            }
            // The list event is still reported when every item was skipped, with an empty bundle
            // list.
            FbPointManager.getInstance().reportViewItemList(list, item_list_id, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
