/*
 * Drives the home screen: a pager with one page per business type of the current store, a tab
 * strip, a navigation bar, a floating advert, guide overlays, and address and yuu dialogs. Store
 * data is read from the StoreInfoManager, StoreManager and StoreBusinessManager singletons.
 * EventBus events and login callbacks either act at once when isPageFront is true or set pending
 * flags (mIsNeedChangeBusiness, mIsNeedUpdateBusiness, mDidShowReqAds, mNeedDealSearchWordEvent,
 * needEnterActionShown, needShowFreeShippingInfo). onPageDidShown consumes those flags, mostly
 * through noEComPageOldLogic. onPageInit must run first, since it creates the pager adapter and
 * registers the login and advert callbacks that onPageDestroy removes; mCurrentPagerPosition is -1
 * while the tabs are being rebuilt.
 */
package com.df.module.cms.pages.home;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.viewpager.widget.ViewPager;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.MainBasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.address.BusinessLocation;
import com.df.framework.module.bean.address.resp.GoogleMapPoi;
import com.df.framework.module.bean.address.resp.RespAddress;
import com.df.framework.module.bean.app.AppConfigLocation;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.cms.StoreBusinessResp;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.bean.mine.resp.UserInfoPo;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.ware.CouponInfoBean1;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.address.StoreInfoEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.FreeShippingProgressUpdateEvent;
import com.df.framework.module.event.cms.AddressRefreshEvent;
import com.df.framework.module.event.cms.AddressTipHideEvent;
import com.df.framework.module.event.cms.AdvertReCheckEvent;
import com.df.framework.module.event.cms.ConfirmDeliveryWayEvent;
import com.df.framework.module.event.cms.LoyaltyEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.module.event.cms.StoreBusinessResponseEvent;
import com.df.framework.views.EmptyView;
import com.df.framework.views.HomeAdvertFloatView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.homepage.GuideCloseEvent;
import com.df.framework.views.homepage.HomeBusinessTabView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.StartupCoupon;
import com.df.module.cms.bean.resp.advert.AdsPullDataVo;
import com.df.module.cms.event.BusinessPagerRefreshEvent;
import com.df.module.cms.event.GuideAddressEvent;
import com.df.module.cms.event.HomeBgColorEvent;
import com.df.module.cms.event.HomeEnterActionEvent;
import com.df.module.cms.event.HomeNavBarAddressEvent;
import com.df.module.cms.event.HomeNavBarEvent;
import com.df.module.cms.event.HomeScrollDyEvent;
import com.df.module.cms.views.guide.HomeAddressGuideView;
import com.df.module.cms.views.guide.HomeSceneGuideView;
import com.df.module.cms.views.guide.HomeStoreGuideView;
import com.df.module.cms.views.home.NowLaterTabView;
import com.df.module.cms.views.home.view.HomeNavBarView;
import com.df.module.cms.views.home.view.HomeNavBarViewNew;
import com.df.module.cms.views.home.view.HomePageViewPager;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.gson.Gson;

import app.cms.adapter.BusinessPagerAdapter;

import address.AddressManager;

import ads.AdsManager;

import analytics.Analytics;

import delivery.CartItem;

import app.callback2.ActivityResultCallback;
import app.callback2.AddressListCallback;
import app.callback2.CallbackRegistrar;
import app.callback2.DismissCallback;
import callback.DragListener;
import app.callback2.ResumeCallback;
import app.callback2.ShakeCallback;
import app.callback2.StoreBusinessCallback;
import app.callback2.UserLoginCallback;

import cart.CartManager;

import checkout.FreeGoCheckoutHelper;

import config.AppConfigHolder;

import app.core.PageRouter;
import app.core.StoreBusinessManager;
import app.core.StoreInfoManager;
import app.core.StoreStorage;

import org.greenrobot.eventbus.EventBus;

import app.dialog4.ConfirmAddressDialog;
import app.dialog4.StartupCouponDialog;

import loyalty.LoyaltyAuthHelper;

import app.dialog3.CommonDialog;
import app.dialog3.MainAdvertDialog;

import app.media.ScreenDimens;

import search.SearchKeywordManager;

import address2.AppPrefs;
import address2.AppStorage;
import address2.ConfirmPrefs;

import store.StoreManager;

import app.text.StringHelper;
import app.ui.toast.CommonToast;

import app.track.BarcodeTracker;
import app.track.HomeTracker;

import app.UserSessionManager;

import app.util.DensityUtils;
import app.util.GeoUtils;
import app.util.NetworkInfoUtil;
import app.util.PermissionHelper;
import app.util.ScaleAnimHelper;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 首页
 */
public class HomePage extends MainBasePage implements UserLoginCallback, ShakeCallback, View.OnClickListener, CallbackRegistrar {

	private static final String TAG = "HomePage";
	
	/**
	 * 最低更新时间
	 */
	private static final long CONFIRM_ADDRESS_INTERVAL_TIME = 6 * 3600 * 1000L; // 6h
	
	/**
	 * 最低更新距离
	 */
	private static final long CONFIRM_ADDRESS_DISTANCE_CONSTRAINT = 500L;

	/**
	 * Returned by getMainPageIndex as this page's index among the main pages.
	 */
	private final static int MAIN_INDEX = 0;

	/**
	 * Message code handled by mHandler. hidePageAdvertView posts it with a 5000 ms delay, and
	 * handling it slides the floating advert partly off screen. The value is only a message
	 * identifier, not a delay.
	 */
	private static final int HIDE_ADVERT_VIEW = 2000;

	/**
	 * 已展示广告弹窗的门店id
	 */
	private static String ADVERT_SHOW_STORE_ID = "";

    /**
     * 地址提示控件
     */
    private View mAddressTips;

	private LinearLayout mLlTips;

	/**
     * 地址提示控件是否存在
     */
    private boolean mAddressTipExist;

    /**
     * 装修图控件
     */
    private NetImageView mDecorateImageView;

    /**
     * 其他门店图标容器
     */
    private LinearLayout mLlStoreIcons;

    /**
     * 选择门店提示
     */
    private TextView mSelectStoreNameTips;

    /**
     * Scrolls the business tab strip held in mBusinessContainerView. checkTabLayoutVisibleState
     * sets its height to 0 or dp52, and its background switches between white and none with the
     * decoration style.
     */
    private HorizontalScrollView mHorizontalScrollView;

    private ImageView mHomeStoresTips;

    private View mNavBarStatusView;

    /**
     * tab导航的View
     */
    private LinearLayout mBusinessContainerView;

    /**
     * 加载数据失败空View
     */
    private EmptyView mEmptyView;

    /**
     * 设置导航View
     */
    private HomeNavBarViewNew mNavBarView;

    /**
     * Pager with one page per business type of the current store. checkHomeStoreTabVisibleState
     * turns swiping off for stores that have nowScheduleStores; for those stores NowLaterTabView
     * switches pages instead.
     */
    private HomePageViewPager mViewPager;

    /**
     * 门店标签View
     */
    private NowLaterTabView mNowLaterTabView;

    /**
     * ViewPager适配器
     */
    private BusinessPagerAdapter mPagerAdpater;

    /**
     * 页面显示时是否需要请求广告
     */
    private boolean mDidShowReqAds = false;

    /**
     * 标记页面是否已经展示
     */
    private boolean mPageDidShow = false;

    /**
     * After addStoreIconView runs, this field holds the same list object as
     * StoreInfoManager.storeInfos, because plain assignment copies the reference.
     */
    private List<StoreInfo> mHandledStoreInfos = new ArrayList<>();
    /**
     * isCloseShowShake is set to whether shakeForwardUrl is empty each time the URL is assigned,
     * from the store's shakeAction in onPageDidShown or from a HomeNavBarEvent. onForwardShakeUrl
     * ignores shakes while it is true.
     */
    private boolean isCloseShowShake;
    private String shakeForwardUrl;
    /**
     * Set when a search-word event arrives while the page is hidden. noEComPageOldLogic refreshes
     * the nav bar search hints and clears it on the next show.
     */
    private boolean mNeedDealSearchWordEvent;

    /**
     * Location built by getDefaultLocationStore. onStoreBusinessSuccess wraps it in an AddrBean
     * and saves it, so it has to be assigned before the store lookup is started.
     */
    private GoogleMapPoi mPoiItem;

    /**
     * Last scroll offset taken from HomeScrollDyEvent. decorateHomePageStyle shows the decoration
     * image only while this is 0.
     */
    private int mScroolDy;

    private int updateHomeNavBarType = 0;

    /**
     * 当前选中的tab位置
     */
    private int mCurrentPagerPosition = -1;

    /**
     * Created lazily by showConfirmAddressDialog. Both dialog buttons and dismissDialogIfNeeded
     * set it back to null after dismissing, so the next display builds a new dialog.
     */
    private ConfirmAddressDialog mConfirmAddressDialog;

    /**
     * Pending tab target. dealBusinessInfoSelect looks up a business by code or url and then
     * resets these to -1 and null. A code of -1 with an empty url means nothing is pending.
     */
    private int businessCode = -1;
    private String url = null;
    /**
     * Deferred tab work for the next show. mIsNeedChangeBusiness asks for a full rebuild through
     * changeBusiness, and mIsNeedUpdateBusiness asks for an in-place refresh through
     * updatedBusiness. noEComPageOldLogic runs the rebuild in preference and clears both flags.
     */
    private boolean mIsNeedChangeBusiness;
    private boolean mIsNeedUpdateBusiness;

    /**
     * 地址编辑引导页
     */
    private HomeAddressGuideView mAddressGuideView;

    /**
     * 门店tab切换引导页
     */
    private HomeStoreGuideView mGuideView;

    /**
     * 首页推荐项目场景引导
     */
    private HomeSceneGuideView mSceneGuideView;

    /**
     * 首页页面悬浮广告
     */
    private HomeAdvertFloatView mAdvertFloatView;

    /**
     * 首页快速加载
     */
    private boolean isFastLoadPage = true;

    /**
     * 是否需要在页面显示时执行进入动作
     */
    private boolean needEnterActionShown = false;

    /**
     * 是否已触发进入动作
     */
    private boolean enterActionShown = false;

    /**
     * Reused by showYuuNoStoreMatchAddressDialog. dismissDialogIfNeeded closes it and drops the
     * reference on destroy when it is showing.
     */
    private CommonDialog mYuuNoStoreMatchAddressDialog;
    private boolean mYuuNeedChangeBusiness;
    private int mYuuBusinessStoreStateType;

	public HomePage(Context context) {
		super(context);
	}

