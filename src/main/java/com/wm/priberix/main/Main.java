/*
 * Hosts the app's root navigator view and decides, per URL, how page transitions go: forward them,
 * send the user to login, hand them to a native handler, or block them. The navigator calls
 * shouldForwardTo first. It then calls onPageWillChangeTo, which disables touch and updates the
 * nav bar, floating cart and free-shipping bar, and finally onPageDidChangedTo, which re-enables
 * touch. Free-shipping state is shared through isEnableShowFreeMailProgress and
 * storeDeliveryInfoList; updateFreeShippingProgress reads both to pick a tip and a missing amount
 * for the current store. onXMLViewLoaded runs the page registrars and posts the welcome check,
 * which ends in onEnterMainPage. That is where this view becomes the navigator's listener.
 */
package com.wm.priberix.main;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.module.PageRegistrar;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.event.UpdateVenderStoreIdEvent;
import com.df.framework.module.event.category.ReturnH5UpdateEvent;
import com.df.framework.module.event.cms.EcomDeliveryWayEvent;
import com.df.framework.views.FreeShippingProgress;
import com.df.framework.views.MainNavBarView;
import com.df.framework.views.cart.CartFloatingView;
import com.df.framework.web.BaseCommonWebViewPage;
import com.df.framework.web.WebRedirectManager;
import com.df.module.cms.event.EcomToggleEvent;
import com.df.module.cms.pages.home.EComHomePage;
import com.df.module.mine.pages.IntroduceWebViewPage;
import com.priberix.gabridge.page.Page;
import com.priberix.gabridge.page.XMLView;
import com.priberix.gacommon.base.ThreadUtils;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.base.UrlInfo;
import com.priberix.garouter.navigator.GANavigator;
import com.cysaria.sdk.R;
import com.wm.priberix.MpjApiManager;
import com.wm.priberix.effect.EffectView;

import org.greenrobot.eventbus.EventBus;

import delivery.CartItem;

import address2.AppStorage;

import app.util.DensityUtils;

import config.AppConfigHolder;

import appinfo.AppBuildInfo;

import cookie.CookieSyncHelper;

import store.StoreManager;

import analytics.Analytics;

import app.dialog3.CommonDialog;

import app.UserSessionManager;

import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceLoader;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

public class Main extends XMLView implements GANavigator.NavigatorListener {

	/**
	 * Assigned only in the constructor, so it holds the most recently constructed Main; nothing
	 * here clears it.
	 */
	private static Main mInstance;

	private View targetAnimView;

	public static Main getInstance() {
		return mInstance;
	}

	private GANavigator navigator;

	private MainNavBarView mNavBarView;

	private FreeShippingProgress mFreeShippingHeadView;

	private EffectView mEffectView;

	private boolean isEnableShowFreeMailProgress = false;

	private CartFloatingView mCartFloatingView;

	private boolean currentStatusBarDark;

	private static final String TAG = "Main";

	/**
	 * Ordered list of page classes that may take over a URL; shouldOverridePageClass returns the
	 * first whose static accept(String) returns true, so insertion order is priority.
	 */
	private static ArrayList<Class> webPageRegist = new ArrayList<Class>();

	private List<CartItem> storeDeliveryInfoList;
	private static final String KEY_WELCOME_VERSION = "key_welcome_version";
	private View footerBarGuide;
	private boolean isShowFooterBarGuide;
	private ImageView imageGuide;
	/**
	 * -1 means no guide image is chosen; the footer guide click handler only advances from the
	 * category, mylist or order images.
	 */
	private int guideResId = -1;

	/** 配送方式 */
	private int deliveryWay;
	/**
	 * Names that force a login check in shouldForwardTo, which compares them against the URL's
	 * page name lower-cased.
	 */
	public static ArrayList<String> needLoginPages = new ArrayList<String>();

	static {
		// Runs once when the class loads, so the override list is filled before any instance
		// routes a URL.
		registerWebPages();
	}

	public Main(Context context) {
		super(context);
		mInstance = this;
		// Subscribes the @Subscribe handlers below; onDetachedFromWindow unregisters.
		EventBus.getDefault().register(this);
	}

	/**
	 * 检查是否要显示引导页
	 */
	private void checkAndShowStartVideoPage() {
		// A missing stored value reads as 0, so a first install shows the video. Example: stored 0
		// and versionCode 42 store 42 and open StartVideoPage; next launch 42 >= 42 goes straight
		// to onEnterMainPage.
		int welcomeVersion = AppStorage.getIntValue(KEY_WELCOME_VERSION, 0);
		int currentVersion = AppBuildInfo.versionCode;
		if (welcomeVersion >= currentVersion) {
			onEnterMainPage();
			return;
		}
		// 保存本次版本号
		AppStorage.setIntValue(KEY_WELCOME_VERSION, currentVersion);
		// The callback passed to forward calls onEnterMainPage, so both branches of this method
		// end there.
		navigator.forward("app://StartVideoPage?@animate=null&@jump=true&delay=500",
				params -> onEnterMainPage());
	}

	/**
	 * 判断字符串是否相等
	 * 
	 * @param s1
	 * @param s2
	 * @return
	 */
	private static boolean equals(String s1, String s2) {
		// Same reference, including both null, counts as equal.
		if (s1 == s2) {
			return true;
		}
		// Only s1 null with s2 non-null reaches here; s1.equals covers s2 being null.
		if (s1 == null) {
			return false;
		}
		return s1.equals(s2);
	}

