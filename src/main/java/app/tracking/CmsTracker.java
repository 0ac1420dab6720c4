/*
 * Builds and sends click and page-view analytics events for activity pages under the app_cms
 * scene. The constructor fixes the scene on the inherited event. Each send method then sets the
 * event name, adds key/value extras and calls report(). sendActClick gets its floor-level fields
 * from putLayerParams before it adds the page context. Every call on an instance reuses the same
 * event object, and nothing here removes extras that an earlier call added.
 */
package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import app.track.BaseTracker;

public class CmsTracker extends BaseTracker {

    public CmsTracker(Context context, BasePage basePage) {
        super(context, basePage);
        event.scene = "app_cms";
    }

    /**
     * 活动页点击
     *
     * @param currentPageTab 当前页面tab
     * @param currentPageUrl 当前页面的URL
     * @param requestUrl    请求的接口的URL
     * @param floorData     楼层数据，用来填充 layerFirstOrderNo，layerSecondOrderNo，pageTitle，layerType，layerTemplateId，skuId
     * @param actionType    操作类型
     */
    public void sendActClick(String currentPageTab, String currentPageUrl, String requestUrl, IndexConfigPo floorData, String actionType) {
        event.event = "act_click"; //标签
        // The second-level order is "1" by default. It is replaced by orderNo only when the floor
        // is marked second-level, so isSecondFloor with orderNo 4 gives "4".
        String layerSecondOrderNo = "1";
        if (floorData.isSecondFloor) {
            layerSecondOrderNo = String.valueOf(floorData.orderNo);
        }
        putLayerParams(floorData, layerSecondOrderNo);
        event.extras.put("action_type", actionType);
        event.extras.put("current_page_tab", currentPageTab);
        event.extras.put("current_page_url", currentPageUrl);
        event.extras.put("request_url", requestUrl);
        report();
    }

    /**
     * 统计 相应的页面PV
     *
     * @param currentPageUrl 当前页面的URL
     */
    public void sendActPv(String currentPageUrl) {
        event.event = "act_pv"; //标签
        event.extras.put("current_page_url", currentPageUrl);
        report();
    }

    /**
     * 填充 layer*** 等参数
     */
    public final void putLayerParams(IndexConfigPo floorData, String layerSecondOrderNo) {
        // The first-level order comes from orderParentNo, not orderNo. The title and sku become an
        // empty string when their holder object or field is null, so those extras are never null.
        String layerFirstOrderNo = String.valueOf(floorData.orderParentNo);
        String layerType = String.valueOf(floorData.type);
        String layerTemplateId = String.valueOf(floorData.templateId);
        String pageTitle = "";
        if (floorData.groupFeature != null && floorData.groupFeature.titleNew != null) {
            pageTitle = floorData.groupFeature.titleNew;
        }
        String skuId = "";
        if (floorData.additional != null && floorData.additional.sku != null) {
            skuId = floorData.additional.sku;
        }
        event.extras.put("page_title", pageTitle); // 组件中titleNew的内容
        event.extras.put("layer_first_order_no", layerFirstOrderNo); // 楼层一级顺序号
        event.extras.put("layer_second_order_no", layerSecondOrderNo); // 楼层二级顺序号
        event.extras.put("layer_type", layerType); // 楼层type
        event.extras.put("layer_template_id", layerTemplateId); // 楼层模板ID
        event.extras.put("sku_id", skuId); // 当前页面活动ID
    }
}
