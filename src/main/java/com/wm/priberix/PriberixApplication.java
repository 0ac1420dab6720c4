/*
 * Application class that wires up the app at process start. attachBaseContext fills the debug
 * config from static AppConfig values and publishes the static instance. onCreate runs setup only
 * in the main process: storage, tenant, locale context, framework, HTTP DNS, module registration,
 * then initSdks. initSdks sets up the database, network, images, media picker and analytics, and
 * adds Facebook, config sync and advert positions for tenants that are not restricted. Static
 * helpers expose the instance and context and build the shipping cache lazily. A resume callback
 * tracks the current BaseActivity.
 */
package com.wm.priberix;

import android.app.Activity;
import com.priberix.gacommon.baseapplication.BaseApplication;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.df.framework.AppConfig;
import com.df.framework.DebugConfig;
import com.df.framework.FrameworkConfig;
import com.priberix.gastorage.GAStorage;
import com.priberix.gastorage.MMKVImpl;
import com.priberix.image.base.ImageLoaderConfig;
import com.priberix.image.base.ImageLoaderManager;
import com.priberix.image.glide.GlideImageLoader;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.appevents.AppEventsLogger;
import com.tencent.msdk.dns.MSDKDnsResolver;
import com.wm.priberix.base.BaseActivity;

import address2.AppPrefs;
import address2.AppStorage;

import app.analytics.FbPointManager;
import app.analytics2.EventTracker;
import app.analytics2.TrackerUtils;
import app.bridge3.MainPageBridge;
import app.config.AppConfigManager;
import app.location.ContextHolder;
import app.module.ModuleRegistry;
import app.net.HttpRequestManager;
import app.util.ClickUtils;
import app.util.LocaleUtils;
import app.util.NetworkInfoUtil;

import address.AddressManager;

import config.AppConfigHolder;
import image.ImageLoader;

import app.util2.NumberCodec;

import cache.ShippingInfo;

import org.litepal.LitePal;
import org.litepal.tablemanager.callback.DatabaseListener;

import startup.StartupHelper;

import analytics.Analytics;

import monitor.PageMonitor;

import sdk.SdkInitManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ServiceLoader;

public class PriberixApplication extends BaseApplication {

    public static final String TAG = "PriberixApplication";

