/*
 * Serves as the base for the app's activities. It applies the stored locale, sets up an immersive
 * status bar, and tracks app foreground and background through the static isAppForeground flag.
 * onStop clears the flag once the process is no longer foreground. The next onRestart, which
 * Android calls before onResume, still sees it false and runs hot-start work: configuration and
 * user refresh checks, an IamBackEvent, and boot and launch tracking. onResume then sets the flag
 * and resets the analytics session after 30 minutes away. finish can tear down the shared managers
 * and cached pages, and on Android 8.0 translucent or floating windows get an orientation
 * workaround.
 */
package com.wm.priberix.base;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.MainBasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.event.app.IamBackEvent;
import com.df.framework.utils.NetWorkChangedUtils;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.gyf.immersionbar.ImmersionBar;
import com.cysaria.sdk.R;
import com.wm.priberix.PriberixApplication;
import com.wm.priberix.MpjApiManager;
import com.wm.priberix.main.Main;

import address2.AppPrefs;
import address2.AppStorage;

import app.UserSessionManager;
import app.config.AppConfigManager;
import app.location.ContextHolder;
import app.location.LocationManagerHelper;
import app.track.BootTracker;
import app.util.ClickUtils;
import app.util.LocaleUtils;

import address.AddressManager;
import appinfo.AppBuildInfo;
import org.greenrobot.eventbus.EventBus;
import config.AppConfigHolder;
import store.StoreManager;

import tracking.AppEventTracker;
import analytics.Analytics;
import tracking.BuryPointStore;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

public class BaseActivity extends AppCompatActivity {

    private static final String TAG = "BaseActivity";
    /**
     * Shared by all subclasses. onResume sets it to true, and onStop sets it to false only when
     * isAppOnForeground reports no foreground process.
     */
    public static boolean isAppForeground;

    public PriberixApplication app;

    /**
     * Skipped when Main has no instance; otherwise the navigator's top page is passed to the cart
     * page view so it can check order payment status.
     */
    private void checkTopPage() {
        //检查当前页面是否还是需要的页面
        if (Main.getInstance() != null) {
            Page myPage = (Page) Main.getInstance().getGANavigator().getTopPage();
            AppConfigHolder.getInstance().getCartPageView().checkOrderPayStatus(myPage);
        }
    }

    /**
     * Resets shared state: a stored flag, the network receiver, location updates, jump state, the
     * user session, store info and cache, and click tracking for this activity.
     */
    private void clearManager() {
        AppStorage.setBooleanValue("TIP_EVALUTE_ONE_STAR_KEFU", false);
        NetWorkChangedUtils.unregisterNetWorkReceiver(this);
        LocationManagerHelper.getInstance().stop();
        MpjApiManager.getInstance().resetJumpState();
        UserSessionManager.getInstance().getUser().clear();
        StoreManager.getInstance().clearStoreInfo();
        StoreManager.getInstance().clearCache();
        ClickUtils.release(this);
    }

