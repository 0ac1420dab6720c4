/*
 * Decides where a tapped CMS resource string leads: a navigator forward, an EventBus event, a
 * login prompt, or a deferred jump made through the home page. The handleGoto, openSeeAll and
 * openMore entry points report analytics and then call openResource. openResource appends store
 * parameters and, while FrameworkConfig.isLoading is set, hands the string to routeUrl for
 * dispatch by scheme and prefix. Calls share state through the FrameworkConfig singleton flags
 * (isLoading, isInitialized, serviceType, tagName), AppStorage keys, and the StoreBusinessManager
 * parameters that applyVenderParams sets. The header, bottom and footer views and the bottom menu
 * are plain fields that other code sets and reads.
 */
package app.core;


import store.StoreManager;
import android.text.TextUtils;
import android.view.View;

import app.analytics.FbPointManager;
import app.cms.tracking.CmsEventReporter;
import combo.ComboLauncher;
import config.AppConfigHolder;
import analytics.Analytics;
import app.text.StringHelper;
import app.tracking.HomeTracker;
import address2.AppStorage;
import app.UserSessionManager;
import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.bean.yuu.event.CloseSdkEvent;
import com.df.framework.module.bean.yuu.event.GetQuickCheckoutStatusEvent;
import com.df.framework.module.bean.yuu.event.OpenBrowserEvent;
import com.df.framework.module.bean.yuu.event.OpenQuickCheckoutDialogEvent;
import com.df.framework.module.bean.yuu.resp.YuuUserInfo;
import com.df.framework.module.event.cms.EComFloorDelayJumpEvent;
import com.df.framework.module.event.cms.LoyaltyEvent;
import com.df.framework.module.event.cms.StoreTypeEvent;
import com.df.module.cms.bean.resp.homepage.BottomMenuActivityPo;
import com.df.module.cms.event.YuuOpenPageEvent;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

/**
 * One process-wide router is reached through getInstance. Its view and menu fields have no
 * synchronization, so they hold whatever the last setter stored.
 */
public class PageRouter {
    private View headerView;
    private View bottomView;
    private View footerView;
    private BottomMenuActivityPo bottomMenu;
    private GANavigator navigator;

    private PageRouter() {

    }

    /**
     * Holder idiom: the JVM initializes this nested class on the first getInstance call, so
     * exactly one PageRouter is built, lazily and without explicit locking.
     */
    private static class PageRouterHolder {
        private static PageRouter instance = new PageRouter();
        public static PageRouter getInstance() {
            return instance;
        }
    }

    public static PageRouter getInstance() {
        return PageRouterHolder.getInstance();
    }

    private String appendStoreParams(String resource, BusinessInfo venderInfo) {
        if(venderInfo != null
                && !TextUtils.isEmpty(venderInfo.storeId)
                && resource.startsWith("app://")
                && !resource.contains("pageStoreId=")) {
            String param = "pageStoreId=" + venderInfo.storeId + "&pageVenderId=" + venderInfo.venderId;
            if(resource.contains("?")) {
                if(resource.lastIndexOf("?") == resource.length() - 1){
                    resource += param;
                } else {
                    resource += "&" + param;
                }
            } else {
                resource += "?" + param;
            }
        }
        return resource;
    }

