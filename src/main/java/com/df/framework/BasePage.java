/*
 * Base page that each screen extends, built on the navigation Page lifecycle. Across the show,
 * hide and destroy callbacks it records timing and URL tracking fields and reports page views. It
 * also decides from a stored page list whether to take part in advert pulls, and shows an advert
 * dialog only while it is the top page. It also holds shared UI helpers: loading and progress
 * dialogs, toasts routed to the constructing thread, status-bar font state kept in a shared flag,
 * action-bar padding for a transparent status bar, keyboard dismissal on outside taps, and
 * float-layer tips.
 */
package com.df.framework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.df.framework.views.CustomActionBar;
import com.df.framework.views.CustomActionBarV2;
import com.df.framework.views.FloatLayerTips;
import com.df.module.cms.bean.resp.advert.AdsPullDataVo;
import com.priberix.gabridge.page.Page;
import com.priberix.gacommon.base.UrlDecoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.gastorage.GAStorage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

import ads.AdsManager;
import app.analytics.FbPointManager;
import app.callback2.AdvertCallback;
import app.dialog3.MainAdvertDialog;
import app.dialog3.SunsetDialog;
import app.dialog3.SunsetDialog2;
import loading.LoadingDialog;
import analytics.Analytics;
import address2.BooleanFlag;
import app.ui.toast.CommonToast;
import app.util.DensityUtils;

/**
 * Receives advert results through AdvertCallback once onPageInit has registered it with
 * AdsManager.
 */
public abstract class BasePage extends Page implements AdvertCallback {

    /**
     * The context must be an AppCompatActivity, since it is cast without a check.
     */
    public BasePage(Context activity) {
        super(activity);
        this.baseActivity = (AppCompatActivity) activity;
        // Thread id of the constructing thread; showToastSafe compares against it to decide
        // whether to post.
        this.mUIThreadId = Process.myTid();
        statusBarHeight = DensityUtils.getStatusBarHeight(baseActivity);
        // Usable height below the status bar; showFloatTips uses it as the bottom edge when
        // aligning tips to the bottom.
        screenHeight = DensityUtils.getScreenHeight(getContext()) - DensityUtils.getStatusBarHeight(getContext());
    }

    protected AppCompatActivity baseActivity;
    private int screenHeight;
    //标题头部
    protected FrameLayout titleBar;
    /**
     * Set before onPageInit runs, so the navigator pushes a new flow for this page.
     */
    public boolean needPushFlow = false;
    private ProgressDialog progressDialog;
    private LoadingDialog mLoadingDialog;


    private static final String TAG = "BasePage";
    //状态栏高度
    protected int statusBarHeight;
    protected long mUIThreadId;
    private boolean statusBarDark = true;
    /**
     * Action-bar height measured on the first setActionBarPaddingTop call, before the status-bar
     * height is added; 0 means not yet recorded.
     */
    private int tempActionBarHeight;

    /* Data from front page */
    public String refSource;
    public String refSubSource;
    public String pageModule;
    public String pageSkuId;
    public String pageVenderId;
    public String pageStoreId;
    public String pageFirstOrderNo;
    public String pageSecondOrderNo;
    public String pageTabId;
    public String pageTabTitle;
    public String pageTabUrl;
    public String pageReferer;
    public String pageStatus;

    public String tpc;

    /* 是否由其他页面返回到本页 */
    public boolean backToMe;

    /* 转发前的真实页面url */
    private String realPrePageUrl;
    public String webPageTitle;
    /**
     * page start time
     */
    public long startTime;
    /**
     * dwell time
     */
    public long dwellTime;
    public String refTabId;
    public String refTabTitle;
    public String dmReferer;
    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that built the page; post() and off-thread toasts run there.
     */
    public HashMap<String, String> extraParams = new HashMap<>();