    public String fcmToken = "";
    /**
     * Set in attachBaseContext, so the static getters return null before that point.
     */
    public static PriberixApplication instance;
    /**
     * Null until the first getCacheProxy call builds it.
     */
    public ShippingInfo cacheProxy;
    /**
     * Null until initSdks, which runs only in the main process; exitAllActivity skips a null list.
     */
    public List<Activity> activities;
    public boolean mHomeLocationHasShowStatus = false;
    public int mYuuStoreState = 0;
    public int databaseOldVersion = -1;  // 存储升级前的版本，如果版本没有升级，则为 -1
    public boolean isEnterByPreSell = false;    //是否从预售跳转过来

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs before the application's onCreate, so it sees only the static config.AppConfig
        // values present at that point.
        DebugConfig.getInstance().init(config.AppConfig.appKey, config.AppConfig.envId, config.AppConfig.envName, config.AppConfig.clientType, config.AppConfig.platform, config.AppConfig.channel, config.AppConfig.brand);
        instance = this;
        StartupHelper.getInstance().init(this);
    }

    public final void initSdks() {
        // Debug is requested for any envName other than "release".
        setDebug(!config.AppConfig.envName.equals("release"));
        activities = new ArrayList<Activity>();

        // 注册数据库版本升级监听
        LitePal.registerDatabaseListener(new DatabaseListener() {
            @Override
            public void onCreate() {

            }

            @Override
            public void onUpgrade(int oldVersion, int newVersion) {
                databaseOldVersion = oldVersion;
            }
        });

        LitePal.initialize(this);
        HttpRequestManager.getInstance();
        NetworkInfoUtil.init();
        // A connectivity change drops the kept network kind (a manifest entry no longer gets this broadcast).
        registerReceiver(new com.df.module.mine.receiver.NetNotifyRecever(),
                new android.content.IntentFilter(com.df.module.mine.receiver.NetNotifyRecever.CONNECTIVITY_CHANGE_ACTION));
        // Fills missing identifiers before image loading, the version check and analytics start.
        initIdentifiers();
        ImageLoaderManager.getInstance().init(this, new ImageLoaderConfig.Builder(new GlideImageLoader()).build());
        checkVersionUpgrade();
        ImageLoader.getInstance().init(this);
        // The media picker (util.ImagePicker) shows and saves pictures through the app's Glide frame;
        // its video and audio pickers ask the app's frames first (which leaves previews to the picker).
        com.priberix.media.picker.GAMediaPick.getInstance().setImageLoadFrame(new com.df.framework.dealpicture.loadframe.LoadFrameImpl())
                .setVideoLoadFrame(new com.df.framework.dealpicture.loadframe.VideoLoadFrameImpl())
                .setAudioLoadFrame(new com.df.framework.dealpicture.loadframe.AudioLoadFrameImpl());

        FbPointManager.getInstance().init(this);

        // Restricted tenants skip Facebook, SDK init, config sync and advert positions; address
        // refresh runs for every tenant.
        if (!AppConfig.isRestrictedTenant()) {
            FacebookSdk.sdkInitialize(this);
            AppEventsLogger.activateApp(this);
            FacebookSdk.setIsDebugEnabled(!config.AppConfig.envName.equals("release"));
            FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);
            FacebookSdk.setAutoLogAppEventsEnabled(true);
            SdkInitManager.getInstance().init(this);
            AppConfigManager.getInstance().syncAppConfig();
            AppConfigManager.getInstance().syncUserProtocol();
            // The advert positions (the pages that ask for adverts) are cached for the pages (nothing fetched them).
            ads.AdsManager.Companion.getInstance().fetchAdPositions();
        }
        AddressManager.getInstance().getService().refreshAddress();

        // A stored privacy version of -1 skips the cold-start analytics event.
        if (AppPrefs.getUserPrivacyVersion() != -1) {
            jumpInitIfFirstEnter();
        }
    }

    public final void initIdentifiers() {

        // 初始化cookie字段
        if (TextUtils.isEmpty(AppPrefs.getWebviewCookieId())) {
            // The id is the current millis followed by the first five characters of the encoded
            // millis; substring throws if encode returns fewer than five.
            String webviewCookieId = System.currentTimeMillis() + NumberCodec.encode("" + System.currentTimeMillis()).substring(0, 5);
            AppPrefs.setWebviewCookieId(webviewCookieId);
        }
        if (TextUtils.isEmpty(AppStorage.getLighthouseUuid())) {
            // Called for its side effect of creating and storing the id; the return value is
            // ignored, and the same holds for getImei below.
            TrackerUtils.getDistinctId(getContext());
        }
        //初始化IMEI
        if (TextUtils.isEmpty(AppStorage.getImei())) {
            TrackerUtils.getImei(getContext());
        }
    }

    public final ShippingInfo createCacheProxy() {
        ShippingInfo cacheProxy =
                new ShippingInfo.Builder(getContext())
                        .setCacheType(2)
                        .build();
        return cacheProxy;
    }

    /**
     * Throws NullPointerException if called before attachBaseContext has set instance.
     */
    public static ShippingInfo getCacheProxy() {
        PriberixApplication application = getPriberixApplication();
        ShippingInfo cacheProxy = application.cacheProxy;
        if (cacheProxy == null) {
            application.cacheProxy = application.createCacheProxy();
            cacheProxy = application.cacheProxy;
        }
        return cacheProxy;
    }

    public static void localeUpdate() {

        if (instance != null) {
            Configuration configuration = instance.getResources().getConfiguration();
            Context localeContext = LocaleUtils.getLocalizedContext(instance);
            Configuration configuration1 = instance.getResources().getConfiguration();
        }
    }

    /**
     * Replaces the framework context with a localized one; onCreate calls it before
     * FrameworkConfig.initSdk.
     */
    public static void appContextUpdate() {
        Context localeContext = LocaleUtils.getLocalizedContext(getPriberixApplication());
        FrameworkConfig.getInstance().setContext(localeContext);
    }

    public final void checkVersionUpgrade() {
        // Runs whenever the stored version differs, whether higher or lower. The sequence reset
        // gets both values before the new version is saved.
        int lastAppVersion = AppPrefs.getLastAppVersion();
        int versionCode = config.AppConfig.versionCode;
        if (lastAppVersion == versionCode) {
            return;
        }
        EventTracker.resetSeqIfChanged(versionCode, lastAppVersion);
        AppPrefs.setLastAppVersion(versionCode);
    }

    public void exitAllActivity() {
        if (null != activities) {
            // Iterates a copy, so activities leaving the list while finishing don't disturb the
            // loop.
            List<Activity> activitiesTemp = new ArrayList<Activity>();
            activitiesTemp.addAll(activities);
            for (Activity ac : activitiesTemp) {
                ac.finish();
            }
            activitiesTemp.clear();

        }
    }

    public void exitApp() {
        exitAllActivity();
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(0);
    }

    public void setFcmToken(String token) {
        this.fcmToken = token;
        AppStorage.setFcmToken(token);
    }

    public String getFcmToken() {
        // Prefers the in-memory token; a null or empty field falls back to the stored one.
        if (fcmToken != null && !fcmToken.isEmpty()) {
            return fcmToken;
        }
        return AppStorage.getFcmToken();
    }

    public boolean isLanguageChange() {

        //当前选择的语言
        String currentLocale = LocaleUtils.getCurrentLocale();
        // A locale string such as "en_US" gives "en"; any difference from the system language
        // counts as a change.
        String language = currentLocale.split("_")[0];

        //系统语言
        Locale systemLocale = Locale.getDefault();
        String systemLanguage = systemLocale.getLanguage();
        return !systemLanguage.equals(language);
    }

    public void jumpInitIfFirstEnter() {
        Analytics.track("cold");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Other processes stop right after super.onCreate and get no storage, framework or SDK
        // setup.
        if(!ClickUtils.isMainProcess(this)){
            return;
        }

        registerActivityLife();
        MMKVImpl mmkvImpl = new MMKVImpl(this);
        // Storage must be ready before the locale string is saved through it on the next lines.
        GAStorage.getInstance().init(mmkvImpl);
        AppConfig.setTenantId(config.AppConfig.tenantId);
        GAStorage.getInstance().set("priberix-locale", LocaleUtils.getLocaleString());
        PriberixApplication.appContextUpdate();


        FrameworkConfig.getInstance().initSdk(this);

        // MSDK 接入HTTPDNS
        MSDKDnsResolver.getInstance().init(FrameworkConfig.getInstance().getContext(),
                "YOUR_APP_ID", "YOUR_DNS_ID", "YOUR_DNS_KEY", !"release".equals(config.AppConfig.envName), 1000);
        ContextHolder.getInstance().setAppContext(this);
        // Modules are registered before initSdks, which syncs config through the holder they
        // register with.
        registerModules();
        initSdks();

    }

    public void registerActivityLife() {

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {

            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Only BaseActivity subclasses become the framework's current activity; the cast
                // requires BaseActivity to be a FragmentActivity.
                if (activity instanceof BaseActivity) {
                    FrameworkConfig.getInstance().setFragmentActivity((FragmentActivity) activity);
                    ContextHolder.getInstance().setActivity(activity);
                }

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @Override
    public void onTrimMemory(int level) {
        // Only the most severe trim level notifies the page monitor.
        if (level == TRIM_MEMORY_COMPLETE) {
            PageMonitor.onLowMemory();
        }
        super.onTrimMemory(level);
    }

    //注册各个模块
    public void registerModules() {
        AppConfigHolder.getInstance().register(new MainPageBridge());
        //SPI方式加载
        ServiceLoader<ModuleRegistry> registrars = ServiceLoader.load(ModuleRegistry.class);
        // Each ModuleRegistry provider listed in META-INF/services is instantiated lazily during
        // iteration and registered after MainPageBridge.
        for (ModuleRegistry registrar : registrars) {
            registrar.registerModule();
        }
    }

    public static PriberixApplication getPriberixApplication() {
        return instance;
    }

    public static Context getContext() {
        return instance;
    }

    public static void setDebug(boolean enable) {
    }

    public boolean getHomeLocationHasShowState() {
        return mHomeLocationHasShowStatus;
    }

    public void setHomeLocationShowState(boolean isShow) {
        mHomeLocationHasShowStatus = isShow;
    }

    public int getYuuStoreState() {
        return mYuuStoreState;
    }

    public void setYuuStoreState(int state) {
        mYuuStoreState = state;
    }

    public boolean isEnterByPreSell() {
        return isEnterByPreSell;
    }

    public void setEnterByPreSell(boolean enterByPreSell){
        isEnterByPreSell = enterByPreSell;
    }
}