	/**
	 * 获取协议请求的基础URL ，去除?后面的拼接参数
	 * 
	 * @param url
	 * @return
	 */
	private String getBaseUrl(String url) {

		if (url == null) {
			return null;

		} else {
			int endIndex = url.indexOf("?");

			if (endIndex > 0) {
				return url.substring(0, endIndex);
			} else {
				return url;
			}
		}
	}

	private static boolean isAccept(Class pageCls, String url) {

		Method acceptMethod = null;
		try {
			// Looks up a public accept(String) on the class and invokes it with a null target, so
			// it must be static; any failure, including a null result being unboxed, is printed
			// and counts as not accepted.
			acceptMethod = pageCls.getMethod("accept", new Class[] { String.class });
			return (Boolean) acceptMethod.invoke(null, new Object[] { url });
		} catch (Throwable e) {
			e.printStackTrace();
		}

		return false;
	}

	private boolean isShowFreeShippingProgress(String url) {
		// Prefix matching, so any URL that begins with one of these page names counts, whatever
		// follows.
		return url.startsWith("app://ecomHome")
				|| url.startsWith("app://home")
				|| url.startsWith("app://category")
				|| url.startsWith("app://DMPastPurchasePage")
				|| url.startsWith("app://DMFavorPage")
				|| url.startsWith("app://promotionPage");
	}

	/**
	 * 根据url 判断是否显示免邮进度条
	 * 
	 * @param url
	 * @return
	 */
	private boolean [] isFreeMailProgressShow(String url){
		// Returns {isEnable, isShowHome, isShowTopPage}; an empty URL gives {false, false, true}.
		boolean isEnable = false; //是否可显示免邮进度条
		boolean isShowHome = false; //是否在首页
		boolean isShowTopPage = true;
		if (!TextUtils.isEmpty(url)) {
				isEnable = isShowFreeShippingProgress(url);
				if(isEnable){
				// Tests the same prefixes as isShowFreeShippingProgress, so isShowHome always ends
				// up equal to isEnable.
				if(url.startsWith("app://ecomHome") || 
						url.startsWith("app://home") ||
						url.startsWith("app://category") ||
						url.startsWith("app://DMPastPurchasePage") ||
						url.startsWith("app://DMFavorPage") ||
						url.startsWith("app://promotionPage")){
					isShowHome = true;
							// Called from onPageWillChangeTo, so this is the page on top before
							// the transition finishes.
							View topView =navigator.getTopPage();
							if(topView instanceof BasePage){
							 isShowTopPage = true;
								String prePageUrl = ((BasePage) topView).getPrePageUrl();
								if(!TextUtils.isEmpty(prePageUrl) && (prePageUrl.contains("app://DMFavorPage")|| 
										prePageUrl.contains("app://mine")))
								{
									// isShowTopPage is false only when the top BasePage was
									// reached from a URL containing DMFavorPage or mine.
									isShowTopPage = false;//来自收藏页或我的页面时不显示
								}
							}
				}
			}
			
		}
		return new boolean []{isEnable,isShowHome,isShowTopPage};
	}
	/**
	 * 浮动购物车的显示标记，目前均为false
	 * 
	 * @param url
	 * @return [isEnable, isShowHome]
	 */
	private boolean [] isFloatingCartShow(String url){
		// Both flags are fixed false, so onPageWillChangeTo always calls showAndScrollCart(false,
		// true).
		boolean isEnable = false; //是否可显示浮动购物车
		boolean isShowHome = false;
		return new boolean []{isEnable,isShowHome};
	}

	/**
	 * 注册可覆盖的web页面类
	 * 
	 */
	private static void registerWebPages() {
		/* 注意，排在前面的总是优先 */
		// The mine module's web page takes the shop's own H5 links before CommonWebViewPage takes any other.
		webPageRegist.add(IntroduceWebViewPage.class);
		// Hands this same list object to the navigation bridge of the cookie helper.
		CookieSyncHelper.getInstance().getNavigationBridge().setActivityClasses(webPageRegist);
	}

	/**
	 * 跳转到购物车
	 */
	private void onCartClick() {
		Analytics.trackClick("app://shopcart", "floatSC", "Float Shopping Cart");
		String url = "app://shopcart?@animate=null";
		// @animate=null is passed in the URL as a navigator option alongside the page name.
		navigator.forward(url);
	}

	private static void registPage(String pageName, Class<? extends View> pageFactory, boolean entryNeedLogin) {
		GANavigator.registAppPage(pageName, pageFactory);
		if (entryNeedLogin) {
			needLoginPages.add(pageName);
		}
	}

	private static void registPage(Class<? extends View> pageFactory, boolean entryNeedLogin) {
		GANavigator.registAppPage(pageFactory);
		if (entryNeedLogin) {
			// Stores the lower-cased simple class name, e.g. a class DMOrderPage becomes
			// "dmorderpage", which matches the lower-cased comparison in shouldForwardTo.
			needLoginPages.add(pageFactory.getSimpleName().toLowerCase());
		}
	}

	private void scrollTo(final @NotNull View view, boolean show, boolean immediately) {
		// 平移的目标距离取免邮进度条的bottomMargin
		int translationTarget = ((FrameLayout.LayoutParams) mFreeShippingHeadView.getLayoutParams()).bottomMargin;

		if (show) {
			// show animates 0 to target over 300 ms unless already at target; e.g. margin 30 and
			// translation 0 animates 0 to 30.
			if (view.getTranslationY() == translationTarget) {
				return;
			}

			ObjectAnimator translateDown = ObjectAnimator.ofFloat(view, "translationY", 0, translationTarget);
			translateDown.setDuration(300);
			translateDown.start();
		} else {
			// 从translationTarget回到原位
			if (view.getTranslationY() == 0 && !immediately) {
				return;
			}

			ObjectAnimator translateUp = ObjectAnimator.ofFloat(view, "translationY", translationTarget, 0);
			translateUp.setDuration(300);
			translateUp.start();
		}
	}