	/**
	 * 设置首页的样式背景色
	 */
	private void decorateHomePageStyle() {
		// Returns until a current business exists. At scroll offset 0, a decorated business gets
		// its image laid out behind the top bar and a transparent tab strip; tab text turns white
		// only for decorateType 2. At any other offset the default white strip with dark text
		// comes back.
		final BusinessInfo business = StoreInfoManager.getInstance().currentBusiness;
		if (business == null) {
			return;
		}

		if (mScroolDy == 0) {
		    // 使用装修样式
		    if (business.isDecorate) {
		        mDecorateImageView.setAlpha(1f);
                mDecorateImageView.setVisibility(View.VISIBLE);

                // A missing width or height falls back to a 750 by 282 ratio, so scaleByRatio
                // never receives a zero dimension. The defaults are written into the shared
                // BusinessInfo object and stay there for later calls.
                if(business.decorateImageWidth==0||
                    business.decorateImageHeight==0
                    ){
                    business.decorateImageWidth = 750;
                    business.decorateImageHeight = 282;
                }

                // The screen width is passed as the target width, so the image spans the full
                // screen and its height follows the image ratio.
                int width  = DensityUtils.getScreenWidth(getContext());
                int height = ScreenDimens.getInstance().
                        scaleByRatio(business.decorateImageWidth,
                                business.decorateImageHeight,width);

				// 设置背景布局
				setDecorateImageViewLayoutParams(width,height);

                // 设置装修图
				mDecorateImageView.setImageUrl(business.decorateImage,width,height);

                // 设置 mDecorateImageView 的Y轴位置
				resetDecorateImageViewPosition(height);

				// 去掉tab栏背景
				mHorizontalScrollView.setBackground(null);

                // 刷新tab文字颜色
				setAllTabTextColor(business.decorateType != 2);
				// Selection is reapplied from mCurrentPagerPosition after the tab text colours are
				// changed.
				setCurrentTabSelected();
			} else {
				mDecorateImageView.setVisibility(View.GONE);

				// 恢复原先的样式
				decorateHomePageStyleDefault();
			}

            // Once a current store exists, the select-store tip is hidden. At a non-zero scroll
            // offset it is hidden whether or not a store exists.
            if (StoreInfoManager.getInstance().currentStore != null){
                mSelectStoreNameTips.setVisibility(View.GONE);
            }
		} else {
			// 恢复原先的样式
			decorateHomePageStyleDefault();

            mSelectStoreNameTips.setVisibility(View.GONE);
		}
	}

	/**
	 * Restores the undecorated look: a white tab strip, dark tab text and the current tab
	 * selection.
	 */
	private void decorateHomePageStyleDefault() {
        mHorizontalScrollView.setBackgroundColor(Color.WHITE);
		setAllTabTextColor(true);
		setCurrentTabSelected();
	}

	/**
	 * Runs before the page is first shown. It marks StoreInfoManager as initialized, clears the
	 * stored key_cms_bg_color, binds the pager adapter and its selection listener, wires the nav
	 * bar back button and the floating advert, and registers this page for login and advert
	 * callbacks. A logged-in user gets checkAddsTips(false); a logged-out user outside the Anfield
	 * tenant gets mNeedAddressTip set.
	 */
	@RequiresApi(api = Build.VERSION_CODES.M)
	@Override
	public void onPageInit() {
		super.onPageInit();

        setStatusBarDarkValue(false);
        // Reads mNavBarView's maximum height to place the address tip, so the nav bar must already
        // be laid out with its sizes known.
        setStatusViewHeight();

		StoreInfoManager.getInstance().initialized = true;
		AppPrefs.setPreference("key_cms_bg_color","");

        UserSessionManager.getInstance().getUser().setPageLoaded(true);

        mDecorateImageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        showBack();

        mNavBarView.setActivity(baseActivity);

		mPagerAdpater = new BusinessPagerAdapter(this, FrameworkConfig.getInstance().getFragmentActivity());
		mViewPager.setAdapter(mPagerAdpater);
		// Keeps one page on each side of the current page alive; pages further away are destroyed
		// and rebuilt by the adapter when they are reached again.
		mViewPager.setOffscreenPageLimit(1);
		mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			// Delay before a swiped-to tab is centred in the strip. changeBusiness and
			// dealBusinessInfoSelect use 500 ms instead.
			private long duration = 100;

			@Override
			public void onPageScrollStateChanged(int state) {
			}

			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
			}

