/*
 * Builds and installs the cookie strings that app web pages read. buildPreSellCookie and
 * buildDefaultCookie assemble a semicolon-joined key=value string from store, user session,
 * address, tracking and stored preferences. setCookies splits such a string and writes each part
 * into the WebView CookieManager for the app domain, alongside a uuid and a tenant id. Both
 * builders emit the same keys in the same order, apart from how the store fields are chosen,
 * shipmentType and the trailing gray marker. clearCookies wipes every cookie.
 */
package app.web;

import android.content.Context;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.DebugConfig;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.module.bean.address.AddrBean;
import com.df.module.web.R;

import address2.AppStorage;

import app.UserSessionManager;
import app.text.StringHelper;
import app.util.LocaleUtils;

import address.AddressManager;
import config.AppConfigHolder;
import store.StoreManager;
import tracking.BuryPointStore;

import java.net.URLEncoder;

public class WebCookies {

    public static final String TAG = "a";

    /**
     * Same as setCookies with empty department and vendor ids.
     */
    public static void syncCookies(BasePage page, String url, String cookie) {
        setCookies(page, url, cookie, "", "");
    }

    /**
     * 将以 ";" 分隔的 cookie 串写入当前域名下（仅当 url 属于该域名时）
     */
    public static void setCookies(BasePage page, String url, String cookie, String deptId, String vendId) {

        Context context = page.getContext();
        String anFieldDomainStr = ApiUrls.domain;
        String website = "." + anFieldDomainStr;
        // Works only for URLs that contain a dot followed by ApiUrls.domain; with domain d the
        // cookies go to .d, and any other URL leaves the cookie store untouched. url and cookie
        // must be non-null, since both are dereferenced without a check.
        if (!url.contains(website)) {
            return;
        }
        CookieSyncManager syncManager = CookieSyncManager.createInstance(context);
        CookieManager cookieManager = CookieManager.getInstance();
        // Session cookies are removed first, then cookies are accepted and the fixed uuid and
        // tenant pair is written before the caller's segments.
        cookieManager.removeSessionCookie();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(website, "uuid=" + AppStorage.getLighthouseUuid());
        // config.AppConfig here is the class in the config package, not the imported
        // com.df.framework AppConfig used for the gray check.
        cookieManager.setCookie(website, "dmTenantId=" + config.AppConfig.tenantId);
        // Each segment between semicolons becomes one cookie: for a=1;b=2, two setCookie calls
        // write a=1 and b=2 to the same domain.
        String[] split = cookie.split(";");
        for (String s : split) {
            cookieManager.setCookie(website, s);
        }

        // flush persists the cookie store, and sync goes through the legacy CookieSyncManager
        // created above.
        cookieManager.flush();
        syncManager.sync();
    }

