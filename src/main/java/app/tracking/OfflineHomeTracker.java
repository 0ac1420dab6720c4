/*
 * Reports page views and clicks for the offline home page under the app_offline_home scene. The
 * constructor hands the store and vender IDs of the given business info to the base class, or null
 * when info is null. It also records two tabs: default_page_tab from the business info held by
 * StoreInfoManager, and current_page_tab from the given info, so the two can differ. Each send
 * method then sets an event name, adds its extras and calls report() on the same event object.
 */
package app.tracking;

import android.content.Context;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.BusinessInfo;

import app.core.StoreInfoManager;
import app.track.BaseTracker;

public class OfflineHomeTracker extends BaseTracker {

    /**
     * Fixed display-text constants; none of them is read inside this class.
     */
    public static final String labelBackOnline = "回线上"; //回线上
    public static final String labelMine = "我的"; //我的
    public static final String labelMemberLife = "会员生活"; //会员生活
    public static final String labelBanner = "banner"; //banner
    public static final String labelFrequentList = "常购清单"; //常购清单
    public static final String labelFrequentListMore = "常购清单查看更多"; //常购清单查看更多
    public static final String labelStoreFlashSale = "到店秒杀"; //到店秒杀
    public static final String labelHotPriceDrop =  "爆品直降";
    public static final String labelAveragePriceCarnival =  "均价狂欢";
    public static final String labelMemberPrice =  "尊享会员价";
    public static final String labelBrandHot =  "品牌爆款";
    public static final String labelPoster =  "电子海报";
    public static final String labelPosterMore =  "电子海报查看更多";
    public static final String labelStoreCoupon =  "店内优惠券";
    public static final String labelNearbyDeals = "附近优惠";
    public static final String labelSwitchStore = "切店";
    public static final String labelMemberCode = "会员码";
    public static final String labelScan = "扫一扫";
    public static final String labelFlashSaleReminder = "秒杀提醒";
    public static final String labelDropdownClick = "点击下拉列表";
    public static final String labelRefreshBatch = "换一批";
    public static final String labelShoppingList = "购物清单";
    public static final String labelInviteFriends  = "邀请好友";
    public static final String labelSignIn = "签到";

    public OfflineHomeTracker(Context context, BasePage basePage, BusinessInfo info) {
        super(context, basePage, info==null ? null : info.storeId, info==null ? null : info.venderId);
        event.scene = "app_offline_home";
        BusinessInfo startBusinessInfo = StoreInfoManager.getInstance().getBusinessInfo();
        // The null checks turn a missing business info into an empty tab string instead of
        // failing.
        event.extras.put("default_page_tab", startBusinessInfo == null ? "" : String.valueOf(startBusinessInfo.businessCode));
        event.extras.put("current_page_tab", info == null ? "" : String.valueOf(info.businessCode));
    }

    /**
     * 带多店标识的点击，楼层顺序号置空
     *
     */
    public void sendHasMultiClick(String hasMulti, String pageTitle) {
        event.event = "offline_home_site_click"; //标签
        // The blank order numbers overwrite any values that a previous sendSiteClick left on this
        // reused event, so this click does not carry those floor positions.
        event.extras.put("layer_first_order_no", "");
        event.extras.put("layer_second_order_no", "");
        event.extras.put("has_multi", hasMulti);
        event.extras.put("page_title", pageTitle);
        report();
    }

    /**
     * 回线上首页点击统计
     *
     * @param firstOrderNo  楼层一级顺序号
     * @param secondOrderNo 楼层二级顺序号
     * @param pageTitle     点击内容
     */
    public void sendSiteClick(String firstOrderNo, String secondOrderNo, String pageTitle) {
        event.event = "offline_home_site_click"; //标签
        event.extras.put("layer_first_order_no", firstOrderNo);
        event.extras.put("layer_second_order_no", secondOrderNo);
        event.extras.put("page_title", pageTitle);
        report();
    }

    /**
     * 回线上首页PV
     */
    public void sendOfflinePv() {
        // Only the event name changes here; the tab extras from the constructor and any extras
        // from earlier clicks on this instance are not cleared.
        event.event = "offline_home_pv"; //标签
        report();
    }

    /**
     * Plain string constants "1" to "3"; no code in this class reads them.
     */
    public static final String TYPE_ONE = "1";
    public static final String TYPE_TWO = "2";
    public static final String TYPE_THREE = "3";
}