    /**
     * call back
     */
    protected Handler mHandler = new Handler();
    /**
     * Set by checkNeedAdvert when this page's name is in the stored advert page list.
     */
    protected boolean requestAdvert = false;

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Done before anything else in init so the navigator state is in place for the rest of the
        // page's setup.
        if (needPushFlow) {
            navigator.pushFlow();
        }
        realPrePageUrl = getPrePageUrl();
        boolean isMainPage = this instanceof MainBasePage;
        checkNeedAdvert();
        // Home pages never register for adverts; MainBasePage subclasses register here but defer
        // the pull to their own onPageDidShown.
        if (!isHomePage() && requestAdvert) {
            AdsManager.Companion.getInstance().addCallback(this);
            if (!isMainPage) {
                requestAdvertInfo();
            }
        }
    }

    @Override
    public void onPageWillBeShown() {
        super.onPageWillBeShown();
        // Start of the visit; onReportPagePV derives dwell time from it, and the enter report
        // sends it as a string.
        startTime = System.currentTimeMillis();
        new StringBuilder().append("Page properties----> pageName=").append(getPageName())
                .append(",pageUrl=").append(getPageUrl()).append(",pageStoreId=").append(pageStoreId)
                .append(",pageVenderId=").append(pageVenderId).append(",pageReferer=").append(pageReferer)
                .append(",realPrePageUrl=").append(realPrePageUrl);
        // The dark-font flag is shared across pages, so it is only re-applied when another page
        // left it different from this page's preference.
        if (statusBarDark != BooleanFlag.getInstance().isEnabled()) {
            setStatusBarDarkFont(statusBarDark);
        }
        // Tracking fields are parsed from the page URL before the enter report, so that report
        // sees this visit's values.
        dealBuryPointData();
        onReportPageEnterPV();
        dealFirebasePoint();
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        // Passes false, so the referer and ref-tab fields are left as they are when the page is
        // simply hidden.
        onReportPagePV(false);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // Kept so code can check whether this page is currently in front.
        isPageFront = true;
    }

    protected boolean isPageFront;

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        isPageFront = false;
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        titleBar.setVisibility(View.GONE);
    }

    @Override
    public void onPageDidBackwardToMe() {
        super.onPageDidBackwardToMe();
        backToMe = true;
    }

    //页面打开，行为统计上报
    public void onReportPageEnterPV() {
        Analytics.reportEnterPv(String.valueOf(startTime), backToMe, this);
    }

    //页面暂停时，上个页面的行为统计上报
    public void onReportPagePV(boolean updatePageInfo) {
        // Dwell time in milliseconds: a page shown at 1000 and hidden at 6000 reports 5000.
        dwellTime = System.currentTimeMillis() - startTime;
        Analytics.reportPagePv(String.valueOf(startTime), String.valueOf(dwellTime), backToMe, this);
        // When requested, the current tab and URL become the "ref" values that the next report
        // carries.
        if (updatePageInfo) {
            refTabId = pageTabId;
            refTabTitle = pageTabTitle;
            this.pageReferer = getPageUrl();
        }
    }

    /**
     * page destroy
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Undoes the AdsManager registration made in onPageInit for non-main pages; MainBasePage
        // instances are left out here.
        if (!(this instanceof MainBasePage) && requestAdvert) {
            AdsManager.Companion.getInstance().removeCallback(this);
        }
    }

    /**
     * Case-insensitive match of pageName against the stored list; it only ever sets the flag to
     * true and never clears it.
     */
    public void checkNeedAdvert() {
        List<String> list = getAdvertPage();
        if (list != null && list.size() > 0) {
            for (String page : list) {
                if (page.equalsIgnoreCase(pageName)) {
                    requestAdvert = true;
                    break;
                }
            }
        }
    }

    private List<String> getAdvertPage() {
        // Stored as a JSON array of page names; an empty or missing value gives null, so no page
        // requests adverts.
        String storageList = GAStorage.getInstance().get("ads_page");
        if (!TextUtils.isEmpty(storageList)) {
            return new Gson().fromJson(storageList, new TypeToken<List<String>>() {
            }.getType());
        }
        return null;
    }

    public void requestAdvertInfo() {
        if (requestAdvert) {
            AdsManager.Companion.getInstance().pullAdsForPage(pageName);
        }
    }

    @Override
    public boolean onEnableBackPressed() {
        return true;
    }


    /**
     * 后台控制广告弹层
     */
    public void showAdvertDialog(AdsPullDataVo data) {
        // Skipped when the host activity is finishing, since a dialog cannot be shown on it.
        if (baseActivity != null && !baseActivity.isFinishing()) {
            MainAdvertDialog dialog = new MainAdvertDialog(getContext());
            dialog.setAdData(data, pageName);
            dialog.show();
        }
    }


    @Override
    public void onAdvertSuccess(@Nullable AdsPullDataVo adsPullDataVo) {
        // AdsManager may notify every registered page, so the dialog is shown only when the top
        // page's name matches this page's name.
        if (adsPullDataVo != null && adsPullDataVo.getAdContentVos() != null) {
            BasePage activePage = (BasePage) GANavigator.getInstance().getTopPage();
            if (pageName.equalsIgnoreCase(activePage.getPageName())) {
                showAdvertDialog(adsPullDataVo);
            }


        }
    }

    @Override
    public void onAdvertError(int code, String message) {

    }


    public boolean isHomePage() {
        // Matches "home" or "HomePage" in any letter case; a null pageName gives false.
        if ("home".equalsIgnoreCase(pageName) || "HomePage".equalsIgnoreCase(pageName)) {
            return true;
        } else {
            return false;
        }
    }

    /* 解析参数列表 */
    public HashMap<String, String> getURLparams(String url) {
        int tempIndex = 0;
        String paramStr = null;
        String[] paramsArray = null;
        String name = null;
        String value = null;

        final HashMap<String, String> params = new HashMap<String, String>();

        if (TextUtils.isEmpty(url)) {
            return params;
        }

        //truncate url
        tempIndex = url.indexOf('?');
        // indexOf returns -1 when there is no '?', so substring(0) keeps the whole string.
        paramStr = url.substring(tempIndex + 1);

        //split param string
        paramsArray = paramStr.split("&");

        for (String s : paramsArray) {
            //parse name and value
            if (s != null) {
                String[] ps = s.split("=");
                if (ps != null && ps.length == 2) {
                    name = ps[0];
                    if (name != null) {
                        value = ps[1];
                        if (value != null) {
                            params.put(name, value);
                            continue;
                        }
                    }
                }
                // More than one '=' in a piece: the value keeps every character after the first
                // '='.
                if (ps.length > 2) {
                    name = ps[0];
                    value = s.substring(s.indexOf("=") + 1);
                    params.put(name, value);
                }
            }
        }

        return params;
    }

    /**
     * 处理firebase埋点
     */
    public void dealFirebasePoint() {
        FbPointManager.getInstance().reportScreenView(this.getClass().getSimpleName());
    }

    /**
     * 处理页面的跟踪属性
     */
    private void dealBuryPointData() {
        // Data from front page
        String url = getPageUrl();
        HashMap<String, String> params = getURLparams(url);

        refSource = params.get("refSource");
        refSubSource = params.get("refSubSource");
        pageModule = params.get("pageModule");
        pageSkuId = params.get("pageSkuId");
        pageFirstOrderNo = params.get("pageFirstOrderNo");
        pageSecondOrderNo = params.get("pageSecondOrderNo");
        pageStatus = params.get("pageStatus");

        UrlInfo parsed = UrlDecoder.decodeUrl(url);

        if (null != parsed) {
            Map<String, String> urlParams = parsed.params;
            if (urlParams != null && urlParams.size() > 0) {
                // tpc comes from the map built by getURLparams, but it is only assigned when
                // UrlDecoder also finds a non-empty parameter map.
                tpc = params.get("tpc");
            }
        }
    }


    public abstract View getActionBarView();

    /**
     * Hides the action bar when the page is shown as a sub-view.
     */
    public void setSubViewPage() {
        if (null != getActionBarView()) {
            getActionBarView().setVisibility(View.GONE);
        }

    }


    public String getString(int resId) {
        return getResources().getString(resId);
    }


    public int getColor(int resId) {
        return getResources().getColor(resId);
    }


    public int getDimen(int resId) {
        return getResources().getDimensionPixelSize(resId);
    }


    /**
     * Routes posted work through mHandler rather than the view's own queue.
     */
    @Override
    public boolean post(final Runnable runnable) {
        return mHandler.post(runnable);
    }


    public FragmentActivity getBaseActivity() {
        return baseActivity;
    }


    public void setViewBarHeight(View view) {
        if (view == null) {
            return;
        }
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        lp.height = statusBarHeight;
        view.setLayoutParams(lp);
    }


    /**
     * The first call records the raw height, makes the bar taller by the status-bar height and
     * pads its top by the same amount. With raw 56 and status bar 24, the bar becomes 80 with top
     * padding 24. A later call measuring 80 is larger than the cached 56 and returns early, so the
     * bar does not grow again on each show.
     */
    public void setActionBarPaddingTop(View actionTitleBar) {
        if (actionTitleBar == null) {
            return;
        }
        //使用缓存的高度，避免每次显示时标题栏高度不断变大
        int rawHeight = actionTitleBar.getHeight();
        if (rawHeight > tempActionBarHeight && 0 != tempActionBarHeight) {
            return;
        }
        tempActionBarHeight = rawHeight;
        ViewGroup.LayoutParams lp = actionTitleBar.getLayoutParams();
        lp.height = statusBarHeight + rawHeight;
        actionTitleBar.setLayoutParams(lp);
        actionTitleBar.setPadding(actionTitleBar.getPaddingLeft(), statusBarHeight,
                actionTitleBar.getPaddingRight(), actionTitleBar.getPaddingBottom());
    }


    public void showLoadingDialog() {
        showLoadingDialog(true);
    }


    public static LoadingDialog getLoadingDialog(BasePage basePage) {
        return basePage.mLoadingDialog;
    }

    /**
     * Does nothing when the network is unavailable or the dialog is already showing; one dialog
     * instance is created lazily and reused.
     */
    public void showLoadingDialog(boolean cancelable) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            return;
        }
        if (null == mLoadingDialog) {
            mLoadingDialog = new LoadingDialog(getContext());
        }
        if (mLoadingDialog.isShowing()) {
            return;
        }
        mLoadingDialog.setCancelable(cancelable);
        mLoadingDialog.show();
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("showLoadingDialog ");
        stringBuilder.append(this.getClass().getSimpleName());
    }


    public void dismissLoadingDialog() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("dismissLoadingDialog ");
        stringBuilder.append(this.getClass().getSimpleName());
        try {
            // Off the main thread, the dismissal is posted to the activity's UI thread and the
            // dialog is looked up again when the post runs.
            if (Looper.myLooper() != Looper.getMainLooper()) {
                if (baseActivity != null) {
                    baseActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (null != getLoadingDialog(BasePage.this) && getLoadingDialog(BasePage.this).isShowing()) {
                                getLoadingDialog(BasePage.this).dismiss();
                            }
                        }
                    });
                }
            } else {
                if (null != mLoadingDialog && mLoadingDialog.isShowing()) {
                    mLoadingDialog.dismiss();
                }
            }
        } catch (Exception e) {
            new StringBuilder().append("forward error : ").append(e.getMessage());
            e.printStackTrace();
        }
    }

    public void showRetireDialog(int type, String imageUrl, String jumpUrl, String title, String subtitle, boolean showPrimaryAction, boolean showSecondaryAction) {
        SunsetDialog sunsetDialog =
                new SunsetDialog(this, getContext(), type, imageUrl, jumpUrl, title, subtitle,
                        showPrimaryAction, showSecondaryAction);
        sunsetDialog.show();
    }

    public void showAlertToast(CharSequence text) {
        showAlertToast(text, Toast.LENGTH_SHORT);
    }

    public void showSuccessToast(CharSequence text) {
        showSuccessToast(text, Toast.LENGTH_SHORT);
    }

    public void showAlertToast(CharSequence text, int duration) {
        showToastSafe(text, duration, false);
    }

    public void showSuccessToast(CharSequence text, int duration) {
        showToastSafe(text, duration, true);
    }

    /**
     * Called on the constructing thread, the toast is shown at once; otherwise it is posted
     * through mHandler to that thread.
     */
    private void showToastSafe(CharSequence text, int duration, boolean positive) {
        int curTid = Process.myTid();
        if (curTid == mUIThreadId) {
            if (positive) {
                CommonToast.showSuccess(getContext(), text, duration);
            } else {
                CommonToast.showAlert(getContext(), text, duration);
            }
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    if (positive) {
                        CommonToast.showSuccess(getContext(), text, duration);
                    } else {
                        CommonToast.showAlert(getContext(), text, duration);
                    }
                }
            });
        }
    }

    public void showDialog(String content) {
        showDialog(content, true);
    }

    /**
     * 作用:显示自定义弹出框
     */
    public void showDialog(String content, boolean cancelable) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            return;
        }

        if (null == progressDialog) {
            // A transparent window background leaves only the inflated layout visible.
            progressDialog = new ProgressDialog(getContext());
            Window window = progressDialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        if (progressDialog.isShowing()) {
            return;
        }

        progressDialog.setCancelable(cancelable);

        progressDialog.show();
        // The content view is inflated again on each show, after show(); an empty content string
        // keeps the layout's own text.
        View dialog = LayoutInflater.from(getContext()).inflate(R.layout.framework_dialog_progress, null);
        TextView textView = dialog.findViewById(R.id.tv_content);
        if (!TextUtils.isEmpty(content)) {
            textView.setText(content);
        }
        progressDialog.setContentView(dialog);
    }


    public void dismissDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
            // Cleared after dismissal, so the next showDialog builds a new dialog.
            progressDialog = null;
        }
    }

    public void onNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onPause() {
    }

    public void onResume() {
    }

    /**
     * Records the preference, writes it to the shared flag and applies it to the activity's status
     * bar at once.
     */
    public void setStatusBarDarkFont(boolean darkFont) {
        statusBarDark = darkFont;
        BooleanFlag.getInstance().setEnabled(statusBarDark);
        com.gyf.immersionbar.ImmersionBar.with(baseActivity).transparentStatusBar().statusBarDarkFont(statusBarDark, 0.2f).init();
    }

    /**
     * Records the preference only; onPageWillBeShown applies it when it differs from the shared
     * flag.
     */
    public void setStatusBarDarkValue(boolean darkFont) {
        statusBarDark = darkFont;
    }

    /***
     * 判断按下的点是否在输入框外面，dispatchTouchEvent事件伴随着Input会处理
     * @return true 焦点是输入框且按下的点在输入框外
     */
    public static boolean isShouldHideInput(View v, MotionEvent event) {
        if (v instanceof android.widget.EditText) {
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();
            return !(event.getX() > left) || !(event.getX() < right)
                    || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On each ACTION_DOWN outside the focused EditText, focus is cleared and the soft keyboard
        // is hidden before the event is dispatched.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            Activity activity = (Activity) getContext();
            View v = activity.getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                v.clearFocus();
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);//NOSONAR
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        // An exception from dispatch is swallowed and the event is reported as not consumed.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {
            new StringBuilder().append("BasePage dispatchTouchEvent exception:").append(e.getMessage());
        }
        return false;
    }


    public String getPageStoreId() {
        return pageStoreId;
    }

    public String getPageVenderId() {
        return pageVenderId;
    }

    public String getRealPrePageUrl() {
        return realPrePageUrl;
    }

    /**
     * 浮层提示
     */
    private FloatLayerTips floatTips;

    /**
     * 显示浮层提示
     */
    public void showFloatTips(int marginBottom, int alignMode, String tips, String action, long duration, String eventFlag) {
        if (alignMode == 2) {
            initFloatLayerTips();
            int height = getResources().getDimensionPixelSize(R.dimen.framework_float_layer_tips_height);
            floatTips.setY(screenHeight - height - marginBottom);
        } else {
            View view = getActionBarView();
            if (view instanceof CustomActionBar) {
                floatTips = ((CustomActionBar) view).getFloatLayerTips();
                floatTips.setVisibility(View.VISIBLE);
            } else if (view instanceof CustomActionBarV2) {
                floatTips = ((CustomActionBarV2) view).getFloatLayerTips();
                floatTips.setVisibility(View.VISIBLE);
            } else {
                initFloatLayerTips();
                int y = tempActionBarHeight + statusBarHeight;
                if (view != null && view.getHeight() > 0) {
                    y = view.getHeight();
                }
                floatTips.setY(y);
            }
        }
        floatTips.show(navigator, tips, action, duration, eventFlag);
    }

    /**
     * The view is added to the page once and reused; its height is set again from the dimension
     * resource on every call.
     */
    private void initFloatLayerTips() {
        if (null == floatTips) {
            floatTips = new FloatLayerTips(getContext());
            addView(floatTips);
        }
        ViewGroup.LayoutParams layoutParams = floatTips.getLayoutParams();
        layoutParams.height = getResources().getDimensionPixelSize(R.dimen.framework_float_layer_tips_height);
        floatTips.setLayoutParams(layoutParams);
    }

    SunsetDialog2 ecomSunsetDialog;

    /**
     * 显示sunset弹窗
     */
    public void showEcomSunsetDialog() {
        if (null == ecomSunsetDialog) {
            ecomSunsetDialog = new SunsetDialog2(getContext());
            ecomSunsetDialog.requestSunsetInfo();
        }
        if (ecomSunsetDialog.isLoaded() && !ecomSunsetDialog.isShowing()) {
            ecomSunsetDialog.show();
        } else {
            ecomSunsetDialog.dismiss();
        }
    }

}