    private void routeUrl(String resource) {
        // The detail and mine pages bypass every check below and are forwarded as they are.
        if (!resource.startsWith("app://DMGarvoVoPage") && !resource.startsWith("app://DMMinePage")) {
            if (resource.startsWith("http")) {
                // isShown is set before any quick-checkout early return, so it is set for every
                // http resource.
                FrameworkConfig.getInstance().isShown = true;
                if (AppConfig.isQuickCheckoutEnabled()) {
                    UrlInfo urlInfo = UrlDecoder.decodeUrl(resource);
                    // The quick-checkout interception applies only when the feature is enabled and
                    // the URL has the query parameter type=Yuu, matched case-insensitively.
                    if (urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0
                            && !TextUtils.isEmpty(urlInfo.params.get("type"))
                            && "Yuu".equalsIgnoreCase(urlInfo.params.get("type"))) {
                        String popupType = urlInfo.params.get("popupType");
                        if(!TextUtils.isEmpty(popupType)) {
                            // popupType "0" asks for the checkout status without looking at the
                            // user's address or email.
                            if("0".equalsIgnoreCase(popupType)) {
                                GetQuickCheckoutStatusEvent event = new GetQuickCheckoutStatusEvent(resource);
                                EventBus.getDefault().post(event);
                                return;
                            }
                            // For "1", "2" and "1,2", the status event is posted only when the
                            // required address list and/or email is present. Any other case falls
                            // through to the fill-in dialog. For example, popupType "2" with an
                            // empty email opens the dialog.
                            YuuUserInfo userInfo = AppConfigHolder.getInstance().getCartPageView()
                                    .getUserInfo();
                            if("1".equals(popupType)) {//地址触发
                                if(userInfo.getAddresses() != null && userInfo.getAddresses().size() > 0) {
                                    GetQuickCheckoutStatusEvent event = new GetQuickCheckoutStatusEvent(resource);
                                    EventBus.getDefault().post(event);
                                    return;
                                }
                            } else if("2".equals(popupType)) {//邮箱触发
                                if(!TextUtils.isEmpty(userInfo.getEmail())) {
                                    GetQuickCheckoutStatusEvent event = new GetQuickCheckoutStatusEvent(resource);
                                    EventBus.getDefault().post(event);
                                    return;
                                }
                            } else if("1,2".equals(popupType)//地址和邮箱触发
                                    && !TextUtils.isEmpty(userInfo.getEmail())
                                    && userInfo.getAddresses() != null && userInfo.getAddresses().size() > 0) {
                                GetQuickCheckoutStatusEvent event = new GetQuickCheckoutStatusEvent(resource);
                                EventBus.getDefault().post(event);
                                return;
                            }
                            // The whole original URL is encoded so it survives as the single
                            // resource query value of the wrapper URL. If encoding fails, the raw
                            // URL is embedded instead.
                            try {
                                resource = URLEncoder.encode(resource,"utf-8");
                            } catch (UnsupportedEncodingException e) {
                                e.printStackTrace();
                            }
                            resource = "app://ecomHome?@animate=null&@jump=false&fillInfoFlag=true&resource=" + resource;
                            OpenQuickCheckoutDialogEvent event = new OpenQuickCheckoutDialogEvent(OpenQuickCheckoutDialogEvent.TYPE_COMPLETE_INFO_DIALOG, OpenQuickCheckoutDialogEvent.FLAG_OPEN_DIALOG, !TextUtils.isEmpty(popupType) ? popupType : "", resource);
                            EventBus.getDefault().post(event);
                        }
                        // A type=Yuu URL with an empty popupType ends here with no navigation at
                        // all.
                        return;
                    }
                }
                // The host rewrite happens only after the quick-checkout check, so an intercepted
                // URL keeps its original host.
                resource = resource.replace(".legacy-shop.example", ".web-platform.example");
                routeWithCheck(resource);
            } else if(resource.startsWith("yuu://")){
                // fromPage stays empty unless the top page is a BasePage. The open event is posted
                // before CloseSdkEvent.
                GANavigator navigator = GANavigator.getInstance();
                String fromPage = "";
                if(navigator != null){
                    View topPage = navigator.getTopPage();
                    if(topPage != null && topPage instanceof BasePage){
                        fromPage = ((BasePage) topPage).getPageUrl();
                    }
                }
                EventBus.getDefault().post(new YuuOpenPageEvent(fromPage, resource));
                EventBus.getDefault().post(new CloseSdkEvent());
            } else {
                // Called only for its side effect on StoreBusinessManager; the multiVender result
                // is ignored on this path.
                applyVenderParams(resource);
                if (resource.startsWith("app://home")) {
                    GANavigator navigator = getNavigator();
                    if (navigator != null) {
                        navigator.forward(resource);
                    }
                } else {
                    String venderStoreIds = "";
                    // If the parameter is absent, get returns null, which TextUtils.isEmpty treats
                    // as empty and so leads to the delayed jump.
                    UrlInfo urlInfo = UrlDecoder.decodeUrl(resource);
                    if (urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0) {
                        venderStoreIds = urlInfo.params.get("venderStoreIds");
                    }
                    // The past-purchase page requires login. Without it, login is started and the
                    // requested page is dropped, not queued.
                    if (resource.startsWith("app://DMPastPurchasePage") && !UserSessionManager.getInstance().getUser().isLoggedIn()) {
                        UserSessionManager.getInstance().getUser().login();
                        return;
                    }
                    // With venderStoreIds present the page opens directly. Without them it is
                    // opened after first going to home, through jumpWithDelay. Both paths mark
                    // category entry on the cart view.
                    if (!TextUtils.isEmpty(venderStoreIds)) {
                        if (resource.startsWith("app://category")) {
                            AppConfigHolder.getInstance().getCartPageView().setFromCategory(true);
                        }
                        GANavigator navigator = getNavigator();
                        if (navigator != null) {
                            navigator.forward(resource);
                        }
                    } else {
                        if (resource.startsWith("app://category")) {
                            AppConfigHolder.getInstance().getCartPageView().setFromCategory(true);
                        }
                        jumpWithDelay(resource);
                    }
                }
            }
        } else {
            GANavigator navigator = getNavigator();
            if (navigator != null) {
                navigator.forward(resource);
            }
        }
    }

