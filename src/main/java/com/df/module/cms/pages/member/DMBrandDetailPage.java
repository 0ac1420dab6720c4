/*
 * Shows one brand's detail page: a pull-to-zoom list whose header carries the brand background
 * image, brand info and coupons, followed by CMS floors loaded page by page. onPageInit wires the
 * views, builds the CMS URL and installs the pull and scroll listeners. onPageDidShown calls
 * loadBrandData while no CMS page has loaded yet; that POST fills the header and then starts
 * loadCmsData(1), and later pages come from scroll-idle at the bottom. Pulling past 50 dp shows a
 * Lottie spinner and reloads page 1. mCurrentPage, mHasMore, isLoading and hasAddBrandSKu are
 * shared by these paths, and EventBus events for follows, cart additions and upvotes update the
 * page while it is in front.
 */
package com.df.module.cms.pages.member;

import api.ApiUrls;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieResult;
import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.BrandGiftInfoVo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.BrandFollowEvent;
import api.ApiConfig;
import com.df.framework.views.EmptyView;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.MemberCountParam;
import com.df.module.cms.bean.req.home.BrandDetailParams;
import com.df.module.cms.bean.resp.BrandInfo;
import com.df.module.cms.bean.resp.UpvoteCountPo;
import com.df.module.cms.bean.resp.homepage.BrandInfoSku;
import com.df.module.cms.bean.resp.homepage.HomePagePo;
import com.df.module.cms.event.RefreshHomeAdapterEvent;
import com.df.module.cms.views.CommonListBottomView;
import com.df.module.cms.views.CommonListLoadMoreView;
import com.df.module.cms.views.memeber.BrandDetailHeaderView;
import com.df.module.cms.views.memeber.ExpandableTextView;
import com.df.module.cms.views.zoom.PullToZoomBase;
import com.df.module.cms.views.zoom.PullToZoomListView;
import com.df.module.cms.views.zoom.ZoomHeaderView;
import com.priberix.gacommon.base.ThreadUtils;

import adapter.CmsListAdapter;
import app.network.ApiCallback;
import app.core.PageRouter;
import app.core.StoreInfoManager;
import app.media.LottieAssetLoader;
import app.media.ScreenDimens;
import app.media.ViewUtils;
import app.net.HttpRequestManager;
import app.tracking.BrandTracker;
import app.ui.toast.CommonToast;
import address2.AppPrefs;
import app.util.BrandFollowHelper;
import app.util.DensityUtils;
import app.util.PlayerCache;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cart.CartManager;

import config.AppConfigHolder;

import image.ImageLoader;