			@Override
			public void onPageSelected(int position) {
				// A position of -1 marks a tab rebuild in progress (changeBusiness resets it), so
				// selection events fired while the adapter content changes are ignored.
				if (mCurrentPagerPosition == -1) {
					return;
				}
				// The selected business is made current before the page callbacks, the NowLater
				// tab, the page-view reporting and HomeTracker run, so they all see the new
				// business.
				BusinessInfo business = StoreInfoManager.getInstance().getBusinessAt(position);
				StoreInfoManager.getInstance().setCurrentBusiness(business);
				// Hides the old page before showing the new one and records the new position.
				// NowLaterTabView numbers its tabs from 1, so pager position 0 selects tab 1 and
				// position 1 selects tab 2.
				if (mCurrentPagerPosition >= 0) {
					mPagerAdpater.onPageHidden(mCurrentPagerPosition);
					mCurrentPagerPosition = position;
					mPagerAdpater.onPageShown(mCurrentPagerPosition);
					mNavBarView.refreshSearchHints();
					mNowLaterTabView.setSelectedTab(position+1);

					mainSlaveStoreChangeBury();
				}
				// Centres the selected tab after 100 ms, then reports the newly selected business
				// through HomeTracker.
				setCurrentTabInScreenPositionDelayed(duration);
				new HomeTracker(getContext(), HomePage.this, business).report();
			}
		});

		mNavBarView.setOnExtraClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// The nav bar's extra button replays a hardware back key-down on the activity, so
				// it goes through the same back handling as the device key.
				KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
				baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, keyEvent);

				Analytics.trackClick("", "bannerHomeBack", "Banner Home Back Btn");
			}
		});

		initAdvertView();

		// 有网络且未开启定位时，开启定位
		if(NetworkInfoUtil.isConnected(getContext())
			&& !AppConfigHolder.getInstance().getCartPageView().getHomeLocationHasShowState()){
			AppConfigHolder.getInstance().getCartPageView().setHomeLocationShowState(true);
		}

		UserSessionManager.getInstance().getUser().addLoginCallback(this);
		AdsManager.Companion.getInstance().addCallback(this);

		if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
			checkAddsTips(false);
		} else if(!AppConfig.isAnfieldTenant()) {
			mNeedAddressTip = true;
		}
	}

	private void initAdvertView() {
		// Tapping the floating advert while it is slid aside (translationX not 0) animates it
		// fully back into view.
		mAdvertFloatView.setCallBack(new DismissCallback() {
			@Override
			public void onConfirm() {
				if (mAdvertFloatView.getVisibility() == View.VISIBLE && mAdvertFloatView.getImageView().getTranslationX() != 0) {
					animatorAdvertView(true);
				}
			}
			@Override
			public void dismiss() {
			}
		});
		// Starting a drag makes this page clickable and restarts the 5 s auto-hide timer; ending
		// the drag makes the page non-clickable again.
		mAdvertFloatView.setDragListener(new DragListener() {
			@Override
			public void onDragStart() {
				setClickable(true);
				hidePageAdvertView();
			}

			@Override
			public void onDragEnd() {
				setClickable(false);
			}
		});
		mAdvertFloatView.setVisibility(GONE);
	}

	/**
	 * 悬浮广告图的显示/隐藏动画
	 *
	 * @param isShow
	 */
	private void animatorAdvertView(boolean isShow) {

		// Slides the advert image by two thirds of its width: to the left when its left edge is at
		// 0, otherwise to the right. Hiding only starts from translationX 0 and showing only from
		// a non-zero offset, so a repeated call creates no animator. For example, a 300 px image
		// at left 0 hides to translationX -300*2/3 = -200.
		ObjectAnimator animator = null;

		//视图宽度
		int width = mAdvertFloatView.getImageView().getWidth();
		//图片当前平移距离
		float translationX = mAdvertFloatView.getImageView().getTranslationX();

		if (mAdvertFloatView.getImageView().getLeft() == 0) {
			if (isShow && translationX != 0) {
				//显出视图
				animator = ObjectAnimator.ofFloat(mAdvertFloatView.getImageView(), "translationX", translationX, 0);
			} else if (!isShow && translationX == 0) {
				//隐藏视图
				animator = ObjectAnimator.ofFloat(mAdvertFloatView.getImageView(), "translationX", 0, -width * 2 / 3);
			}

		} else {
			if (isShow && translationX != 0) {
				//显出视图
				animator = ObjectAnimator.ofFloat(mAdvertFloatView.getImageView(), "translationX", translationX, 0);
			} else if (!isShow && translationX == 0) {
				//隐藏视图
				animator = ObjectAnimator.ofFloat(mAdvertFloatView.getImageView(), "translationX", 0, width * 2 / 3);
			}
		}

		if (null != animator) {
			animator.setDuration(300);
			animator.start();
		}

		// Showing re-arms the delayed hide, so a revealed advert slides away again 5 s later.
		if (isShow) {
			hidePageAdvertView();
		}
	}

	@Override
	public void onForwardShakeUrl() {
		// A shake is always recorded as a barcode page view with "1" while shakes are enabled.
		// Cookies are synced to the activity before navigating, and only when a shake URL is
		// present.
		if(isCloseShowShake) {
			return;
		}
		new BarcodeTracker(getContext(), this).trackBarcodePv("1");
		if (!TextUtils.isEmpty(shakeForwardUrl)) {
			AppConfigHolder.getInstance().getCartPageView().syncCookie(baseActivity);
			getNavigator().forward(shakeForwardUrl);
		}
	}

	/**
	 * 按标记展示 FreeGo 弹窗，需已授予定位权限
	 */
	private void showFreeGoDialog() {
        // FrameworkConfig.isDebugMode works here as a one-shot flag. The confirm-address dialog
        // sets it, and this method clears it before checking permissions. Checkout therefore
        // starts at most once per setting, and only when all location permissions are granted.
        if(FrameworkConfig.getInstance().isDebugMode) {
            FrameworkConfig.getInstance().isDebugMode = false;

            if (PermissionHelper.isAllGranted(getContext(), PermissionHelper.getLocationPermissions())) {
                FreeGoCheckoutHelper.getInstance().startCheckout(GANavigator.getInstance());
            }
        }
    }

	@NonNull
	private RespCartDeliveryExpense getRespCartExpenseDescInfo(List<CartItem> storeDeliveryInfo) {
		// Builds the free-delivery tip for the current store from per-store cart entries. For a
		// now/schedule store, the business at the delivery-time index gives a slave shop id, the
		// mapping list turns it into a master shop id, and the cart entry with that id is used. A
		// plain store matches its own storeId. Without a match it falls back to the cart entry at
		// the delivery-time index, and otherwise returns an empty expense, never null.
		RespCartDeliveryExpense deliveryExpense = new RespCartDeliveryExpense();
		if (storeDeliveryInfo != null) {
			String storeId = "";
			StoreInfo store = StoreManager.getInstance().getCurrentStore();
			int index = StoreManager.getInstance().getDeliveryTimeIndex();
			if (store != null) {
				if (store.isNowScheduleStore()) {
					BusinessInfo businessInfo = store.nowScheduleStores.get(index);
					if (businessInfo != null) {
						storeId = businessInfo.storeId;
					}
					List<StoreMappingInfo> mappingInfos = store.storeMappingList;
					String vendor = "";
					if (mappingInfos != null && mappingInfos.size() > 0) {
						for (StoreMappingInfo mappingInfo : mappingInfos) {
							String slaveShopId = mappingInfo.slaveShopId;
							// The loop does not break, so when several mappings share the slave id
							// the last one's masterShopId is used.
							if (!TextUtils.isEmpty(storeId) && storeId.equals(slaveShopId)) {
								vendor = mappingInfo.masterShopId;
							}
						}
						if (!TextUtils.isEmpty(vendor)) {
							for (CartItem cartInfo : storeDeliveryInfo) {
								if (vendor.equals(cartInfo.storeId)) {
									DeliveryInfo deliInfo = cartInfo.deliveryInfo;
									// A matching cart entry returns even when its deliveryInfo is
									// null; tip and lackAmountStr then stay unset.
									if(deliInfo!=null) {
										deliveryExpense.tip = deliInfo.freeDeliveryAmountDesc;
										deliveryExpense.lackAmountStr = deliInfo.freeDeliveryAmount;
									}
									return deliveryExpense;
								}
							}
						}
					}
				} else {
					storeId = store.storeId;
					for (CartItem cartInfo : storeDeliveryInfo) {
						if (!TextUtils.isEmpty(storeId) && storeId.equals(cartInfo.storeId)) {
							DeliveryInfo deliInfo = cartInfo.deliveryInfo;
							if(deliInfo!=null) {
								deliveryExpense.tip = deliInfo.freeDeliveryAmountDesc;
								deliveryExpense.lackAmountStr = deliInfo.freeDeliveryAmount;
							}
							return deliveryExpense;
						}
					}
				}
			}
			// Positional fallback. For example, index 1 with two cart entries uses the second
			// entry, while index 2 with two entries leaves the expense empty.
			if (storeDeliveryInfo.size() > index) {
				DeliveryInfo deli = storeDeliveryInfo.get(index).deliveryInfo;
				if(deli!=null) {
					deliveryExpense.tip = deli.freeDeliveryAmountDesc;
					deliveryExpense.lackAmountStr = deli.freeDeliveryAmount;
				}
			}
		}
		return deliveryExpense;
	}

	/**
	 * 获取默认的定位地址门店
	 */
	private void getDefaultLocationStore() {
		// Does nothing when no location is configured. Otherwise the stored coordinates become
		// mPoiItem, with addressName as both its name and pathAddress, and a store lookup starts
		// for those coordinates.
		AppConfigLocation lastLoc = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
		if(lastLoc!=null) {
			GoogleMapPoi poi = new GoogleMapPoi(lastLoc.latitude, lastLoc.longitude);
			poi.name = lastLoc.addressName;
			mPoiItem = poi;
			poi.pathAddress = lastLoc.addressName;
			getStoreBusinessByPoiAddress(poi.getLatitude(), poi.getLongitude());
		}
	}

	private void judgeAddressDistance(double latitude, double longitude) {
		GeoUtils.getDistance(AddressManager.getInstance().getService().getSelectedAddress().longitude,
				AddressManager.getInstance().getService().getSelectedAddress().latitude, longitude, latitude);
	}

	/**
	 * 判断是否需要弹出选择配送方式的弹窗
	 */
    private void judgeConfirmAddressDialog() {
		// With no selected address, or while AppPrefs reports the dm-address dialog as pending,
		// setDmAddressDialogNeedShow is called. Only when neither applies does showFreeGoDialog
		// run.
		if (AddressManager.getInstance().getService().getSelectedAddress() == null) {
			AppPrefs.setDmAddressDialogNeedShow();
		} else if (AppPrefs.isDmAddressDialogNeedShow()) {
			AppPrefs.setDmAddressDialogNeedShow();
			StoreInfo storeInfo = StoreInfoManager.getInstance().currentStore;
		} else {
			showFreeGoDialog();
		}
	}

	/**
	 * 显示确认地址弹窗
	 *
	 * @param address
	 * @param canEdit
	 */
    private synchronized void showConfirmAddressDialog(String address, boolean canEdit) {
		// Returns once the activity is no longer alive. The confirm time is stored before the
		// top-page check, so it is updated even when no dialog appears. The dialog shows only
		// while this page is on top, only for a non-empty address, and never twice at once.
		if(!DensityUtils.isActivityAlive(baseActivity)) {
			return;
		}
		ConfirmPrefs.getInstance().setConfirmTime(System.currentTimeMillis());
		if (GANavigator.getInstance().getTopPage() instanceof HomePage) {
			if (mConfirmAddressDialog == null) {
				mConfirmAddressDialog = new ConfirmAddressDialog(baseActivity);
			}
			if(mConfirmAddressDialog.isShowing()){
				return;
			}
			if (!TextUtils.isEmpty(address)) {
				mConfirmAddressDialog.showWithAddress(address, new ConfirmAddressDialog.ConfirmListener() {

					@Override
					public void onCancel() {
						// Cancelling drops the dialog, sets the FreeGo flag and opens the address
						// list, so checkout can start on a later showFreeGoDialog call.
						if (mConfirmAddressDialog != null) {
							mConfirmAddressDialog.dismiss();
							mConfirmAddressDialog = null;
						}
						FrameworkConfig.getInstance().isDebugMode = true;
						forwardSelectAddress();
					}

					@Override
					public void onConfirm(boolean ignoredConfirm) {
						// Confirming stores the ignore choice in ConfirmPrefs, sets the FreeGo
						// flag and immediately tries showFreeGoDialog, which clears the flag
						// again.
						if (mConfirmAddressDialog != null) {
							mConfirmAddressDialog.dismiss();
							mConfirmAddressDialog = null;
						}
						ConfirmPrefs.getInstance().setConfirmIgnored(ignoredConfirm);
						FrameworkConfig.getInstance().isDebugMode = true;
						showFreeGoDialog();
					}
				});
			}
		}
	}

	/**
	 * Dismisses loading in every case. Only while this page is on top does it reset
	 * StoreBusinessManager.state to 0, open the address list for the stored ecom_delivery_way (0
	 * when unset) and report a click_address event.
	 */
	public void forwardSelectAddress() {
		dismissLoadingDialog();
		if (getNavigator().getTopPage() instanceof HomePage) {
			StoreBusinessManager.getInstance().state = 0;
			int deliveryType = AppStorage.getIntValue("ecom_delivery_way", 0);
			AddressManager.getInstance().getService().showAddressList(getContext(), deliveryType, false);
			new HomeTracker(getContext(), this, "click_address", StoreInfoManager.getInstance().currentBusiness).report();
		}
	}

	/**
	 * Called after store switches and tab rebuilds so the cart service redraws its logo for the
	 * new selection.
	 */
	private void updateHomeNavBarLogo() {
		CartManager.getInstance().getService().refreshLogo(false);
	}

	/**
	 * Forces an online fetch with an empty BusinessLocation. The success callback does nothing
	 * here; the failure callback shows the error as a toast and brings back the no-network view,
	 * whose retry button calls this method again.
	 */
	private void refreshStoreBusiness() {
        // 强制刷新数据
		StoreInfoManager.getInstance().needRefresh = true;
		StoreBusinessManager.getInstance().useOnlineMode = true;
		StoreBusinessManager.getInstance().fetchBusinessAtLocation(false,new BusinessLocation(), new StoreBusinessCallback() {
			@Override
			public void onStoreBusinessLoaded(StoreBusinessResp resp) {
			}

			@Override
			public void onError(String errorCode, String errorMsg) {
                CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);
                showNoNetworkEmptyView();
			}
		});
	}

	/**
	 * 设置 mDecorateImageView 布局
	 */
	private void setDecorateImageViewLayoutParams(int width, int height) {
		// Skips setLayoutParams when the size is unchanged, because setting layout params requests
		// a new layout and this runs on scroll events. The cast requires the image to sit in a
		// FrameLayout.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mDecorateImageView.getLayoutParams();
		if (layoutParams.width == width && layoutParams.height == height) {
			return;
		} else {
			layoutParams.width = width;
			layoutParams.height = height;
			mDecorateImageView.setLayoutParams(layoutParams);
		}
	}

	/**
	 * 设置 mDecorateImageView 的Y轴位置
	 *
	 * @param height
	 */
	private void resetDecorateImageViewPosition(int height) {
		// Places the image so its bottom edge sits at status bar + 47 dp, plus 52 dp when the
		// store's businessTypes list is non-null with a size other than 1. For example, a 72 px
		// status bar, density 3, two business types and a height of 406 give an offset of 72 + 141
		// + 156 = 369, so Y = 369 - 406 = -37.
		int offset = 0;
		StoreInfo currentStoreInfo = StoreInfoManager.getInstance().currentStore;
		if (currentStoreInfo != null) {
			final List<BusinessInfo> businessInfos = currentStoreInfo.businessTypes;
			if (null != businessInfos && businessInfos.size() != 1) {
				offset += DensityUtils.dp2px(getContext(), 52);
			}
		}
		offset = offset + DensityUtils.dp2px(getContext(), 47) + DensityUtils.getStatusBarHeight(getContext());

		mDecorateImageView.setY(offset - height);
	}

	/**
	 * Passing true uses the main and important text colours; false makes both white. Only
	 * HomeBusinessTabView children change, and each must contain a home_tab_laber_tv view.
	 */
	private void setAllTabTextColor(boolean black) {
		int laberColor = getResources().getColor(R.color.color_text_main);
		int singleTextColor = getResources().getColor(R.color.color_title_important);

		if (!black) {
			laberColor = getResources().getColor(R.color.white);
			singleTextColor = getResources().getColor(R.color.white);
		}

		for (int i = 0; i < mBusinessContainerView.getChildCount(); ++i) {
			View child = mBusinessContainerView.getChildAt(i);
			if (child instanceof HomeBusinessTabView) {
				HomeBusinessTabView tabView = (HomeBusinessTabView) child;
				TextView textView = (TextView) tabView.findViewById(R.id.home_tab_laber_tv);
				textView.setTextColor(laberColor);

				tabView.setLaberColors(laberColor, singleTextColor);
			}
		}
	}

	/**
	 * Rebuilds, in list order, the logos of up to two stores other than the current one, each 18
	 * dp square with a 5 dp right margin. It reads currentStore.storeId, so a current store must
	 * exist whenever storeInfos is non-empty.
	 */
	private void addStoreIconView() {
		mLlStoreIcons.removeAllViews();
		StoreInfo currentStore = StoreInfoManager.getInstance().currentStore;
		List<StoreInfo> storeInfos = StoreInfoManager.getInstance().storeInfos;
		mHandledStoreInfos = storeInfos;
		if (storeInfos != null && storeInfos.size() > 0) {
			int iconCount = 0;
			for (int i = 0; i < mHandledStoreInfos.size(); ++i) {
				StoreInfo info = mHandledStoreInfos.get(i);
				if (!info.storeId.equals(currentStore.storeId)) {
					String storeLogo = info.storeLogo;
					NetImageView iconView = new NetImageView(getContext());
					iconView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
					iconView.setBackgroundColor(getResources().getColor(R.color.white));
					iconView.setCornersRadius(DensityUtils.dp2px(getContext(), 2), Color.parseColor("#FFE89B"));
					FrameLayout.LayoutParams iconParams = new FrameLayout.LayoutParams(
							DensityUtils.dp2px(getContext(), 18),
							DensityUtils.dp2px(getContext(), 18));
					iconParams.rightMargin = DensityUtils.dp2px(getContext(), 5);
					iconView.setImageUrl(storeLogo);
					mLlStoreIcons.addView(iconView, iconParams);
					// 最多展示两个其他门店图标
					if (++iconCount == 2) {
						return;
					}
				}
			}
		}
	}

	private void showSelectStoreNameTips(StoreInfo store) {
		// Shows the select-store tip 1200 ms later. The posted task runs even if the page has been
		// hidden in the meantime.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				mSelectStoreNameTips.setVisibility(VISIBLE);
			}
		}, 1200);
	}

	private void setSelectStoreNameTips(String storeName) {
		String prefix = getResources().getString(R.string.home_store_tips_prefix);
		String tips = String.format("%1$s%2$s", prefix, storeName);
		SpannableString spannableTips = new SpannableString(tips);
		// The true flag makes the sizes dip: the prefix is drawn at 8 dp and the store name at 9
		// dp. For example, a 3-character prefix and name "A" give spans [0,3) and [3,4).
		spannableTips.setSpan(new AbsoluteSizeSpan(8, true), 0, prefix.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		spannableTips.setSpan(new AbsoluteSizeSpan(9, true), prefix.length(), tips.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
		mSelectStoreNameTips.setText(spannableTips);
	}

	/***
	 * 设置选中项
	 */
	private void setCurrentTabSelected() {
		// Tab child indices equal pager positions because updateBusinessTab adds one view per
		// business in order. With mCurrentPagerPosition at -1 every tab is deselected.
		for (int i = 0; i < mBusinessContainerView.getChildCount(); ++i) {
			View child = mBusinessContainerView.getChildAt(i);
			if (child instanceof HomeBusinessTabView) {
				((HomeBusinessTabView) child).setSelected(i == mCurrentPagerPosition);
			}
		}
	}

	/**
	 * 设置选择的 tab展示中间位置
	 *
	 * @param duration
	 */
	private void setCurrentTabInScreenPositionDelayed(final long duration) {
		// After the delay, scrolls the strip so the selected tab's centre sits at the screen
		// centre, clamped at 0. For example, with tab left 600, width 200 and screen 1080, it
		// scrolls to 700 - 540 = 160. When pageTabTitle and pageTabId are set it reports a page
		// view, and StoreBusinessResponseEvent is posted even when the position is out of range.
		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mCurrentPagerPosition >= 0 && mCurrentPagerPosition < mBusinessContainerView.getChildCount()) {
					View currentTab = mBusinessContainerView.getChildAt(mCurrentPagerPosition);
					int finalX = (currentTab.getLeft() + currentTab.getWidth() / 2) - DensityUtils.getScreenWidth(getContext()) / 2;
					if (finalX > 0) {
						mHorizontalScrollView.smoothScrollTo(finalX, 0);
					} else {
						mHorizontalScrollView.smoothScrollTo(0, 0);
					}

					BusinessInfo businessInfo = StoreInfoManager.getInstance().currentBusiness;
                    if (pageTabTitle != null && pageTabId != null) {
                        onReportPagePV(true);
                    }

				}

				EventBus.getDefault().post(new StoreBusinessResponseEvent());
			}

		}, duration);
	}

	/**
	 * Needs both StoreBusinessManager.pendingRefresh and the preference flag. Clearing
	 * pendingRefresh means the guide is added at most once per pending refresh. The 139 by 56 dp
	 * guide sits at the left, 37 dp below the status bar.
	 */
	private void showAddressGuideView() {
		if (StoreBusinessManager.getInstance().pendingRefresh == true) {
			if (AppPrefs.isHomeAddressGuideNeedShow()) {

				StoreBusinessManager.getInstance().pendingRefresh = false;
				mAddressGuideView = new HomeAddressGuideView(getContext());
				FrameLayout.LayoutParams guideParams =
						new FrameLayout.LayoutParams(
								DensityUtils.dp2px(getContext(), 139),
								DensityUtils.dp2px(getContext(), 56));

				int offset = DensityUtils.getStatusBarHeight(getContext());
				offset += DensityUtils.dp2px(getContext(), 37);

				guideParams.topMargin = offset;
				guideParams.gravity = Gravity.LEFT;
				addView(mAddressGuideView, guideParams);

				ScaleAnimHelper.startScaleAnim(getContext(), mAddressGuideView);

				mAddressGuideView.setGuideListener(new HomeAddressGuideView.GuideListener() {
					@Override
					public void onGuideClick() {
						hideAddressGuideView();
					}
				});
			}
		}
	}

	/**
	 * Acts only when a guide exists. The view is hidden and the reference dropped, but it is not
	 * removed from this layout, and the preference setter runs only for a guide that was shown.
	 */
	private void hideAddressGuideView() {
		if (mAddressGuideView != null) {
			mAddressGuideView.clearAnimation();
			mAddressGuideView.setVisibility(GONE);
			mAddressGuideView = null;

			AppPrefs.setHomeAddressGuideNeedShow();
		}
	}

	/**
	 * Adds the 165 by 56 dp store guide at the right when the preference asks for it. It then
	 * tries the address guide in either case, so both guides can be on screen together.
	 */
	private void showGuideView() {
		if (AppPrefs.isHomeStoreGuideNeedShow()) {
			mGuideView = new HomeStoreGuideView(getContext());
			FrameLayout.LayoutParams guideParams =
					new FrameLayout.LayoutParams(
							DensityUtils.dp2px(getContext(), 165),
							DensityUtils.dp2px(getContext(), 56));

			int offset = DensityUtils.getStatusBarHeight(getContext());
			offset += DensityUtils.dp2px(getContext(), 37);

			guideParams.topMargin = offset;
			guideParams.gravity = Gravity.RIGHT;
			addView(mGuideView, guideParams);

			ScaleAnimHelper.startScaleAnim(getContext(), mGuideView);
			mGuideView.setGuideListener(new HomeStoreGuideView.GuideListener() {
				@Override
				public void onGuideClick() {
					hideGuideView(true);
				}
			});

		}
		showAddressGuideView();
	}

	/**
	 * 隐藏门店切换引导页
	 *
	 * @param showSceneGuide 是否接着展示场景引导
	 */
	private void hideGuideView(boolean showSceneGuide) {
		// With a store guide present, it is hidden, the preference is updated, and the scene guide
		// may follow. With none present, the scene guide is hidden instead, which is how
		// onPageDidHidden(false) clears it.
		if (mGuideView != null) {
			mGuideView.clearAnimation();
			mGuideView.setVisibility(GONE);
			mGuideView = null;

			// 设置为不展示
			AppPrefs.setHomeStoreGuideNeedShow();

			if (showSceneGuide && StoreInfoManager.getInstance().hasSceneGuide()) {
				showSceneGuideView();
			}
		} else {
			hideSceneGuideView();
		}
	}

	private void showSceneGuideView() {
		// Adds the 156 by 69 dp scene guide at the bottom left, 3 dp from the side and 70 dp above
		// the bottom edge, when the online-scene preference asks for it.
		if (AppPrefs.isHomeOnlineSceneGuideNeedShow()) {
			mSceneGuideView = new HomeSceneGuideView(getContext());
			FrameLayout.LayoutParams guideParams =
					new FrameLayout.LayoutParams(
							DensityUtils.dp2px(getContext(), 156),
							DensityUtils.dp2px(getContext(), 69));
			guideParams.leftMargin = DensityUtils.dp2px(getContext(), 3);
			guideParams.bottomMargin = DensityUtils.dp2px(getContext(), 70);

			guideParams.gravity = Gravity.BOTTOM;
			addView(mSceneGuideView, guideParams);

			ScaleAnimHelper.startScaleAnim(getContext(), mSceneGuideView);

			mSceneGuideView.setGuideListener(new HomeSceneGuideView.GuideListener() {
				@Override
				public void onGuideClick() {
					hideSceneGuideView();
				}
			}, true);
		}
	}

	private void hideSceneGuideView() {
		if (mSceneGuideView != null) {
			mSceneGuideView.clearAnimation();
			mSceneGuideView.setVisibility(GONE);
			mSceneGuideView = null;

			AppPrefs.setHomeOnlineSceneGuideNeedShow();
		}
	}

	/**
	 * Transparent tab strip with white text, the reverse of decorateHomePageStyleDefault.
	 */
	private void decorateHomePageStyleWhite() {
		mHorizontalScrollView.setBackground(null);
		setAllTabTextColor(false);
		setCurrentTabSelected();
	}

	@Override
	public void showAdvertDialog(final AdsPullDataVo vo) {
		// Skipped while the activity is finishing. An empty store id shows the dialog on each call
		// and appends only a comma to ADVERT_SHOW_STORE_ID.
		if (baseActivity != null && !baseActivity.isFinishing()) {
			String storeId = "";
			StoreInfo storeInfo = StoreInfoManager.getInstance().currentStore;
			if (storeInfo != null && !TextUtils.isEmpty(storeInfo.storeId)) {
				storeId = storeInfo.storeId;
			}

			// A dialog is shown at most once per non-empty store id for the life of the process.
			// Each shown id is appended with a trailing comma, e.g. "12,34,", and matched as a
			// whole comma-delimited entry.
			if(TextUtils.isEmpty(storeId)||TextUtils.isEmpty(ADVERT_SHOW_STORE_ID)
					||!(","+ADVERT_SHOW_STORE_ID).contains(","+storeId+",")) {
				ADVERT_SHOW_STORE_ID = ADVERT_SHOW_STORE_ID+storeId+",";
				MainAdvertDialog advertDialog = new MainAdvertDialog(getContext());
				advertDialog.setAdData(vo, pageName);
				advertDialog.show();
			}
		}
	}

    /**
     * 根据模板样式设置状态栏字体颜色
     *
     * @param style
     */
    private void updateHomeTopBg(TemplateStyle style) {
        // setStatusBarDarkFont receives true only when topBgCharColor equals "#000000", ignoring
        // case. Any other colour, an empty value or a null style gives false.
        if (style != null) {
            String topBgCharColor = style.topBgCharColor;
            if (!TextUtils.isEmpty(topBgCharColor)) {
                setStatusBarDarkFont("#000000".equalsIgnoreCase(topBgCharColor));
            } else {
                setStatusBarDarkFont(false);
            }
        } else {
            setStatusBarDarkFont(false);
        }
    }

	private void checkHomeStoreTabVisibleState() {
		// A store with a nowScheduleStores list uses the Now/Later tab, and swiping in the pager
		// is turned off. With exactly two entries, the second is preselected when its isSelect is
		// set, otherwise the first; index 1 maps to tab 2. Requires a current store, and a new
		// switch callback is set on each call.
		boolean isHomePreStoreTag = StoreInfoManager.getInstance().currentStore.nowScheduleStores != null;
		if (mViewPager != null) {
			mViewPager.setCanScroll(!isHomePreStoreTag);
		}
		if (isHomePreStoreTag) {
			mNowLaterTabView.setVisibility(VISIBLE);
			List<BusinessInfo> tabBusinessInfos = StoreInfoManager.getInstance().currentStore.nowScheduleStores;
			if (tabBusinessInfos.size() == 2) {
				mNowLaterTabView.setTabNames(tabBusinessInfos.get(0), tabBusinessInfos.get(1));
				int index = tabBusinessInfos.get(1).isSelect ? 1 : 0;
				switchStoreAction(index, false);
				mNowLaterTabView.setSelectedTab(index == 1 ? 2 : 1);
			}
			Analytics.trackEvent("", "nsToggle", "Now&Schedule Toggle");
			mNowLaterTabView.setSwitchStoreCallback(new NowLaterTabView.StoreSwitchCallback() {
				@Override
				public void onSelected(int appTabType) {
					// appTabType counts from 1, so subtracting 1 gives the pager index; a user tap
					// passes needTrack true, which also shows the top bar.
					switchStoreAction(appTabType - 1, true);
				}
			});
		} else {
			mNowLaterTabView.setVisibility(GONE);
		}
	}

	private void checkTabLayoutVisibleState() {
		// Collapses the tab strip to 0 height unless the current store has at least two business
		// types, in which case it takes ScreenDimens' dp52.
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mHorizontalScrollView.getLayoutParams();
		int size = 0;
		List<BusinessInfo> businessInfos = StoreInfoManager.getInstance().currentStore.businessTypes;
		if (businessInfos != null && !businessInfos.isEmpty() && businessInfos.size() != 1) {

			size = ScreenDimens.getInstance().dp52;
		}
		layoutParams.height = size;
		mHorizontalScrollView.setLayoutParams(layoutParams);
	}