	private void showAndScroll(@NotNull View view, boolean isEnable, boolean isShow, boolean enableAnimation, boolean immediately) {
		// isShow false hides regardless of isEnable; isShow true with isEnable false changes
		// nothing.
		if (isShow) {
			if (isEnable) {
				if (view.getVisibility() != View.VISIBLE) {
					view.setVisibility(View.VISIBLE);
				} else {
					// A view that was already visible never forces the slide back, so it skips the
					// animation when it already rests at 0.
					immediately = false;
				}
				scrollTo(view, enableAnimation, immediately);
			}
		} else {
			if (view.getVisibility() != View.GONE) {
				view.setVisibility(View.GONE);
			}
		}
	}

	private void showSwitchAppModeDialog(final String url) {

		final CommonDialog dialog = new CommonDialog(getContext());
		dialog.setTitle((getContext().getString(R.string.dialog_title_tip)));
		dialog.setMessage((getContext().getString(R.string.dialog_content_online_cart)));
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setLeftButton((getContext().getString(R.string.cancel)),new OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setRightButtonColor(getResources().getColor(R.color.color_app_main));
		dialog.setRightButton(getContext().getString(R.string.common_confirm),new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Switches to the home tab first; the cart forward is posted 500 ms later so it
				// runs after that tab switch has been issued.
				Main.getNavBarViewOf(Main.this).onHomeTapped();
				ThreadUtils.postOnUIThread(new Runnable() {
					@Override
					public void run() {
						Main.getNavigatorOf(Main.this).forward("app://shopcart?@animate=null");
					}
				}, 500);
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	@Override
	public void canNotForward(String url) {
		Map<String, String> params = new HashMap<String, String>();
		params.put("url", url);
		// Empty URLs are ignored.
		if (TextUtils.isEmpty(url)) {
			return;
		}
		// MPJ tenants delegate to their own navigator when one exists; others run a forced,
		// uncached update check of type 1.
		if (AppConfig.isMpjTenant()) {
			if (MpjApiManager.getInstance().getNavigator() != null) {
				MpjApiManager.getInstance().getNavigator().canNotForward(url);
			}
		} else {
			checkUpdate(1, true, false);
		}
	}

	@Override
	public void canNotOpenContainer(String url) {
	}

	/**
	 * 检查登录状态，未登录时跳转登录页
	 * 
	 * @param url
	 *            登录后要打开的url
	 */
	public boolean checkLoginStateAndForward(String url) {
		boolean result = true;

		// The login page itself returns false without starting another login.
		if(url.startsWith("app://DMLoginPage")){
			return false;
		}
		
		// When not logged in, returns false and starts login with the URL-encoded target so login
		// can continue to it.
		if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
			result = false;

			if (AppConfig.isMpjTenant()) {
				UserSessionManager.getInstance().getUser().requestLogin(URLEncoder.encode(url), null);
			} else {
				UserSessionManager.getInstance().getUser().startLogin(navigator, true, null, 0, URLEncoder.encode(url), null);
			}
		}

		return result;
	}

	/**
	 * 检测是否需要更新
	 */
	public void checkUpdate(int updateType, boolean isForced, boolean isCache) {

		UserSessionManager.getInstance().getUser().checkUpdate(updateType, isForced, isCache);
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// enableTouch is false from onPageWillChangeTo to onPageDidChangedTo, so touches during a
		// transition are dropped.
		if (enableTouch) {
			return super.dispatchTouchEvent(event);
		} else {
			return false;
		}
	}

	/**
	 * 切换页面是是否可点击
	 */
	private boolean enableTouch = true;

	/**
	 * 是否可显示免费邮进度条，用于判断页面跳转时是否显示
	 * 
	 * @param enable
	 */
	public void enableShowFreeMailProgress(boolean enable) {
		isEnableShowFreeMailProgress = enable;
		// Disabling also hides the bar and resets its translation, so the next show starts from 0.
		if (!isEnableShowFreeMailProgress) {
			if (mFreeShippingHeadView.getVisibility() != View.GONE) {
				mFreeShippingHeadView.setVisibility(View.GONE);
			}
			if (mFreeShippingHeadView.getTranslationY() != 0) {
				mFreeShippingHeadView.setTranslationY(0);
			}
		}
	}

	public String getFreeShippingAmount() {
		// Uses the list lookup keyed on FrameworkConfig.titleText; with no match the fresh bean's
		// field is returned unchanged.
		RespCartDeliveryExpense subtotalBean = getRespCartExpenseDescInfo(storeDeliveryInfoList);
		return subtotalBean.lackAmountStr;
	}

	public FreeShippingData getFreeShippingData() {
		// Snapshot of the bar's current state, taken from the view at call time.
		FreeShippingData data = new FreeShippingData();
		data.isEnableShowFreeMailProgress = this.isEnableShowFreeMailProgress;
		data.progress = this.mFreeShippingHeadView.getProgress();
		data.tip = this.mFreeShippingHeadView.getText();
		data.icon = this.mFreeShippingHeadView.getIconDrawable();
		return data;
	}

	public int getFreeShippingProgressHeight() {
		if (isEnableShowFreeMailProgress && mFreeShippingHeadView != null) {
			int height = mFreeShippingHeadView.getHeight();
			if (height == 0) {
				// The view reports 0 before its first layout, so 38 dp is used instead.
				height = DensityUtils.dp2px(getContext(), 38);
			}
			return height;
		}

		return 0;
	}


	public void goWithClearPush(String keyword, String url) {

		if (TextUtils.isEmpty(url) || (NativeActionHandler.isNativeUrl(url) && !isWebViewUrl(url))) {
			if ("forward".equals(keyword)) {
				if (url.contains("?")) {
					url = url + "&@popflow=true";
				} else {
					url = url + "?@popflow=true";
				}
				GANavigator.getInstance().forward(url);
			} else {
				navigator.goWithClearPush(keyword, url);
			}
		} else {
			// Other URLs clear the whole page stack first, then open.
			navigator.popFlow(null); // 清空pageStack
			navigator.forward(url);
		}

	}

	@Override
	public void initPageArguments(View fromPage, View toPage) {
		if (fromPage == null || toPage == null) {
			return;
		}

		// If either side is a web page, the new page inherits store and vender ids from the page
		// it came from.
		if (toPage instanceof BaseCommonWebViewPage || fromPage instanceof BaseCommonWebViewPage) {
			((BasePage) toPage).pageStoreId = ((BasePage) fromPage).getPageStoreId();
			((BasePage) toPage).pageVenderId = ((BasePage) fromPage).getPageVenderId();
		}

		// 需要给 BasePage 添加 pageReferer，pageTabTitle 参数
		if (toPage instanceof BasePage) {

			if (fromPage instanceof BasePage) {
				String dmReferer = ((BasePage) fromPage).dmReferer;
				// dmReferer is a one-shot override: it is cleared after use, so later navigations
				// from the same page fall back to its URL.
				if (dmReferer != null) {
					((BasePage) toPage).pageReferer = dmReferer;
					// 只作用一次，用后清空
					((BasePage) fromPage).dmReferer = null;
				} else {
					((BasePage) toPage).pageReferer = ((Page) fromPage).getPageUrl();
				}
			} else {
				((BasePage) toPage).pageReferer = ((Page) fromPage).getPageUrl();
			}

			if (fromPage instanceof BasePage) {
				((BasePage) toPage).refTabTitle = ((BasePage) fromPage).pageTabTitle;
				((BasePage) toPage).refTabId = ((BasePage) fromPage).pageTabId;
			}
		}
	}

	/**
	 * Static accessors let anonymous classes such as the dialog listeners reach these fields
	 * through Main.this.
	 */
	public static MainNavBarView getNavBarViewOf(Main main) {
		return main.mNavBarView;
	}

	public static GANavigator getNavigatorOf(Main main) {
		return main.navigator;
	}

	public static void runStartVideoCheck(Main main) {
		main.checkAndShowStartVideoPage();
	}


	/**
	 * 判断是否是主页面
	 * 
	 * @param url
	 * @return
	 */
	public boolean isMainPage(String url) {
		if (null == url) return false;

		// "isMainPage=" + false concatenates to "isMainPage=false"; an explicit flag in the URL
		// wins over the nav bar's tab check.
		if (url.contains("isMainPage=" + false)) {
			return false;
		} else if (url.contains("isMainPage=" + true)) {
			return true;
		}
		// Otherwise the URL counts as main only if the nav bar, given the escaped URL, finds it on
		// its tabs.
		return mNavBarView.isUrlOnTabs(UrlEncoder.escape(url));
	}

	public boolean isPickUpStore() {
		return mNavBarView.isDeliveryPending();
	}

	public boolean isShowExpress() {
		return mNavBarView.isExpressShown();
	}

	public boolean isYuuEcomPage() {
		return mNavBarView.isUserHidden();
	}

	private boolean isWebViewUrl(String url) {
		// Only https counts; plain http URLs are not treated as web view URLs here.
		return url != null && url.startsWith("https://");
	}

	@Override
	public void navigatorWillBeDestroyed(String forwardUrl) {
		GANavigator.NavigatorListener.super.navigatorWillBeDestroyed(forwardUrl);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Pairs with the registration in the constructor.
		EventBus.getDefault().unregister(this);
	}



	/**
	 * 进入首页
	 */
	public void onEnterMainPage() {

		// 设置监听器
		navigator.setNavigatorListener(this);

		// 检查更新
		checkUpdate(0, false, true);
		// Runs after the listener is set and the update check (type 0, not forced, cached) is
		// started.
		UserSessionManager.getInstance().getUser().navigateBack(navigator);

		// Both branches register the redirect manager and choose the nav bar state, but only the
		// main-thread branch checks the HK extraTabMine intent extra.
		if (ThreadUtils.isMainThread()) {
			GANavigator.registRedirectManager(new WebRedirectManager());
			if (AppConfig.isMpjTenant()) {
				// MPJ tenants show home only when no MPJ parameters were passed; otherwise the nav
				// bar is hidden.
				if (MpjApiManager.getInstance().isParamsEmpty()) {
					mNavBarView.forceShowHome();
				} else {
					mNavBarView.hideNavBar();
				}
			} else {
				mNavBarView.forceShowHome();
				if (AppConfig.isHkTenant() && getContext() != null
						&& getContext() instanceof Activity) {
					Intent intent=((Activity) getContext()).getIntent();
					boolean isMine=intent.getBooleanExtra("extraTabMine",false);
					// An intent extra extraTabMine set to true opens the mine tab directly.
					if(isMine){
						GANavigator.getInstance().forward("app://mine?@animate=null&@jump=true");
					}
				}

			}

		} else {
			ThreadUtils.postOnUIThread(() -> {
				GANavigator.registRedirectManager(new WebRedirectManager());
				if (AppConfig.isMpjTenant()) {
					if (MpjApiManager.getInstance().isParamsEmpty()) {
						mNavBarView.forceShowHome();
					} else {
						mNavBarView.hideNavBar();
					}
				} else {
					mNavBarView.forceShowHome();
				}
			});
		}
	}

	/**
	 * 配送方式切换时回调
	 */
	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EcomDeliveryWayEvent deliveryWayEvent) {
	}

	/**
	 * 传递生命周期方法
	 * 
	 * @param intent
	 */
	public void onNewIntent(Intent intent) {
		// Lifecycle calls reach only the top page, and only when it is a BasePage; a null
		// navigator, as after recycle, makes this a no-op.
		if (getGANavigator() != null) {
			Page page = (Page) getGANavigator().getTopPage();
			if (page instanceof BasePage) {
				((BasePage) page).onNewIntent(intent);
			}
		}
	}

	@Override
	public void onPageDidChangedTo(String nextUrl) {
		// Ends the touch block started in onPageWillChangeTo.
		enableTouch = true;
		if (AppConfig.isMpjTenant()) {
			if (MpjApiManager.getInstance().getNavigator() != null) {
				MpjApiManager.getInstance().getNavigator().onPageDidChangedTo(nextUrl);
			}
		}
	}

	@Override
	public void onPageWillChangeTo(String url) {
		// Blocks touches until onPageDidChangedTo.
		enableTouch = false;
		if (url.startsWith("app://StartVideoPage")) {
			// 隐藏导航栏
			mNavBarView.setVisibility(false, false);

		} else if (url.startsWith("app://DMWareSearchPage")) {
			// The search, past purchase and category pages put the cart view into mode (true,
			// true) and skip the nav bar update.
			AppConfigHolder.getInstance().getCartPageView().updateMode(true,true);
		} else if (url.startsWith("app://DMPastPurchasePage")) {
			AppConfigHolder.getInstance().getCartPageView().updateMode(true,true);
		} else if (url.startsWith("app://category")) {
			AppConfigHolder.getInstance().getCartPageView().updateMode(true,true);
		} else if((url.startsWith("https") && url.contains("a.storefront.example")) && isFooterbarVisible){
			// H5页面自带底栏时不切换导航栏
		} else {
			mNavBarView.onPageChanged(UrlEncoder.escape(url));
		}

		boolean [] floatingCartShow = isFloatingCartShow(url);
		// Both flags are false, so this always hides the floating cart.
		showAndScrollCart(floatingCartShow[0], !floatingCartShow[1]);

		boolean [] freeMailProgressShow = isFreeMailProgressShow(url);
		showFreeShippingProgress(freeMailProgressShow[0], !freeMailProgressShow[1],freeMailProgressShow[2]);

		if (AppConfig.isMpjTenant()) {
			if (MpjApiManager.getInstance().getNavigator() != null) {
				MpjApiManager.getInstance().getNavigator().onPageWillChangeTo(url);
			}
		}
	}

	public void onPause() {
		if (getGANavigator() != null) {
			Page page = (Page) getGANavigator().getTopPage();
			if (page instanceof BasePage) {
				((BasePage) page).onPause();
			}
		}
	}

	public void onResume() {
		if (getGANavigator() != null) {
			Page currentPage = (Page) getGANavigator().getTopPage();
			if (currentPage instanceof BasePage) {
				((BasePage) currentPage).onResume();
			}
		}
	}




	@Override
	public void onXMLViewLoaded() {
		super.onXMLViewLoaded();

		{
			// ServiceLoader finds every PageRegistrar implementation declared as a service; each
			// one registers its pages here.
			ServiceLoader<PageRegistrar> serviceLoader = ServiceLoader.load(PageRegistrar.class);
			for (PageRegistrar registrar : serviceLoader) {
				registrar.register();
			}
		}
		// Posted, so the welcome check runs after this method returns and after the registrars
		// above have registered their pages.
		ThreadUtils.postOnUIThread(new Runnable() {
			@Override
			public void run() {
				runStartVideoCheck(Main.this);
			}
		});
		// Each click marks the guide as read and steps category, then mylist, then order, then
		// hides it; any other guideResId changes nothing.
		footerBarGuide.setOnClickListener(v -> {
			AppStorage.setBooleanValue("key_is_read_footerbar_guide_new", true);
			if(guideResId == R.drawable.ecom_order_guide){
				footerBarGuide.setVisibility(View.GONE);

			}else if(guideResId == R.drawable.ecom_mylist_guide){
				imageGuide.setImageResource(R.drawable.ecom_order_guide);
				guideResId = R.drawable.ecom_order_guide;

			}else if(guideResId ==R.drawable.ecom_category_guide ){
				imageGuide.setImageResource(R.drawable.ecom_mylist_guide);
				guideResId = R.drawable.ecom_mylist_guide;
			}
		});

	}

	public void recycle() {
		// After this, getGANavigator returns null, so onPause, onResume and onNewIntent do
		// nothing.
		navigator = null;
	}

	public void resetShowFreeMailProgress() {
		// Also drops the delivery list, so the fallback lookup in updateFreeShippingProgress
		// returns an empty bean.
		isEnableShowFreeMailProgress = false;
		storeDeliveryInfoList = null;
		if (mFreeShippingHeadView.getTranslationY() != 0) {
			mFreeShippingHeadView.setTranslationY(0);
		}
	}

	@Override
	public boolean shouldCacheAppPage(String pageName) {
		if (pageName.contains("ecomHome")) {
			return true;
		} else {
			return !isMainPage(pageName) || pageName.startsWith("http") ? false : true;
		}
	}

	@Override
	public boolean shouldForwardTo(String to, UrlInfo info) {
		// 登录拦截
		if (to.startsWith("app://DMLoginPage")) {
			// Lets the login page open only when it is not already on top, so login pages do not
			// stack.
			return !UserSessionManager.getInstance().getUser().isLoginPage(GANavigator.getInstance().getTopPage());
		}

		// A login is required by the URL flag or by an app page name on needLoginPages;
		// checkLoginStateAndForward starts login and cancels this forward.
		if (to.contains("dmNeedLogin=true")
				|| (info != null && "app".equals(info.protocol) && !TextUtils.isEmpty(info.pageName) && needLoginPages.contains(info.pageName.toLowerCase()))) {
			if (!checkLoginStateAndForward(to)) {
				return false;
			}
		}
		if (to.startsWith("app://Native")) {
			return new NativeActionHandler(this, navigator).handleNativeUrl(to);
		}
		if (to.startsWith("app://DMShopcartPage") || to.startsWith("app://shopcart")) {
			// With online cart disabled, the cart is blocked and the dialog offers to switch to
			// home and then the cart.
			if (!StoreManager.getInstance().isOnlineCartEnabled()) {
				showSwitchAppModeDialog(to);
				return false;
			}
		}

		if(to.startsWith("partnerapp")){
			int index = to.indexOf("app:");
			to =to.substring(index);
			navigator.forward(to);
			return false;
		}
		return mNavBarView.interceptUrl(to);
	}

	@Override
	public Class shouldOverridePageClass(String url) {
		// The first class in registration order that accepts wins; null keeps the navigator's
		// default page class.
		for (Class pageCls : webPageRegist) {
			if (isAccept(pageCls, url)) {
				return pageCls;
			}
		}
		return null;
	}

	/**
	 * 隐藏浮层购物车。
	 */
	public void showAndScrollCart(boolean isEnable, boolean enableAnimation) {
		// isShow is passed as false, so this always sets the cart GONE.
		showAndScroll(mCartFloatingView, true, false, enableAnimation, true);
	}

	public void showCartFloatingView(boolean isShow) {
		mCartFloatingView.setVisibility(isShow ? View.VISIBLE : View.GONE);
	}

	public void showCartWithAnimation(boolean enableAnimation) {
		float distance = 75;
		// 75 dp in pixels; true slides the cart right by that distance over 400 ms, false slides
		// it back from there to 0.
		distance = DensityUtils.dp2px(getContext(),(int)distance);
		if (enableAnimation) {
			ObjectAnimator translateDown = ObjectAnimator.ofFloat(mCartFloatingView, "translationX", 0, distance);
			translateDown.setDuration(400);
			translateDown.start();
		} else {
			// 从distance回到原位
			ObjectAnimator translateUp = ObjectAnimator.ofFloat(mCartFloatingView, "translationX", distance, 0);
			translateUp.setDuration(400);
			translateUp.start();
		}

	}

	public void showEffect(String effectId, String pageUrl) {

		View top = getGANavigator().getTopPage();

		if (top instanceof Page) {
			Page topPage = (Page) top;

			// With a pageUrl given, the effect shows only when it equals the top page's name.
			if (!TextUtils.isEmpty(pageUrl) && (topPage != null && !pageUrl.equals(topPage.getPageName()))) {
				return;
			}

			mEffectView.showEffect(effectId);
		}
	}

	public void showFreeShippingProgress(boolean isShowHome, boolean enableAnimation) {

		// Uses the stored enable flag, so nothing is shown until updateFreeShippingProgress or
		// enableShowFreeMailProgress has enabled it.
		showAndScroll(mFreeShippingHeadView, isEnableShowFreeMailProgress, isShowHome, enableAnimation, true);
	}

	/**
	 * @param isShowHome
	 *            是否是主页 上滑还是下滑
	 * @param enableAnimation
	 *            是否开启滑动动画
	 * @param immediately
	 *            是否立即完成移动
	 */
	public void showFreeShippingProgress(boolean isShowHome, boolean enableAnimation, boolean immediately) {
		showAndScroll(mFreeShippingHeadView, isEnableShowFreeMailProgress, isShowHome, enableAnimation, immediately);
	}

	/**
	 * 设置免邮进度条
	 * 
	 * @param subtotalBean
	 */

	public void updateFreeShippingProgress(RespCartDeliveryExpense subtotalBean) {
		boolean isPickupStore = isPickUpStore();
		boolean isProgressBar = false;
		// Pickup stores use the server tip and a progress bar when pickupMinPriceFlag is "1";
		// otherwise they use the stored click-collect text and amount. rate is forced to 0 either
		// way.
		if (isPickupStore) {
			if (subtotalBean == null) {
				subtotalBean = new RespCartDeliveryExpense();
			}
			String minPriceTip = subtotalBean.pickupExpenseResponse != null ? subtotalBean.pickupExpenseResponse.minPriceTip : null;
			String lackAmount = null;
			isProgressBar = "1".equals(subtotalBean.pickupMinPriceFlag);
			if (!isProgressBar) {
				minPriceTip = AppStorage.getStringValue("clickCollectFreeShippingText");
				lackAmount = AppStorage.getStringValue("clickCollectFreeShippingAmount");
			}
			subtotalBean.rate = 0;
			subtotalBean.lackAmountStr = TextUtils.isEmpty(lackAmount) ? "" : lackAmount;
			subtotalBean.tip = TextUtils.isEmpty(minPriceTip) ? "" : minPriceTip;
		}

		// An empty tip falls back to the store-delivery list lookup.
		boolean shouldShowProgress = subtotalBean != null && !TextUtils.isEmpty(subtotalBean.tip);
		if (!shouldShowProgress) {
			subtotalBean = getRespCartExpenseDescInfo();
			shouldShowProgress = subtotalBean != null && !TextUtils.isEmpty(subtotalBean.tip);
		}

		if (shouldShowProgress) {
			isEnableShowFreeMailProgress = true;

			// When the bar is hidden, it is shown only if the top page is a free-shipping page; it
			// is then aligned to the nav bar. Example: nav bar translated and bar at 0 sets the
			// bar to bottomMargin; nav bar at 0 and bar translated resets it to 0.
			if (mFreeShippingHeadView.getVisibility() != VISIBLE) {
				boolean showProgressBar = true;
				boolean navBarHasTransition = true;

				// 走到这里，进度条已隐藏，判断显示的地方是否需要过渡
				View activePage = navigator.getTopPage();

				if (activePage instanceof BasePage) {
					BasePage page = (BasePage) activePage;

					if (!isShowFreeShippingProgress(page.getPageUrl())) {            // 不在需要显示免邮进度条的页面
						showProgressBar = false;
					} else if (mNavBarView.getTranslationY() == 0) {                // 导航条无平移，免邮进度条无需平移，直接显示即可
						navBarHasTransition = false;
					}
				} else {
					showProgressBar = false;
				}

				if (showProgressBar) {
					float progressHeadTransition = mFreeShippingHeadView.getTranslationY();
					if (navBarHasTransition && progressHeadTransition == 0) {        // 导航条有平移，进度条无平移，需要把平移补上
						int translationTarget = ((FrameLayout.LayoutParams) mFreeShippingHeadView.getLayoutParams()).bottomMargin;
						mFreeShippingHeadView.setTranslationY(translationTarget);
					} else if (!navBarHasTransition && progressHeadTransition != 0) { // 导航条无平移，进度条有平移，需要确保无平移
						mFreeShippingHeadView.setTranslationY(0);
					}

					mFreeShippingHeadView.setVisibility(View.VISIBLE);
				}
			}

			mFreeShippingHeadView.setProgress(subtotalBean.rate, subtotalBean.lackAmountStr, subtotalBean.tip, isPickupStore, isProgressBar);
		} else {
			isEnableShowFreeMailProgress = false;
			if (mFreeShippingHeadView.getVisibility() != View.GONE) {
				mFreeShippingHeadView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Same selection for any progress view, but it leaves isEnableShowFreeMailProgress and
	 * translations untouched.
	 */
	public void updateFreeShippingProgress(FreeShippingProgress freeShippingProgress, RespCartDeliveryExpense subtotalBean) {
		if (freeShippingProgress == null) {
			return;
		}

		boolean isPickupStore = isPickUpStore();
		boolean isProgressBar = false;
		if (isPickupStore) {
			if (subtotalBean == null) {
				subtotalBean = new RespCartDeliveryExpense();
			}
			String minPriceTip = subtotalBean.pickupExpenseResponse != null ? subtotalBean.pickupExpenseResponse.minPriceTip : null;
			String lackAmount = null;
			isProgressBar = "1".equals(subtotalBean.pickupMinPriceFlag);
			if (!isProgressBar) {
				minPriceTip = AppStorage.getStringValue("clickCollectFreeShippingText");
				lackAmount = AppStorage.getStringValue("clickCollectFreeShippingAmount");
			}
			subtotalBean.rate = 0;
			subtotalBean.lackAmountStr = TextUtils.isEmpty(lackAmount) ? "" : lackAmount;
			subtotalBean.tip = TextUtils.isEmpty(minPriceTip) ? "" : minPriceTip;
		}

		boolean shouldShowProgress = subtotalBean != null && !TextUtils.isEmpty(subtotalBean.tip);
		if (!shouldShowProgress) {
			subtotalBean = getRespCartExpenseDescInfo();
			shouldShowProgress = subtotalBean != null && !TextUtils.isEmpty(subtotalBean.tip);
		}

		if (shouldShowProgress) {
			if (freeShippingProgress.getVisibility() != View.VISIBLE) {
				freeShippingProgress.setVisibility(View.VISIBLE);
			}

			freeShippingProgress.setProgress(subtotalBean.rate, subtotalBean.lackAmountStr, subtotalBean.tip, isPickupStore, isProgressBar);
		} else if (freeShippingProgress.getVisibility() != View.GONE) {
			freeShippingProgress.setVisibility(View.GONE);
		}
	}

	/**
	 * A null list gives an empty bean. A non-scheduled store is matched by its storeId. A
	 * scheduled store maps the business entry at the chosen delivery time index, through
	 * storeMappingList, from slave to master id.
	 */
	private RespCartDeliveryExpense getRespCartExpenseDescInfo() {
		RespCartDeliveryExpense subtotalBean = new RespCartDeliveryExpense();
		if (storeDeliveryInfoList != null) {
			StoreInfo selfPickupBean = StoreManager.getInstance().getStoreInfo();
			int deliveryTimeIndexFromLocal = StoreManager.getInstance().getDeliveryTimeIndex();
			if (selfPickupBean != null && !selfPickupBean.isNowScheduleStore()) {
				// 按当前门店匹配
				String storeId = selfPickupBean.storeId;
				for (CartItem d : storeDeliveryInfoList) {
					if (!TextUtils.isEmpty(storeId) && storeId.equals(d.storeId)) {
						DeliveryInfo deliveryInfo = d.deliveryInfo;
						if (deliveryInfo != null) {
							subtotalBean.tip = deliveryInfo.freeDeliveryAmountDesc;
							subtotalBean.lackAmountStr = deliveryInfo.freeDeliveryAmount;
						}
						return subtotalBean;
					}
				}
			} else if (selfPickupBean != null) {
				// Picks the business entry for the delivery time index stored by StoreManager.
				BusinessInfo freeDeliveryBean = selfPickupBean.nowScheduleStores.get(deliveryTimeIndexFromLocal);
				String storeId = freeDeliveryBean != null ? freeDeliveryBean.storeId : "";
				String master = "";
				// 获取当前营业时间的门店
				List<StoreMappingInfo> storeMappingList = selfPickupBean.storeMappingList;

				if (storeMappingList != null && storeMappingList.size() > 0) {
					for (StoreMappingInfo storeRef : storeMappingList) {
						String slave = storeRef.slaveShopId;

						// The loop does not break, so the last mapping with this slave id sets
						// master.
						if (!TextUtils.isEmpty(storeId) && storeId.equals(slave)) {
							master = storeRef.masterShopId;
						}
					}
					// 如果master有值
					if (!TextUtils.isEmpty(master)) {
						for (CartItem d : storeDeliveryInfoList) {
							if (master.equals(d.storeId)) {
								DeliveryInfo deliveryInfo = d.deliveryInfo;
								if (deliveryInfo != null) {
									subtotalBean.tip = deliveryInfo.freeDeliveryAmountDesc;
									subtotalBean.lackAmountStr = deliveryInfo.freeDeliveryAmount;
								}
								return subtotalBean;
							}
						}
					}
				}
			}

			// 未匹配到门店时，按配送时间段的序号取进度条信息
			if (storeDeliveryInfoList.size() > deliveryTimeIndexFromLocal) {

				// Fallback by position: with index 2 and a list of 3, the third item's delivery
				// info is used.
				DeliveryInfo deliveryInfo = storeDeliveryInfoList.get(deliveryTimeIndexFromLocal).deliveryInfo;
				if (deliveryInfo != null) {
					subtotalBean.tip = deliveryInfo.freeDeliveryAmountDesc;
					subtotalBean.lackAmountStr = deliveryInfo.freeDeliveryAmount;

				}
			}
		}
		return subtotalBean;
	}

	private RespCartDeliveryExpense getRespCartExpenseDescInfo(List<CartItem> list) {
		RespCartDeliveryExpense subtotalBean = new RespCartDeliveryExpense();
		if (list != null && list.size() > 0) {
			// 按当前门店匹配
			for (CartItem d : list) {
				// Only the first item whose storeId equals FrameworkConfig.titleText is used.
				if (!TextUtils.isEmpty(d.storeId) && d.storeId.equals(FrameworkConfig.getInstance().titleText)) {
					DeliveryInfo deliveryInfo = d.deliveryInfo;
					if (deliveryInfo != null) {
						subtotalBean.tip = deliveryInfo.freeDeliveryAmountDesc;
						subtotalBean.lackAmountStr = deliveryInfo.freeDeliveryAmount;
					}
					return subtotalBean;
				}
			}
		}
		return subtotalBean;
	}

	public void setStoreDeliveryInfoList(List<CartItem> storeDeliveryInfoList) {
		this.storeDeliveryInfoList = storeDeliveryInfoList;
	}

	public GANavigator getGANavigator() {
		return navigator;
	}

	public CartFloatingView getFloatingCart() {
		return null;
	}

	public boolean getCurrentStatusBarDark() {
		return currentStatusBarDark;
	}

	public void setCurrentStatusBarDark(boolean currentStatusBarDark) {
		this.currentStatusBarDark = currentStatusBarDark;
	}

	public MainNavBarView getNavBarView() {
		return mNavBarView;
	}



	public void setTargetAnimView(View targetAnimView) {
		this.targetAnimView = targetAnimView;
	}

	public View getTargetAnimView() {
		return targetAnimView;
	}

	public int getDeliveryWay() {
		return deliveryWay;
	}

	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(EcomToggleEvent toggleEvent) {
		// toggleDataType 1 means a single store: vendor ids become "", tabs are locked and the
		// footer guide flag is false.
		boolean isMultipleStore = toggleEvent.toggleDataType != 1;
		String vendorIds = (isMultipleStore) ? toggleEvent.vendorStoreIds : "";
		isShowFooterBarGuide =(!TextUtils.isEmpty(vendorIds));
		mNavBarView.setTabSwitchable(isMultipleStore);
		mNavBarView.onNavUrlSet(vendorIds);
		// Subscribers receive the same ids, "" for a single store.
		EventBus.getDefault().post(new UpdateVenderStoreIdEvent(vendorIds));
		if(isMultipleStore){
			GANavigator ganav = GANavigator.getInstance();
			if(ganav!=null){
				View topPageview =ganav.getTopPage();
				// The footer guide is considered only when the top page is the e-commerce home
				// page.
				if (topPageview!=null && topPageview instanceof EComHomePage){
					showFooterBarGuide();
				}
			}
		}
	}


	private void showFooterBarGuide(){

	}

	/**
	 * Set by ReturnH5UpdateEvent and read in onPageWillChangeTo.
	 */
	boolean isFooterbarVisible= false;

	@SuppressWarnings("unused")
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ReturnH5UpdateEvent event) {
		isFooterbarVisible=event.isVisible;
	}
}
