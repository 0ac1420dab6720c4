package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;

import app.track.BaseTracker;

public class BrandTracker extends BaseTracker {

    public BrandTracker(Context context, BasePage basePage) {
        super(context, basePage);
        // Set after super() so this scene replaces whatever BaseTracker assigned.
        event.scene = "app_brand";
    }

    /**
     * 尝鲜活动点击
     *
     * @param brandId            品牌专区ID
     * @param layerFirstOrderNo  楼层一级顺序号
     * @param skuId              当前页面活动ID
     */
    public void sendBrandClick(String brandId, String layerFirstOrderNo, String skuId) {
        event.event = "brand_click"; //标签
        // click_flag is fixed, so this method only ever reports the trial-activity click.
        event.extras.put("click_flag", "尝鲜活动试用"); //操作内容
        event.extras.put("brand_id", brandId);
        event.extras.put("layer_first_order_no", layerFirstOrderNo); // 楼层一级顺序号
        event.extras.put("sku_id", skuId); // 当前页面活动ID
        report();
    }

    /**
     * 根据 pageType 统计 相应的页面PV
     *
     * @param pageType 页面类型
     */
    public void sendPageTypePv(String pageType) {
        // Same event as sendBrandPv; the two differ only in page_type versus has_result and
        // brand_id.
        event.event = "brand_pv"; //标签
        event.extras.put("page_type", pageType);
        report();
    }

    /**
     * 品牌页面PV
     *
     * @param hasResult 是否有结果
     * @param brandId     品牌ID
     */
    public void sendBrandPv(String brandId, String hasResult) {
        event.event = "brand_pv"; //标签
        event.extras.put("has_result", hasResult); //是否有结果
        event.extras.put("brand_id", brandId);
        report();
    }
}