/**
 * Shows the network-error view with a retry button. Retry hides the view, shows loading and calls
 * refreshStoreBusiness, whose error callback can bring this view back.
 */
private void showNoNetworkEmptyView() {
		dismissLoadingDialog();

		mEmptyView.setVisibility(View.VISIBLE);
		mEmptyView.setImage(R.drawable.icon_empty_network_error);
		mEmptyView.getSubContentView().setVisibility(GONE);
		mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
		mEmptyView.setButtonVisible(VISIBLE);
		mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));

		mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				mEmptyView.setVisibility(View.GONE);
				showLoadingDialog(false);
				refreshStoreBusiness();
			}
		});
	}

	private void hidePageAdvertView() {
		// Removing the pending message first means only the latest call counts, so the advert
		// hides 5000 ms after the most recent drag or reveal.
		mHandler.removeMessages(HIDE_ADVERT_VIEW);
		mHandler.sendEmptyMessageDelayed(HIDE_ADVERT_VIEW, 5000);
	}

	/**
	 * Handler(Callback) uses the looper of the thread that constructs the page. Every message is
	 * reported as handled, but only HIDE_ADVERT_VIEW triggers the hide animation.
	 */
	private Handler mHandler = new Handler(new Handler.Callback() {
		@Override
		public boolean handleMessage(Message message) {
			if (message.what == HIDE_ADVERT_VIEW) {
				animatorAdvertView(false);
			}
			return true;
		}
	});


	private void getStoreBusinessByPoiAddress(double latitude, double longitude) {
		// Shows loading, then fetches store business for the coordinates with the flags true and
		// false. Both the success and the error helper dismiss the loading dialog.
		showLoadingDialog(false);
		StoreManager.getInstance().fetchStoreBusiness(true, false, latitude, longitude, new StoreBusinessCallback() {
			@Override
			public void onStoreBusinessLoaded(StoreBusinessResp response) {
				onStoreBusinessSuccess(response);
			}
			@Override
			public void onError(String code, String msg) {
				// A code that is not decimal text (null, or "code||displayCode") gives -1.
				onStoreBusinessError(StringHelper.parseIntOrNegative(code), msg);
			}
		});
	}

	private void onStoreBusinessSuccess(StoreBusinessResp response) {
		// A non-null response saves mPoiItem as the default address: it records the confirm time,
		// stores default_addr as JSON, and passes the bean to the address manager with 1. A null
		// response shows the no-store toast instead.
		dismissLoadingDialog();
		if (response != null) {
			AddrBean addrBean = new AddrBean(mPoiItem);
			ConfirmPrefs.getInstance().setConfirmTime(System.currentTimeMillis());
			AppStorage.setStringValue("default_addr", new Gson().toJson(addrBean));
            AddressManager.getInstance().saveAddrBean(addrBean,1);
		} else {
			showAlertToast(getContext().getString(R.string.current_address_has_no_store));
		}
	}

	private void onStoreBusinessError(int errorCode, String errorMsg) {
		dismissLoadingDialog();
		showAlertToast(errorMsg);
	}

	/**
	 * Runs at the end of each onPageDidShown and applies work deferred while hidden, in this
	 * order: a pending advert check, the confirm-address check outside Anfield, search hints, tab
	 * rebuild or refresh, a pending business selection, the enter action, the scene guide, and
	 * FreeGo for the Hk and Sg tenants. Clearing isFastLoadPage here means only the first show
	 * with a valid store forces mIsNeedChangeBusiness.
	 */
	private void noEComPageOldLogic() {
		if(mDidShowReqAds) {
			checkAdvert();
			mDidShowReqAds = false;
		}
		isFastLoadPage = false;

		if (!AppConfig.isAnfieldTenant()) {
			judgeConfirmAddressDialog();
		}
		if(mNeedDealSearchWordEvent) {
			mNeedDealSearchWordEvent = false;
			mNavBarView.refreshSearchHints();
		}

		// A rebuild also clears a pending refresh, since changeBusiness redoes the whole tab set.
		// With neither pending, a business update reported by StoreInfoManager refreshes the tabs;
		// otherwise the current page just gets onPageShown again.
		if(mIsNeedChangeBusiness){
			changeBusiness();
			updateYtmTips();
			mIsNeedChangeBusiness=false;
            mIsNeedUpdateBusiness = false;
		}
		else {
		    if (mIsNeedUpdateBusiness) {
                updatedBusiness();
                updateYtmTips();
                mIsNeedUpdateBusiness = false;
            } else {
			    if (StoreInfoManager.getInstance().isBusinessUpdated()) {
                    updatedBusiness();
                } else {
                    updateSelectedBusiness(mCurrentPagerPosition, true);
                }
            }
        }
		dealBusinessInfoSelect();

		if (needEnterActionShown) {
			needEnterActionShown = false;
			// Posted, so navigation happens after the current show pass has finished.
			post(new Runnable() {
                @Override
                public void run() {
                    performEnterActionIfNeeded();
                }
            });
		}

        // The scene guide appears only after the store guide has been dismissed and the store has
        // a scene guide.
        if (!AppPrefs.isHomeStoreGuideNeedShow() && StoreInfoManager.getInstance().hasSceneGuide()) {
            showSceneGuideView();
        }

		if ((AppConfig.isHkTenant() || AppConfig.isSgTenant())) {
			showFreeGoDialog();
		}
	}

	@Override
	public void onPageWillForwardToMe() {
		// Applies any pending business selection first. When FrameworkConfig.isInitialized is set,
		// it consumes the flag and restarts store loading: it clears the pager, hides the
		// Now/Later tab and resets the store type to 0. Anfield uses the saved address bean, or
		// the configured location when none exists, as the location POI; other tenants show
		// loading and request the default store business.
		super.onPageWillForwardToMe();
		dealBusinessInfoSelect();

		if(FrameworkConfig.getInstance().isInitialized) {
			FrameworkConfig.getInstance().isInitialized = false;

			if (mPagerAdpater != null) {
				mPagerAdpater.clear();
			}
			if (mNowLaterTabView != null)
				mNowLaterTabView.setVisibility(GONE);
			StoreManager.getInstance().setStoreType(0);

			if (AppConfig.isAnfieldTenant()) {
				AddrBean bean = AppConfigHolder.getInstance().getCartPageView().getAddressBean();
				if (bean != null) {
					GoogleMapPoi poi = new GoogleMapPoi(bean.latitude, bean.longitude);
					StoreManager.getInstance().setLocationPoi(poi);
				} else {
					AppConfigLocation loc = AppConfigHolder.getInstance().getCartPageView().getLocationConfig();
					GoogleMapPoi poi = GoogleMapPoi.convertFromConfigLocation(loc);
					StoreManager.getInstance().setLocationPoi(poi);
				}
			} else {
				showLoadingDialog(true);
				StoreManager.getInstance().requestStoreBusinessDefault();
			}
		}
	}
	@Override
	public void onPageDidShown() {
        // Runs on each show and on onResume. Shake settings and the fast-load flag are taken from
        // the store response before noEComPageOldLogic consumes them. Without a response,
        // StoreBusinessManager.state selects the recovery: 1 retries with the default location, 2
        // shows the no-network view, and any other value shows loading.
        super.onPageDidShown();
        // The address tip is offered only when the nav bar has no pickup store; with a pickup
        // store the tip is closed.
        if (!mNavBarView.hasPickUpStore()) {
            showAddressTips();
        } else {
            onHomeAddressClose();
        }

		AppConfigHolder.getInstance().getCartPageView().refreshMainData();
		AppConfigHolder.getInstance().getCartPageView().refreshCart();
		mNavBarView.updateNavBarState();

		showBack();

		AppStorage.setStringValue("page_ecom_or_banner", "home");

		mPageDidShow = true;

        // FrameworkConfig.isLoading is consumed here. When set, the nav bar animates with isHide
        // false, and the flag is cleared either way.
        if (FrameworkConfig.getInstance().isLoading) {
            mNavBarView.animateHeight(false, navBarAnimatorListener);
        }
        FrameworkConfig.getInstance().isLoading = false;

        if (StoreInfoManager.getInstance().storeBusinessResp != null) {
            StoreInfo storeInfo = StoreInfoManager.getInstance().currentStore;
            if (storeInfo != null) {
                // A valid current store takes its shake URL and, on a fast first load, asks for a
                // full tab rebuild. An invalid one makes the cart page view refresh its store
                // state instead.
                if (StoreInfoManager.getInstance().isStoreValid()) {
                    isCloseShowShake = TextUtils.isEmpty(shakeForwardUrl=storeInfo.shakeAction);

                    if(isFastLoadPage) {
                        mIsNeedChangeBusiness = true;
                    }
                } else {
                    AppConfigHolder.getInstance().getCartPageView().refreshStoreState();

                }

            } else {
                showLoadingDialog(false);
            }

        } else {
            int errorType = StoreBusinessManager.getInstance().state;
            if (errorType == 1) {
                getDefaultLocationStore();
            } else if(errorType == 2) {
                showNoNetworkEmptyView();
			}else {
				showLoadingDialog(true);
			}
		}
		noEComPageOldLogic();

        // Free-shipping info that arrived while the page was hidden is applied once and then
        // dropped.
        if (isPageFront && needShowFreeShippingInfo != null) {
            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(needShowFreeShippingInfo);
            needShowFreeShippingInfo = null;
        }

		// 检查 yuu 登录状态
		checkYuuLogin();
        
		List<String> searchHints = SearchKeywordManager.getInstance().getSearchHints();
		if (searchHints != null && searchHints.size() > 0 ) {
			mNavBarView.refreshSearchHints();
		} else {
			mNavBarView.startHintAnimation();
		}


	}

	/**
	 * onPause and onResume map to the hide and show callbacks, so resuming the activity runs the
	 * full onPageDidShown path again.
	 */
	@Override
	public void onPause() {
		onPageDidHidden();
	}

	@Override
	public void onResume() {
		onPageDidShown();
	}

	@Override
	public void onPageDestroy() {
		// Releases the pager pages, unregisters from EventBus, removes the login and advert
		// callbacks added in onPageInit, and closes any showing dialogs.
		super.onPageDestroy();
		if(mPagerAdpater != null){
			mPagerAdpater.release();
		}
		EventBus.getDefault().unregister(this);

		UserSessionManager.getInstance().getUser().removeLoginCallback(this);
		AdsManager.Companion.getInstance().removeCallback(this);

        dismissDialogIfNeeded();
	}

	/**
	 * References are dropped only for dialogs that are showing; a created but hidden dialog keeps
	 * its reference.
	 */
	private void dismissDialogIfNeeded() {
		if (mYuuNoStoreMatchAddressDialog != null && mYuuNoStoreMatchAddressDialog.isShowing()) {
			mYuuNoStoreMatchAddressDialog.dismiss();
			mYuuNoStoreMatchAddressDialog = null;
		}
		if (mConfirmAddressDialog != null && mConfirmAddressDialog.isShowing()) {
			mConfirmAddressDialog.dismiss();
			mConfirmAddressDialog = null;
		}
	}

	@Override
	public void onPageDidHidden() {
		// Marks the page hidden, dismisses loading, hides the guides, and sends onPageHidden to
		// the current pager page.
		super.onPageDidHidden();
		mNavBarView.startHintAnimation();

		mPageDidShow = false;
		dismissLoadingDialog();
		hideGuideView(false);
		hideAddressGuideView();

		updateSelectedBusiness(mCurrentPagerPosition, false);
	}

	@Override
	public void onRollup() {
		// Refreshes only the current page, and needs the adapter that onPageInit creates.
		mPagerAdpater.refreshPage(mViewPager.getCurrentItem());
	}

	@Override
	public Map<String, Object> magicMoveSet() {
		// The keys image, title and price map to PageRouter's footer, header and bottom views, in
		// that order.
		Map<String, Object> params = new HashMap<>();
		params.put("image",PageRouter.getInstance().getFooterView());
		params.put("title",PageRouter.getInstance().getHeaderView());
		params.put("price",PageRouter.getInstance().getBottomView());
		return params;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		if(mPagerAdpater != null && mViewPager != null) {
			mPagerAdpater.onActivityResult(mViewPager.getCurrentItem(), requestCode, resultCode, data);
		}
	}

	@Override
	public void onClick(View view) {
		// Tab views carry their index as id (set in updateBusinessTab), so a click pages to that
		// business with a smooth scroll.
		mViewPager.setCurrentItem(view.getId(), true);
	}

	@Override
	public String getPageStoreId() {
		return StoreInfoManager.getInstance().getStoreId();
	}

	@Override
	public String getPageVenderId() {
		return StoreInfoManager.getInstance().getVenderId();
	}

	@Override
	public void setOnActivityResultCallback(ActivityResultCallback callback) {
		// Binds the callback to whichever page is current at call time; a later page change does
		// not move it.
		if(mPagerAdpater != null && mViewPager != null) {
			mPagerAdpater.setActivityResultCallback(mViewPager.getCurrentItem(), callback);
		}
	}

	@Override
	public void setOnResumeCallback(ResumeCallback callback) {
		// 目前无用
	}

	@Override
	public int getMainPageIndex() {
		return MAIN_INDEX;
	}

	@Override
	public View getActionBarView() {
		return mNavBarView;
	}

	@Override
	public void resetMainPageView() {
	}

	@Override
	public void onUserLogin(UserInfoPo userInfoPo) {
		// Login refreshes or defers the business tabs, marks an advert request for the next show,
		// broadcasts AdvertReCheckEvent and checks address tips. A login started from add-address
		// (mAddAddressClick) clears both address-tip flags afterwards.
		loginStateChange();

		mDidShowReqAds = true;
		EventBus.getDefault().post(new AdvertReCheckEvent());

		checkAddsTips(mAddAddressClick);
		if(mAddAddressClick){
		    mNeedAddressTip = false;
		    mAddAddressClick = false;
        }
	}

	@Override
	public void onUserLoginInProgress() {

	}

	@Override
	public void onUserLoginFailed(int errorCode, String statusDesc) {

	}

	@Override
    public void onUserLogout(){
	    // Logout forgets a pending add-address login before the tabs are refreshed.
	    mAddAddressClick = false;
		loginStateChange();
	}

	/**
	 * In front, the tabs are refreshed now and pager pages are told through
	 * BusinessPagerRefreshEvent. When hidden, a full rebuild is requested for the next show
	 * instead of a refresh.
	 */
	private void loginStateChange () {
		if (isPageFront) {
			updatedBusiness();
			EventBus.getDefault().post(new BusinessPagerRefreshEvent());
		} else {
			mIsNeedChangeBusiness = true;
		}
	}

	private void checkAdvert() {
		checkNeedAdvert();
		requestAdvertInfo();
	}

	/**
	 * Index 0 is the now store and 1 the schedule store. It stores the selection, pages with
	 * animation, refreshes the logo, shows the top bar for user taps, and posts
	 * StoreBusinessEvent(8), a type this page's own handler has no branch for.
	 */
	private void switchStoreAction (int index, boolean needTrack) {
		StoreInfoManager.getInstance().setSelectedIndex(index);
		mViewPager.setCurrentItem(index  , true);
		updateHomeNavBarLogo();

		if (needTrack) {
			handleViewVisibility(true);
		}
		EventBus.getDefault().post(new StoreBusinessEvent(8));
		if (index  == 0) {
			Analytics.trackClick("", "nsToggle", "nsToggle_now");
		} else {
			Analytics.trackClick("", "nsToggle", "nsToggle_schedule");
		}
	}

	/**
	 * Sets the top bar visibility on the cart page view and turns its enabled flag off; the second
	 * argument to setTopBarVisible is false.
	 */
	private void handleViewVisibility (boolean isShow) {
    AppConfigHolder.getInstance().getCartPageView().setTopBarVisible(isShow, false);
    AppConfigHolder.getInstance().getCartPageView().setEnabledFlag(false);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(BaseEvent event) {
		// Every event is ignored until StoreInfoManager reports a valid store. StoreBusinessEvent
		// types, each after dismissing loading: 0 rebuilds the tabs and refreshes free shipping
		// 250 ms later; 1 rebuilds unless changeScene is set; 3 rebuilds; 4 refreshes now or when
		// next shown; 5 recovers from errors; 7 re-checks adverts.
		if (!StoreInfoManager.getInstance().isStoreValid()) return;
		if(event instanceof StoreBusinessEvent) {
			dealStoreBusinessEvent();
			StoreBusinessEvent storeBusinessEvent = (StoreBusinessEvent) event;
			if (storeBusinessEvent.type == 0) {
				dealChangeBusinessEvent();
				updateYtmTips();

				if (isPageFront) {
					// isPageFront is checked again when the task runs, because the page may be
					// hidden within the 250 ms.
					postDelayed(new Runnable() {
						@Override
						public void run() {
							if (isPageFront) {
								updateFreeShipping();
							}
						}
					}, 250);
				}
			} else if (storeBusinessEvent.type == 1) {
				if(!storeBusinessEvent.changeScene){
					dealChangeBusinessEvent();
				}
				updateYtmTips();
			} else if (storeBusinessEvent.type == 3) {
				dealChangeBusinessEvent();
				updateYtmTips();
			} else if (storeBusinessEvent.type == 4) {
				//刷新
				if (isPageFront) {
					updatedBusiness();
				} else {
                    mIsNeedUpdateBusiness = true;
				}
				updateYtmTips();
			} else if (storeBusinessEvent.type == 5) {
                // Without a response, state selects the recovery as in onPageDidShown, except that
                // other states do nothing here. With a response, only a page in front shows the
                // error view.
                if (StoreInfoManager.getInstance().storeBusinessResp == null) {
                    int errorType = StoreBusinessManager.getInstance().state;
                    if (errorType == 1) {
                        getDefaultLocationStore();
                    } else if(errorType == 2){
                        showNoNetworkEmptyView();
                    }
                } else {
                    if (isPageFront) {
                        showNoNetworkEmptyView();
                    }
                }
			} else if (storeBusinessEvent.type == 7) {
                EventBus.getDefault().post(new AdvertReCheckEvent());
                if (mPageDidShow) {
                    checkAdvert();
                } else {
                    mDidShowReqAds = true;
                }
            }

        } else if(event instanceof AddressRefreshEvent) {
            updateYtmTips();
        } else if (event instanceof CartUpdateEvent || event instanceof CartErrorEvent) {
            dismissLoadingDialog();
            if (event instanceof CartUpdateEvent) {
                CartUpdateEvent cartUpdateEvent = (CartUpdateEvent)event;
                // Add-to-cart events reload cart info unless their pageType is "6"; every cart
                // update or error dismisses loading.
                if (cartUpdateEvent.type == CartUpdateEvent.TYPE_ADD && !"6".equals(cartUpdateEvent.pageType)) {
                    AppConfigHolder.getInstance().getCartPageView().getCartInfo();
                }
            }
        } else if (event instanceof HomeNavBarEvent) {
            HomeNavBarEvent navBarEvent = (HomeNavBarEvent) event;
            shakeForwardUrl = navBarEvent.shakeAction;
            isCloseShowShake = TextUtils.isEmpty(shakeForwardUrl);
		} else if (event instanceof HomeScrollDyEvent) {
			int scrollDy = ((HomeScrollDyEvent) event).scrollDy;
			// Hidden pages ignore scrolling. A zero offset restyles on each event, any other
			// offset only when it differs from the last one; restyling is posted so it runs after
			// this event.
			if (isPageFront&&(scrollDy == 0 || scrollDy != mScroolDy)) {
				mScroolDy = scrollDy;
				post(new Runnable() {
		            @Override
		            public void run() {
						decorateHomePageStyle();
		            }
		        });
            }
        } else if (event instanceof HomeEnterActionEvent) {
            // A page in front performs the enter action now; a hidden one stores the request for
            // noEComPageOldLogic.
            if (isPageFront) {
				performEnterActionIfNeeded();
            } else {
                needEnterActionShown = true;
            }
        } else if (SearchKeywordManager.getInstance().isSearchWordEvent(event)) {
            if (isPageFront) {
                mNeedDealSearchWordEvent = false;
                // 刷新搜索词
                mNavBarView.refreshSearchHints();
            } else {
                mNeedDealSearchWordEvent = true;
            }
        } else if (event instanceof GuideCloseEvent) {
            if (isPageFront) {
                hideGuideView(true);
            }            
        } else if (event instanceof GuideAddressEvent) {
            showAddressGuideView();
        } else if (event instanceof HomeBgColorEvent) {
            // 设置状态栏背景
            HomeBgColorEvent homeBgColorEvent = (HomeBgColorEvent) event;
            updateHomeTopBg(homeBgColorEvent.templateStyle);
            updateNavBarViewBg(homeBgColorEvent.templateStyle);
            updateNowLaterTabBg(homeBgColorEvent.templateStyle);
        } else if (event instanceof AddressTipHideEvent) {
            mNeedAddressTip = false;
            onHomeAddressClose();
        } else if (event instanceof HomeNavBarAddressEvent) {
            // Hiding the nav bar hides the address tip at once. When the toggle reports hidden,
            // navBarAnimatorListener makes the tip visible again if mAddressTipExist is still
            // true.
            boolean isHide = ((HomeNavBarAddressEvent) event).isHide;
            if (isHide) {
                if (mAddressTips.getVisibility() != View.GONE)
                    mAddressTips.setVisibility(View.GONE);
            }
            mNavBarView.animateHeight(isHide, navBarAnimatorListener);
        } else if (event instanceof StoreInfoEvent) {
			// Cart items are stored in each case. When isShow is set, the free-shipping info is
			// computed, applied now in front or stored for the next show, and broadcast as
			// FreeShippingProgressUpdateEvent either way.
			List<CartItem> cartList = ((StoreInfoEvent) event).storeDeliveryInfo;
			AppConfigHolder.getInstance().getCartPageView().setItems(cartList);
			if (!((StoreInfoEvent) event).isShow) return;
			RespCartDeliveryExpense deliveryExpense = getRespCartExpenseDescInfo(cartList);
			if (isPageFront) {
				needShowFreeShippingInfo = null;
				AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(deliveryExpense);
			} else {
				needShowFreeShippingInfo = deliveryExpense;
			}
			EventBus.getDefault().post(new FreeShippingProgressUpdateEvent(deliveryExpense));
		}
	}

    /**
     * Closes the page view of the previous tab, restarts the timer, stores the new store and
     * vender ids in StoreStorage, then reports page entry for the new tab.
     */
    private void mainSlaveStoreChangeBury() {
        onReportPagePV(false);
        backToMe = false;
        startTime = System.currentTimeMillis();

        String storeId = StoreInfoManager.getInstance().getStoreId();
        String venderId = StoreInfoManager.getInstance().getVenderId();

        StoreStorage.getInstance().setStoreId(storeId);
        StoreStorage.getInstance().setVenderId(venderId);
        onReportPageEnterPV();
    }

	/**
	 * 处理门店切换事件
	 */
	private void dealChangeBusinessEvent() {
		if (isPageFront) {
			changeBusiness();
		} else {
			mIsNeedChangeBusiness = true;
		}
	}

	/**
	 * 处理门店拉取事件
	 */
	private void dealStoreBusinessEvent() {
		dismissLoadingDialog();
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(ConfirmDeliveryWayEvent event) {
		// Each event refreshes the nav bar state. Delivery way 2 on a page in front restarts store
		// loading: event.isRefresh is copied into FrameworkConfig.isInitialized, which
		// onPageWillForwardToMe reads and clears.
		final int deliveryWay = event.deliveryWay;
		mNavBarView.updateNavBarState();
		if (isPageFront && (deliveryWay == 2)) {
            FrameworkConfig.getInstance().isInitialized = event.isRefresh;
            onPageWillForwardToMe();
        }
	}

	/**
	 * 执行进入首页的跳转动作
	 */
	private void performEnterActionIfNeeded() {
		// Navigates at most once per page instance to the value from getSearchKeyword. An empty
		// value leaves enterActionShown false, so a later event can still trigger it.
		if (!enterActionShown) {
			String enterAction = AppConfigHolder.getInstance().getCartPageView().getSearchKeyword();
			if(!TextUtils.isEmpty(enterAction)) {
				navigator.forward(enterAction);
				enterActionShown = true;
			}
		}
	}

	/**
	 * 切换门店后重建业态tab
	 */
    private void changeBusiness() {
        // Hides the current page and sets the position to -1, so the pager listener ignores
        // selections while the adapter takes the new business list. It then selects the current
        // business (setting the position), rebuilds and sizes the tab strip, refreshes the logo,
        // sets up Now/Later and centres the tab after 500 ms. Loading is dismissed even without a
        // current store.
        updateSelectedBusiness(mCurrentPagerPosition, false);

        mCurrentPagerPosition = -1;
        if (StoreInfoManager.getInstance().currentStore != null) {
            mPagerAdpater.setBusinessList(StoreInfoManager.getInstance().currentStore.businessTypes);
            updateSelectedBusiness(StoreInfoManager.getInstance().currentBusiness,true);

            updateBusinessTab();
            checkTabLayoutVisibleState();
            updateHomeNavBarLogo();
            checkHomeStoreTabVisibleState();
            setCurrentTabInScreenPositionDelayed(500);
        }
        dismissLoadingDialog();

        // 更新选中门店是yuu门店的状态
        if (AppConfig.isAnfieldTenant()) {
            judgeYuuStoreState();
        }
    }

    private void updatedBusiness(){
		// Reselects the current business without tracking. Tab views are refreshed in place only
		// for stores without nowScheduleStores, and currentStore must be non-null whenever
		// currentBusiness is.
		if (StoreInfoManager.getInstance().currentBusiness != null) {
			updateSelectedBusiness(StoreInfoManager.getInstance().currentBusiness,false);
            if (StoreInfoManager.getInstance().currentStore.nowScheduleStores == null) {
				updateBusinessTabPartly(StoreInfoManager.getInstance().currentStore.businessTypes);
			}
		}
	}

	/**
	 * 选中指定业态
	 */
	private void updateSelectedBusiness(BusinessInfo business, boolean needFetchData) {
        if (business == null) {
            return;
        }
        // The position comes from indexOfBusiness; needFetchData only controls the HomeTracker
        // report.
        mCurrentPagerPosition = StoreInfoManager.getInstance().indexOfBusiness(business);
        mViewPager.setCurrentItem(mCurrentPagerPosition);
        StoreInfoManager.getInstance().setCurrentBusiness(business);
        mPagerAdpater.onPageShown(mCurrentPagerPosition);

        if (needFetchData) {
            new HomeTracker(getContext(), this, business).report();
        }
    }

    /**
     * 选中或取消选中指定位置的业态
     */
    private void updateSelectedBusiness(int currentPosition, boolean needSelect) {
        // Positions outside the current tab count, including -1, are ignored. This overload only
        // notifies the adapter and leaves the pager where it is.
        if (currentPosition < 0 || currentPosition >= mBusinessContainerView.getChildCount()) {
            return;
        }
        if (needSelect) {
            mPagerAdpater.onPageShown(currentPosition);
        } else {
            mPagerAdpater.onPageHidden(currentPosition);
        }
    }

	/**
	 * 按 businessCode 或 url 选中业态
	 */
	private void dealBusinessInfoSelect() {
		// The pending code and url are consumed whether or not a business is found, so an unknown
		// target is dropped rather than retried.
		if (businessCode != -1 || !TextUtils.isEmpty(url)) {
			BusinessInfo business =
					StoreInfoManager.getInstance().findBusiness(businessCode, url);
			if (business != null) {
				updateSelectedBusiness(business, false);
				setCurrentTabInScreenPositionDelayed(500);
			}
			businessCode = -1;
			url = null;
		}
	}

	/**
	 * 刷新当前门店的免运费信息
	 */
	private void updateFreeShipping() {
		// Builds the store-id key. For a mapped store (mappingType not 0) it joins every non-null
		// slave id with a trailing "|", for example "11|22|". A now/schedule store uses the
		// business at the delivery-time index, and any other store its own id. No store gives an
		// empty key, which matches nothing.
		StoreInfo store = StoreManager.getInstance().getCurrentStore();
		StringBuilder StoreIds = new StringBuilder("");
		if (store != null) {
			if (store.mappingType != 0) {
				List<StoreMappingInfo> storeMappingInfos = store.storeMappingList;
				if (storeMappingInfos != null) {
					for (StoreMappingInfo info : storeMappingInfos) {
						if (info != null) {
							StoreIds.append(info.slaveShopId + "|");
						}
					}
				}
			} else {
				if (store.isNowScheduleStore()) {
					int index = StoreManager.getInstance().getDeliveryTimeIndex();
					BusinessInfo bus = store.nowScheduleStores.get(index);
					if (bus != null) {
						StoreIds.append(bus.storeId);
					}
				} else {
					StoreIds.append(store.storeId);
				}
			}
		}
		RespCartData respCartData = CartManager.getInstance().getService().getCartData();
		updateFreeShipping(respCartData, StoreIds.toString());
	}

	/**
	 * 按购物车数据刷新指定门店的免运费信息
	 */
    private void updateFreeShipping(RespCartData resp, String storeIds) {
        // The matched store's pickup fields are copied onto its own delivery expense object, or
        // onto a new empty one, before it goes to the cart page view. For example, the key
        // "11|22|" matches store 22 because "|11|22|" contains "|22|".
        boolean isDisPatch = false;
        if (resp != null) {
            List<RespCartStoreGroup> storeGroupList = resp.storeGroupList;
            if (storeGroupList != null) {
                RUN_ALL:
                for (RespCartStoreGroup group : storeGroupList) {
                    // Groups with rangeFlag 0 are skipped. The first store whose id equals
                    // storeIds, or one of its "|"-separated ids, ends both loops.
                    if (group != null && group.rangeFlag != 0) {
                        List<RespCartStore> storeList = group.storeList;
                        if (storeList != null) {
                            for (RespCartStore store : storeList) {
                                if (store != null && !TextUtils.isEmpty(storeIds) && (storeIds.equals(store.storeId)
                                        || ("|" + storeIds).contains("|" + store.storeId + "|"))) {
                                    RespCartDeliveryExpense deliveryExpense = store.deliveryExpense;
                                    if (deliveryExpense != null) {
                                        isDisPatch = true;
                                    } else {
                                        deliveryExpense = new RespCartDeliveryExpense();
                                    }
                                    deliveryExpense.pickupExpenseResponse = store.pickupExpenseResponse;
                                    deliveryExpense.pickupMinPriceFlag = store.pickupMinPriceFlag;

                                    AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(deliveryExpense);
                                    break RUN_ALL;
                                }
                            }
                        }
                    }
                }
            }
        }
        // setFreeShippingMissing receives true unless a matching store carried its own
        // deliveryExpense. A null resp or no match also gives true.
        AddressManager.getInstance().getService().setFreeShippingMissing(!isDisPatch);
    }

    /**
	 * 重建业态tab
	 */
	private void updateBusinessTab() {
		// Clears the strip and adds one tab per business from the adapter, with the index as id
		// and this page as click listener. The adapter must already hold the same list;
		// changeBusiness calls setBusinessList first.
		mBusinessContainerView.removeAllViews();
		List<BusinessInfo> businessTypes = StoreInfoManager.getInstance().currentStore.businessTypes;
		if (businessTypes != null && businessTypes.size() > 0) {
			for (int i = 0; i < businessTypes.size(); ++i) {
				View view = mPagerAdpater.getTabView(i);
				view.setId(i);
				view.setOnClickListener(this);
				mBusinessContainerView.addView(view);
			}
		}
	}

	/**
	 * Updates the existing tab views in place by index, so the list needs at least as many entries
	 * as there are HomeBusinessTabView children.
	 */
	private void updateBusinessTabPartly(List<BusinessInfo> businessInfos) {
		for (int i = 0; i < mBusinessContainerView.getChildCount(); ++i) {
			View child = mBusinessContainerView.getChildAt(i);
			if (child instanceof HomeBusinessTabView) {
				HomeBusinessTabView tabView = (HomeBusinessTabView) child;
				tabView.setData(businessInfos.get(i));
			}
		}
	}

	private void updateYtmTips() {
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventMainThread(LoyaltyEvent event) throws ParseException {

		// isShow serves as a handled marker: the first delivery sets it and requests auth, so
		// later deliveries of the same event do nothing. The callback appends Auth-Content,
		// Signature and isLoyalty=true with "&", so the jump URL is expected to carry a query
		// already.
		if (!event.isShow()) {
			event.setShow(true);
			LoyaltyAuthHelper.Companion.requestAuth(getContext(), (info) -> {
				GANavigator.getInstance().forward(event.getJumpUrl() + "&Auth-Content="+ info.getStr() +
						"&Signature=" + info.getSign() + "&isLoyalty=true");
				return null;
			});
		}
	}

	public boolean isNavBarViewExpand() {
		return mNavBarView.isAtMaxHeight();
	}

	/**
	 * Does nothing for a null style. The theme colour is applied only while the Now/Later tab is
	 * visible, and an empty topBgColor passes "".
	 */
	private void updateNowLaterTabBg(TemplateStyle style) {
		if (style == null) {
			return;
		}
		String bgColor = style.topBgColor;
		if (!TextUtils.isEmpty(bgColor)) {
			if(mNowLaterTabView.getVisibility() == VISIBLE) {
				mNowLaterTabView.setThemeColor(bgColor);
			}
		} else {
			if (mNowLaterTabView.getVisibility() == VISIBLE) {
				mNowLaterTabView.setThemeColor("");
			}
		}
	}

	private void updateNavBarViewBg(TemplateStyle style) {

	}


	/**
	 * Skipped while isPdpLanding is true. Otherwise the tip shows unless onStoreTipClose has run,
	 * and mAddressTipExist records it for navBarAnimatorListener.
	 */
	private void showAddressTips() {
        if (FrameworkConfig.getInstance().isPdpLanding()) {
            return;
        }
        if (isNeedShowAddressTip) {
            mAddressTips.setVisibility(View.VISIBLE);
            mAddressTipExist = true;
        }
    }

    /**
     * Clearing isNeedShowAddressTip keeps showAddressTips from showing the tip again for this page
     * instance.
     */
    public void onStoreTipClose() {
        isNeedShowAddressTip = false;
        onHomeAddressClose();
    }


    /**
     * Set in onPageInit for logged-out users outside Anfield; cleared by AddressTipHideEvent and
     * by a login started from add-address.
     */
    private boolean mNeedAddressTip;

    private boolean isNeedShowAddressTip = true;

    /**
     * Remembers that add-address started a login, so onUserLogin passes true to checkAddsTips and
     * clears the tip flags; logout resets it.
     */
    private boolean mAddAddressClick;

    /**
     * Runs after the nav bar toggle animation and re-shows the address tip on a hide when the tip
     * still exists.
     */
    private HomeNavBarView.OnToggleListener navBarAnimatorListener = new HomeNavBarView.OnToggleListener() {
        @Override
        public void onToggled(boolean isHide) {
            if (isHide) {
                if (mAddressTipExist) {
                    mAddressTips.setVisibility(View.VISIBLE);
                }
            }
        }
    };

    /**
     * 需要展示的免运费信息
     */
    private RespCartDeliveryExpense needShowFreeShippingInfo;

    /**
     * Reads the yuu state and resets it to 0 afterwards. 2 goes to the address list when a yuu
     * store matched, 1 and 3 show the no-store dialog, and 0 returns without writing anything.
     */
    private void judgeYuuStoreState() {
	int yuuType = AppConfigHolder.getInstance().getCartPageView().getYuuStoreState();

        if (yuuType == 0) {
            return;
        }
        if(yuuType == 2){
            yuuNoMatchStoreToJump();
        } else if(yuuType == 1 || yuuType == 3) {
            showYuuNoStoreMatchAddressDialog();
        }
        AppConfigHolder.getInstance().getCartPageView().setYuuStoreState(0);
    }

    /**
     * Takes the same path as forwardSelectAddress, but only when StoreInfoManager.yuuStoreMatched
     * is true and this page is on top.
     */
    private void yuuNoMatchStoreToJump(){
        dismissLoadingDialog();
        if (StoreInfoManager.getInstance().yuuStoreMatched) {
	    if (getNavigator().getTopPage() instanceof HomePage) {
		StoreBusinessManager.getInstance().state = 0;
        int deliveryType = AppStorage.getIntValue("ecom_delivery_way", 0);
        AddressManager.getInstance().getService().showAddressList(getContext(), deliveryType, false);
		new HomeTracker(getContext(), HomePage.this, "click_address", StoreInfoManager.getInstance().currentBusiness).report();
	     }
        }
    }

    /**
     * Anfield only: starts autoLogin with an empty string and a null callback while logged out. It
     * runs on each show, so a logged-out user triggers it again on every return to this page.
     */
    private void checkYuuLogin() {
        if (AppConfig.isAnfieldTenant()) {
            if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
                UserSessionManager.getInstance().getUser().autoLogin("",null);
            }
        }
    }

    /**
     * A non-cancelable dialog with no cancel button; its only button dismisses it and replays a
     * back key-down on the activity.
     */
    private void showYuuNoStoreMatchAddressDialog() {
        dismissLoadingDialog();
        if (mYuuNoStoreMatchAddressDialog == null) {
            mYuuNoStoreMatchAddressDialog = new CommonDialog(getContext());
        }
        if (mYuuNoStoreMatchAddressDialog.isShowing()) {
            return;
        }
        mYuuNoStoreMatchAddressDialog.setCancelable(false);
        mYuuNoStoreMatchAddressDialog.setCanceledOnTouchOutside(false);
        mYuuNoStoreMatchAddressDialog.setMessage(getContext().getString(R.string.dialog_yuu_store_empty_content));
        mYuuNoStoreMatchAddressDialog.setConfirmButtonColor(getContext().getResources().getColor(R.color.color_app_main));
        mYuuNoStoreMatchAddressDialog.setConfirmButton(getContext().getString(R.string.dialog_yuu_store_empty_btn), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mYuuNoStoreMatchAddressDialog.dismiss();
                KeyEvent keyEvent = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
                baseActivity.onKeyDown(KeyEvent.KEYCODE_BACK, keyEvent);
            }
        });
        mYuuNoStoreMatchAddressDialog.setCancelButtonVisible(false);
        mYuuNoStoreMatchAddressDialog.setMessageFocusable(false);
        mYuuNoStoreMatchAddressDialog.show();
    }

    /**
     * Returns false when the coupon dialog was shown, which needs a non-empty coupon list, and
     * true otherwise.
     */
    private boolean showHomeCouponDialog(StartupCoupon coupon) {
        if (coupon != null) {
            List<CouponInfoBean1> couponVOList = coupon.couponVOList;
            if (couponVOList != null && couponVOList.size() > 0) {
                StartupCouponDialog couponDialog = new StartupCouponDialog(getContext());
                couponDialog.setCoupon(coupon);
                couponDialog.show();
                return false;
            }
        }
        return true;
    }

    private void showBack() {
    }

    public void onHomeStoresTipsClick() {
    }

    /**
     * Logged-in users go straight to address creation. Others start login, and mAddAddressClick
     * makes onUserLogin call checkAddsTips(true).
     */
    private void addAddressMpj() {
        if (UserSessionManager.getInstance().getUser().isLoggedIn()) {
            GANavigator.getInstance().forward("app://AddressCreatePage?mEnterType=1&mIsJumpNewAdds=true");
        } else {
            mAddAddressClick = true;
            UserSessionManager.getInstance().getUser().login();
        }
    }

    private void checkAddsTips (boolean isLogin) {
    }

    /**
     * The list and count are cached only when the list is non-empty. A count of 0 leads to
     * onHomeAddressAdd only when isLogin is true; any other count closes the tip.
     */
    private void checkMpjAddsTipShow(boolean isLogin) {
        AddressManager.getInstance().getService().fetchAddressList(new AddressListCallback() {
            @Override
            public void onAddressesLoaded(int count, @NotNull ArrayList<RespAddress> list) {
                if (list != null && list.size() > 0) {
                    AppStorage.setIntValue("key_user_delivery_address_count", count);
                    AppStorage.setStringValue("key_user_delivery_address", new Gson().toJson(list));
                }
                if (count == 0) {
                    if (isLogin) {
                        onHomeAddressAdd();
                    }
                } else {
                    onHomeAddressClose();
                }
            }
        });
    }

    public void onHomeAddressClose() {
        mAddressTips.setVisibility(View.GONE);
        mAddressTipExist = false;
    }


    /**
     * Both branches track the same click and close the tip. Anfield opens address creation
     * directly; other tenants go through addAddressMpj, which may require a login first.
     */
    public void onHomeAddressAdd() {
        if (AppConfig.isAnfieldTenant()) {
            GANavigator.getInstance().forward("app://AddressCreatePage?mEnterType=1&mIsJumpNewAdds=true");
            Analytics.trackClick("app://AddressCreatePage","117767", "home_address_fillin_notice");
            onHomeAddressClose();
        } else {
            addAddressMpj();
            Analytics.trackClick("app://AddressCreatePage","117767", "home_address_fillin_notice");
            onHomeAddressClose();
        }
    }

	/**
	 * Places the address tip 7 dp below the nav bar's maximum height; the cast requires the tip to
	 * sit in a FrameLayout.
	 */
	private void setStatusViewHeight () {
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams)mAddressTips.getLayoutParams();
        int naviHeight = mNavBarView.getMaxHeight();
        lp.topMargin = naviHeight + DensityUtils.dp2px(getContext(), 7);
        mAddressTips.setLayoutParams(lp);
    }
}