    /**
     * 拼接预售页面使用的 cookie 串；未指定店铺时使用当前店铺
     *
     * @param customStoreId
     * @param customVendorId
     */
    public static String buildPreSellCookie(BasePage page, AddrBean addrBean, String customStoreId, String customVendorId) {

        Context context = page.getContext();
        StringBuilder cookies = new StringBuilder();
        // An empty customStoreId selects the current store for store id, vendor id and store
        // group; otherwise the custom ids are used, and a missing custom vendor stays empty.
        boolean isAllHDSFreeNet = TextUtils.isEmpty(customStoreId);
        String storeId = isAllHDSFreeNet ? StoreManager.getInstance().getStoreId() : customStoreId;
        // The output is key=value pairs joined by semicolons with no leading separator, so
        // store_id comes first and every later key starts with a semicolon.
        cookies
                .append("store_id").append("=").append(storeId);

        String vendorId = "";
        if (isAllHDSFreeNet) {
            vendorId = StoreManager.getInstance().getVenderId();
        } else {
            if (!TextUtils.isEmpty(customVendorId)) {
                vendorId = customVendorId;
            }
        }
        cookies.append(";vender_id").append("=").append(vendorId);

        String businessCode = StoreManager.getInstance().getBusinessCode();
        cookies.append(";businessCode").append("=").append(businessCode);
        String appMode = StoreManager.getInstance().getAppMode();
        cookies.append(";appMode").append("=").append(appMode);

        // For a custom store the group is built as 1-store-vendor; with store 12 and no vendor it
        // becomes 1-12-.
        String storeGroup = isAllHDSFreeNet ? StoreManager.getInstance().getStoreGroup() : "1-" + customStoreId + "-" + (TextUtils.isEmpty(customVendorId) ? "" : customVendorId);
        cookies.append(";storeGroupV4").append("=").append(storeGroup);

        cookies.append(";appVersion")
                .append("=")
                .append(config.AppConfig.versionName);
        cookies.append(";appShowVersion")
                .append("=")
                .append(config.AppConfig.versionName);
        cookies.append(";platform").append("=").append("ANDROID");
        // Token and ticketName are added only for a logged-in user, and each only when it is
        // non-empty.
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getToken())) {
                cookies
                        .append(";token").append("=").append(UserSessionManager.getInstance().getUser().getToken());
            }
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getTicketName())) {
                cookies
                        .append(";ticketName").append("=").append(UserSessionManager.getInstance().getUser().getTicketName());
            }
        }
        // A null addrBean falls back to the address held by AddressManager; if that is also null,
        // every address key is left out.
        if (addrBean == null) {
            addrBean = AddressManager.getInstance().addrBean;
        }
        if (addrBean != null) {

            if (!TextUtils.isEmpty(addrBean.addressId)) {
                cookies
                        .append(";addrId").append("=").append(addrBean.addressId);
            }
            // Coordinates are sent only when strictly positive, so a latitude or longitude of zero
            // or below is omitted.
            if (addrBean.latitude > 0) {
                cookies
                        .append(";lat").append("=").append(addrBean.latitude);
            }
            if (addrBean.longitude > 0) {
                cookies
                        .append(";lng").append("=").append(addrBean.longitude);
            }
            // Free text is URL-encoded, which turns a semicolon into %3B, so the value stays one
            // segment when setCookies splits the string.
            if (!TextUtils.isEmpty(addrBean.address)) {
                cookies
                        .append(";addr").append("=").append(URLEncoder.encode(addrBean.address));
            }
            if (!TextUtils.isEmpty(addrBean.snippet)) {
                cookies
                        .append(";community").append("=").append(URLEncoder.encode(addrBean.snippet));
            }
        }

        cookies.append(";session_id").append("=").append(BuryPointStore.getSessionId());

        cookies.append(";env").append("=").append("app");

        // tdc is skipped when StringHelper.isBlank holds, while the other optional keys are
        // checked with TextUtils.isEmpty.
        if (!StringHelper.isBlank(BuryPointStore.getTdc())) {
            cookies.append(";tdc").append("=").append(BuryPointStore.getTdc());
        }

        cookies.append(";priberix-locale").append("=").append(LocaleUtils.getLocale());

        String anMemberId = AppStorage.getAnfieldMemberId();
        if (!TextUtils.isEmpty(anMemberId)) {
            cookies.append(";an_memberId").append("=").append(anMemberId);
        }

        // The theme color comes from the app_main_color string resource of the web module.
        String colorStr = context.getResources().getString(R.string.app_main_color);
        if (!TextUtils.isEmpty(colorStr)) {
            cookies
                    .append(";appThemeColor").append("=").append(colorStr);
        }

        String localStore = AppStorage.getStringValue("banner_home_local_store");
        if (!TextUtils.isEmpty(localStore)) {
            cookies
                    .append(";localStore").append("=").append(localStore);
        }

        // A stored ecom_delivery_way of 1 maps to shipmentType 2; any other value, including the
        // default 0 when nothing is stored, maps to 1.
        if (AppStorage.getIntValue("ecom_delivery_way", 0) == 1) {
            cookies.append(";shipmentType")
                    .append("=")
                    .append("2");
        } else {
            cookies.append(";shipmentType")
                    .append("=")
                    .append("1");
        }
        return cookies.toString();
    }

    /**
     * 拼接当前店铺的 cookie 串，配送方式固定为2，并按环境追加灰度标识
     *
     * @param addrBean
     */
    public static String buildDefaultCookie(BasePage page, AddrBean addrBean) {

        // Unlike buildPreSellCookie, this takes no custom ids, and every store field comes from
        // StoreManager.
        Context context = page.getContext();
        StringBuilder cookies = new StringBuilder();
        cookies
                .append("store_id").append("=").append(StoreManager.getInstance().getStoreId());
        cookies.append(";vender_id").append("=").append(StoreManager.getInstance().getVenderId());
        cookies.append(";businessCode").append("=").append(StoreManager.getInstance().getBusinessCode());
        cookies.append(";appMode").append("=").append(StoreManager.getInstance().getAppMode());
        cookies.append(";storeGroupV4").append("=").append(StoreManager.getInstance().getStoreGroup());

        cookies.append(";appVersion")
                .append("=")
                .append(config.AppConfig.versionName);
        cookies.append(";appShowVersion")
                .append("=")
                .append(config.AppConfig.versionName);
        cookies.append(";platform").append("=").append("ANDROID");
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getToken())) {
                cookies
                        .append(";token").append("=").append(UserSessionManager.getInstance().getUser().getToken());
            }
            if (!TextUtils.isEmpty(UserSessionManager.getInstance().getUser().getTicketName())) {
                cookies
                        .append(";ticketName").append("=").append(UserSessionManager.getInstance().getUser().getTicketName());
            }
        }
        if (addrBean == null) {
            addrBean = AddressManager.getInstance().addrBean;
        }
        if (addrBean != null) {

            if (!TextUtils.isEmpty(addrBean.addressId)) {
                cookies
                        .append(";addrId").append("=").append(addrBean.addressId);
            }
            if (addrBean.latitude > 0) {
                cookies
                        .append(";lat").append("=").append(addrBean.latitude);
            }
            if (addrBean.longitude > 0) {
                cookies
                        .append(";lng").append("=").append(addrBean.longitude);
            }
            if (!TextUtils.isEmpty(addrBean.address)) {
                cookies
                        .append(";addr").append("=").append(URLEncoder.encode(addrBean.address));
            }
            if (!TextUtils.isEmpty(addrBean.snippet)) {
                cookies
                        .append(";community").append("=").append(URLEncoder.encode(addrBean.snippet));
            }
        }

        cookies.append(";session_id").append("=").append(BuryPointStore.getSessionId());

        cookies.append(";env").append("=").append("app");

        if (!StringHelper.isBlank(BuryPointStore.getTdc())) {
            cookies.append(";tdc").append("=").append(BuryPointStore.getTdc());
        }

        cookies.append(";priberix-locale").append("=").append(LocaleUtils.getLocale());

        String anMemberId = AppStorage.getAnfieldMemberId();
        if (!TextUtils.isEmpty(anMemberId)) {
            cookies.append(";an_memberId").append("=").append(anMemberId);
        }

        String colorStr = context.getResources().getString(R.string.app_main_color);
        if (!TextUtils.isEmpty(colorStr)) {
            cookies
                    .append(";appThemeColor").append("=").append(colorStr);
        }

        String localStore = AppStorage.getStringValue("banner_home_local_store");
        if (!TextUtils.isEmpty(localStore)) {
            cookies
                    .append(";localStore").append("=").append(localStore);
        }

        // shipmentType is fixed at 2 here, whatever the stored delivery way is.
        cookies.append(";shipmentType")
                .append("=")
                .append("2");

        // 按当前环境追加灰度标识
        if (!AppConfig.isGrayDisabled() && AppConfigHolder.getInstance().getCartPageView().isGrayEnabled()) {
            String env = DebugConfig.getInstance().getEnv();
            if ("dfdev".equals(env)) {
                cookies.append(";dEnv-test=gray04");
            } else if ("dfuat".equals(env) || "debug".equals(env)) {
                cookies.append(";dEnv-uat=gray04");
            } else if ("preset".equals(env) || "release".equals(env)) {
                cookies.append(";aladdin_gray=true");
            }
        }
        return cookies.toString();
    }

    /**
     * Session cookies are removed and then all cookies. CookieSyncManager.getInstance requires
     * createInstance to have run earlier, which setCookies does.
     */
    public static void clearCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeSessionCookie();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
    }
}
