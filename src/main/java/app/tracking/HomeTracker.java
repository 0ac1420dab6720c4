/*
 * Fills an analytics event for a click on a home or CMS floor while the tracker is being
 * constructed. Both constructors first call putPageContext, which picks the scene, event name and
 * page fields from the concrete page type. They then add floor fields: putOrderFields for an
 * ordinary floor, or putThemeFields for one item in a theme recommendation floor. Nothing in this
 * class calls report(), so the sending is done outside it. Store and business data are read from
 * the StoreInfoManager singleton at the moment of construction.
 */
package app.tracking;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.module.cms.bean.resp.ThemeRecommendInfo;
import com.df.module.cms.pages.home.HomePage;

import app.cms.CmsPage;
import app.core.StoreInfoManager;
import app.track.BaseTracker;

public class HomeTracker extends BaseTracker {

    /**
     * 首页楼层点击埋点
     */
    public HomeTracker(BasePage basePage, IndexConfigPo indexConfigPo, String actionType, String requestUrl) {
        super(basePage.getContext(), basePage);
        putPageContext(basePage, actionType, requestUrl);
        // The second-level order is "1" unless the floor is marked second-level; in that case its
        // orderNo is used, so orderNo 2 gives "2".
        String layerSecondOrderNo = "1";
        if (indexConfigPo.isSecondFloor) {
            layerSecondOrderNo = String.valueOf(indexConfigPo.orderNo);
        }
        putOrderFields(indexConfigPo, layerSecondOrderNo);
    }

    /**
     * 主题推荐点击统计
     */
    public HomeTracker(BasePage basePage, IndexConfigPo indexConfigPo, String actionType, ThemeRecommendInfo info, int position) {
        super(basePage.getContext(), basePage);
        // Theme clicks have no request URL, so on a CmsPage request_url is recorded as an empty
        // string.
        putPageContext(basePage, actionType, "");
        putThemeFields(indexConfigPo, info, position);
    }

    /**
     * 填充主题推荐楼层
     *
     * @param floorData 楼层数据，提供 layerFirstOrderNo，layerType，layerTemplateId，pageTitle
     * @param info      主题推荐项，提供 sku_id
     * @param position  元素位置，加1后作为楼层二级顺序号
     */
    public final void putThemeFields(IndexConfigPo floorData, ThemeRecommendInfo info, int position) {
        // Unlike putOrderFields, the first-level order here is the floor's own orderNo and the
        // second level is the item position plus one, so position 0 becomes "1". info must be
        // non-null because its id is read without a check.
        String layerFirstOrderNo = String.valueOf(floorData.orderNo);
        String layerSecondOrderNo = String.valueOf(position + 1);
        String layerType = String.valueOf(floorData.type);
        String layerTemplateId = String.valueOf(floorData.templateId);
        String skuId = info.id;
        String pageTitle = "";
        if (floorData.groupFeature != null && floorData.groupFeature.titleNew != null) {
            pageTitle = floorData.groupFeature.titleNew;
        }
        event.extras.put("page_title", pageTitle); // 组件中titleNew的内容
        event.extras.put("layer_first_order_no", layerFirstOrderNo); // 楼层一级顺序号
        event.extras.put("layer_second_order_no", layerSecondOrderNo); // 楼层二级顺序号
        event.extras.put("layer_type", layerType); // 楼层type
        event.extras.put("layer_template_id", layerTemplateId); // 楼层模板ID
        event.extras.put("sku_id", skuId); // 当前页面活动ID
    }

    private void putOrderFields(IndexConfigPo floorData, String layerSecondOrderNo) {
        // The first-level order comes from orderParentNo. A missing groupFeature or titleNew, or a
        // missing additional or sku, gives an empty string rather than a null extra.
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

    /**
     * 按所在页面填充统计的场景、事件和页面信息
     */
    public final void putPageContext(BasePage basePage, String actionType, String requestUrl) {

        // A HomePage event takes store, vender and business data from StoreInfoManager. The
        // default and current tab and URL are all filled from the same business info, and all four
        // become "" when it is null.
        if (basePage instanceof HomePage) {
            event.scene = "app_home";
            event.event = "home_site_click"; //标签
            event.extras.put("vender_id", StoreInfoManager.getInstance().getVenderId());
            event.extras.put("store_id", StoreInfoManager.getInstance().getStoreId()); // StoreID
            BusinessInfo businessInfo = StoreInfoManager.getInstance().getBusinessInfo();
            event.extras.put("default_page_tab", businessInfo == null ? "" : String.valueOf(businessInfo.businessCode));
            event.extras.put("current_page_tab", businessInfo == null ? "" : String.valueOf(businessInfo.businessCode));
            event.extras.put("default_page_url", businessInfo == null ? "" : businessInfo.url);
            event.extras.put("current_page_url", businessInfo == null ? "" : businessInfo.url);
        } else if (basePage instanceof CmsPage) {
            event.scene = "app_cms";
            event.event = "act_click"; //标签
            CmsPage cmsPage = (CmsPage) basePage;
            event.extras.put("current_page_tab", cmsPage.getPageTitle());
            event.extras.put("current_page_url", cmsPage.getPageRequestUrl());
            event.extras.put("request_url", requestUrl);
        }

        event.extras.put("action_type", actionType);
    }
}
