/*
 * Builds and sends analytics events for the ware detail scene. Each instance carries one event
 * whose scene, sku_id and detail_flag are set in the constructor. Every track method then sets the
 * event name and its own extras and calls report from BaseTracker. trackPageView also copies each
 * flag it computes into a map supplied by the caller, under the same keys except for the page name
 * and page type.
 */
package app.garvovo;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.DisplayInfoVO;
import com.df.framework.module.bean.cms.PromotionInfoVO;
import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.framework.module.bean.ware.GarvoVoExtendBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.track.BaseTracker;

public class GarvoVoTracker extends BaseTracker {


    public static final String ZOOM_IN = "zoom_in";
    public static final String CHOOSE = "choose";
    public static final String SHARE = "share";
    public static final String AD = "ad";
    public static final String COUPON = "coupon";
    public static final String LEFT_VIEW = "left_view";
    public static final String FAV = "fav";
    public static final String PRO = "pro";
    public static final String FULL = "full";
    public static final String RATING = "rating";
    public static final String SWIPE_UP = "swipe_up";

    /**
     * These values are passed as click_flag to trackCartClick or trackClickWithUrl; the dialog
     * sends CLICK_FLAG_ADD_LIST when a ware is added to the shopping list.
     */
    public static final String CLICK_FLAG_VIEW_BRAND = "查看品牌";
    public static final String CLICK_FLAG_CHECKOUT = "去结算";
    public static final String CLICK_FLAG_CART = "购物车";
    public static final String CLICK_FLAG_ADD_LIST = "加清单";
    public static final String CLICK_FLAG_CLOSE_LABEL = "关标签";
    public static final String CLICK_FLAG_OPEN_LABEL = "开标签";
    public static final String CLICK_FLAG_SPECIAL_LABEL = "特殊标签";
    public static final String CLICK_FLAG_PULL_NO_RANKING = "下拉无榜单";
    public static final String CLICK_FLAG_PULL_WITH_RANKING = "下拉有榜单";

    /**
     * Fixes the scene to "app_detail" and stores sku_id and detail_flag; pageName and sourceName
     * go to BaseTracker.
     */
    public GarvoVoTracker(Context context, BasePage basePage, String detailFlag, String pageName, String sourceName, String skuId) {
        super(context, basePage, pageName, sourceName);
        event.scene = "app_detail";
        event.extras.put("sku_id", skuId);
        event.extras.put("detail_flag", detailFlag);
    }

    /**
     * Defaults detail_flag to "2"; the dialog uses this form for its add-to-list click.
     */
    public GarvoVoTracker(Context context, BasePage basePage, String pageName, String sourceName, String skuId) {
        this(context, basePage, "2", pageName, sourceName, skuId);
    }

    public void trackCartClick(String clickFlag) {
        event.event = "ware_detail_click";
        event.extras.put("click_flag", clickFlag);
        report();
    }

    /**
     * Records a click on a recommended ware: click_sku_id is the clicked ware and rec_skus is the
     * list passed in.
     */
    public void trackSkuClick(String skuId, String realWares) {
        event.event = "ware_detail_click";
        event.extras.put("click_sku_id", skuId);
        event.extras.put("rec_skus", realWares);
        report();
    }

    /**
     * extParam must be non-null, since every flag is also written to it; there page_name is stored
     * as ref_subsource and page_type as ref_source.
     */
    public void trackPageView(int ifResult, String pageName, String pageType, GarvoVoBean garvoVoBean, GarvoVoExtendBean detailExtendBean, HashMap<String, String> extParam) {

        event.event = "ware_detail_pv";
        String recSkus = "";
        // rec_skus joins the sku ids of the surprise items that have a promotion ware: items with
        // ids A and B plus one item without a promotion ware give "A,B". With no items it stays
        // empty.
        if (detailExtendBean != null && detailExtendBean.moreSurpriseList != null && detailExtendBean.moreSurpriseList.size() > 0) {
            List<String> surpriseList = new ArrayList<>();
            for (MoreSurprise item : detailExtendBean.moreSurpriseList) {
                if (item.promotionWareVO != null) {
                    surpriseList.add(item.promotionWareVO.skuId);
                }
            }
            recSkus = TextUtils.join(",", surpriseList);
            event.extras.put("rec_skus", recSkus);
            extParam.put("rec_skus", recSkus);
        } else {
            event.extras.put("rec_skus", recSkus);
            extParam.put("rec_skus", recSkus);
        }
        event.extras.put("has_result", Integer.toString(ifResult));
        extParam.put("has_result", Integer.toString(ifResult));

        event.extras.put("page_name", pageName);
        extParam.put("ref_subsource", pageName);

        event.extras.put("page_type", pageType);
        extParam.put("ref_source", pageType);

        // 1 only when the ad words have non-empty content; a null anywhere along the way gives 0.
        int hasAd = garvoVoBean == null || garvoVoBean.adWords == null || TextUtils.isEmpty(garvoVoBean.adWords.content) ? 0 : 1;
        event.extras.put("has_ad", Integer.toString(hasAd));
        extParam.put("has_ad", Integer.toString(hasAd));

        int hasPromotion = 0;
        // has_pro becomes 1 when any promotion has display info whose proActUrl is empty; a null
        // or empty list, or entries without display info, leave it at 0.
        if (garvoVoBean != null && garvoVoBean.promotionWareVO != null && garvoVoBean.promotionWareVO.promotionInfoList != null && garvoVoBean.promotionWareVO.promotionInfoList.size() > 0) {
            for (PromotionInfoVO promotionWareVO : garvoVoBean.promotionWareVO.promotionInfoList) {
                DisplayInfoVO displayInfoVO = promotionWareVO.displayInfo;
                if (displayInfoVO != null && TextUtils.isEmpty(displayInfoVO.proActUrl)) {
                    hasPromotion = 1;
                }
            }
        }
        event.extras.put("has_pro", Integer.toString(hasPromotion));
        extParam.put("has_pro", Integer.toString(hasPromotion));

        // has_multi and tag are each 1 when the related ware list, or the special label list, has
        // at least one entry.
        int hasMulti = detailExtendBean == null || detailExtendBean.relatedWareList == null || detailExtendBean.relatedWareList.size() <= 0 ? 0 : 1;
        event.extras.put("has_multi", Integer.toString(hasMulti));
        extParam.put("has_multi", Integer.toString(hasMulti));

        int hasTag = garvoVoBean == null || garvoVoBean.specialLabelList == null || garvoVoBean.specialLabelList.size() <= 0 ? 0 : 1;
        event.extras.put("tag", Integer.toString(hasTag));
        extParam.put("tag", Integer.toString(hasTag));

        report();
    }

    /**
     * A lighter page view: has_result is fixed to "1", tag is fixed to "0", and no extra map is
     * filled.
     */
    public void trackPageTypeView(String pageType) {
        event.event = "ware_detail_pv";
        event.extras.put("has_result", "1");
        event.extras.put("page_type", pageType);
        event.extras.put("tag", "0");
        report();
    }

    /**
     * Like trackCartClick, but also records the request URL tied to the click.
     */
    public void trackClickWithUrl(String clickFlag, String requestUrl) {
        event.event = "ware_detail_click";
        event.extras.put("click_flag", clickFlag);
        event.extras.put("request_url", requestUrl);
        report();
    }
}