    /**
     * Android 8.0 上透明或浮动的 Activity：通过反射把屏幕方向重置为未指定
     * @return 是否重置成功
     */
    private boolean fixOrientation(){
        // Reads Activity's private mActivityInfo through reflection and sets its orientation to
        // unspecified. Any reflection failure is printed and returns false, leaving the
        // orientation untouched.
        try {
            Field field = Activity.class.getDeclaredField("mActivityInfo");
            field.setAccessible(true);
            ActivityInfo activityInfo = (ActivityInfo)field.get(this);
            activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
            field.setAccessible(false);

            return true;
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Runs once per return from background. The boot action sends the selected address's latitude
     * and longitude, or empty strings when no address is selected.
     */
    private void foregroundFromBackground() {
        sycConfigurationFromServerIfNeeded();

        EventBus.getDefault().post(new IamBackEvent());
        AddrBean addr = AddressManager.getInstance().getService().getSelectedAddress();
        new BootTracker(this, null, StoreManager.getInstance().getStoreId(), StoreManager.getInstance().getVenderId()).trackBootAction("2", (addr != null ? String.valueOf(addr.latitude) : ""), (addr != null ? String.valueOf(addr.longitude) : ""));
        Analytics.trackLaunch("hot");//热启动 埋点
    }

    /**
     * 判断窗口是否为透明或浮动样式
     */
    private boolean isTranslucentOrFloating(){
        // Reads the platform's internal Window style attributes and calls ActivityInfo's hidden
        // static isTranslucentOrFloating on them. Any reflection failure is printed and yields
        // false.
        boolean isTranslucentOrFloating = false;
        try {
            int[] styleableRID = (int[]) Class.forName("com.android.internal.R$styleable")
                .getField("Window").get(null);
            final TypedArray ta = obtainStyledAttributes(styleableRID);
            try {
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean)m.invoke(null, ta);  //如果可能是透明的
                m.setAccessible(false);
            } finally {
                // Recycled in finally, so the TypedArray is released even when the reflective call
                // throws.
                ta.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isTranslucentOrFloating;
    }

    /**
     * 销毁缓存的主页面并清空页面缓存，退出导航器
     */
    private void recyclePagesInYuu() {
        new StringBuilder().append("recyclePage start").append(this);
        // For each of the three cache keys, the instanceof test also rules out a null entry. The
        // pages are destroyed before the cache is evicted and the navigator is exited.
        GANavigator navigator = GANavigator.getInstance();
        if (null != navigator) {
            //分类
            if (navigator.getPageCache().get("category") instanceof MainBasePage) {
                MainBasePage category = ((MainBasePage) navigator.getPageCache().get("category"));
                category.onPageDestroy();
            }
            //收藏
            if (navigator.getPageCache().get("DMFavorPage") instanceof MainBasePage) {
                MainBasePage favor = ((MainBasePage) navigator.getPageCache().get("DMFavorPage"));
                favor.onPageDestroy();
            }
            //我的
            if (navigator.getPageCache().get("mine") instanceof MainBasePage) {
                MainBasePage mine = ((MainBasePage) navigator.getPageCache().get("mine"));
                mine.onPageDestroy();
            }

            navigator.getPageCache().evictAll();
            GANavigator.exitNavigator();
        }
    }

    private void sycConfigurationFromServerIfNeeded() {
        //最近同步时间大于三十分钟则进行同步操作 并更新上次同步时间
        if (System.currentTimeMillis() - AppPrefs.getLastSyncConfigTime() > 30 * 60 * 1000) {
            AppConfigManager.getInstance().syncAppConfig();
            AppPrefs.setLastSyncConfigTime(System.currentTimeMillis());
        }
        //最近暂停时间大于一个小时则刷新数据
        if (System.currentTimeMillis() - AppPrefs.getLastPauseTime() > 60 * 60 * 1000) {
            UserSessionManager.getInstance().getUser().refreshUserInfo();
            if (Main.getInstance() != null) {
                StoreManager.getInstance().setNeedRefreshData(true);
                StoreManager.getInstance().setNeedRefreshPage(true);
            }
        }
    }

    @Override
    public void attachBaseContext(Context baseContext) {
        // Wraps the base context with the locale from LocaleUtils, then registers this activity as
        // the current one in FrameworkConfig and ContextHolder.
        super.attachBaseContext(LocaleUtils.wrapContext(baseContext));
        FrameworkConfig.getInstance().setFragmentActivity(this);
        ContextHolder.getInstance().setActivity(this);
        //记录当前设置的语言
        GAStorage.getInstance().set("priberix-locale", LocaleUtils.getLocaleTag());
    }

    @Override
    public void finish() {
        // The teardown runs only when AppConfig.shouldRecyclePages() is true. Managers are cleared
        // before the pages are destroyed, and both happen before super.finish.
        if (AppConfig.shouldRecyclePages()) {
            //清空manager
            new StringBuilder().append("finish start").append(this);
            clearManager();
            recyclePagesInYuu();
            new StringBuilder().append("finish end").append(this);
        }
        super.finish();
    }

    /**
     * Finds this app's process by package name in the running-process list and tests for
     * IMPORTANCE_FOREGROUND; a null list counts as not foreground.
     */
    public boolean isAppOnForeground() {
        ActivityManager activityManager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        String packageName = getApplicationContext().getPackageName();
        List<ActivityManager.RunningAppProcessInfo> appProcesses = ClickUtils.getRunningAppProcesses(activityManager);
        if (appProcesses == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo appProcess : appProcesses) {
            if (appProcess.processName.equals(packageName) && appProcess.importance ==
                    ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation reset has to happen before super.onCreate and applies only to API level
        // 26 exactly.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            boolean result = fixOrientation();
            new StringBuilder().append("onCreate fixOrientation when Oreo, result = ").append(result);
        }
        super.onCreate(savedInstanceState);
        XMLView.setPackageName(AppBuildInfo.packageName);
        app = PriberixApplication.getPriberixApplication();
        // Makes the status bar transparent with light icons, and on supporting devices turns the
        // navigation bar white with dark icons.
        ImmersionBar immersionBar = ImmersionBar
            .with(this)
            .transparentStatusBar()
            .statusBarDarkFont(false, 0.2f);
        if (ImmersionBar.isSupportNavigationIconDark()) {
            immersionBar.navigationBarColor(R.color.white).navigationBarDarkIcon(true);
        }
        immersionBar.init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null checks on both app and its activity list let a destroy that happens before onCreate
        // set app run without a NullPointerException.
        if (app != null && app.activities != null) app.activities.remove(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Records the time that sycConfigurationFromServerIfNeeded compares against for the
        // one-hour user refresh.
        AppPrefs.setLastPauseTime(System.currentTimeMillis());
    }

    @Override
    public void onRestart() {
        super.onRestart();
        new StringBuilder().append(this.getClass().getSimpleName()).append(" : onRestart()");
        //应用从后台回到前台
        if (!BaseActivity.isAppForeground) {
            foregroundFromBackground();
            checkTopPage();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!BaseActivity.isAppForeground) {
            //判断应用是从后台切换到前台
            BaseActivity.isAppForeground = true;
            //如果最近应用于前台的时间距离当前时间超过30分钟，则上报行为埋点信息
            if (System.currentTimeMillis() - AppPrefs.getLastAppForegroundTime() > 30 * 60 * 1000) {
                BuryPointStore.resetSession();
                BuryPointStore.uploadEvents();
                AppPrefs.setLastAppForegroundTime(System.currentTimeMillis());
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Reports event 103 and the "background" state only when no foreground process remains,
        // which is what keeps the flag accurate across switches between activities.
        if (!isAppOnForeground()) {
            BaseActivity.isAppForeground = false;
            AppEventTracker.getInstance().report(103);
            Analytics.trackAppState("background");//进入后台 埋点
        }
    }

    /**
     * Android 8.0 上透明或浮动的 Activity 不设置屏幕方向
     * @param requestedOrientation
     */
    @Override
    public void setRequestedOrientation(int requestedOrientation) {
        // On API 26, translucent or floating activities ignore orientation requests; every other
        // case falls through to super.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean isTranslucentOrFloating = isTranslucentOrFloating();

            if(isTranslucentOrFloating)
                return;
        }
        super.setRequestedOrientation(requestedOrientation);
    }
}