import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DMBrandDetailPage extends BasePage {

    /**
     * Number of the CMS page last loaded, taken from the response. While it is 0, onPageDidShown
     * fetches brand info and the next successful CMS load replaces the list instead of appending
     * to it.
     */
    private int mCurrentPage = 0;

    /**
     * Read in onPageInit to build requestUrl and set the PlayerCache version, so it must hold its
     * value before that call; also sent in the brand request and tracking.
     */
    public int brandHouseId;

    /**
     * Sent as a string with the page-view tracking each time the page is shown.
     */
    public int pageType;

    /**
     * Value in dp, used as the left and right inset of the header shadow card.
     */
    private static final int RADIUS = 5;
    private static final int OFFSET = 3;
    /*** 整个弹簧距离 */
    private float pullMaxTranslationY;
    /*** 拉动刷新都长度 */
    private int triggerTranslationY;

    /**
     * Bitmap last handed to the zoom header, either the loaded background or the decoded fallback
     * drawable; onPageDestroy recycles it if it is not already recycled.
     */
    private Bitmap headerBitmap;

    /**
     * Base URL for CMS paging, with city code, district code and brandHouseId as path segments;
     * loadCmsData appends "?currentPage=N".
     */
    public String requestUrl;

    private PullToZoomListView mZoomListView;
    private ZoomHeaderView mZoomHeaderView;

    private View mShadowView;
    private BrandDetailHeaderView mBrandHeaderView;
    private FrameLayout mHeaderView;
    private ExpandableTextView mBrandBriefView;

    private EmptyView mEmptyView;

    /**
     * Pixel height of the header background, from the screen width and the 375:150 pair passed to
     * scaleByRatio. It also serves as the scroll distance at which the action bar switches to its
     * white look.
     */
    private int headerBgImageHeight;
    private CommonListLoadMoreView mLoadMoreView;
    private CommonListBottomView mBottomView;

    /**
     * Blocks a second loadCmsData while one is in flight; set true in onLoading and back to false
     * on success or error.
     */
    private boolean isLoading = false;
    /**
     * Copied from the last CMS response; scroll-idle at the bottom loads the next page only while
     * it is true.
     */
    private boolean mHasMore = false;
    /**
     * Set once the hot-sell floor has been filled with the brand's top SKUs. Pull-to-refresh and
     * the retry button reset it so the reloaded first page is patched again.
     */
    private boolean hasAddBrandSKu;

    private CmsListAdapter mListAdapter;

    /**
     * True between onPageDidShown and onPageDidHidden; cart and upvote events are ignored while it
     * is false.
     */
    private boolean isPageFront;

    /**
     * Scroll position saved when scrolling goes idle and restored by setSelectionFromTop when the
     * page is shown again.
     */
    private int mFirstItem = 0;
    private int mFirstItemTop = 0;

    /**
     * Brand response from loadBrandData, null until that succeeds. Its name feeds the action bar
     * title, its coupon list the header height and its top SKUs the hot-sell floor.
     */
    private BrandInfoSku mBrandInfoSku;
    private LinearLayout mCustomActionBar;
    private ImageView mCustomActionBarBack;
    private TextView mCustomActionBarTitle;
    private RelativeLayout mCustomActionBarShopcart;
    private ImageView mCustomActionBarShopcartImage;
    private TextView mCustomActionBarShopcartCount;
    private View mActionBarPlaceView;
    /**
     * Backdrop behind the custom action bar, status-bar height plus 50 dp tall; visible and white
     * only once the list has scrolled past the header image.
     */
    private View mAnimatorCustomActionBar;
    private LottieAnimationView mLottieAnimationView;


    public DMBrandDetailPage(Context context) {
        super(context);
    }

    /**
     * Supplies the shared elements for the page transition under the keys "image", "title" and
     * "price", read from the router; a new map is built on each call.
     */
    @Override
    public Map<String, Object> magicMoveSet() {
        Map<String, Object> sharedElements = new HashMap<>();
        sharedElements.put("image", PageRouter.getInstance().getFooterView());
        sharedElements.put("title", PageRouter.getInstance().getHeaderView());
        sharedElements.put("price", PageRouter.getInstance().getBottomView());
        return sharedElements;
    }

    @SuppressWarnings("unused")
    public void onClickBack() {
        backward();
    }

    @SuppressWarnings("unused")
    public void onClickShopcart() {
        getNavigator().forward("app://DMShopcartPage");
    }

    /**
     * Only successful follow events reach the header, which gets the event's brandHouseId together
     * with the follow data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BrandFollowEvent event) {
        if (event.isSuccess) {
            mBrandHeaderView.updateFollowState(event.brandHouseId, event.brandFollowVo);
        }
    }

    /**
     * Undoes what onPageInit set up: unregisters from EventBus, resets the PlayerCache version to
     * 0 and clears the cart animation target. The bitmap is recycled last, after the zoom header
     * is released.
     */
    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        PlayerCache.getShared().version = 0;
        AppConfigHolder.getInstance().getCartPageView().setTargetAnimView(null);
        mZoomHeaderView.release();
        if (headerBitmap != null && !headerBitmap.isRecycled()) {
            headerBitmap.recycle();
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        isPageFront = false;
    }

    /**
     * Tracks a page view on every showing, then restores the saved scroll position. Because
     * mCurrentPage stays 0 until a CMS page loads, showing the page again after a failed brand
     * load retries it.
     */
    @Override
    public void onPageDidShown() {
        super.onPageDidShown();

        new BrandTracker(getContext(), this).sendPageTypePv(String.valueOf(pageType));

        ViewUtils.requestViewFocus(mZoomListView);
        mZoomListView.setSelectionFromTop(mFirstItem, mFirstItemTop);
        isPageFront = true;

        if (mCurrentPage == 0) {
            loadBrandData();
        }
    }

    /**
     * Must run before the page is shown, since it builds requestUrl, the adapter and the listeners
     * that the other methods use.
     */
    @Override
    public void onPageInit() {
        super.onPageInit();

        EventBus.getDefault().register(this);

        // Items added to the cart animate toward the shopcart icon in this page's action bar;
        // onPageDestroy clears the target.
        AppConfigHolder.getInstance().getCartPageView().setTargetAnimView(mCustomActionBarShopcart);

        PlayerCache.getShared().version = brandHouseId;

        setActionBarHeight();

        // Built once here from the current store's city and district, so later changes to them do
        // not reach this page's requests.
        requestUrl = ApiConfig.getBaseUrl() + "/web/brandjson/"
                + StoreInfoManager.getInstance().getCityCode() + "/"
                + StoreInfoManager.getInstance().getDistrictCode() + "/"
                + brandHouseId;

        // Pull distance that arms a refresh and shows the spinner.
        triggerTranslationY = DensityUtils.dpToPx(getContext(), 50);

        int screenWidth = DensityUtils.getScreenWidth(getContext());


        headerBgImageHeight = ScreenDimens.getInstance().scaleByRatio(375, 150, screenWidth);

        // Kept invisible until setEmptyViewState(LOAD_SUCCESS) reveals it.
        mZoomListView.setVisibility(View.INVISIBLE);
        mHeaderView = (FrameLayout) mZoomListView.getHeaderView();
        mBrandHeaderView = (BrandDetailHeaderView) mHeaderView.findViewById(R.id.header_brand_detail);

        mZoomHeaderView = new ZoomHeaderView(getContext());
        mZoomHeaderView.setImageHeight(headerBgImageHeight);

        mZoomListView.setZoomView(mZoomHeaderView);
        initShadowView();

        mLoadMoreView = new CommonListLoadMoreView(getContext());
        mBottomView = new CommonListBottomView(getContext());
        // Zoom stays off until the first CMS page loads, and 380 dp is only an initial header
        // size; setHeaderViewHeight replaces it once the brand brief has been laid out.
        mZoomListView.setParallax(false);
        mZoomListView.setZoomEnabled(false);
        mZoomListView.setHeaderViewSize(screenWidth, DensityUtils.dpToPx(getContext(), 380));
        mListAdapter = new CmsListAdapter(getContext());
        mZoomListView.setAdapter(mListAdapter);
        mZoomListView.setOnPullZoomListener(new PullToZoomBase.OnPullZoomListener() {
            @Override
            public void onPullZoomStart(int top) {
                // Resets the deepest-pull tracker so each pull is measured on its own.
                pullMaxTranslationY = 0;
            }

            @Override
            public void onPullZoomRelease() {
                // pullMaxTranslationY holds the deepest pull seen in onZoomScroll since this pull
                // started, so a refresh fires only if the pull at some point passed the 50 dp
                // trigger, even if it eased back before release.
                if (pullMaxTranslationY > triggerTranslationY) {
                    //触发刷新
                    mCurrentPage = 0;
                    // With mCurrentPage at 0 and the flag cleared, the page-1 reload replaces the
                    // list and patches the hot-sell floor again. Only CMS data is reloaded, not
                    // brand info, and the request starts 400 ms after release.
                    hasAddBrandSKu = false;
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadCmsData(1);
                        }
                    }, 400);
                } else {
                    // A pull that never passed the trigger hides the spinner after 400 ms and
                    // clears the header's pull-down state.
                    hideLottieAnimationView(true);
                }
            }
        });
        mZoomListView.setOnScrollListener(new PullToZoomListView.OnZoomScrollListener() {
            @Override
            public void onZoomScroll(float translationY) {
                // Zero means the list sits at its resting top, a negative value is a pull beyond
                // the top and a positive value is the scroll offset. In a pull the shadow card and
                // brand header move down by 40% of the distance, so a 100 px pull shifts them 40
                // px, and any pull deeper than triggerTranslationY starts the spinner.
                if (translationY == 0.0f) {
                    mAnimatorCustomActionBar.setVisibility(View.GONE);
                    setStatusBarDarkFont(false);
                } else if (translationY < 0) {
                    mZoomHeaderView.setPullToDown(true);
                    float move = Math.abs(translationY);
                    if (move > triggerTranslationY) {
                        showLottieAnimationView();
                    }
                    if (move > pullMaxTranslationY) {
                        pullMaxTranslationY = move;
                    }
                    mShadowView.setTranslationY(Math.abs(translationY) * 0.4f);
                    mBrandHeaderView.setTranslationY(Math.abs(translationY) * 0.4f);
                } else if (translationY > 0) {
                    changeActionBarAlpha(translationY);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // When scrolling goes idle, the position is saved, the adapter resumes loading,
                // and the next page is requested if the list is at its bottom and more pages
                // exist. Every other state pauses the adapter's loading until scrolling stops.
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        mFirstItem = view.getFirstVisiblePosition();
                        if (view.getChildAt(0) != null) {
                            mFirstItemTop = view.getChildAt(0).getTop();
                        }
                        mListAdapter.resumeLoading();
                        if (mZoomListView.isAtBottom() && mHasMore) {
                            loadCmsData(mCurrentPage + 1);
                        }
                        break;
                    default:
                        mListAdapter.pauseLoading();
                        break;
                }
            }
        });
    }

    /**
     * Reacts only to cart additions while the page is in front; every other BaseEvent type is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (isPageFront && (event instanceof CartUpdateEvent)) {
            CartUpdateEvent updateEvent = (CartUpdateEvent) event;
            if (updateEvent.type == CartUpdateEvent.TYPE_ADD) {
                updateCartCount();
            }
        }
    }

    /**
     * Refetches the upvote count for the event's key, and only while the page is in front and the
     * event asks for a praise refresh.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshHomeAdapterEvent event) {
        if (isPageFront && event.isRefrshPraise) {
            String key = event.key;
            updateUpvoteCount(key);
        }
    }

    /**
     * Switches between two fixed looks, with no gradual fade, at headerBgImageHeight. With a 400
     * px header image, a scroll of 399 keeps white icons, no title and light status-bar text; at
     * 400 the white bar appears with black icons, the brand name when one is loaded, and dark
     * status-bar text.
     */
    private void changeActionBarAlpha(float move) {
        if (move < headerBgImageHeight) {
            mAnimatorCustomActionBar.setVisibility(View.GONE);
            mCustomActionBarBack.setImageResource(R.drawable.actionbar_white_back_v4);
            mCustomActionBarTitle.setText("");
            mCustomActionBarShopcartImage.setImageResource(R.drawable.actionbar_white_shopcart_v4);
            setStatusBarDarkFont(false);
        } else {
            mAnimatorCustomActionBar.setVisibility(View.VISIBLE);
            mAnimatorCustomActionBar.setBackgroundColor(Color.WHITE);
            mCustomActionBarBack.setImageResource(R.drawable.actionbar_black_back_v4);
            if (mBrandInfoSku != null && mBrandInfoSku.brandInfoResponseVo != null) {
                mCustomActionBarTitle.setText(mBrandInfoSku.brandInfoResponseVo.name);
            } else {
                mCustomActionBarTitle.setText("");
            }
            mCustomActionBarShopcartImage.setImageResource(R.drawable.actionbar_black_shopcart_v4);
            setStatusBarDarkFont(true);
        }
    }

    /**
     * Starts every state by hiding the list and showing the empty view, and LOAD_SUCCESS then
     * reverses that. LOAD_FAILED clears the list and shows a retry button that resets paging state
     * and reloads brand info rather than just the CMS page. EMPTY shows no button. Any other
     * status leaves the empty view showing its current content.
     */
    private void setEmptyViewState(EmptyStatus status) {
        mZoomListView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);

        switch (status) {
            case LOADING:
                mEmptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                mEmptyView.setVisibility(View.GONE);
                mZoomListView.setVisibility(View.VISIBLE);

                showActionBarMenu();

                break;
            case LOAD_FAILED:
                mCustomActionBarBack.setVisibility(View.VISIBLE);
                mCustomActionBarShopcart.setVisibility(View.GONE);
                mListAdapter.clearItems();
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mHasMore = false;
                        hasAddBrandSKu = false;
                        mCurrentPage = 0;
                        loadBrandData();
                    }
                });
                break;
            case EMPTY:
                mCustomActionBarBack.setVisibility(View.VISIBLE);
                mCustomActionBarShopcart.setVisibility(View.GONE);
                mListAdapter.clearItems();
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_upgrade_repair);
                mEmptyView.showEmptyContent();
                mEmptyView.setButtonVisible(View.GONE);
                mEmptyView.setTitle(R.string.empty_brand_detail);
                mEmptyView.setSubContent("");
                break;
            default:
                break;
        }
    }

    /**
     * Sizes the spacer to the status bar, makes the backdrop status bar plus 50 dp tall and places
     * the spinner just below the status bar. The casts require the spacer to sit in a LinearLayout
     * and the other two views in FrameLayouts.
     */
    private void setActionBarHeight() {
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mActionBarPlaceView.getLayoutParams();
        layoutParams.height = statusBarHeight;
        mActionBarPlaceView.setLayoutParams(layoutParams);
        FrameLayout.LayoutParams animatorLayoutParams = (FrameLayout.LayoutParams) mAnimatorCustomActionBar.getLayoutParams();
        animatorLayoutParams.height = statusBarHeight + DensityUtils.dpToPx(getContext(), 50);
        mAnimatorCustomActionBar.setLayoutParams(animatorLayoutParams);
        FrameLayout.LayoutParams lottieLayoutParams = (FrameLayout.LayoutParams) mLottieAnimationView.getLayoutParams();
        lottieLayoutParams.topMargin = statusBarHeight;
        mLottieAnimationView.setLayoutParams(lottieLayoutParams);
    }

    /**
     * Needs mHeaderView to be assigned first. The card is placed 120 dp from the header top with
     * RADIUS dp side insets, and the top shade spans the screen width with a height from the
     * 375:120 pair passed to scaleByRatio.
     */
    private void initShadowView() {
        mShadowView = mHeaderView.findViewById(R.id.header_shadow_view);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mShadowView.getLayoutParams();
        layoutParams.topMargin = DensityUtils.dpToPx(getContext(), 120);
        layoutParams.leftMargin = DensityUtils.dpToPx(getContext(), RADIUS);
        layoutParams.rightMargin = DensityUtils.dpToPx(getContext(), RADIUS);
        mShadowView.setLayoutParams(layoutParams);
        mShadowView.setBackground(getResources().getDrawable(R.drawable.common_card_view_bg));

        ImageView headerTopShaderView = (ImageView) mHeaderView.findViewById(R.id.header_top_shader_view);
        FrameLayout.LayoutParams topParams = (FrameLayout.LayoutParams) headerTopShaderView.getLayoutParams();
        topParams.width = DensityUtils.getScreenWidth(getContext());
        topParams.height = ScreenDimens.getInstance().scaleByRatio(375, 120, topParams.width);
        headerTopShaderView.setLayoutParams(topParams);
    }

    /**
     * Leaves the title empty; changeActionBarAlpha fills in the brand name once the list scrolls
     * past the header image.
     */
    private void showActionBarMenu() {
        mCustomActionBarBack.setVisibility(View.VISIBLE);
        mCustomActionBarTitle.setVisibility(View.VISIBLE);
        mCustomActionBarTitle.setText("");
        mCustomActionBarShopcart.setVisibility(View.VISIBLE);
        updateCartCount();
    }

    /**
     * A count of 0 hides the badge, 1 to 99 are shown as they are, and every other value, such as
     * 150 or a negative count, shows "99+".
     */
    private void updateCartCount() {
        int cartQuantity = CartManager.getInstance().getCartInfo().getTotalCount();
        if (cartQuantity == 0) {
            mCustomActionBarShopcartCount.setVisibility(View.GONE);
        } else {
            mCustomActionBarShopcartCount.setVisibility(View.VISIBLE);
            if (cartQuantity > 0 && cartQuantity < 100) {
                mCustomActionBarShopcartCount.setText(String.format("%1$s", cartQuantity));
            } else {
                mCustomActionBarShopcartCount.setText(String.format("%1$s+", 99));
            }
        }
    }

    /**
     * Posts the key and, on success with a non-empty count, writes both counts into each sub-item
     * with that key inside the listed floor types. The inner break stops at the first match in a
     * floor, while other floors are still searched. If more than 1000 ms have passed since the
     * time stored in AppPrefs, the list refreshes at once. Otherwise the refresh is posted with a
     * delay equal to the time elapsed since then, so a timestamp 300 ms old gives a 300 ms delay.
     * Errors only show a toast.
     */
    private void updateUpvoteCount(String key) {
        MemberCountParam param = new MemberCountParam(key);
        HttpRequestManager.getInstance().postObject(ApiUrls.VipUrls.praiseUrl, param.toJsonString(), UpvoteCountPo.class, new ApiCallback<UpvoteCountPo>() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess(UpvoteCountPo response) {
                if (response != null && !TextUtils.isEmpty(response.praiseCount)) {
                    List<IndexConfigPo> items = mListAdapter.getItems();
                    if (items != null && items.size() > 0) {
                        for (IndexConfigPo item : items) {
                            int type = item.type;
                            // only these floor types carry upvote counts
                            if (type != 52 && type != 53 && type != 54 && type != 72) {
                                continue;
                            }
                            for (IndexConfigPo subItem : item.subConfigList) {
                                if (key.equals(subItem.key)) {
                                    subItem.upvoteCount = response.praiseCount;
                                    subItem.curUserUpvoteCount = response.curUserPraiseCount;
                                    if (System.currentTimeMillis() - AppPrefs.getDmTimeMillis() > 1000L) {
                                        mListAdapter.notifyDataSetChanged();
                                        break;
                                    }
                                    long delay = System.currentTimeMillis() - AppPrefs.getDmTimeMillis();
                                    ThreadUtils.postOnUIThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            mListAdapter.notifyDataSetChanged();
                                        }
                                    }, delay);
                                    break;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                showAlertToast(errorMsg);
            }
        });
    }

    /**
     * Shows the loading state only while no CMS page is on screen, so a retry over existing
     * content does not blank it. A response with brand info fills the header and is tracked with
     * "1". A missing body or an error gives the EMPTY state, with no retry button, and is tracked
     * with "0".
     */
    private void loadBrandData() {
        BrandDetailParams params = new BrandDetailParams(brandHouseId);
        HttpRequestManager.getInstance().postObject(ApiUrls.BrandUrls.brandInfoUrl, params.toJsonString(), BrandInfoSku.class, new ApiCallback<BrandInfoSku>() {
            @Override
            public void onLoading() {
                if (mCurrentPage == 0) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
            }

            @Override
            public void onSuccess(BrandInfoSku response) {
                if (response != null && response.brandInfoResponseVo != null) {
                    handleBrandResponse(response);
                    new BrandTracker(getContext(), null).sendBrandPv(String.valueOf(brandHouseId), "1");
                } else {
                    setEmptyViewState(EmptyStatus.EMPTY);
                    new BrandTracker(getContext(), null).sendBrandPv(String.valueOf(brandHouseId), "0");
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                CommonToast.showAlert(getContext(), errorMsg, Toast.LENGTH_SHORT);

                setEmptyViewState(EmptyStatus.EMPTY);

                new BrandTracker(getContext(), null).sendBrandPv(String.valueOf(brandHouseId), "0");
            }
        });
    }

    /**
     * The page that is actually stored comes from response.currentPage, not nextPage. A first page
     * replaces the items and enables zoom, and later pages are appended; for example, page 1 with
     * hasMore true lets the next idle scroll at the bottom fetch page 2. A null body gives EMPTY,
     * and an error gives LOAD_FAILED, which also clears the list.
     */
    private void loadCmsData(final int nextPage) {
        if (isLoading) {
            return;
        }
        String url = requestUrl + "?currentPage=" + nextPage;
        HttpRequestManager.getInstance().getSimple(url, HomePagePo.class, new ApiCallback<HomePagePo>() {
            @Override
            public void onLoading() {
                isLoading = true;
                // The load-more footer shows while the request runs.
                mZoomListView.setLoadMoreViews(mLoadMoreView, mBottomView);
                mZoomListView.setFooterView(mLoadMoreView);
            }

            @Override
            public void onSuccess(HomePagePo response) {
                isLoading = false;
                hideLottieAnimationView(false);
                if (response != null) {
                    setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                    handleBrandSku(response.indexConfig);
                    if (mCurrentPage == 0) {
                        mListAdapter.refreshData(StoreInfoManager.getInstance().getStoreId(), response.indexConfig);
                        mZoomListView.setZoomEnabled(true);
                    } else {
                        mListAdapter.appendData(response.indexConfig);
                    }
                    mCurrentPage = response.currentPage;
                    mHasMore = response.hasMore;
                    if (!mHasMore && mCurrentPage >= 0) {
                        mZoomListView.setLoadMoreViews(mLoadMoreView, mBottomView);
                        // Once the server reports no more pages, the bottom view replaces the
                        // load-more footer.
                        mZoomListView.setFooterView(mBottomView);
                    }
                } else {
                    setEmptyViewState(EmptyStatus.EMPTY);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                isLoading = false;
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
                hideLottieAnimationView(false);
            }
        });
    }

    /**
     * Stores the response before anything else, because the image callbacks and handleBrandSku
     * read mBrandInfoSku. The header is filled only in the image callback, with the bundled
     * drawable used on failure; a success with a null or recycled bitmap leaves the header
     * unfilled. Page 1 of the CMS list is requested at once, without waiting for the image.
     */
    private void handleBrandResponse(BrandInfoSku response) {
        mBrandInfoSku = response;
        BrandInfo brandInfo = mBrandInfoSku.brandInfoResponseVo;
        ImageLoader.getInstance().loadBitmap(brandInfo.backgroundUrl, new ImageLoader.ImageLoadCallback<Bitmap>() {
            @Override
            public void onFailure() {
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_member_life_zoom_head_bg);
                setZoomHeaderViewAndActionBarBg(bitmap);
            }

            @Override
            public void onSuccess(Bitmap resource) {
                if (resource != null && !resource.isRecycled()) {
                    setZoomHeaderViewAndActionBarBg(resource);
                }
            }
        });
        BrandGiftInfoVo giftInfoVo = brandInfo.giftInfoVo;
        if (giftInfoVo != null) {
            // The gift dialog appears only when the brand response carries gift info.
            BrandFollowHelper.showGiftDialog(giftInfoVo);
        }

        //加载CMS数据
        loadCmsData(1);
    }

    /**
     * Sets the zoom image and the brand data. The header height depends on the brief's measured
     * height, which is known only after layout, so a one-shot global layout listener removes
     * itself and then sizes the header. Each expand or collapse of the brief sizes it again.
     */
    private void setZoomHeaderViewAndActionBarBg(Bitmap resource) {
        headerBitmap = resource;
        mZoomHeaderView.setImageBitmap(resource);
        mBrandHeaderView.setData(mBrandInfoSku.brandInfoResponseVo);
        mBrandBriefView = mBrandHeaderView.getBrandBriefView();
        final ViewTreeObserver observer = mBrandBriefView.getViewTreeObserver();
        observer.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (observer.isAlive()) {
                    observer.removeOnGlobalLayoutListener(this);
                    setHeaderViewHeight();
                }
            }
        });
        mBrandBriefView.setOnExpandStateChangeListener(new ExpandableTextView.OnExpandStateChangeListener() {
            @Override
            public void onExpandStateChanged(TextView textView, boolean isExpanded) {
                setHeaderViewHeight();
            }
        });
    }

    /**
     * In dp terms, the list header is the image height plus the brief plus 80, or 184 when coupons
     * exist; the brand header is the brief plus 126, or 230; and the shadow card is 128 less than
     * the list header. For example, with no coupons, a 40 dp brief and a 150 dp image, these come
     * to 270, 166 and 142 dp.
     */
    private void setHeaderViewHeight() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());

        boolean hasCoupon = mBrandInfoSku.brandInfoResponseVo.brandCouponList != null && mBrandInfoSku.brandInfoResponseVo.brandCouponList.size() > 0;
        int couponHeight = DensityUtils.dpToPx(getContext(), hasCoupon ? 184 : 80);
        int briefViewHeight = mBrandBriefView.getHeight();

        int headerViewHeight = couponHeight + briefViewHeight + headerBgImageHeight;
        mZoomListView.setHeaderViewSize(screenWidth, headerViewHeight);

        FrameLayout.LayoutParams headerParams = (FrameLayout.LayoutParams) mBrandHeaderView.getLayoutParams();
        headerParams.height = briefViewHeight + DensityUtils.dpToPx(getContext(), hasCoupon ? 230 : 126);
        mBrandHeaderView.setLayoutParams(headerParams);

        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mShadowView.getLayoutParams();
        params.height = headerViewHeight - DensityUtils.dpToPx(getContext(), 128);
        mShadowView.setLayoutParams(params);
    }

    /**
     * Needs mBrandInfoSku to be set, which holds because CMS loads start only after a brand
     * response. Only the first floor of type 28 with skuRecommendType "brand_hot_sell" gets the
     * brand's top SKUs as its sub-items, and its group title is hidden when that list is null or
     * empty. If no page holds such a floor, the flag stays false and later pages are checked as
     * well.
     */
    private void handleBrandSku(List<IndexConfigPo> cmsSkuList) {
        if (hasAddBrandSKu || cmsSkuList == null || cmsSkuList.isEmpty()) {
            return;
        }

        for (IndexConfigPo cmsSku : cmsSkuList) {
            if (cmsSku.type == 28 && "brand_hot_sell".equals(cmsSku.skuRecommendType)) {
                hasAddBrandSKu = true;
                if (mBrandInfoSku.topSkus == null || mBrandInfoSku.topSkus.isEmpty()) {
                    if (cmsSku.groupFeature != null) {
                        cmsSku.groupFeature.showTitle = false;
                    }
                }
                cmsSku.subConfigList = mBrandInfoSku.topSkus;
                return;
            }
        }
    }

    /**
     * Both paths stop the animation, hide the view and end the header's pull-down state; true
     * waits 400 ms first.
     */
    private void hideLottieAnimationView(boolean delayed) {
        if (delayed) {
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    mLottieAnimationView.cancelAnimation();
                    mLottieAnimationView.setVisibility(View.GONE);
                    mZoomHeaderView.setPullToDown(false);
                }
            }, 400);
        } else {
            mLottieAnimationView.cancelAnimation();
            mLottieAnimationView.setVisibility(View.GONE);
            mZoomHeaderView.setPullToDown(false);
        }
    }

    private void showLottieAnimationView() {
        // Returns early while the spinner is already playing, so the repeated scroll callbacks of
        // one deep pull start it once.
        if (mLottieAnimationView == null || mLottieAnimationView.isAnimating()) {
            return;
        }
        mLottieAnimationView.setVisibility(View.VISIBLE);
        // The composition is loaded from the assets zip on each start. If it cannot be loaded, the
        // view becomes visible but nothing plays.
        LottieResult<LottieComposition> compositionTask = LottieAssetLoader.fromAssetsZip(getContext(), "lottie/loading/white.zip");
        if (compositionTask != null && compositionTask.getValue() != null) {
            mLottieAnimationView.setComposition(compositionTask.getValue());
            // INFINITE makes the animation repeat until cancelAnimation is called.
            mLottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
            mLottieAnimationView.playAnimation();
        }
    }

    @Override
    public View getActionBarView() {
        // The custom bar is what the base page uses as this page's action bar.
        return mCustomActionBar;
    }

}
