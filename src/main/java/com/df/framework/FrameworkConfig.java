/*
 * Holds one shared set of runtime settings: context, the current activities, a banner JSON config
 * and several page and request flags. Callers reach it through getInstance() and fill the public
 * fields or setters; readers such as the tracking code call getContext(), which falls back to the
 * application context. Activities are held only through weak references, so the getters can return
 * null. Tenant questions go to AppConfig's static tenant state.
 */
package com.df.framework;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.priberix.gacommon.baseapplication.BaseApplication;

import java.lang.ref.WeakReference;

import org.json.JSONObject;

import app.net.HttpRequestManager;

public class FrameworkConfig {
    public boolean isDebugMode;
    public String accessKey;
    public String serviceUrl;
    public String bannerJson;
    public WeakReference<Activity> activityRef;
    public WeakReference<FragmentActivity> fragmentActivityRef;
    public int serviceType;

    public String cacheToken;
    public String sessionKey;
    public String userKey;

    public boolean isInitialized = false;
    public boolean isLoading = false;
    public boolean isFinished = false;
    public boolean isEnabled = true;
    public boolean isPending = false;
    public int statusCode;
    public int retryCount;
    public String tagName;
    public String errorMessage;
    public String pageTag;
    public String updateUrl;
    public boolean isShown;
    public boolean forceRefresh;
    public boolean isCancelable;
    public boolean needLogin;
    public String titleText;
    public String subTitleText;
    /** The page to open once the store picker is confirmed, if any. */
    public String mTargetJumpUrl;
    public Context context;

    /**
     * The holder's instance is created when this nested class is first initialised, and JVM class
     * initialisation makes that creation thread-safe.
     */
    public static class SingletonHolder {
        public static final FrameworkConfig INSTANCE = new FrameworkConfig();

        public static FrameworkConfig getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    public FrameworkConfig() {
    }

    /**
     * Returns the context given to setContext, or the application-wide context when none was set.
     */
    public Context getContext() {
        if (context != null) {
            return context;
        }
        return BaseApplication.getContext();
    }

    /**
     * Looks up the parameter's key in bannerJson and expects a "bannerID-serviceType" value:
     * "123-5" gives "serviceType=5&bannerID=123". An empty value gives the empty query
     * "serviceType=&bannerID=". An empty bannerJson, a missing key, bad JSON or a value without
     * "-" (urls[1] then throws) all give "". The parameter hides the int field of the same name.
     */
    public String buildServiceQuery(String serviceType) {
        if (TextUtils.isEmpty(this.bannerJson)) {
            return "";
        }
        String bannerUrl = "";
        try {
            bannerUrl = new JSONObject(this.bannerJson)
                    .getString(serviceType);
            if (!TextUtils.isEmpty(bannerUrl)) {
                String[] urls = bannerUrl.split("-");
                bannerUrl = "serviceType=" + urls[1] + "&bannerID="
                        + urls[0];
            } else {
                bannerUrl = "serviceType=&bannerID=";
            }
        } catch (Exception e) {
            bannerUrl = "";
        }
        return bannerUrl;
    }

    public static FrameworkConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    @Nullable
    public FragmentActivity getFragmentActivity() {
        if (fragmentActivityRef != null) {
            return fragmentActivityRef.get();
        }
        return null;
    }

    public Activity getActivity() {
        if (activityRef != null) {
            return activityRef.get();
        }
        return null;
    }

    public void initSdk(Context context) {
        HttpRequestManager.getInstance().setContext(context);
    }

    /**
     * Both checks compare the serviceType field, not the parameter of buildServiceQuery.
     */
    public boolean isClickCollect() {
        return serviceType == 22;
    }

    public boolean isPdpLanding() {
        return serviceType == 23;
    }

    public void clearToken() {
        cacheToken = null;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setFragmentActivity(FragmentActivity fragmentActivity) {
        fragmentActivityRef = new WeakReference<>(fragmentActivity);
    }

    public void setActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    public boolean isSgTenant() {
        return AppConfig.isSgTenant();
    }
}