    /**
     * 前置判断路由
     * 1. 预处理才能进入首页的跳转
     * 2. 直接进入其余首页
     */
    private void routeWithCheck(String url) {
        // A multiVender=true URL, or an empty StoreBusinessManager, opens directly. Otherwise the
        // URL goes through the delayed jump via home.
        boolean isMultiVender = applyVenderParams(url);
        if (!isMultiVender && !StoreBusinessManager.getInstance().isEmpty()) {
            jumpWithDelay(url);
        } else {
            GANavigator navigator = getNavigator();
            if (navigator != null) {
                navigator.forward(url);
            }
        }
    }

    /**
     * Calls pushFlow on the navigator before forwarding. Unlike the other navigator uses here,
     * there is no null check on getNavigator.
     */
    public void pushAndForward(String resource) {
        getNavigator().pushFlow();
        getNavigator().forward(resource);
    }

    /**
     * 跳转地址
     *
     * @param resource
     */
    public void forward(String resource) {
        getNavigator().forward(resource);
    }

    public View getHeaderView() {
        return headerView;
    }

    public View getBottomView() {
        return bottomView;
    }

    public View getFooterView() {
        return footerView;
    }

    public GANavigator getNavigator() {
        return GANavigator.getInstance();
    }

    public BottomMenuActivityPo getBottomMenu() {
        return bottomMenu;
    }

