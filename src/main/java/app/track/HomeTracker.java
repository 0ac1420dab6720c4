/*
 * Builds home page events under "app_home": a "home_site_click" for a named page, a "home_pv"
 * view, and a site click filled from a config entry. Each constructor passes the BusinessInfo's
 * store and vendor ids to BaseTracker, which fills any gaps from StoreManager. Each also records
 * the default and current tab codes and URLs, using "" when the info is missing. Nothing here
 * calls report(), so callers send the event through the inherited method.
 */
package app.track;

import android.content.Context;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;

import store.StoreManager;

public class HomeTracker extends BaseTracker {
    public static final String labelStoreSwitch = "门店切店";
    public static final String labelQuickSwitch = "快捷切店";
    public static final String labelTriangleSwitch = "三角切店";
    public static final String labelTopSearch = "顶部搜索栏";
    public static final String labelBrandHui = "品牌汇";
    public static final String labelHotPromo = "热门促销";
    public static final String labelFreshMulti = "鲜在橙果";
    public static final String labelSaveMulti = "省在橙果";
    public static final String labelUseMulti = "用在橙果";
    public static final String clickAddress = "click_address";
    public static final String clickMessage = "click_message";
    public static final String clickAll = "click_all";

    public HomeTracker(Context context, BasePage page, String pageName, BusinessInfo info) {
        // A null info passes null ids, and BaseTracker then uses the current store.
        super(context, page, info == null ? null : info.storeId, info != null ? info.venderId : null);
        event.scene = "app_home";
        event.event = "home_site_click";
        event.extras.put("page_title", pageName);
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        // The default tab comes from StoreManager, so it can be compared with the current info's
        // tab.
        event.extras.put("default_page_tab", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode + "");
        event.extras.put("current_page_tab", info == null ? "" : info.businessCode + "");
        event.extras.put("default_page_url", defaultBusinessInfo == null ? "" : defaultBusinessInfo.url);
        event.extras.put("current_page_url", info == null ? "" : info.url);
    }

    public HomeTracker(Context context, BasePage page, BusinessInfo info) {
        super(context, page, info == null ? null : info.storeId, info != null ? info.venderId : null);
        event.scene = "app_home";
        event.event = "home_pv";
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        event.extras.put("default_page_tab", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode + "");
        event.extras.put("current_page_tab", info == null ? "" : info.businessCode + "");
        event.extras.put("default_page_url", defaultBusinessInfo == null ? "" : defaultBusinessInfo.url);
        event.extras.put("current_page_url", info == null ? "" : info.url);
    }

    /**
     * 首页功能位点击
     */
    public HomeTracker(Context context, BasePage page, IndexConfigPo configEntity, String pname, BusinessInfo info, String title) {
        // Unlike the other two constructors, the scene and event name are set inside
        // putHomeSiteParams.
        super(context, page, info == null ? null : info.storeId, info != null ? info.venderId : null);
        putHomeSiteParams(configEntity, pname, info, title);
    }

    /**
     * configEntity must not be null. A missing groupFeature.titleNew or additional.sku falls back
     * to "". The order number, type and template id go through String.valueOf, so a value of 3 is
     * stored as "3". The method is public, so a caller can refill an existing tracker with another
     * entry.
     */
    public final void putHomeSiteParams(IndexConfigPo configEntity, String pname, BusinessInfo info, String title) {
        event.scene = "app_home";
        event.event = "home_site_click";
        String parentno = String.valueOf(configEntity.orderParentNo);
        String type = String.valueOf(configEntity.type);
        String templateId = String.valueOf(configEntity.templateId);
        String parentTitle = configEntity.groupFeature == null || configEntity.groupFeature.titleNew == null ? "" : configEntity.groupFeature.titleNew;
        String sku = configEntity.additional == null || configEntity.additional.sku == null ? "" : configEntity.additional.sku;
        event.extras.put("page_title", parentTitle);
        event.extras.put("layer_first_order_no", parentno);
        // The second-level order number is the title argument, while the first level comes from
        // the config entry.
        event.extras.put("layer_second_order_no", title);
        event.extras.put("layer_type", type);
        event.extras.put("layer_template_id", templateId);
        event.extras.put("sku_id", sku);
        // The pname argument is recorded as action_type.
        event.extras.put("action_type", pname);
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        event.extras.put("default_page_tab", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode + "");
        event.extras.put("current_page_tab", info == null ? "" : info.businessCode + "");
        event.extras.put("default_page_url", defaultBusinessInfo == null ? "" : defaultBusinessInfo.url);
        event.extras.put("current_page_url", info == null ? "" : info.url);
    }
}
