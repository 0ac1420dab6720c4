/*
 * Builds analytics event parameter bundles for screens, search, filters, item lists, promotions,
 * login and payments. Each bundle goes through one logEvent sink, which sends it to Firebase
 * Analytics or, when AppConfig disables Firebase, to the cart page view held by AppConfigHolder.
 * Most report methods start from newBaseBundle, where addUserParams stamps store and vendor ids,
 * currency, user identity, login status, the current top page and the saved campaign; the caller's
 * own screen fields are put afterwards, so the order of puts decides which value wins. A
 * process-wide singleton holds the shared state: the FirebaseAnalytics handle and the
 * class-name-to-label map, both filled by init, and the campaign captured on app open. Before
 * init, analytics is null, so Firebase events and user properties are dropped and screen names
 * fall back to raw class names.
 */
package app.analytics;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import address2.AppStorage;
import app.UserSessionManager;
import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.firebase.point.FireBaseDShopEvent;
import com.df.framework.firebase.point.FireBaseWareItem;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.priberix.garouter.navigator.GANavigator;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import config.AppConfigHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class FbPointManager {
    /**
     * Holds the single instance that getInstance creates on first use.
     */
    public static FbPointManager instance;

    public static final String TAG = "FbPointManager";
    /**
     * Stays null until init runs with Firebase enabled; logEvent and the user property setters
     * check it for null before each Firebase call.
     */
    public FirebaseAnalytics analytics;
    /**
     * Maps a page's simple class name to the label sent as screen_name; init fills it and
     * getScreenName reads it, falling back to the given name when no label is mapped.
     */
    public Map<String, String> screenNames = new HashMap<>();
    /**
     * Copy of the campaign stored by saveCampaignInfo; its source, campaign and medium are stamped
     * on every bundle built by addUserParams or addSummaryParams.
     */
    public CampaignInfo campaignInfo;

    /**
     * Character limit that reportErrorEvent applies to the error message.
     */
    public static final int MAX_PARAM_LENGTH = 100;

    /**
     * Synchronized so that concurrent first calls cannot create two instances; later calls return
     * the cached one.
     */
    public static synchronized FbPointManager getInstance() {

        if (instance == null) {
            instance = new FbPointManager();
        }
        return instance;
    }

    /**
     * Must run once before reporting, or analytics stays null and screenNames stays empty. The
     * label map is filled whether or not Firebase is disabled, so events sent to the alternate
     * sink in logEvent also get readable screen names.
     */
    public void init(Context context) {
        if (!AppConfig.isFirebaseDisabled()) {
            analytics = FirebaseAnalytics.getInstance(context);
        }
        // Several class names share one label: both start-up activities map to App open, and three
        // search pages map to Search result.
        screenNames.put("ShellActivity", "App open");
        screenNames.put("LaunchActivity", "App open");
        screenNames.put("MainActivity", "Main");
        screenNames.put("EComHomePage", "eCom home");
        screenNames.put("HomePage", "Banner home");
        screenNames.put("CategoryPageV1", "Category");
        screenNames.put("CategoryPageMainV1", "Category");
        screenNames.put("DMSearchHistoryPage", "Search home");
        screenNames.put("CategoryPageMain", "Search result");
        screenNames.put("WareSearchRecommend", "Search result");
        screenNames.put("DMWareSearchPage", "Search result");
        screenNames.put("DMShopcartPage", "My cart");
        screenNames.put("DMOrderConfirmPage2", "Checkout");
        screenNames.put("AddressManagePage", "My Addresses");
        screenNames.put("HomeSelectAddressPage", "Select Address");
        screenNames.put("CouponSelectPage", "My coupon (Checkout)");
        screenNames.put("DMCouponPage", "My coupon (My account)");
        screenNames.put("GarvoVoPage", "Product Detail");
        screenNames.put("DMOrderPayPage", "Cashier");
        screenNames.put("DMPaymentResultPage", "Payment success");
        screenNames.put("DMOrderListPage", "Order list");
        screenNames.put("DMOrderDetailsPage", "Order detail");
        screenNames.put("MinePage", "My account");
        screenNames.put("DMScanPage", "Scan");
        screenNames.put("DFFreeGoScanPage", "Scan");
        screenNames.put("DFCardPackagePage", "My wallet");
        screenNames.put("PasswordChangePage", "ChangePassword");
        screenNames.put("DMAboutPage", "About");
        screenNames.put("DMLanguageSelectPage", "Language");
        screenNames.put("DMVerifyOldPhonePage", "ChangePhone");
        screenNames.put("SettingPage", "Setting");
        screenNames.put("MyInfoChangeEditPage", "EditInfo");
        screenNames.put("DMUserInfoPage", "MyProfile");
        screenNames.put("DMFavorPage", "My List");
        screenNames.put("DMAddOnItemPage", "Promotion detail");
        screenNames.put("AddressCreatePage", "Edit address");
        screenNames.put("DMSimilarPage", "OOS find similar");
        screenNames.put("DMGarvoVoPage", "Product Detail");
        screenNames.put("DMAddressManagePage", "My Addresses");
        screenNames.put("DMPastPurchasePage", "Past_purchase_list");
        screenNames.put("ComboGarvoVoDialog", "Combo Ware Detail");

    }

    /**
     * Returns at most maxLength leading characters, so a 150-character message with maxLength 100
     * keeps its first 100. Null or empty input comes back unchanged. A negative maxLength makes
     * substring throw, and the catch then returns the whole string.
     */
    public final String truncate(String src, int maxLength) {
        try {
            if (TextUtils.isEmpty(src)) {
                return src;
            }
            return src.length() > maxLength ? src.substring(0, maxLength) : src;
        } catch (Exception e) {
            e.printStackTrace();
            return src;
        }
    }



//=====================付款方式=====================
    /**信用卡：800 / 900   綁定新卡後付款：801 / 901
     支付寶：950
     微信：951
     google_pay：804
     PAYME：960 */
    public int adjustCardCode( boolean isCardCode, int orderType) {
        // For a payment made with a newly bound card, the two base card codes move up by one: 800
        // becomes 801 and 900 becomes 901. Every other code, and any code when isCardCode is
        // false, is returned as given.
        if (isCardCode) {
            if (orderType == 800) {
                orderType = 801;
            } else if (orderType == 900) {
                orderType = 901;
            }
        }
        return orderType;
    }

    //字段值含义：pay method
    public String getAdjustedPaymentLabel(boolean isCardCode, int orderType) {
        // Example: (true, 900) is adjusted to 901 and gets the add-new-card label; (false, 900)
        // stays 900 and gets the saved-card label.
        orderType = adjustCardCode( isCardCode, orderType);
        return buildPaymentLabel(orderType);
    }
    /**
     * Joins the numeric code and a fixed method label with an underscore, so 804 gives 804
     * followed by its label. A code outside the listed ones, such as 700, matches no branch.
     */
    public String buildPaymentLabel(int orderType) {
        String result = "";
        if (orderType == 801 || orderType == 901) {
            result = orderType + "_Add new card and pay";
        } else if (orderType == 800 || orderType == 900) {
            result = orderType + "_Credit cart card";
        } else if (orderType == 951) {
            result = orderType + "_WeChat Pay";
        } else if (orderType == 950) {
            result = orderType + "_Alipay";
        } else if (orderType == 804) {
            result = orderType + "_Google Pay";
        } else if (orderType == 960) {
            result = orderType + "_Payme";
        }


        // An empty result means no branch matched, so the bare number, such as 700, is returned
        // instead of an empty label.
        return TextUtils.isEmpty(result) ? String.valueOf(orderType) : result;
    }


    /**
     * screen_name is looked up from the same screen_category value, so an unmapped category is
     * sent unchanged under both keys.
     */
    public void reportRemoveFromWishlist(String item_id, String item_name, String screen_category) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY,screen_category);
        bundle.putString(ParamKeys.SCREEN_NAME,getScreenName(screen_category));
        bundle.putString("remove_item_id", item_id);
        bundle.putString("remove_item_name", item_name);

        logEvent(EventNames.REMOVE_FROM_WISHLIST, bundle);
    }
    /**
     * Adds only the coupon code to the common parameters.
     */
    public void reportCouponRedeem(String coupon) {
        Bundle bundle = newBaseBundle();
        bundle.putString("coupon", coupon);
        logEvent(EventNames.COUPON_REDEEM_SUCCESS, bundle);
    }

    /**
     * Builds a plain bundle rather than calling newBaseBundle, because logEventWithUser adds the
     * user parameters itself. The screenCategory argument is passed on as the event name, not as a
     * parameter.
     */
    public void reportErrorEvent(String screenCategory, String errorCode, String errorMessage) {
        Bundle bundle = new Bundle();
        bundle.putString(ParamKeys.ERROR_CODE, errorCode);
        bundle.putString(ParamKeys.ERROR_MESSAGE, truncate(errorMessage, MAX_PARAM_LENGTH));//truncate 100
        logEventWithUser(screenCategory, bundle);
    }




    /**
     * Sends nothing when campaignInfo is null. The bundle copies the screen fields before
     * saveCampaignInfo clears them on the same object, and that order keeps them in the app_open
     * event.
     */
    public void reportAppOpen(CampaignInfo campaignInfo) {
        if (campaignInfo == null) {
            return;
        }
        //来源/广告系列/媒介
        Bundle bundle = newBaseBundle();
        bundle.putString("source", campaignInfo.source);
        bundle.putString("campaign", campaignInfo.campaign);
        bundle.putString("medium", campaignInfo.medium);
        bundle.putString(ParamKeys.SCREEN_CATEGORY, campaignInfo.screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(campaignInfo.screenName));
        saveCampaignInfo(campaignInfo);
        logEvent("app_open", bundle);

    }
    /**
     * Clears the screen fields on the caller's object, then stores a separate copy made by a Gson
     * JSON round trip, so later edits to the caller's object do not reach the stored campaign. A
     * null argument throws a NullPointerException at the first assignment.
     */
    public final void saveCampaignInfo(CampaignInfo campaignInfo) {
        //remember the campaign
        campaignInfo.screenName = "";
        campaignInfo.screenCategory = "";
        campaignInfo.contentGroup = "";
        String json = new Gson().toJson(campaignInfo);
        this.campaignInfo = new Gson().fromJson(json, CampaignInfo.class);
    }
    /**
     * Creates an empty campaign on first use so callers get non-null fields; until an app open is
     * reported, source, campaign and medium are empty strings.
     */
    public final CampaignInfo getCampaignInfo() {
        if (campaignInfo == null) {
            campaignInfo = new CampaignInfo();
        }
        return campaignInfo;
    }

    /**
     * A null params object sends nothing here, or in the two search reporters that follow.
     */
    public void reportSearch(@NotNull SearchParams params) {
        if (params == null) {
            return;
        }
        reportSearchEvent(params, "search");
    }

    /**
     * Blanks searchTerm on the caller's object before reporting, so search_intent carries an empty
     * search term and the caller's object keeps that empty value afterwards.
     */
    public void reportSearchIntent(@NotNull SearchParams params) {
        if (params == null) {
            return;
        }
        params.searchTerm = "";
        reportSearchEvent(params, EventNames.SEARCH_INTENT);
    }



    public void reportSearchNoResult(@NotNull SearchParams params) {
        if (params == null) {
            return;
        }
        reportSearchEvent(params, EventNames.SEARCH_NO_RESULT);
    }

    /**
     * Shared by the three search reporters; the screen fields from params are put after
     * newBaseBundle, so they replace the top-page values it wrote.
     */
    public final void reportSearchEvent(SearchParams params, String event) {
        Bundle bundle = newBaseBundle();
        if (params != null) {
            bundle.putString(ParamKeys.SCREEN_CATEGORY, params.screenCategory);
            bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(params.screenName));
            //用户输入文字用做搜索词 用户点击推荐搜索词 为空
            bundle.putString("search_term", params.searchTerm);
            bundle.putString(ParamKeys.MULTI_VENDOR_IDS, params.multiVendorIds);
            bundle.putString(ParamKeys.MULTI_STORE_IDS, params.multiStoreIds);
            // search_type and ecom_type are added only for these three event names; any other
            // event passed to this public method gets the remaining search fields without them.
            if ("search".equals(event) || EventNames.SEARCH_INTENT.equals(event) || EventNames.SEARCH_NO_RESULT.equals(event)) {
                bundle.putString(ParamKeys.SEARCH_TYPE,params.searchType);
                bundle.putString(ParamKeys.ECOM_TYPE,params.ecomType);
            }

        }
        logEvent(event, bundle);
    }

    /**
     * Sends only the common parameters from newBaseBundle.
     */
    public void reportViewId() {
        Bundle bundle = newBaseBundle();
        logEvent(EventNames.VIEW_ID,bundle);
    }


    /**
     * A null params object sends nothing. promo_tab is left out when empty, while the other fields
     * are sent even when empty.
     */
    public void reportFilter(FilterParams params) {
        if (params != null) {
            Bundle bundle = newBaseBundle();
            bundle.putString(ParamKeys.SCREEN_CATEGORY, params.screenCategory);
            bundle.putString(ParamKeys.ITEM_BRAND, params.itemBrand);
            bundle.putString(ParamKeys.PROMOTION_SWITCH, params.promotionSwitch);
            bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(params.screenName));
            bundle.putString(ParamKeys.ECOM_TYPE, params.ecomType);
            if (!TextUtils.isEmpty(params.promoTab)) {
                bundle.putString(ParamKeys.PROMO_TAB, params.promoTab);
            }
            logEvent(EventNames.FILTER, bundle);
        }
    }

    /**
     * Every field except sort_option is put only when non-empty. An empty screenCategory or
     * screenName therefore leaves the top-page values that addUserParams wrote.
     */
    public void reportSort(SortParams params) {
        if (params != null) {
            Bundle bundle = newBaseBundle();
            if (!TextUtils.isEmpty(params.screenCategory)) {
                bundle.putString(ParamKeys.SCREEN_CATEGORY, params.screenCategory);
            }
            if (!TextUtils.isEmpty(params.screenName)) {
                bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(params.screenName));
            }
            if (!TextUtils.isEmpty(params.searchType)) {
                bundle.putString(ParamKeys.SEARCH_TYPE, params.searchType);
            }
            if (!TextUtils.isEmpty(params.multiVendorIds)) {
                bundle.putString(ParamKeys.MULTI_VENDOR_IDS, params.multiVendorIds);
            }
            if (!TextUtils.isEmpty(params.multiStoreIds)) {
                bundle.putString(ParamKeys.MULTI_STORE_IDS, params.multiStoreIds);
            }
            if (!TextUtils.isEmpty(params.ecomType)) {
                bundle.putString(ParamKeys.ECOM_TYPE, params.ecomType);
            }
            if (!TextUtils.isEmpty(params.promoTab)) {
                bundle.putString(ParamKeys.PROMO_TAB, params.promoTab);
            }
            bundle.putString(ParamKeys.SORT_OPTION, params.sortOption);
            logEvent(EventNames.SORT, bundle);
        }
    }

    /**
     * A null params object sends nothing; only menu and ecom_type are added to the common
     * parameters.
     */
    public void reportNavigation(NavigationParams params) {
        if (params != null) {
            Bundle bundle = newBaseBundle();
            bundle.putString(ParamKeys.MENU, params.menu);
            bundle.putString(ParamKeys.ECOM_TYPE, params.ecomType);
            logEvent(EventNames.NAVIGATION, bundle);
        }
    }

    /**
     * Uses one value both for the label lookup and as the screen category.
     */
    public void reportScreenView(String screenCategory) {
        reportScreenViewWithCategory(screenCategory, screenCategory);
    }

    /**
     * Example: a screenName of MinePage is sent as the screen_name My account, while
     * screen_category keeps the given value. previous_screen is null when no BasePage is on top.
     */
    public void reportScreenViewWithCategory(String screenName, String screenCategory) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenName));
        bundle.putString("content_group", "");
        bundle.putString(ParamKeys.PREVIOUS_SCREEN, getPreviousScreen());
        logEvent(EventNames.SCREEN_VIEW, bundle);
    }


    /**
     * The method is fixed to sms. The error reason key is added only for a non-empty reason, so a
     * successful sign-up carries none.
     */
    public void reportSignUp(CustomerParams params) {
        if (params != null) {
            Bundle bundle = newBaseBundle();
            if (!TextUtils.isEmpty(params.errorReason)) {
                bundle.putString(ParamKeys.SIGNUP_ERROR_REASON, params.errorReason);
            }
            //Method of signup: sms
            bundle.putString(ParamKeys.METHOD, "sms");

            logEvent(EventNames.SIGN_UP, bundle);
        }
    }

    /**
     * This setter and the other user property setters do nothing while Firebase is disabled or
     * before init; they are not passed to the alternate sink that logEvent uses.
     */
    public void setLoginStatus(String status) {
        if (!AppConfig.isFirebaseDisabled()) {
            if (analytics != null) {
                analytics.setUserProperty(ParamKeys.LOGIN_STATUS, status);
            }
        }

    }

    public void setUserId(String userId) {
        if (!AppConfig.isFirebaseDisabled()) {
            if (analytics != null) {
                analytics.setUserId(userId);
            }
        }

    }

    public void setYuuId(String yuuId) {
        if (!AppConfig.isFirebaseDisabled()) {
            if (analytics != null) {
                analytics.setUserProperty(ParamKeys.YUU_ID, yuuId);
            }
        }

    }

    public void setPushNotificationStatus(String status) {
        if (!AppConfig.isFirebaseDisabled()) {
            if (analytics != null) {
                analytics.setUserProperty(ParamKeys.PUSH_NOTIFICATION_STATUS, status);
            }
        }

    }

    public void setSmsNotificationStatus(String status) {
        if (!AppConfig.isFirebaseDisabled()) {
            if (analytics != null) {
                analytics.setUserProperty(ParamKeys.SMS_NOTIFICATION_STATUS, status);
            }
        }

    }

    /**
     * Same shape as reportSignUp, but the reason goes under the login error key.
     */
    public void reportLogin(CustomerParams params) {
        if (params != null) {
            Bundle bundle = newBaseBundle();
            if (!TextUtils.isEmpty(params.errorReason)) {
                bundle.putString(ParamKeys.LOGIN_ERROR_REASON, params.errorReason);
            }
            bundle.putString(ParamKeys.METHOD, "sms");
            logEvent(EventNames.LOGIN, bundle);
        }
    }

    /**
     * This null-or-empty check, like those in the other list reporters, drops the event rather
     * than sending an empty items list.
     */
    public void reportSelectPromotions(@NotNull ArrayList<Bundle> items, String screenCategory) {
        if (items == null || items.size() == 0) {
            return;
        }

        reportItemListEvent(screenCategory, items, null,"select_promotion");
    }

    public void reportSelectItems(@NotNull ArrayList<Bundle> items, String screenCategory,String search_term) {
        if (items == null || items.size() == 0) {
            return;
        }

        reportItemListEvent(screenCategory, items, search_term, "select_item");
    }

    /**
     * Store and vendor ids come from summary through addSummaryParams instead of from the service
     * type in getStoreInfo.
     */
    public void reportSelectItemsBanner(@NotNull ArrayList<Bundle> items, String screenCategory,boolean isCrossBanners,GarvoVoSummary summary) {
        if (items == null || items.size() == 0) {
            return;
        }
        reportItemListEventWithSummary(screenCategory, items, isCrossBanners, "select_item",summary);
    }

    /**
     * Passes searchType on so that reportSelectItemsEvent can derive ecom_type from it.
     */
    public void reportSelectItemsWithSummary(@NotNull ArrayList<Bundle> items, String screenCategory, String search_term, GarvoVoSummary summary, String searchType) {
        if (items == null || items.size() == 0) {
            return;
        }
        reportSelectItemsEvent(screenCategory, items, search_term,summary,searchType, "select_item");
    }

    public void reportSelectPromotion(@NotNull PromotionItem item, String screenCategory) {
        if (item == null) {
            return;
        }
        reportPromotionEvent(screenCategory,item, "select_promotion");
    }

    /**
     * Writes into the caller's bundle, because addUserParams returns the same object; the screen
     * fields are set afterwards so they replace the top-page values.
     */
    public void reportSelectPromotionDetail(String screenCategory, Bundle bundle) {
        Bundle result = addUserParams(bundle);
        result.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        result.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        logEvent("select_promotion", result);
    }

    /**
     * Sends nothing when eventData is null. It starts from a plain bundle and adds the user
     * parameters, then the event's own screen, banner, store and vendor values replace those that
     * addUserParams wrote, including the empty banner.
     */
    public void reportFirebaseEvent(String event, FireBaseDShopEvent eventData, Map params) {
        if (eventData != null) {
            Bundle bundle = new Bundle();
            //user_id 和 login_status
            addUserParams(bundle);
            bundle.putString(ParamKeys.SCREEN_CATEGORY, eventData.screen_category);
            bundle.putString(ParamKeys.SCREEN_NAME, eventData.screen_name);
            bundle.putString(ParamKeys.BANNER, eventData.banner);
            bundle.putString(ParamKeys.VENDOR_ID, eventData.vendor_id);
            bundle.putString(ParamKeys.STORE_ID, eventData.store_id);

            // screen_view adds nothing beyond the common fields. Only the final branch copies the
            // params map; for the four named events the map is not read.
            if (EventNames.SCREEN_VIEW.equals(event)) {
            } else if (EventNames.ERROR_MESSAGE_EVENT.equals(event)) {
                bundle.putString(ParamKeys.ERROR_MESSAGE, eventData.error_message);
            } else if ("refund".equals(event)) {
                bundle.putParcelableArrayList("items", toBundleItems(eventData.items));
                bundle.putString(ParamKeys.STORE_ID, eventData.store_id);
                bundle.putDouble("value", eventData.value);
                bundle.putString("affiliation", eventData.affiliation);
                bundle.putString("tax", eventData.tax);
                bundle.putString("shipping", eventData.shipping);
                bundle.putString("transaction_id", eventData.transaction_id);
            } else if (EventNames.BUTTON_CLICK.equals(event)) {
                bundle.putString(ParamKeys.BUTTON_TEXT, eventData.button_text);
                bundle.putString(ParamKeys.ORDER_ID, eventData.order_id);
                bundle.putString(ParamKeys.ORDER_STATUS, eventData.order_status);
            } else {
                // Items are attached only when present and before the map entries; putMapEntries
                // skips any items key, so the list is not overwritten by a string.
                if (eventData.items != null && eventData.items.size() > 0) {
                    bundle.putParcelableArrayList("items", toBundleItems(eventData.items));

                }
                putMapEntries(params, bundle);
            }
            StringBuilder paramsInfo = new StringBuilder();
            paramsInfo.append("EventName=")
                    .append(event)
                    .append(",params=")
                    .append(bundle.toString());
            logEvent(event, bundle);
        }
    }


    /**
     * Copies each entry as a string: a null value becomes an empty string and a number such as 3
     * becomes its text. Null keys, and a key equal to items in any letter case, are skipped. An
     * entry whose key matches an existing field, such as store_id, replaces that field.
     */
    public void putMapEntries(Map params, Bundle bundle) {
        if (params != null && bundle != null) {
            Iterator iterator = params.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry next = (Map.Entry) iterator.next();
                Object key = next.getKey();
                Object value = next.getValue();
                if (key != null && !"items".equalsIgnoreCase(key.toString())) {
                    String str = value == null ? "" : value.toString();
                    bundle.putString(key.toString(), str);
                }
            }
        }
    }

    /**
     * store_id and vendor_id are read before addUserParams overwrites them and are written back
     * afterwards, so the caller's values win. If the caller's bundle lacks them, null is put under
     * those keys.
     */
    public void reportButtonClick(Bundle bundle) {
        if (bundle != null) {
            String storeId = bundle.getString(ParamKeys.STORE_ID);
            String venderId = bundle.getString(ParamKeys.VENDOR_ID);
            Bundle result = addUserParams(bundle);
            result.putString(ParamKeys.STORE_ID, storeId);
            result.putString(ParamKeys.VENDOR_ID, venderId);
            logEvent(EventNames.BUTTON_CLICK, result);
        }
    }

    /**
     * Sole sink for events. With Firebase disabled in AppConfig, the event goes to the cart page
     * view from AppConfigHolder; otherwise it goes to Firebase Analytics once init has set
     * analytics. A null bundle is sent to neither.
     */
    public void logEvent(String eventName, Bundle params) {
        if (params != null) {
            if (AppConfig.isFirebaseDisabled()) {
                AppConfigHolder.getInstance().getCartPageView().logEvent(eventName, params);
            } else {
                if (analytics != null) {
                    analytics.logEvent(eventName, params);
                }
            }

            StringBuilder paramsInfo = new StringBuilder();
            paramsInfo.append("EventName=")
                    .append(eventName)
                    .append(",params=")
                    .append(params.toString());

        }
    }

    /**
     * Each override applies only when non-empty; otherwise the addUserParams value stays, so an
     * empty storeId keeps the store id that getStoreInfo chose.
     */
    public void logEventWithParams(String event, Bundle bundle, String categroy, String venderId, String storeId) {
        if (bundle != null) {
            Bundle result = addUserParams(bundle);
            if (!TextUtils.isEmpty(categroy)) {
                result.putString(ParamKeys.SCREEN_CATEGORY, categroy);
                result.putString(ParamKeys.SCREEN_NAME, getScreenName(categroy));
            }
            if (!TextUtils.isEmpty(venderId)) {
                result.putString(ParamKeys.VENDOR_ID, venderId);
            }
            if (!TextUtils.isEmpty(storeId)) {
                result.putString(ParamKeys.STORE_ID, storeId);
            }
            logEvent(event, result);
        }
    }

    /**
     * Adds the common parameters to the caller's bundle in place and sends it under the given
     * event name.
     */
    public void logEventWithUser(String event, Bundle bundle) {
        if (bundle != null) {
            Bundle result = addUserParams(bundle);
            logEvent(event, result);
        }
    }

    /**
     * Returns the top BasePage's previous page address without its query part, so detail?id=5
     * becomes detail. Returns null when the navigator is absent or the top page is not a BasePage;
     * a null or empty address is returned as it came.
     */
    @Nullable
    public final String getPreviousScreen() {
        if (GANavigator.getInstance() != null) {
            View view = GANavigator.getInstance().getTopPage();
            if (view instanceof BasePage) {
                String previousUrl = ((BasePage) view).getRealPrePageUrl();
                // 去掉 url 中 ? 及之后的参数
                if (!TextUtils.isEmpty(previousUrl)) {
                    int index = previousUrl.indexOf("?");
                    if (index != -1) {
                        return previousUrl.substring(0, index);
                    }
                }
                return previousUrl;
            }
        }
        return null;
    }
    
    //埋点公共参数
    public final Bundle addUserParams(Bundle bundle) {
        // Mutates and returns the same bundle, overwriting any store, vendor, banner, currency,
        // user, screen and campaign keys it already holds; callers that need their own values must
        // put them afterwards. Store and vendor are null for service types that getStoreInfo does
        // not handle.
        StoreInfo2 storeInfo2 = getStoreInfo();
        bundle.putString(ParamKeys.STORE_ID, storeInfo2.storeId);
        bundle.putString(ParamKeys.VENDOR_ID, storeInfo2.vendorId);

        // The banner is reset to empty here; reportFirebaseEvent puts its own value afterwards.
        bundle.putString(ParamKeys.BANNER, "");
        bundle.putString("currency",AppConfigHolder.getInstance().getCartPageView().getCurrency());
        //user_id 和 login_status
        UserInfoPo userInfo = UserSessionManager.getInstance().getUser().getUserInfo();

        // When user info exists, anfieldMemberId is preferred for the yuu_id key and yuuId is the
        // fallback; without user info, all three identity keys get fixed logged-out values.
        if (userInfo != null) {
            bundle.putString(ParamKeys.USER_ID, userInfo.id);
            if (!TextUtils.isEmpty(userInfo.anfieldMemberId)) {
                bundle.putString(ParamKeys.YUU_ID, userInfo.anfieldMemberId);
            } else {
                bundle.putString(ParamKeys.YUU_ID, userInfo.yuuId);
            }
            bundle.putString(ParamKeys.LOGIN_STATUS, "logined");
        } else {
            bundle.putString(ParamKeys.USER_ID, "");
            bundle.putString(ParamKeys.YUU_ID, "");
            bundle.putString(ParamKeys.LOGIN_STATUS, "unlogin");
        }
        //get top screen category
        String currentScreen = "";
        // The screen category is the simple class name of the top page, or an empty string when
        // there is none; getScreenName then maps it to its label.
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            currentScreen = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }
        bundle.putString(ParamKeys.SCREEN_CATEGORY, currentScreen);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(currentScreen));

        // cart_flow_id is added only while one of these seven checkout-flow pages is on top; on
        // any other page the bundle keeps whatever it already had under that key.
        boolean needUpdateCartFlowId = currentScreen.equals("DMShopcartPage") ||
                currentScreen.equals("DMOrderConfirmPage2") ||
                currentScreen.equals("CouponSelectPage") ||
                currentScreen.equals("DMOrderPayPage") ||
                currentScreen.equals("DFBindCardInfoPage") ||
                currentScreen.equals("DFBindCardVerifyPage")||
                currentScreen.equals("DMPaymentResultPage");
        if (needUpdateCartFlowId){
            // The value comes from the errorMessage field of the FrameworkConfig singleton, as it
            // stands when the event is built.
            bundle.putString(ParamKeys.CART_FLOW_ID, FrameworkConfig.getInstance().errorMessage);
        }

        // getCampaignInfo creates an empty campaign if none is stored, so these three puts are
        // empty strings until an app open is reported.
        CampaignInfo campaignInfo = getCampaignInfo();
        bundle.putString("source", campaignInfo.source);
        bundle.putString("campaign", campaignInfo.campaign);
        bundle.putString("medium", campaignInfo.medium);
        return bundle;
    }



    /**
     * Item fields are skipped for a null item, though the public callers already return before
     * that. store_type is sent empty.
     */
    public final void reportPromotionEvent(String screenCategory, PromotionItem item, String event) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        bundle.putString("store_type","");
        if ( item != null){
            bundle.putString("creative_name",item.creativeName);
            bundle.putString("creative_slot",item.creativeSlot);
            bundle.putString("promotion_name",item.promotionName);
            bundle.putString("promotion_id",item.promotionId);
        }

        logEvent(event, bundle);
    }



    /**
     * search_term is added only when non-empty, so the callers that pass null omit it.
     */
    public final void reportItemListEvent(String screenCategory, ArrayList<Bundle> items, String searchTerm,String event) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        if (!TextUtils.isEmpty(searchTerm)) {
            bundle.putString("search_term", searchTerm);
        }
        bundle.putParcelableArrayList("items", items);
        logEvent(event, bundle);
    }

    /**
     * Built from addSummaryParams rather than newBaseBundle, so these events have no banner,
     * yuu_id or login_status keys. ecom_type follows the flag: true gives cross_banners, false
     * gives single_banner.
     */
    public final void reportItemListEventWithSummary(String screenCategory, ArrayList<Bundle> items, boolean crossBanners,String event,GarvoVoSummary summary) {
        Bundle bundle = addSummaryParams(new Bundle(),summary);
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        bundle.putString(ParamKeys.ECOM_TYPE, crossBanners ? "cross_banners": "single_banner");

        bundle.putParcelableArrayList("items", items);
        logEvent(event, bundle);
    }

    /**
     * ecom_type is derived from searchType: an empty value gives single_banner and any other value
     * gives cross_banners.
     */
    public final void reportSelectItemsEvent(String screenCategory, ArrayList<Bundle> items, String searchTerm, GarvoVoSummary summary, String searchType, String event) {
        Bundle bundle = addSummaryParams(new Bundle(),summary);
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        bundle.putString(ParamKeys.SEARCH_TYPE, searchType);
        bundle.putString(ParamKeys.ECOM_TYPE, TextUtils.isEmpty(searchType) ? "single_banner": "cross_banners");
        if (!TextUtils.isEmpty(searchTerm)) {
            bundle.putString("search_term", searchTerm);
        }
        bundle.putParcelableArrayList("items", items);
        logEvent(event, bundle);
    }

    /**
     * A lighter variant of addUserParams that also mutates and returns the given bundle. Store and
     * vendor are added only for a non-null summary and user_id only when non-empty; cart flow,
     * banner, yuu_id and login status are not set.
     */
    public Bundle addSummaryParams(Bundle bundle,GarvoVoSummary summary) {
        if (summary != null){
            bundle.putString(ParamKeys.STORE_ID, summary.storeId);
            bundle.putString(ParamKeys.VENDOR_ID, summary.venderId);
        }

        bundle.putString("currency",AppConfigHolder.getInstance().getCartPageView().getCurrency());

        //user_id
        String userId = UserSessionManager.getInstance().getUser().getUserId();

        if (!TextUtils.isEmpty(userId)){
            bundle.putString(ParamKeys.USER_ID, userId);
        }

        //get top screen category
        String currentScreen = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            currentScreen = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }
        bundle.putString(ParamKeys.SCREEN_CATEGORY, currentScreen);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(currentScreen));

        CampaignInfo campaignInfo = getCampaignInfo();
        bundle.putString("source", campaignInfo.source);
        bundle.putString("campaign", campaignInfo.campaign);
        bundle.putString("medium", campaignInfo.medium);
        return bundle;
    }

    /**
     * Same as reportItemListEvent but without a search term; reportAddToWishlist uses it.
     */
    public final void reportWishlistItems(String screenCategory, ArrayList<Bundle> items, String event) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        bundle.putParcelableArrayList("items", items);
        logEvent(event, bundle);
    }

    public void reportViewItem(@NotNull ArrayList<Bundle> items, String screenCategory) {
        if (items == null || items.size() == 0) {
            return;
        }
        reportItemListEvent(screenCategory, items,null, "view_item");
    }

    public void reportAddToWishlist(@NotNull ArrayList<Bundle> items, String screenCategory) {
        if (items == null || items.size() == 0) {
            return;
        }
        reportWishlistItems(screenCategory, items, EventNames.ADD_TO_WISHLIST);
    }

    public void reportViewItemList(@NotNull ArrayList<Bundle> items, String screenCategory,String searchTerm) {
        if (items == null || items.size() == 0) {
            return;
        }

        reportItemListEvent(screenCategory, items, searchTerm,"view_item_list");
    }

    /**
     * Example: empty vendor and store lists give single_banner, and a non-empty list of either
     * gives cross_banners. Both id lists are put even when empty.
     */
    public void reportViewItemListWithSearch(String screenCategory, ArrayList<Bundle> items, String search_term, String searchType, String multi_vendor_ids, String multi_store_ids) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenCategory));
        bundle.putString(ParamKeys.SEARCH_TYPE,searchType);
        bundle.putString(ParamKeys.MULTI_VENDOR_IDS,multi_vendor_ids);
        bundle.putString(ParamKeys.MULTI_STORE_IDS,multi_store_ids);
        bundle.putString(ParamKeys.ECOM_TYPE,TextUtils.isEmpty(multi_vendor_ids) && TextUtils.isEmpty(multi_store_ids) ? "single_banner": "cross_banners");

        if (!TextUtils.isEmpty(search_term)) {
            bundle.putString("search_term", search_term);
        }
        bundle.putParcelableArrayList("items", items);
        logEvent("view_item_list", bundle);
    }

    /**
     * Passes a null summary, so this event gets no store or vendor ids.
     */
    public void reportViewItemListBanner(@NotNull ArrayList<Bundle> items, String screenCategory, boolean isCrossBanners) {
        if (items == null || items.size() == 0) {
            return;
        }

        reportItemListEventWithSummary(screenCategory, items, isCrossBanners, "view_item_list",null);
    }

    public void reportViewPromotions(@NotNull ArrayList<Bundle> items, String screenCategory) {
        if (items == null || items.size() == 0) {
            return;
        }

        reportItemListEvent(screenCategory, items,null,"view_promotion");
    }

    public void reportViewPromotion(@NotNull PromotionItem item, String screenCategory) {
        if (item == null) {
            return;
        }

        reportPromotionEvent(screenCategory,item,"view_promotion");
    }

    /**
     * Same in-place pattern as reportSelectPromotionDetail, but sent as view_promotion.
     */
    public void reportViewPromotionDetail(String screen, Bundle bundle) {
        Bundle result = addUserParams(bundle);
        result.putString(ParamKeys.SCREEN_CATEGORY, screen);
        result.putString(ParamKeys.SCREEN_NAME, getScreenName(screen));
        logEvent("view_promotion", result);
    }

    /**
     * Adds the common keys to the caller's bundle, then sets both screen fields to 3DS Auth,
     * replacing the top-page values.
     */
    public void reportThreeDsAuthScreenView(Bundle bundle) {
        if (bundle != null) {
            addUserParams(bundle);
            bundle.putString(ParamKeys.SCREEN_CATEGORY, "3DS Auth");
            bundle.putString(ParamKeys.SCREEN_NAME, "3DS Auth");
            logEvent(EventNames.SCREEN_VIEW, bundle);
        }
    }

    /**
     * Puts the screen fields after newBaseBundle so they replace the top-page values, then adds
     * the service id.
     */
    public void reportServiceClicked(String serviceId, String screen) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screen);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screen));
        bundle.putString(ParamKeys.SERVICE_ID, serviceId);
        logEvent(EventNames.ON_SERVICE_CLICKED, bundle);
    }

    public void reportStoreSelect(String serviceId) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SERVICE_ID, serviceId);
        logEvent(EventNames.STORE_SELECT, bundle);
    }

    /**
     * Like reportAppOpen, but it does not save the campaign, so the stored campaign used by later
     * events is left unchanged.
     */
    public void reportEcomOpen(CampaignInfo campaignInfo) {

        if (campaignInfo == null) {
            return;
        }
//初始化eCom_open
        Bundle bundle = newBaseBundle();
        bundle.putString("source", campaignInfo.source);
        bundle.putString("campaign", campaignInfo.campaign);
        bundle.putString("medium", campaignInfo.medium);
        bundle.putString(ParamKeys.SCREEN_CATEGORY, campaignInfo.screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(campaignInfo.screenName));
        logEvent(EventNames.ECOM_OPEN, bundle);
    }

    public void reportLinkYuu() {
        Bundle bundle = newBaseBundle();
        logEvent(EventNames.LINK_YUU, bundle);
    }

    public void reportYuuLinkageSkip() {
        Bundle bundle = newBaseBundle();
        logEvent(EventNames.YUU_LINKAGE_SKIP, bundle);
    }

    //公共参数：用户身份、storeid、vendorid、banner、currency 等
    public Bundle newBaseBundle() {
        return addUserParams(new Bundle());
    }
    /**
     * Simple class name of the navigator's top page, or an empty string when there is no navigator
     * or no page.
     */
    public String getTopPageName() {
        GANavigator ganavigator = GANavigator.getInstance();

        if (ganavigator != null) {
            View view = ganavigator.getTopPage();

            if (view != null) {
                return view.getClass().getSimpleName();
            }
        }

        return "";
    }
    /**
     * Picks the source of the ids from FrameworkConfig.serviceType. Any type other than 21, 22 or
     * 23 gives null ids, replacing the empty-string defaults of StoreInfo2.
     */
    public final StoreInfo2 getStoreInfo() {
        StoreInfo2 storeInfo = new StoreInfo2();

        int serviceType = FrameworkConfig.getInstance().serviceType;
        // 21: pre-order, 22: click & collect
        boolean isPreOrder = serviceType == 21;
        boolean isClickCollect = serviceType == 22;
        boolean isPopUp = serviceType == 23;

        if (isPreOrder) {
            storeInfo.storeId =AppStorage.getStringValue("preOrderStoreId");
            storeInfo.vendorId = AppStorage.getStringValue("preOrderVenderId");
        } else if (isClickCollect) {
            storeInfo.storeId = AppStorage.getStringValue("clickCollectStoreId");
            storeInfo.vendorId = AppStorage.getStringValue("clickCollectVenderId");
        } else if (isPopUp) {
            // For this service type, the store id is read from FrameworkConfig.tagName instead of
            // AppStorage.
            storeInfo.storeId = FrameworkConfig.getInstance().tagName;
            storeInfo.vendorId = AppStorage.getStringValue("clickVenderId");
        } else {
            storeInfo.storeId = null;
            storeInfo.vendorId = null;
        }
        return storeInfo;
    }
    /**
     * Holder for one store and vendor id pair, returned by getStoreInfo.
     */
    public class StoreInfo2 {
        public String vendorId = "";
        public String storeId = "";
    }
    /**
     * Example: MinePage gives My account, an unmapped name is returned unchanged, and a null name
     * gives null because no label is stored under a null key.
     */
    @Nullable
    public String getScreenName(String screenCategory) {
        String screenName = screenNames.get(screenCategory);
        return !TextUtils.isEmpty(screenName) ? screenName : screenCategory;
    }

    /**
     * Common fields shared by the parameter holders; every field starts as an empty string, not
     * null.
     */
    public static class BaseParams {
        public String categoryLabel = "";
        public String screenCategory = "";
        public String screenName = "";
        public String contentGroup = "";
        /**
         * ecom_type：
         * 主調不跨店：single_banner
         * 主調跨店：cross_banners
         */
        public String ecomType = "";
    }

    //筛选
    public static class FilterParams extends BaseParams {
        public String itemBrand = "";
        public String promotionSwitch = "";
        public String promoTab = "";
    }

    //排序
    public static class SortParams extends BaseParams {
        public String sortOption = "";
        public String promoTab = "";
        public String searchType = "";
        public String multiVendorIds = "";
        public String multiStoreIds = "";
    }
    public static class SearchParams extends BaseParams {
        public String searchTerm = "";
        public String searchType = "";
        public String multiVendorIds = "";
        public String multiStoreIds= "";

    }

    public static class CustomerParams extends BaseParams {
        public String authType = "";
        public String errorReason = "";

    }

    public static class NavigationParams extends BaseParams {
        public String menu = "";

    }

    public static class PromotionItem extends BaseParams {
        public String creativeName = "";
        public String creativeSlot = "";
        public String promotionId = "";
        public String promotionName = "";
    }

    /**
     * Inherits the screen fields, which reportAppOpen reads and saveCampaignInfo clears before
     * storing its copy.
     */
    public static class CampaignInfo extends BaseParams {
        public String source = "";
        public String campaign = "";
        public String medium = "";


    }
    /**
     * The given vendor and store ids go under the multi_ keys, so vendor_id and store_id keep the
     * values from getStoreInfo.
     */
    public void reportServiceScreenView(String serviceType,String vendorId, String storeId, String screenCategory) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY,screenCategory);
        bundle.putString(ParamKeys.SCREEN_NAME,getScreenName(screenCategory));
        bundle.putString("content_group","");
        bundle.putString("service_type",serviceType);
        bundle.putString(ParamKeys.MULTI_VENDOR_IDS,vendorId);
        bundle.putString(ParamKeys.MULTI_STORE_IDS,storeId);

        bundle.putString(ParamKeys.PREVIOUS_SCREEN, getPreviousScreen());
        logEvent(EventNames.SCREEN_VIEW, bundle);
    }

        /**
         * Like reportServiceScreenView, but it also sets ecom_type to cross_banners when
         * searchType is non-empty and adds promo_tab only when non-empty.
         */
        public void reportSearchBannerScreenView(String serviceType, String venderId, String storeId, String screenName,String promoTab,String searchType) {
        Bundle bundle = newBaseBundle();
        bundle.putString(ParamKeys.SCREEN_CATEGORY, screenName);
        bundle.putString(ParamKeys.SCREEN_NAME, getScreenName(screenName));
        bundle.putString("content_group", "");
        bundle.putString("service_type",serviceType);
        bundle.putString(ParamKeys.SEARCH_TYPE,searchType);
        bundle.putString(ParamKeys.MULTI_VENDOR_IDS,venderId);
        bundle.putString(ParamKeys.MULTI_STORE_IDS, storeId);

        if (!TextUtils.isEmpty(promoTab)) {
            bundle.putString(ParamKeys.PROMO_TAB,promoTab);
        }
        bundle.putString(ParamKeys.ECOM_TYPE,TextUtils.isEmpty(searchType) ? "single_banner": "cross_banners");
        bundle.putString(ParamKeys.PREVIOUS_SCREEN, getPreviousScreen());
        logEvent(EventNames.SCREEN_VIEW, bundle);
    }

    /**
     * Returns a new list, empty for null or empty input, with one bundle per item. index and
     * quantity are stored as long, and price and discount as double.
     */
    @NotNull
    public final ArrayList<Bundle> toBundleItems(ArrayList<FireBaseWareItem> items) {
        ArrayList<Bundle> bundleItems = new ArrayList<>();
        if (items != null && items.size() > 0) {
            for (FireBaseWareItem item : items) {
                // 将 FireBaseWareItem 转换为 Bundle 对象，并加入列表

                Bundle bundle = new Bundle();
                bundle.putLong("index", item.index);
                bundle.putString(ParamKeys.ITEM_BRAND, item.item_brand);
                bundle.putString("item_category", item.item_category);
                bundle.putString("item_category2", item.item_category2);
                bundle.putString("item_category3", item.item_category3);
                bundle.putString("item_category4", item.item_category4);
                bundle.putString("item_category5", item.item_category5);
                bundle.putString("item_list_id", item.item_list_id);
                bundle.putString("item_list_name", item.item_list_name);
                bundle.putString("item_variant", item.item_variant);
                bundle.putDouble("price", item.price);
                bundle.putString("item_id", item.item_id);
                bundle.putString("item_name", item.item_name);
                bundle.putDouble("discount", item.discount);
                bundle.putLong("quantity", item.quantity);
                bundle.putString("coupon", item.coupon);

                bundleItems.add(bundle);
            }
        }

        return bundleItems;
    }

    /**
     * String keys written into event bundles and user properties.
     */
    public static class ParamKeys {
        public static final String YES = "yes";
        public static final String NO = "no";

        public static final String ECOM_TYPE = "ecom_type";

        public static final String REMOVE_FROM_WISHLIST_STATUS = "remove_from_wishlist_status";

        public static final String SORT_OPTION = "sort_option";

        public static final String SEARCH_TYPE = "search_type";

        public static final String STORE_ID = "store_id";
        public static final String VENDOR_ID = "vendor_id";
        public static final String USER_ID = "user_id";
        public static final String SCREEN_CATEGORY = "screen_category";
        public static final String PREVIOUS_SCREEN = "pervious_screen";


        public static final String BUTTON_TEXT = "button_text";
        public static final String ORDER_ID = "order_id";
        public static final String ORDER_STATUS = "order_status";
        public static final String ERROR_MESSAGE = "error_message";
        public static final String FIRST_ADD_TO_CART = "first_add_to_cart";
        public static final String TOTAL_REMOVE_FROM_CART = "total_remove_from_cart";

        public static final String ERROR_CODE = "error_code";
        public static final String SCREEN_NAME = "screen_name";
        public static final String ADD_QUANTITY = "add_quantity";
        public static final String REMOVE_QUANTITY = "remove_quantity";
        public static final String PURCHASE_INTENT = "purchase_intent";

        public static final String ITEM_BRAND = "item_brand";//filter
        public static final String PROMOTION_SWITCH = "promotion_switch";//filter
        public static final String NOT_AVAILABLE = "n/a";

        public static final String PURCHASE_TYPE = "purchase_type";

        public static final String MENU = "menu";

        //Method of signup or login
        public static final String METHOD = "method";

        public static final String SIGNUP_ERROR_REASON = "signup_error_reason";

        public static final String LOGIN_ERROR_REASON = "login_error_reason";
        public static final String CUSTOMER_MEMBERSHIP = "customer_membership";
        public static final String YUU_ID ="yuu_id";

        //Login status of user
        public static final String LOGIN_STATUS = "login_status";

        //SMS push notification status
        public static final String SMS_NOTIFICATION_STATUS = "sms_notification_status";
        //APP push notification status
        public static final String PUSH_NOTIFICATION_STATUS = "push_notification_status";

        public static final String BANNER = "banner";

        public static final String SERVICE_ID = "service_id";
        public static final String PROMO_TAB = "promo_tab";
        public static final String MULTI_VENDOR_IDS = "multi_vendor_ids";
        public static final String MULTI_STORE_IDS = "multi_store_ids";

        public static final String ITEM_TYPE = "item_type";

        public static final String CART_FLOW_ID = "cart_flow_id";

    }

    /**
     * Event name strings passed to logEvent.
     */
    public static class EventNames {

        public static final String ADD_TO_WISHLIST = "add_to_wishlist";

        public static final String REMOVE_FROM_WISHLIST = "remove_from_wishlist";

        public static final String SORT = "sort";

        public static final String FILTER = "filter";


        public static final String COUPON_REDEEM_SUCCESS = "coupon_redeem_success";
        public static final String ON_SERVICE_CLICKED = "on_service_clicked";
        public static final String STORE_SELECT = "store_select";
        public static final String LINK_YUU = "link_yuu";
        public static final String YUU_LINKAGE_SKIP = "yuu_linkage_skip";

        public static final String ADD_QUANTITY_EVENT = "add_quantity";
        public static final String REMOVE_QUANTITY_EVENT = "remove_quantity";
        public static final String PURCHASE_INTENT_EVENT = "purchase_intent";
        public static final String ERROR_MESSAGE_EVENT = "error_message";

        public static final String BUTTON_CLICK = "button_click";

        public static final String SEARCH_INTENT = "search_intent";

        public static final String SEARCH_NO_RESULT = "search_no_result";
        public static final String BUTTON_VIEW = "button_view";

        public static final String SIGN_UP = "sign_up";
        public static final String SCREEN_VIEW = "screen_view";
        public static final String NAVIGATION = "navigation";


        public static final String LOGIN = "login";
        public static final String ECOM_OPEN = "eCom_open";

        public static final String ECOM_HOME_REQ_POI = "ecom_home_req_poi";

        public static final String ECOM_HOME_REQ_POI_1 = "ecom_home_req_poi_1";
        public static final String ECOM_HOME_REQ_POI_1_A = "ecom_home_req_poi_1_a";
        public static final String ECOM_HOME_REQ_POI_1_B = "ecom_home_req_poi_1_b";
        public static final String ECOM_HOME_REQ_POI_1_C = "ecom_home_req_poi_1_c";
        public static final String ECOM_HOME_REQ_POI_1_D = "ecom_home_req_poi_1_d";
        public static final String ACTIVITY_LOW_MEMORY = "activity_low_memory";
        public static final String VIEW_ID = "view_id";

    }
}