    /**
     * Builds the analytics map for a floor click. Missing business info yields "" for its tab and
     * URL. For a first-floor item with orderParentNo 3, layer_first_order_no is "3" and
     * layer_second_order_no defaults to "1". Second-floor items send their own orderNo instead.
     */
    private HashMap<String, String> buildTrackingParams(IndexConfigPo indexConfigPo) {
        HashMap<String, String> trackingParams = new HashMap<>();
        BusinessInfo defaultBusinessInfo = StoreManager.getInstance().getDefaultBusinessInfo();
        BusinessInfo currentBusinessInfo = StoreManager.getInstance().getBusinessInfo();

        String firstOrderNo = String.valueOf(indexConfigPo.orderParentNo);
        /**
         * 二楼需要上传orderNo，一楼需要默认上传layerSeconderOrderNo=1；
         */
        String secondOrderNo = indexConfigPo.isSecondFloor ? String.valueOf(indexConfigPo.orderNo): "1";
        String productCode = "";
        AdditionalPo additionalPo = indexConfigPo.additional;
        if(additionalPo != null && additionalPo.sku != null){
            productCode = additionalPo.sku;
        }
        trackingParams.put("default_page_tab", defaultBusinessInfo == null ? "" : defaultBusinessInfo.businessCode+"");
        trackingParams.put("default_page_url", defaultBusinessInfo == null ? "" : defaultBusinessInfo.url);
        trackingParams.put("current_page_tab", currentBusinessInfo == null ? "" : currentBusinessInfo.businessCode + "");
        trackingParams.put("current_page_url", currentBusinessInfo == null ? "" : currentBusinessInfo.url);
        /**
         * 一级楼层序号
         */
        trackingParams.put("layer_first_order_no",firstOrderNo);
        /**
         * 二级楼层序号
         */
        trackingParams.put("layer_second_order_no",secondOrderNo);
        trackingParams.put("layer_type",indexConfigPo.type+"");
        trackingParams.put("layer_template_id",indexConfigPo.templateId+"");
        trackingParams.put("sku_id",productCode);
        trackingParams.put("floor_id",indexConfigPo.parentId+"");
        trackingParams.put("action_type","1");
        return trackingParams;
    }

