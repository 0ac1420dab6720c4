/*
 * Turns CMS layout configuration and store data into analytics events sent through FbPointManager.
 * select_item events carry one item bundle built from the config's additional price data, with the
 * discount taken as the rounded price minus the rounded promotion price. Promotion view and select
 * events carry the layout name and position id, and the toggle click sends vendor and store ids
 * with a shipping label. Each sender catches exceptions from building or sending, prints the stack
 * trace and returns normally, so a tracking failure never reaches the caller.
 */
package app.cms.tracking;

import android.os.Bundle;

import analytics.Analytics;

import app.analytics.FbPointManager;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.ware.GarvoVoSummary;

import model.IdPair;

import app.util.DecimalUtil;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class CmsEventReporter extends Analytics {

    protected static final String TAG = CmsEventReporter.class.getSimpleName() + "_moduleCMS";

    /**
     * Returns an empty bundle when the config or its additional data is null, and also when a
     * price fails to parse, because the exception is swallowed before any value is put; a null
     * price counts as 0. Example: price "10.25" and promotion price "8.5" round to 10.25 and 8.5,
     * giving discount 1.75, while "price" stores the unrounded promotion price.
     */
    private static Bundle buildItemBundle(IndexConfigPo configPo) {
        Bundle itemBundle = new Bundle();
        if (configPo != null && configPo.additional != null) {
            try {
                double promotionPrice = configPo.additional.promotionPrice == null ? 0
                        : Double.parseDouble(configPo.additional.promotionPrice);
                double price = configPo.additional.price == null ? 0 : Double.parseDouble(configPo.additional.price);

                BigDecimal promotionPriceBd = BigDecimal.valueOf(DecimalUtil.roundHalfUp(promotionPrice, 2));
                BigDecimal priceBd = BigDecimal.valueOf(DecimalUtil.roundHalfUp(price, 2));

                BigDecimal promotionAmountBd = priceBd.subtract(promotionPriceBd);
                double discount = promotionAmountBd.doubleValue();

                itemBundle.putDouble("price", promotionPrice);
                itemBundle.putDouble("discount", discount);
                itemBundle.putString("item_id", configPo.additional.sku);
                itemBundle.putString("item_name", configPo.additional.name);
                itemBundle.putString("item_category", "n/a");
                itemBundle.putString("item_category2", configPo.storeId);
                itemBundle.putString("item_category3", "" + configPo.venderId);
                itemBundle.putString("item_category4", "n/a");
                itemBundle.putString("item_category5", configPo.additional.wareStatus + "");

            } catch (Exception ignored) {
            }
        }

        return itemBundle;
    }

    /**
     * Maps 0 to "express", 1 to "standard" and any other value to "none"; the result becomes the
     * toggle button text.
     */
    private static String shippingTypeName(int type) {
        return type == 0 ? "express" : type == 1 ? "standard" : "none";
    }

    /**
     * An empty item bundle means the config had no usable price data, so no event is sent. Store
     * and vender ids go through a GarvoVoSummary so FbPointManager can add its summary parameters,
     * and the bundle it returns replaces the local one before the screen fields are added.
     * ecom_type marks whether the banner sits in a promotion sequence.
     */
    public static void sendSelectItemEvent(IndexConfigPo configPo, String screenCategory, boolean inPromotionSequence){
        if (configPo == null)
            return;
        try {
            ArrayList<Bundle> items = new ArrayList<>(1);
            items.add(buildItemBundle(configPo));
            if (items.get(0).isEmpty())
                return;

            Bundle eventBundle = new Bundle();

            GarvoVoSummary summary = new GarvoVoSummary();
            summary.storeId = configPo.storeId;
            summary.venderId = "" + configPo.venderId;

            eventBundle = FbPointManager.getInstance().addSummaryParams(eventBundle, summary);

            String screenName = FbPointManager.getInstance().getScreenName(screenCategory);
            eventBundle.putString("screen_category", screenCategory);
            eventBundle.putString("screen_name", screenName);
            eventBundle.putString("ecom_type", inPromotionSequence ? "cross_banners" : "single_banner");
            eventBundle.putParcelableArrayList("items", items);

            FbPointManager.getInstance().logEvent("select_item", eventBundle);

        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("selectItemEvent Exception =").append(e.getMessage());
        }
    }

    /**
     * Sends the layout name and position id as a selected promotion, tagged with FbPointManager's
     * current top page name; a null config sends nothing.
     */
    public static void sendSelectPromotionEvent(IndexConfigPo configPo) {
        if (configPo != null) {
            try {
                FbPointManager.PromotionItem promotion = new FbPointManager.PromotionItem();

                promotion.promotionName = configPo.layoutName;
                promotion.promotionId = "" + configPo.positionId;
                FbPointManager.getInstance().reportSelectPromotion(promotion, FbPointManager.getInstance().getTopPageName());
            } catch (Exception e) {
                e.printStackTrace();
                new StringBuilder().append("selectPromotionEvent Exception =").append(e.getMessage());
            }

        }
    }

    /**
     * storeIds.first is sent as the vendor ids and second as the store ids; a null storeIds fails
     * inside the try and is only printed.
     */
    public static void sendToggleClickEvent(IdPair storeIds, int shippingType) {
        try {
            Bundle extraBundle = new Bundle();
            extraBundle.putString("multi_vendor_ids", storeIds.first);
            extraBundle.putString("multi_store_ids", storeIds.second);
            extraBundle.putString("button_text", shippingTypeName(shippingType));
            FbPointManager.getInstance().reportButtonClick(extraBundle);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("toggleClickEvent Exception =").append(e.getMessage());
        }
    }

    public static void sendViewItemListEvent(@NotNull ArrayList<Bundle> items, String moduleName, String screenCategory) {
        try {
            FbPointManager.getInstance().reportViewItemList(items, moduleName, screenCategory);
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("viewItemListEvent Exception =").append(e.getMessage());
        }
    }

    /**
     * Sends the same promotion view as sendPromotionImpressionEvent, using the layout name and the
     * position id as text.
     */
    public static void sendViewPromotionEvent(IndexConfigPo configPo) {
        if (configPo != null) {
            String promotionId = "" + configPo.positionId;
            sendPromotionView(configPo.layoutName, promotionId);
        }
    }

    /**
     * The promotion is reported against FbPointManager's current top page name, so the page
     * reported depends on what is on top when this runs.
     */
    public static void sendPromotionView(String promotionName, String promotionId) {
        try {
            FbPointManager.PromotionItem promotion = new FbPointManager.PromotionItem();

            promotion.promotionName = promotionName;
            promotion.promotionId = promotionId;
            FbPointManager.getInstance().reportViewPromotion(promotion, FbPointManager.getInstance().getTopPageName());
        } catch (Exception e) {
            e.printStackTrace();
            new StringBuilder().append("viewPromotionEvent Exception =").append(e.getMessage());
        }
    }

    /**
     * Expects the promotion name at index 0 and the id at index 1; null arrays and arrays shorter
     * than two are ignored.
     */
    public static void sendPromotionViewFromArray(String[] promationInfo) {
        if (promationInfo != null && promationInfo.length > 1)
            sendPromotionView(promationInfo[0], promationInfo[1]);
    }

    public static void sendPromotionImpressionEvent(IndexConfigPo configPo){
        if (configPo != null) {
            String promotionId = "" + configPo.positionId;
            sendPromotionView(configPo.layoutName, promotionId);
        }
    }


}
