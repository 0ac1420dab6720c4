/*
 * Builds one tracking event and sends it. The constructor reads user, session, sequence and store
 * values from storage and attaches a fresh BuryPointSource and BuryPointSystem. It then copies
 * page details into $attrs, from the page passed in or from the navigator's top page. Callers
 * chain put() for extra attributes and finish with submit(). Gson serialises the instance to JSON
 * by field name and hands it to AppEventTracker, so public field names such as $attrs are the wire
 * keys. Static fields are left out of that JSON.
 */
package com.df.framework.databury;

import android.content.Context;
import android.text.TextUtils;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.other.INoConfuse;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;

import address2.AppStorage;

import java.util.HashMap;
import java.util.UUID;

import tracking.AppEventTracker;
import tracking.BuryPointStore;

public class BuryPointData implements INoConfuse {
    private static final String TAG = "BuryPointData";
    private static final String DEBUG_OFF = "DEBUG_OFF";
    private static final String DEBUG_AND_TRACK = "DEBUG_AND_TRACK";
    private static final String DEBUG_ONLY = "DEBUG_ONLY";

    private static final String FIELD_SDK_TYPE = "app_android";
    private static final String FIELD_ENV = "app_android";
    /**
     * Read once, when this class is loaded, so a later change of AppConfig's app id does not reach
     * events built after it.
     */
    private static final String FIELD_PROJECT = AppConfig.getAppId();
    public String data_version;
    public String data_seq; // 当前设备的序列ID
    public String event_code;
    public String debug_mode;
    public String client_time;
    public String project;
    public String env;
    public String sdk_type;
    public String sdk_version;
    public HashMap<String, Object> $attrs;
    public BuryPointSource $source;
    public BuryPointSystem $system;
    public String user_id;
    public String uuid;
    public String unique_id; // 单个埋点唯一ID
    public String session_id;

    /**
     * Serialises all instance fields, including the nested source and system objects and every
     * attribute added so far.
     */
    public synchronized void submit() {
        String jsonStr = new Gson().toJson(this);
        AppEventTracker.getInstance().track(jsonStr);
    }

    /**
     * Fills the fields common to every event; the public constructors then add the event code and
     * the page attributes.
     */
    private BuryPointData(Context context) {
        this.data_version = "1.0";
        this.$attrs = new HashMap();
        this.user_id = AppStorage.getUserId();
        this.uuid = AppStorage.getLighthouseUuid();
        // 32 hex characters: a random UUID with its dashes removed.
        this.unique_id = UUID.randomUUID().toString().replaceAll("-", "");
        this.session_id = BuryPointStore.getSessionId();
        this.project = FIELD_PROJECT;
        this.env = FIELD_ENV;
        this.sdk_type = FIELD_SDK_TYPE;
        // Reading and advancing the stored sequence under one class-wide lock gives concurrent
        // constructions distinct numbers: a stored 41 becomes data_seq "41" and the store moves to
        // 42.
        synchronized (BuryPointData.class) {
            // 这里保证了data_seq 的全局唯一性
            long seq = BuryPointStore.getDataSeq();
            this.data_seq = String.valueOf(seq);
            BuryPointStore.setDataSeq(seq + 1);
        }

        // Only two of the three debug labels can come out here, chosen by DebugConfig's debug-off
        // switch.
        debug_mode = DebugConfig.getInstance().isDebugOff() ? DEBUG_OFF : DEBUG_AND_TRACK;
        this.client_time = String.valueOf(System.currentTimeMillis());
        this.$source = new BuryPointSource();
        this.$system = new BuryPointSystem(context);
    }

    /**
     * 公共埋点
     *
     * @param eventCode
     */
    public BuryPointData(String eventCode) {
        // A null page makes the event take its page details from the navigator's top page.
        this(null, eventCode);
    }


    /**
     * Copies the "tpc" query parameter of the page URL into the page's own tpc field. When the URL
     * is empty, can't be decoded or has no parameters, the page keeps whatever tpc it already had.
     */
    private void setTpcFormUrl(BasePage basePage) {
        if (basePage != null && !TextUtils.isEmpty(basePage.getPageUrl())) {
            UrlInfo decodeUrlInfo = UrlDecoder.decodeUrl(basePage.getPageUrl());
            if (decodeUrlInfo != null) {
                if (decodeUrlInfo.params != null && decodeUrlInfo.params.size() > 0) {
                    basePage.tpc = decodeUrlInfo.params.get("tpc");
                }
            }
        }

    }