    /**
     * Steps run in a fixed order. The promotion event fires before the resource check, so it is
     * sent even for empty resources. Next come the combo shortcut and the loading-only itemType
     * branches. Then click tracking, the detail-page URL rebuild, and finally openResource.
     */
    public void handleGoto(IndexConfigPo indexConfigPo, BusinessInfo venderInfo) {
        if (indexConfigPo == null){
            return;
        }

        CmsEventReporter.sendSelectPromotionEvent(indexConfigPo);

        String resource = indexConfigPo.resource;

        if (resource == null || resource.isEmpty()) {
            return;
        }

        // Combo items (voucher 0, comboFlag 1) never navigate. The dialog opens only when
        // wareStatus is not 2, 5, 1 or -1, and in those four cases the tap does nothing.
        if (resource.startsWith("app://DMGarvoVoPage")
                && indexConfigPo.additional != null
                && indexConfigPo.additional.voucher == 0
                && indexConfigPo.additional.comboFlag == 1) {
            if(indexConfigPo.additional.wareStatus != 2
                    && indexConfigPo.additional.wareStatus != 5
                    && indexConfigPo.additional.wareStatus != 1
                    && indexConfigPo.additional.wareStatus != -1) {
                showComboDialog(indexConfigPo);
            }
            return;
        }

        // The itemType shortcuts below apply only while the loading screen is showing.
        if (FrameworkConfig.getInstance().isLoading) {
            if(resource.startsWith("app://DMGarvoVoPage")){
                String storeId = TextUtils.isEmpty(indexConfigPo.storeId) ? "" : indexConfigPo.storeId;
                String venderId = indexConfigPo.venderId + "";
                // venderId is appended even when storeId is empty, giving
                // "pageStoreId=&pageVenderId=7". Because pageStoreId= is then present,
                // appendStoreParams will not add venderInfo's ids later.
                if(!resource.contains("pageStoreId=")){
                    if(resource.contains("?")){
                        resource = resource + "&" + "pageStoreId=" + storeId + "&pageVenderId=" + venderId;
                    } else {
                        resource = resource + "?" + "pageStoreId=" + storeId + "&pageVenderId=" + venderId;
                    }
                }
            }

            // Matches only when the whole resource equals "itemType=21", ignoring case. A null
            // storeId is stored when the item has none.
            if ("itemType=21".equalsIgnoreCase(resource)) {
                reportJump(resource);
                String storeId = null;
                if(!TextUtils.isEmpty(indexConfigPo.storeId)){
                    storeId = indexConfigPo.storeId;
                }
                String venderId = indexConfigPo.venderId + "";
                FrameworkConfig.getInstance().isInitialized = true;
                FrameworkConfig.getInstance().serviceType = 21;
                AppStorage.setStringValue("preOrderStoreId", storeId);
                AppStorage.setStringValue("preOrderVenderId", venderId);
                GANavigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.forward("app://home?@animate=null&@jump=true");
                }
                return;
            } else if ("itemType=22".equalsIgnoreCase(resource)) {
                reportJump(resource);
                String storeId = AppStorage.getStringValue("clickCollectStoreId");
                FrameworkConfig.getInstance().serviceType = 22;
                if (!TextUtils.isEmpty(storeId)) {
                    FrameworkConfig.getInstance().isInitialized = true;
                    GANavigator navigator = getNavigator();
                    if (navigator != null) {
                        navigator.forward("app://home?@animate=null&@jump=true");
                    }
                } else {
                    AppStorage.setStringValue("clickCollectVenderId", AppStorage.getStringValue("clickVenderId"));
                    EventBus.getDefault().post(new StoreTypeEvent(22));
                }
                return;
            } else if (resource.contains("itemType=22")) {
                if (resource.startsWith("http")) {
                    AppStorage.setStringValue("clickCollectVenderId", AppStorage.getStringValue("clickVenderId"));
                    EventBus.getDefault().post(new StoreTypeEvent(22, resource));
                    return;
                }
            } else if (resource.contains("itemType=23")) {
                reportJump(resource);
                String storeId = null;
                // storeId is everything after "&storeId=", including any later parameters.
                // "p?itemType=23&storeId=88&a=1" yields "88&a=1". tagName is set even to null, and
                // with no storeId the tap ends without navigation.
                int len = "&storeId=".length();
                int index = resource.indexOf("&storeId=");
                if (index != -1) {
                    storeId= (resource.substring(index + len));
                }
                FrameworkConfig.getInstance().tagName = storeId;
                if (!TextUtils.isEmpty(storeId)) {
                    FrameworkConfig.getInstance().serviceType = 23;
                    FrameworkConfig.getInstance().isInitialized = true;
                    GANavigator navigator = getNavigator();
                    if (navigator != null) {
                        navigator.forward("app://home?@animate=null&@jump=true");
                    }
                }
                return;
            } else if (resource.contains("itemType=24")) {
                // Loyalty (24) and saver stamp (25) targets require login. A logged-out user only
                // gets the login prompt.
                if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                    UserSessionManager.getInstance().getUser().login();
                    return;
                }
                EventBus.getDefault().post(new LoyaltyEvent(24, resource, false));
                return;
            } else if (resource.contains("itemType=25")) {
                if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                    UserSessionManager.getInstance().getUser().login();
                    return;
                }
                GANavigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.forward("app://DFSaverStampPage");
                }
                return;
            }
        }

        // Tracking runs only when the top page is a BasePage, and only for taps that got past the
        // early returns above.
        GANavigator navigator = getNavigator();
        if (navigator != null) {
            if (navigator.getTopPage() != null && navigator.getTopPage() instanceof BasePage) {
                HomeTracker tracker = new HomeTracker((BasePage) navigator.getTopPage(), indexConfigPo, "1",  resource);
                tracker.report();
                String layerLabelToTrack = indexConfigPo.layoutName;
                // The label gets "_" plus available when available is set, for example "Banner_1".
                if (!TextUtils.isEmpty(indexConfigPo.available)) {
                    layerLabelToTrack += "_" + indexConfigPo.available;
                }
                Analytics.trackClickWithParams(indexConfigPo.resource, indexConfigPo.positionId + "", layerLabelToTrack,
                        buildTrackingParams(indexConfigPo));
            }
        }

        // The detail URL is rebuilt only when not loading, because during loading the store
        // parameters were appended above instead.
        if(resource.startsWith("app://DMGarvoVoPage") && !FrameworkConfig.getInstance().isLoading) {
    		if(indexConfigPo.additional != null && indexConfigPo.additional.sku != null) {
                long price = 0;
                if(!TextUtils.isEmpty(indexConfigPo.additional.promotionPrice)) {
                    try {
                    	// promotionPrice is turned into hundredths with truncation: "5.5" gives
                    	// 5500 and then 550. An unparseable price leaves 0.
                    	price = (long)(Double.parseDouble(indexConfigPo.additional.promotionPrice) * 1000)/10;
    				} catch (Exception e) {
    					e.printStackTrace();
    				}
                }
    	        try {
    	        	String stPageType = "1";
    	        	// Presale businesses get stPageType "12"; everything else gets "1".
    	        	if(null != venderInfo && venderInfo.businessCode == BusinessInfo.BUSINESS_CODE_PRESALE){
    	        		stPageType = "12";
    	        	}
    				// Only the path and "?" are kept, so the original query, including any
    				// pageStoreId, is dropped. appendStoreParams may then add venderInfo's ids. If
    				// building the URL throws, resource stays unchanged.
    				String nativeUrl = resource.contains("?") ? resource.substring(0, resource.indexOf("?") + 1) : resource + "?";
    				nativeUrl += "@animate=magicmove&sku=" + indexConfigPo.additional.sku + "&magicImageUrl=" + UrlEncoder.escape(indexConfigPo.spImgUrl) + "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(indexConfigPo.additional.cornerSign, ","))+"&title=" + UrlEncoder.escape(indexConfigPo.additional.name) + "&price=" + price + "&stPageType=" + stPageType;
    				resource = nativeUrl;
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    	}

        openResource(resource, venderInfo);
    }

    /**
     * Uses StoreManager's current business info as the store context for handleGoto.
     */
    public void gotoCurrentStore(IndexConfigPo indexConfigPo) {
        BusinessInfo businessInfo = StoreManager.getInstance().getBusinessInfo();
        handleGoto(indexConfigPo, businessInfo);
    }

    /**
     * Every path ends here. A null or empty resource is ignored. Resources containing outsideapp=1
     * go to the external browser event without store parameters.
     */
    public void openResource(String resource, BusinessInfo venderInfo) {
        if (resource == null || resource.isEmpty()) {
            return;
        }
        if (resource.contains("outsideapp=1")) {
            OpenBrowserEvent event = new OpenBrowserEvent(resource);
            EventBus.getDefault().post(event);
        } else {
            resource = appendStoreParams(resource, venderInfo);

            if (FrameworkConfig.getInstance().isLoading) {
                /**
                 * 一进App时加载框存在时处理
                 */
                this.routeUrl(resource);
            } else {
                // Outside loading, itemType=24 posts the loyalty event without the login check
                // used in handleGoto's loading branch.
                if (resource.startsWith("app://category")) {
                    AppConfigHolder.getInstance().getCartPageView().setFromCategory(true);
                }
                if (resource.contains("itemType=24")) {
                    EventBus.getDefault().post(new LoyaltyEvent(24, resource, false));
                    return;
                }
                GANavigator navigator = getNavigator();
                if (navigator != null) {
                    navigator.forward(resource);
                }
            }
        }

    }

    /**
     * Needs groupFeature and opens the item's own resource. The tracked position is orderNo plus
     * "_more", so orderNo 4 gives "4_more". A null resource ends quietly in openResource.
     */
    public void openSeeAll(IndexConfigPo indexConfigPo, BusinessInfo venderInfo) {
        if (indexConfigPo == null || indexConfigPo.groupFeature == null) {
            return;
        }

        String resource = indexConfigPo.resource;

        if (getNavigator().getTopPage() != null && getNavigator().getTopPage() instanceof BasePage) {
            HomeTracker tracker = new HomeTracker((BasePage) getNavigator().getTopPage(), indexConfigPo, "1", resource);
            tracker.report();
            Analytics.trackClickWithParams(indexConfigPo.resource, String.format("%1$s_more", indexConfigPo.orderNo), indexConfigPo.groupFeature.seeAllText, buildTrackingParams(indexConfigPo));
        }

        openResource(resource, venderInfo);
    }

    /**
     * Same tracking shape as openSeeAll, but it opens groupFeature.moreResource and uses moreLabel
     * as the tracked label.
     */
    public void openMore(IndexConfigPo indexConfigPo, BusinessInfo venderInfo) {
        if (indexConfigPo == null || indexConfigPo.groupFeature == null) {
            return;
        }

        String resource = indexConfigPo.groupFeature.moreResource;

        if (getNavigator().getTopPage() != null && getNavigator().getTopPage() instanceof BasePage) {
            HomeTracker tracker = new HomeTracker((BasePage) getNavigator().getTopPage(), indexConfigPo, "1", resource);
            tracker.report();
            Analytics.trackClickWithParams(resource,
                    String.format("%1$s_more", indexConfigPo.orderNo),
                    indexConfigPo.groupFeature.moreLabel, buildTrackingParams(indexConfigPo));
        }

        openResource(resource, venderInfo);
    }

    /**
     * 进入首页后延迟跳转
     *
     * @param resource
     */
    private void jumpWithDelay(String resource) {
        EventBus.getDefault().post(new EComFloorDelayJumpEvent(resource));

        FrameworkConfig.getInstance().isInitialized = true;
        GANavigator navigator = getNavigator();
        if (navigator != null) {
            navigator.forward("app://home?@animate=null&@jump=true");
        }
    }


    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setBottomView(View bottomView) {
        this.bottomView = bottomView;
    }

    public void setFooterView(View footerView) {
        this.footerView = footerView;
    }

    public void setBottomMenu(BottomMenuActivityPo bottomMenu) {
        this.bottomMenu = bottomMenu;
    }

    /**
     * Any exception, including one from the combo service, is swallowed, so a failed dialog leaves
     * no trace. The guard requires a BasePage on top with a live activity, whose fragment manager
     * hosts the dialog.
     */
    private void showComboDialog(IndexConfigPo indexConfigPo) {
    	try {
    		if(null == indexConfigPo || null == GANavigator.getInstance() || GANavigator.getInstance().getTopPage() == null || !(GANavigator.getInstance().getTopPage() instanceof BasePage) || ((BasePage) GANavigator.getInstance().getTopPage()).getBaseActivity() == null) {
    			return;
    		}
            String storeId = TextUtils.isEmpty(indexConfigPo.storeId) ? "" : indexConfigPo.storeId;
            String venderId = indexConfigPo.venderId + "";
            ComboLauncher.getInstance().getService().showComboDialog(((BasePage) GANavigator.getInstance().getTopPage()).getBaseActivity().getSupportFragmentManager(), storeId, venderId, "", indexConfigPo.additional.sku, null, "", 0, false);
    	} catch (Exception e) {
			// ignore
		}
    }

    /**
     * fromPage is the top page's simple class name, unlike routeUrl, which uses getPageUrl.
     * Reporting failures are only logged.
     */
    private void reportJump(String resource) {
    	try {
    		String fromPage = "";
            if(GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null){
            	fromPage = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
            }
			FbPointManager.getInstance().reportServiceClicked(resource, fromPage);

    	} catch (Exception e) {
			e.printStackTrace();
		}
    }

    /**
     * If the URL has any query parameters, venderBrandIds and flowDeliveryTimeType are passed on,
     * possibly as null. multiVender is true only for the text "true", ignoring case, so a missing
     * value is false. A URL with no parameters clears the stored values instead.
     */
    private boolean applyVenderParams(String url) {
        UrlInfo urlInfo = UrlDecoder.decodeUrl(url);
        if (urlInfo != null && urlInfo.params != null && urlInfo.params.size() > 0) {
            String venderBrandIds = urlInfo.params.get("venderBrandIds");
            String flowDeliveryTimeType = urlInfo.params.get("flowDeliveryTimeType");
            boolean multiVender = Boolean.valueOf(urlInfo.params.get("multiVender"));
            StoreBusinessManager.getInstance().requestWithBannerIds(venderBrandIds, flowDeliveryTimeType);
            return multiVender;
        } else {
            StoreBusinessManager.getInstance().clearParams();
            return false;
        }
    }
}