    /**
     * 每个页面独立的埋点
     *
     * @param basePage
     * @param eventCode
     */
    public BuryPointData(BasePage basePage, String eventCode) {
        // The context is the one set on FrameworkConfig, or the application context when none was
        // set.
        this(FrameworkConfig.getInstance().getContext());
        this.event_code = eventCode;
        this.$attrs.put("vender_id", AppStorage.getStoreVenderId());
        this.$attrs.put("store_id", AppStorage.getStoreId());
        this.$attrs.put("store_group", AppStorage.getStoreGroupV4());
        this.$attrs.put("business_scene", AppStorage.getStoreAppMode());

        BasePage currentPage = null;
        // Without a page argument, page attributes are added only when the navigator exists and
        // its top page is a BasePage; otherwise only the store attributes go out.
        if (basePage == null) {
            if (GANavigator.getInstance() != null
                    && GANavigator.getInstance().getTopPage() instanceof BasePage) {
                currentPage = (BasePage) GANavigator.getInstance().getTopPage();
                if (currentPage != null) {
                    this.$attrs.put("page_url", currentPage.getPageUrl());
                    this.$attrs.put("ref", currentPage.pageReferer);
                    // A web page's own title wins over the page name.
                    if (!TextUtils.isEmpty(currentPage.webPageTitle)) {
                        this.$attrs.put("page_title", currentPage.webPageTitle);
                    } else {
                        this.$attrs.put("page_title", currentPage.getPageName());
                    }
                    // Must run before tpc is copied into $source, because it updates the page's
                    // tpc from its URL.
                    setTpcFormUrl(currentPage);
                    this.$source.tpc = currentPage.tpc;
                    this.$attrs.put("page_tab_title", currentPage.pageTabTitle);
                    this.$attrs.put("page_tab_id", currentPage.pageTabId);
                    // The page's own store and vendor are used only when both are non-empty;
                    // otherwise both fall back to the currently stored store.
                    if (TextUtils.isEmpty(currentPage.pageStoreId) || TextUtils.isEmpty(currentPage.pageVenderId)) {
                        this.$attrs.put("belong_vender_id", AppStorage.getStoreVenderId());
                        this.$attrs.put("belong_store_id", AppStorage.getStoreId());
                    } else {
                        this.$attrs.put("belong_vender_id", currentPage.pageVenderId);
                        this.$attrs.put("belong_store_id", currentPage.pageStoreId);
                    }
                    this.$attrs.put("ref_source", currentPage.refSource);
                    this.$attrs.put("ref_subsource", currentPage.refSubSource);
                    this.$attrs.put("module", currentPage.pageModule);
                    this.$attrs.put("sku_id", currentPage.pageSkuId);
                    this.$attrs.put("first_order_no", currentPage.pageFirstOrderNo);
                    this.$attrs.put("second_order_no", currentPage.pageSecondOrderNo);
                    this.$attrs.put("page_status", currentPage.pageStatus);
                }
            }
        } else {
            currentPage = basePage;
            this.$attrs.put("page_url", currentPage.getPageUrl());
            this.$attrs.put("ref", currentPage.pageReferer);
            if (!TextUtils.isEmpty(currentPage.webPageTitle)) {
                this.$attrs.put("page_title", currentPage.webPageTitle);
            } else {
                this.$attrs.put("page_title", currentPage.getPageName());
            }
            setTpcFormUrl(currentPage);
            this.$source.tpc = currentPage.tpc;
            this.$attrs.put("page_tab_title", currentPage.pageTabTitle);
            this.$attrs.put("page_tab_id", currentPage.pageTabId);
            if (TextUtils.isEmpty(currentPage.pageStoreId) || TextUtils.isEmpty(currentPage.pageVenderId)) {
                this.$attrs.put("belong_vender_id", AppStorage.getStoreVenderId());
                this.$attrs.put("belong_store_id", AppStorage.getStoreId());
            } else {
                this.$attrs.put("belong_vender_id", currentPage.pageVenderId);
                this.$attrs.put("belong_store_id", currentPage.pageStoreId);
            }
            this.$attrs.put("ref_source", currentPage.refSource);
            this.$attrs.put("ref_subsource", currentPage.refSubSource);
            this.$attrs.put("module", currentPage.pageModule);
            this.$attrs.put("sku_id", currentPage.pageSkuId);
            this.$attrs.put("first_order_no", currentPage.pageFirstOrderNo);
            this.$attrs.put("second_order_no", currentPage.pageSecondOrderNo);
            this.$attrs.put("page_status", currentPage.pageStatus);
        }
    }

    /**
     * Adds or replaces an attribute (same key overwrites) and returns this for chaining before
     * submit().
     */
    public BuryPointData put(String key, String value) {
        this.$attrs.put(key, value);
        return this;
    }

    public BuryPointData put(String key, HashMap<String, String> values) {
        this.$attrs.put(key, values);
        return this;
    }
}
