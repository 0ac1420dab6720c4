/*
 * Shows a paged grid of ware search results for either a keyword search or a category menu, inside
 * a view loaded from XML. Sort buttons, quick-filter chips, a selected-filter chip row and a
 * filter dialog all change the shared searchParam or the filterNewProperties tree. Each change
 * calls refreshWareList or requestWareList, which posts searchParam as JSON and writes the
 * response into wareListData, the list the ware adapter also holds. Scrolling drives load-more
 * through loadMoreWareList, the page indicator and hiding of the sort bar. Item taps open the
 * detail page, and the cart buttons write to the cart; both send search analytics that share the
 * query IDs, session id and AB values captured per request. The filter tree is persisted to
 * AppPrefs as JSON so the dialog can restore or apply it.
 */
package com.df.module.category.views;

import tracking.PointTracker;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.AppConfig;
import com.df.framework.BasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.category.FreeShippingData;
import com.df.framework.module.bean.category.RecommendBeanList;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.CategoryListTagBean;
import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.module.bean.cms.Property;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.resp.BrandFollowVo;
import com.df.framework.module.bean.common.AbtAddCartBean;
import com.df.framework.module.bean.ware.GarvoVoSummary;
import com.df.framework.module.bean.ware.WareRecommendBean;
import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.views.EmptyView;
import com.df.framework.views.FreeShippingProgress;
import com.df.framework.views.NetImageView;
import com.df.framework.views.garvovo.BrandFollowButtonView;
import com.df.module.category.AutoLoadingAdapter;
import com.df.module.category.R;
import com.df.module.category.WrapperGridLayoutManager;
import com.df.module.category.bean.req.FilterProperty;
import com.df.module.category.bean.req.GoodsSearchParam;
import com.df.module.category.bean.resp.CategoryActivity;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.ShunterBean;
import com.df.module.category.bean.resp.WareSearchResult;
import com.df.module.category.bean.resp.WareSearchYtmData;
import com.df.module.category.event.ScrollNavigationBarEvent;
import com.df.module.category.pages.DMSearchHistoryPage;
import com.df.module.category.pages.DMWareSearchPage;
import com.df.module.category.views.search.SearchFilterPromotionView;
import com.priberix.gabridge.page.XMLView;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.animation.GrowAnimation;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMMagicScrollView;
import com.facebook.drawee.drawable.ScalingUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import app.category.ui.CategoryWareAdapter;
import app.category.ui.OuterFilterAdapter;
import app.category.ui.SelectedFilterAdapter;

import category.analytics.CategoryAnalytics;

import api.ApiEndpoints;

import app.cms.callback.CmsTagCallback;

import cart.CartManager;

import config.AppConfigHolder;

import app.dialog3.InputCountDialog;

import style.ChipStyle;
import style.ChipStyleBuilder;

import divider.DividerItemDecoration;
import divider.GridDividerItemDecoration;

import org.greenrobot.eventbus.EventBus;

import exposure.ExposureCallbacks;
import exposure.ExposureManager;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.model2.TextHolder;

import app.net.HttpRequestManager;

import app.network.ApiCallback;
import app.network.Cancelable;

import address2.AppPrefs;

import app.category.RecyclerViewUtils;

import analytics.Analytics;

import app.search.coupon.FilterDialog;
import app.search.coupon.SearchCouponDialog;

import app.track.SearchEventSender;

import app.UserSessionManager;

import store.StoreManager;

import app.text.StringHelper;

import app.ui.toast.CommonToast;

import analytics.ListTracker;

import app.util.DensityUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CategoryPageMain extends XMLView {
    /**
     * The ANIMATOR_STATUS_* values match the SCROLL_DIRECTION_* values (0, 100, -100). The only
     * one written is ANIMATOR_STATUS_UP, which onScrolled assigns to animatorStatus whenever the
     * list's first item is visible.
     */
    private static final int ANIMATOR_STATUS_DOING = 0;
    private static final int ANIMATOR_STATUS_DOWN = 100;
    private static final int ANIMATOR_STATUS_UP = -100;
    /**
     * pageType selects behaviour across the class. PAGETYPE_SEARCH enables search analytics,
     * redirects, the promotion filter and the empty-result callbacks. PAGETYPE_MAIN enables
     * category list tracking. PAGETYPE_NEARBY suppresses the footprint button.
     */
    public static final int PAGETYPE_ADD = 5;
    public static final int PAGETYPE_MAIN = 1;
    public static final int PAGETYPE_NEARBY = 3;
    public static final int PAGETYPE_OFFLINE = 4;
    public static final int PAGETYPE_SEARCH = 2;
    /**
     * onScrolled sets the direction to UP when the last visible position grows or the first
     * child's screen y drops, to DOWN in the opposite case, and to NONE when neither changed.
     */
    private static final int SCROLL_DIRECTION_DOWN = 100;
    private static final int SCROLL_DIRECTION_NONE = 0;
    private static final int SCROLL_DIRECTION_UP = -100;
    private static final String TAG = CategoryPageMain.class.getSimpleName();
    private int animatorStatus;
    private String brandHouseId;
    private BrandFollowButtonView btFollow;
    /**
     * The two menu fields are exclusive: each loadNewMenu overload sets one of them and nulls the
     * other, so at most one is non-null after a menu load.
     */
    private Classify2 currentSeletedMenu1;
    private Classify3 currentSeletedMenu2;
    private DMMagicScrollView dmMagicScrollView;
    protected GarvoVoSummary editItem;
    protected FilterDialog filterNewDialog;
    private View flContent;
    LinearLayout footerRoot;
    private WrapperGridLayoutManager gridLayoutManager;
    private String indexName;
    private boolean isEnableShowFreeMailProgress;
    /**
     * True when the dialog was opened from the filter button over the whole tree, and false when
     * it was opened from one quick-filter group; submitFilterNewStatistic uses it to choose which
     * groups to report.
     */
    protected boolean isMainFilterPage;
    private int isMultySearchType;
    private boolean isScrollY1Flag;
    private boolean isShowAlphabetSort;
    private NetImageView ivBanner;
    private View ivEnterSearchFeedbackPage;
    private View ivScrollTop;
    /**
     * The page number last written to mCurrentPageTv; onScrolled changes the text only when the
     * computed page differs from it.
     */
    private int lastRecordPage;
    /**
     * The last value of getFirstViewScrollY seen by onScrolled; the direction block runs only when
     * the value changes and a first child exists.
     */
    private int lastScrollY;
    private NetImageView loadingGifView;
    /**
     * Set to the negative height of the brand-ad block when a brand ad is shown, and to 0
     * otherwise. At the list top, onScrolled records the first child's top into mLastTranslationY
     * only while scrolling up or while that top is at or below this offset.
     */
    private float mBlockTranslationY;
    private NetImageView mBrandAdImg;
    private View mBrandAdLayout;
    private NetImageView mBrandAdLogo;
    private TextView mBrandName;
    private int mBusinessCode;
    TextView mCurrentPageTv;
    private EmptyView mEmptyView;
    private SearchFilterPromotionView mFilterPromotion;
    private FreeShippingProgress mFreeShippingProgress;
    private int mLastTranslationY;
    /**
     * The recommendation data from the last response that returned recommendations; the EMPTY
     * empty-view state shows its resultTip for filter requests.
     */
    private WareRecommendBean mNoResultData;
    private TextView mNomoreItems;
    private OnWareEmptyAction mOnWareEmptyAction;
    View mPageInfoLayout;
    /**
     * A new session id is generated on every search PV and view-list report; click reports reuse
     * the latest one, or generate a fresh id when none exists yet.
     */
    private String mSearchPVSessionId;
    private StoreInfo mSelectStoreInfo;
    protected String mStoreId;
    private String mSuggestCat;
    TextView mTotalPageTv;
    private int mTouchY;
    private String mUserInputKeyword;
    protected String mVenderId;
    private CategoryWareAdapter mWareListAdapter;
    /**
     * The handle of the in-flight list request. refreshWareList and onSearchKeywords cancel it
     * before starting a new first page, so a late response from an old query does not land.
     */
    private Cancelable mWareListLoadController;
    private View magicMoveImage;
    private GANavigator navigator;
    private boolean needSecondRequest;
    private OnEditCountListener onEditCountListener;
    private SelectedFilterAdapter outerFilterSelectedAdapter;
    private RecyclerView outerFilterSelectedRv;
    private OuterFilterAdapter outerFilterVariantsAdapter;
    private RecyclerView outerFilterVariantsRv;
    private SortFilterCommonView outerSortFilterView;
    private int pos;
    public View priceView;
    private String queryID;
    private RecyclerView rwWareList;
    private String selectedBrandId;
    private int src;
    private int storeType;
    private boolean thirdPropertyFirst;
    public View titleView;
    private ObjectAnimator transAnimDown;
    private ObjectAnimator transAnimUp;
    private TextView tvBrandFans;
    private TextView tvErrorCorrect;
    private int visibleItemCount;
    private DMWareSearchPage wareSearchPage;
    private WareSearchResult wareSearchResult;
    private WareSearchYtmData wareSearchYtmData;
    private AutoLoadingAdapter wrapHeaderFooterAdapter;
    /**
     * Picks the grid span count: true gives 3 columns and false gives 1. The same flag is passed
     * to the ware adapter and to every search analytics report.
     */
    private boolean is3N = true;
    private float lastListTouchY = -999.0f;
    /**
     * The 1-based page to request. loadMoreWareList increments it before sending, and onError
     * steps it back after a failed load-more. First-page paths reset it to 1, and calcPages
     * overwrites it with the server's pageNum.
     */
    protected int pageNum = 1;
    /**
     * Set true when a request is sent and false in both callbacks. The scroll callbacks skip
     * loadMoreWareList while it is true, so scrolling never queues a second page request.
     */
    protected boolean isLoading = false;
    /**
     * The total ware count taken from pageInfo.total of the last non-empty response. Load-more
     * stops once wareListData reaches it, and the sort bar animates only when it is greater than
     * 9.
     */
    private int mTotalCount = 0;
    private int visibleLastIndex = 0;
    /**
     * Starts at -1, so the first measured scroll with any visible item counts as moving up.
     */
    private int oldLastVisibleItem = -1;
    /**
     * Stays at Integer.MAX_VALUE until calcPages computes it, so load-more is not capped before
     * the first response arrives.
     */
    private int totalPages = Integer.MAX_VALUE;
    /**
     * 0 while no banner is shown; showBanner sets it to 80dp, and layoutWareList applies it as the
     * spacer height when the scroll rate is 1.
     */
    private int bannerHeight = 0;
    public long startTime = -1;
    /**
     * The index into the selected store's nowScheduleStores, used when storeType is 1.
     */
    private int storeTabIndex = 0;
    /**
     * The analytics labels for the request in flight; requestWareList overwrites both, and every
     * tracker built afterwards reads them.
     */
    protected String mCountFilter = "";
    protected String mCountSearchSource = "";
    /**
     * setCountParams stores a blank scene or count type as null; the other count fields keep -1
     * until they are set.
     */
    private String mCountScene = "";
    private int mCountcurBussiness = -1;
    private int mCountFloor = -1;
    private String mCountType = "";
    private int mCountPosition = -1;
    /**
     * Cleared after 200px of scroll in either direction and restored when scrolling stops,
     * matching the scroll flag passed to the cart page view.
     */
    private boolean isCartVisible = true;
    /**
     * scrollY1 adds up downward deltas (positive y) and scrollY2 adds up upward deltas (negative
     * y). Both reset after each hide or show, and the isScrollY*Flag latches keep each event from
     * firing again until the other direction crosses its threshold.
     */
    private int scrollY1 = 0;
    private int scrollY2 = 0;
    private boolean isScrollY2Flag = false;
    private boolean isHide = false;
    /**
     * recallType and resultType hold "0" until a response supplies its values; the search reports
     * and the detail-page bean read them.
     */
    private String rewriteQuery = "";
    private String recallType = "0";
    private String resultType = "0";
    protected String burypoint_filter = "";
    private String originaBtnTxt = "";
    /**
     * Set by a clear-all confirm in the dialog. The next successful response refreshes the dialog
     * title count and clears the flag.
     */
    private boolean isClearAllClick = false;
    /**
     * Marks requests caused by filter actions. While it is false, a first-page success replaces
     * filterNewProperties with the server's properties and an empty result drops them. While it is
     * true, the user's tree is kept.
     */
    protected boolean isFilterRequest = false;
    /**
     * Query IDs of the pages loaded since the last first page; a first-page success resets the
     * list to that response's ID, and getParamsJson joins them.
     */
    private List<String> queryIDList = new ArrayList();
    private List<ShunterBean> shunterResults = new ArrayList();
    /**
     * The 1-based list position of the item whose count dialog is open; updateCart reports it.
     */
    protected int editPosition = 0;
    /**
     * -1 means the page was not opened in super-search mode. The reports then use source
     * "app_search" and requestWareList builds the stores list; any other value gives
     * "super_search" and sends no stores.
     */
    private int toggleWay = -1;
    public String venderStoreIds = "";
    /**
     * A comma-terminated list of SKUs already reported as exposed, cleared when a first page
     * loads, so each SKU is reported at most once per result list.
     */
    public StringBuilder skuIds = new StringBuilder();
    public String recallTag = "";
    public String recallName = "";
    /**
     * Maps a filter Property to its index in filterNewProperties for displayStyle 1 quick filters,
     * or to -1 for the matching child of a displayStyle 2 quick filter. It is rebuilt by
     * updateOuterDataMap.
     */
    private HashMap<Property, Integer> outerSelectedDataMap = new HashMap<>();
    /**
     * Its parity chooses the price sort direction; the recommend and hot buttons reset it to 0.
     */
    private int priceClickCount = 0;
    /**
     * The full filter tree: each entry is a group whose childProperties carry the checked flags
     * that requestWareList turns into filterProperties. quickFilters are the outer chips, which
     * refer to groups or children of this tree by id.
     */
    public List<Property> filterNewProperties = new ArrayList();
    public List<Property> quickFilters = new ArrayList();
    public List<Property> quickFilterProperties = new ArrayList();
    /**
     * hasChangedNewUiList is the tree to persist when the dialog shows results, and
     * selectedNewUiList holds the checked children. Chip clicks set both to the live tree and its
     * selection; the dialog's onSelectionChanged sets them to the dialog's own lists.
     */
    protected List<Property> hasChangedNewUiList = new ArrayList();
    public List<Property> selectedNewUiList = new ArrayList();
    private List<Property> originalPropertyNewUiData = new ArrayList();
    /**
     * The group index reported by submitFilterNewStatistic when the dialog was opened from a quick
     * filter; the filter button resets it to 0.
     */
    private int quickFilterCurrentPosition = 0;
    private String multipleVendorIds = "";
    private String multipleStoreIds = "";
    /**
     * Defaults of 3 and 0 until requestWareList reads both values from ABTestingManager. After
     * that the values from the latest request feed the cart extras and every report.
     */
    private long searchRankingAbt = 3;
    private long searchRecallAbt = 0;
    boolean isGoTopBtnShown = false;
    boolean isFootPrintBtnShow = false;
    /**
     * The request body shared by all handlers. Sort, filter, menu and keyword changes mutate it in
     * place, and requestWareList fills the paging and store fields before serialising it.
     */
    public GoodsSearchParam searchParam = new GoodsSearchParam();
    /**
     * The same list object is handed to the ware adapter, so clearing or appending here changes
     * what the adapter shows after a notify.
     */
    private List<GarvoVoSummary> wareListData = new ArrayList();
    private int pageType;
    /**
     * The page on top of the navigator when this view was built; every analytics tracker and event
     * sender is tied to it.
     */
    protected BasePage mCountBasePage;

    public void setRightLayoutParams() {
    }

    /**
     * Receives the count confirmed in the count dialog; initDialogListener installs one that
     * writes the count to the cart through updateCart.
     */
    public interface OnEditCountListener {
        void onCountEdited(String storeId, String sku, int count);
    }

    /**
     * Lets the hosting search page react to results. onRecommendShow receives the current params,
     * the recommendation data, the filter flag and the query/shunter JSON when a response carries
     * recommendations. onEmptyDefault runs for a search-page response that has wares and no
     * recommendations.
     */
    public interface OnWareEmptyAction {
        void onEmptyDefault();

        void onRecommendShow(GoodsSearchParam goodsSearchParam, WareRecommendBean wareRecommendBean, boolean isFilterRequest, String paramsJson, String shunterJson);

        void onRecommendHide(GoodsSearchParam goodsSearchParam, WareRecommendBean wareRecommendBean, boolean isFilterRequest);
    }

    public CategoryPageMain(Context context) {
        // A null AttributeSet makes pageType fall back to PAGETYPE_MAIN.
        this(context, null);
    }

    public CategoryPageMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Reads the integer attribute pageType with no namespace, defaulting to PAGETYPE_MAIN. It
        // has to be set before initView, because setupWareListView passes it to the ware adapter.
        this.pageType = attrs == null ? PAGETYPE_MAIN : attrs.getAttributeIntValue(null, "pageType", PAGETYPE_MAIN);
        initView();
        // The cast requires the top page to be a BasePage; it runs after initView, so the view is
        // fully built when the analytics page is captured.
        this.mCountBasePage = (BasePage) GANavigator.getInstance().getTopPage();
    }

    /**
     * setupWareListView must run first: onRecommendClickNew and the sort handlers call
     * refreshWareList, which notifies wrapHeaderFooterAdapter. initData must run before any
     * request, because requestWareList reads storeType and mSelectStoreInfo.
     */
    private void initView() {
        this.flContent = findViewById(R.id.fl_content);
        this.rwWareList = (RecyclerView) findViewById(R.id.rw_warelist);
        setupWareListView();
        initData();
        setNoDataLayout();
        // The feedback-page button starts hidden, and showFootPrintButton keeps it hidden whatever
        // it is passed.
        this.ivEnterSearchFeedbackPage.setVisibility(View.GONE);
        initDialogListener();
        // When this view sits over either search page, it takes over that page's toggleWay and
        // venderStoreIds, so cart and report sources match. Otherwise toggleWay stays at -1.
        if (GANavigator.getInstance() != null) {
            View page = GANavigator.getInstance().getTopPage();
            if (page != null) {
                if (page instanceof DMSearchHistoryPage) {
                    DMSearchHistoryPage searchPage = (DMSearchHistoryPage) page;
                    this.toggleWay = searchPage.getToggleWay();
                    this.venderStoreIds = searchPage.getVenderStoreIds();
                } else if (page instanceof DMWareSearchPage) {
                    DMWareSearchPage searchPage = (DMWareSearchPage) page;
                    this.toggleWay = searchPage.getToggleWay();
                    this.venderStoreIds = searchPage.getVenderStoreIds();
                }
            }
        }
        initViewByFirebaseTag();
        // Highlights the recommend sort and sets sortKey and sortRule to 0. It requests only when
        // searchParam already holds a keyword.
        onRecommendClickNew();
        // The free-shipping bar is filled and shown only when the cart page view's config enables
        // it; otherwise it keeps its layout visibility.
        FreeShippingData freeShippingData = AppConfigHolder.getInstance().getCartPageView().getFreeShippingData();
        this.isEnableShowFreeMailProgress = freeShippingData.isEnableShowFreeMailProgress;
        if (this.isEnableShowFreeMailProgress) {
            int progress = freeShippingData.progress;
            CharSequence tip = freeShippingData.tip;
            this.mFreeShippingProgress.setProgress(progress, freeShippingData.icon);
            this.mFreeShippingProgress.setTip(tip);
            this.mFreeShippingProgress.setVisibility(View.VISIBLE);
        }
        this.outerSortFilterView.setOnSortFilterItemClickListener(new SortFilterCommonView.OnSortFilterItemClickListener() {
            @Override
            public void onCrossBannerRecommendClick() {
                // With the count at 0, the next price tap makes it 1, which picks sortRule 2 and
                // the filter_price_down icon.
                CategoryPageMain.this.priceClickCount = 0;
                CategoryPageMain.this.onRecommendClickNew();
            }

            @Override
            public void onCrossBannerHotClick() {
                CategoryPageMain.this.priceClickCount = 0;
                CategoryPageMain.this.outerSortFilterView.changeBannerHotTextStyle();
                // Hot sorting sends sortKey 3 with sortRule 2 and refreshes from page 1 with the
                // filter label "sort".
                CategoryPageMain.this.searchParam.sortKey = 3;
                CategoryPageMain.this.searchParam.sortRule = 2;
                CategoryPageMain.this.refreshWareList("sort", "");
            }

            @Override
            public void onCrossBannerPriceClick() {
                Drawable drawable;
                // The taps alternate: the first makes the count 1 (odd: sortKey 1, sortRule 2,
                // down icon), the second makes it 2 (even: sortRule 1, up icon), and so on.
                CategoryPageMain.this.priceClickCount++;
                CategoryPageMain.this.outerSortFilterView.changePriceTextStyle();
                if (CategoryPageMain.this.priceClickCount % 2 == 0) {
                    CategoryPageMain.this.searchParam.sortKey = 1;
                    CategoryPageMain.this.searchParam.sortRule = 1;
                    drawable = CategoryPageMain.this.getContext().getResources().getDrawable(R.drawable.filter_price_up);
                } else if (CategoryPageMain.this.priceClickCount % 2 == 1) {
                    CategoryPageMain.this.searchParam.sortKey = 1;
                    CategoryPageMain.this.searchParam.sortRule = 2;
                    drawable = CategoryPageMain.this.getContext().getResources().getDrawable(R.drawable.filter_price_down);
                } else {
                    drawable = null;
                }
                // The chosen arrow is tinted with the app's main colour before being passed to the
                // sort view.
                drawable.setTint(CategoryPageMain.this.getContext().getResources().getColor(R.color.color_app_main));
                CategoryPageMain.this.outerSortFilterView.updatePriceIcon(drawable);
                CategoryPageMain.this.refreshWareList("sort", "");
            }

            @Override
            public void onCrossBannerFilterClick() {
                // The filter button opens the dialog over the whole tree and resets the reported
                // group index to 0.
                CategoryPageMain.this.quickFilterCurrentPosition = 0;
                CategoryPageMain.this.onFilterNewClick(true, 0);
            }
        });
    }

    /**
     * Shows the sort bar and both filter chip rows unconditionally; the chip rows are hidden again
     * later when they have no data.
     */
    private void initViewByFirebaseTag() {
        this.outerSortFilterView.setVisibility(View.VISIBLE);
        this.outerFilterVariantsRv.setVisibility(View.VISIBLE);
        this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
    }

    /**
     * Reapplies the span count from is3N, turns off the item animator and gives the adapter an
     * image width of one third of the screen width minus 100dp. Example: a 1080px screen at
     * density 3 gives (1080 - 300) / 3 = 260px.
     */
    public void setRvLayoutManager() {
        initRvLayoutManager();
        this.rwWareList.setItemAnimator(null);
        int wareImgWidth = (DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 100)) / 3;
        this.mWareListAdapter.setTwoColumnAndWidth(this.is3N, wareImgWidth);
        this.wrapHeaderFooterAdapter.notifyDataSetChanged();
    }

    /**
     * Creates the grid manager once and attaches it to the list; later calls only change the span
     * count, so the list keeps the same manager instance.
     */
    private void initRvLayoutManager() {
        int spanCount;
        if (this.is3N) {
            spanCount = 3;
        } else {
            spanCount = 1;
        }
        if (this.gridLayoutManager == null) {
            this.gridLayoutManager = new WrapperGridLayoutManager(getContext(), spanCount);
            this.rwWareList.setLayoutManager(this.gridLayoutManager);
            return;
        }
        this.gridLayoutManager.setSpanCount(spanCount);
    }

    /**
     * Wraps the ware adapter in AutoLoadingAdapter, which supplies the loading and no-more footer
     * views, then attaches a 3-column divider, cart, tag and click listeners, a scroll listener
     * and exposure tracking. The ware adapter is built on wareListData itself.
     */
    private void setupWareListView() {
        this.ivBanner = (NetImageView) LayoutInflater.from(getContext()).inflate(R.layout.categorypage_ware_list_header, null).findViewById(R.id.iv_banner);
        RecyclerViewUtils.disableItemAnimations(this.rwWareList);
        this.mWareListAdapter = new CategoryWareAdapter(getContext(), this.wareListData, this.pageType);
        initRvLayoutManager();
        // The wrapper gets the f1f2f3 colour and two false flags; the footer views it exposes are
        // fetched later in isLoadMoreEmpty.
        this.wrapHeaderFooterAdapter = new AutoLoadingAdapter(getContext(), this.mWareListAdapter, false, getContext().getResources().getColor(R.color.color_f1f2f3), false);
        // The divider is built for 3 columns whatever is3N is.
        GridDividerItemDecoration.Builder dividerBuilder = new GridDividerItemDecoration.Builder(getContext(), 3);
        dividerBuilder.showTop(true).showBottom(true).setDrawable(R.drawable.shape_decoration_search);
        this.rwWareList.addItemDecoration(dividerBuilder.build());
        this.rwWareList.setAdapter(this.wrapHeaderFooterAdapter);
        // Cart button types: 1 adds one unit, 2 calls updateItem with -1, and 3 opens the count
        // dialog. Scene is "5" on the search page and "2" elsewhere.
        this.mWareListAdapter.setCartListener(new CategoryWareAdapter.CartChangeListener() {
            @Override
            public void onCartChanged(int type, GarvoVoSummary wareItem, int position) {
                String scene;
                if (CategoryPageMain.this.pageType == PAGETYPE_SEARCH) {
                    scene = "5";
                } else {
                    scene = "2";
                }
                String pageKey = CategoryPageMain.class.getSimpleName();
                // toggleWay -1 gives source "app_search"; any other value gives "super_search",
                // which also changes the product colour and category labels below.
                String source = CategoryPageMain.this.toggleWay == -1 ? "app_search" : "super_search";
                if (type == 1 || type == 2) {
                    // The loading dialog is shown only when the top page is a BasePage.
                    if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
                        ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                    }
                    // Extras and product info are built in separate try blocks, so a failure while
                    // building one still lets the cart call go out with the other.
                    OrderDetail orderItem = new OrderDetail();
                    orderItem.orderNo = wareItem.venderId;
                    try {
                        CartExtraInfo extras = new CartExtraInfo();
                        extras.sku = wareItem.sku;
                        extras.scene = scene;
                        extras.keyword = CategoryPageMain.this.searchParam.keyword;
                        extras.source = source;
                        extras.page = "2";
                        extras.recallTag = wareItem.recallTag + "";
                        extras.recallName = wareItem.recallName + "";
                        extras.rankingAbt = CategoryPageMain.this.searchRankingAbt + "";
                        extras.recallAbt = CategoryPageMain.this.searchRecallAbt + "";
                        orderItem.extras = extras.toJson();
                    } catch (Exception exJson) {
                        exJson.printStackTrace();
                    }
                    try {
                        ProductInfo productInfo = new ProductInfo();
                        // The ProductInfo fields carry tracking values: id gets the store id, name
                        // the vender id, imageUrl the SKU, size the keyword, and sku and status
                        // the fixed label "search_list".
                        productInfo.id = wareItem.storeId + "";
                        productInfo.name = wareItem.venderId + "";
                        productInfo.imageUrl = wareItem.sku;
                        productInfo.tag = pageKey;
                        productInfo.size = CategoryPageMain.this.searchParam.keyword;
                        productInfo.sku = "search_list";
                        productInfo.status = "search_list";
                        if ("super_search".equals(source)) {
                            productInfo.color = "cross_banners_search";
                        }
                        productInfo.category = "super_search".equals(source) ? "cross_banners" : "single_banner";
                        orderItem.product = productInfo;
                    } catch (Exception exJson) {
                        exJson.printStackTrace();
                    }
                    if (type == 1) {
                        CartManager.getInstance().getCart().addItem(wareItem.storeId, wareItem.sku, orderItem);
                        // Positions are reported 1-based after clamping negatives to 0: position
                        // -1 reports "1" and position 4 reports "5".
                        CategoryPageMain.this.submitSearchClickStatistics(wareItem, "2", String.valueOf(Math.max(position, 0) + 1), "");
                    } else {
                        CartManager.getInstance().getCart().updateItem(wareItem.storeId, wareItem.sku, -1, orderItem);
                        CategoryPageMain.this.submitSearchClickStatistics(wareItem, "2", String.valueOf(Math.max(position, 0) + 1), "");
                    }
                } else if (type == 3) {
                    // Reads the current cart count to prefill the dialog and remembers the item
                    // and its 1-based position, because updateCart reads editItem and editPosition
                    // once the count is confirmed.
                    int number = CartManager.getInstance().getCart().getCartCount(wareItem.storeId, wareItem.sku);
                    CategoryPageMain.this.editItem = wareItem;
                    CategoryPageMain.this.editPosition = position + 1;
                    CategoryPageMain.this.showInputCountDialog(wareItem, number);
                }
            }
        });
        // Choosing a tag in a list item resets the magic scroll view to its initial state, when
        // one has been set.
        this.mWareListAdapter.setRecommendListener(new CmsTagCallback() {
            @Override
            public void onTagSelected(CategoryListTagBean tag) {
                if (CategoryPageMain.this.dmMagicScrollView != null) {
                    CategoryPageMain.this.dmMagicScrollView.scrollToInitState();
                }
            }
        });
        if (this.pageType == PAGETYPE_SEARCH) {
            // On the search page the list's bottom padding is set to 0 and the other sides are
            // kept.
            this.rwWareList.setPadding(this.rwWareList.getPaddingLeft(), this.rwWareList.getPaddingTop(), this.rwWareList.getPaddingRight(), 0);
        }
        this.rwWareList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                int lastVisibleItem;
                int visibleItemCount;
                // Only a LinearLayoutManager (or a subclass) is measured; any other manager leaves
                // both values at 0, which disables load-more and the page indicator.
                if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                    visibleItemCount = layoutManager.getChildCount();
                    layoutManager.getItemCount();
                } else {
                    lastVisibleItem = 0;
                    visibleItemCount = 0;
                }
                CategoryPageMain.this.visibleItemCount = visibleItemCount;
                // The position stored in lastVisibleItem comes from findLastVisibleItemPosition.
                // With 6 attached children and position 20 this gives 6 + 20 - 1 = 25. The
                // load-more check below compares that value against the footer index.
                CategoryPageMain.this.visibleLastIndex = CategoryPageMain.this.visibleItemCount + lastVisibleItem - 1;
                // Reads the magic scroll rate, which is 0 without a scroll view; the go-top check
                // below runs only at exactly 0.
                float scrollRate = CategoryPageMain.this.getMagicScrollStatus();
                // Positive y (scrolling down) adds to scrollY1 and negative y adds to scrollY2, so
                // each counter measures travel in one direction since the last toggle.
                if (y > 0) {
                    CategoryPageMain.this.scrollY1 += y;
                } else if (y < 0) {
                    CategoryPageMain.this.scrollY2 += y;
                }
                // After more than 200px of downward travel, the bars hide: the event is posted,
                // the sort bar may collapse, both counters reset and the latch stops repeats.
                // Example: deltas of 80, 70 and 60 reach 210 and fire once.
                if (CategoryPageMain.this.scrollY1 > 200 && !CategoryPageMain.this.isScrollY1Flag) {
                    CategoryPageMain.this.isHide = true;
                    CategoryPageMain.this.handleViewVisibility();
                    CategoryPageMain.this.scrollY1 = 0;
                    CategoryPageMain.this.scrollY2 = 0;
                    CategoryPageMain.this.isScrollY1Flag = true;
                    CategoryPageMain.this.isScrollY2Flag = false;
                }
                // Upward travel beyond -200px shows the bars again and swaps the latches, so the
                // next hide needs a fresh 200px downward.
                if (CategoryPageMain.this.scrollY2 < -200 && !CategoryPageMain.this.isScrollY2Flag) {
                    CategoryPageMain.this.isHide = false;
                    CategoryPageMain.this.handleViewVisibility();
                    CategoryPageMain.this.scrollY1 = 0;
                    CategoryPageMain.this.scrollY2 = 0;
                    CategoryPageMain.this.isScrollY1Flag = false;
                    CategoryPageMain.this.isScrollY2Flag = true;
                }
                // Once either counter passes its threshold during a real scroll step, the cart
                // page view is told that scrolling is under way; onScrollStateChanged clears the
                // flag when scrolling becomes idle.
                if ((CategoryPageMain.this.scrollY1 > 200 || CategoryPageMain.this.scrollY2 < -200) && CategoryPageMain.this.isCartVisible && y != 0) {
                    CategoryPageMain.this.isCartVisible = false;
                    AppConfigHolder.getInstance().getCartPageView().setScrollFlag(true);
                }
                int firstViewTop = CategoryPageMain.this.getFirstViewScrollY();
                // An emptied list (a new menu's first page) has no child 0 to measure.
                if (CategoryPageMain.this.lastScrollY != firstViewTop && recyclerView.getChildAt(0) != null) {
                    CategoryPageMain.this.lastScrollY = firstViewTop;
                    View viewItem = recyclerView.getChildAt(0);
                    int[] location = new int[2];
                    viewItem.getLocationOnScreen(location);
                    StringBuilder sb = new StringBuilder();
                    sb.append("firstVisibleItem= ");
                    sb.append(lastVisibleItem);
                    sb.append(" , y=");
                    sb.append(location[1]);
                    // When the last visible position changes, its movement sets the direction.
                    // Otherwise the first child's screen y is compared with the previous reading
                    // in mTouchY; mTouchY is updated in both cases.
                    int status = SCROLL_DIRECTION_NONE;
                    if (lastVisibleItem != CategoryPageMain.this.oldLastVisibleItem) {
                        if (lastVisibleItem > CategoryPageMain.this.oldLastVisibleItem) {
                            status = CategoryPageMain.SCROLL_DIRECTION_UP;
                        } else if (lastVisibleItem < CategoryPageMain.this.oldLastVisibleItem) {
                            status = CategoryPageMain.SCROLL_DIRECTION_DOWN;
                        }
                        CategoryPageMain.this.mTouchY = location[1];
                    } else {
                        if (CategoryPageMain.this.mTouchY > location[1]) {
                            status = CategoryPageMain.SCROLL_DIRECTION_UP;
                        } else if (CategoryPageMain.this.mTouchY < location[1]) {
                            status = CategoryPageMain.SCROLL_DIRECTION_DOWN;
                        }
                        CategoryPageMain.this.mTouchY = location[1];
                    }
                    if (RecyclerViewUtils.getVisibleRange(recyclerView)[0] == 0) {
                        if (status == CategoryPageMain.SCROLL_DIRECTION_DOWN && CategoryPageMain.this.oldLastVisibleItem == 1 && CategoryPageMain.this.transAnimDown != null && CategoryPageMain.this.transAnimDown.isRunning()) {
                            CategoryPageMain.this.transAnimDown.cancel();
                        }
                        View firstView = recyclerView.getChildAt(0);
                        if (firstView != null) {
                            // At the list top, the first child's top is kept as mLastTranslationY
                            // while scrolling up or while it is not above the brand-ad offset held
                            // in mBlockTranslationY.
                            int translationY = firstView.getTop();
                            if (status == CategoryPageMain.SCROLL_DIRECTION_UP || translationY >= CategoryPageMain.this.mBlockTranslationY) {
                                CategoryPageMain.this.mLastTranslationY = translationY;
                            }
                            CategoryPageMain.this.animatorStatus = CategoryPageMain.ANIMATOR_STATUS_UP;
                        }
                    }
                    CategoryPageMain.this.oldLastVisibleItem = lastVisibleItem;
                }
                if (Float.compare(scrollRate, 0.0f) == 0) {
                    // Past position 10 the go-top button appears, together with the footprint
                    // button except on the nearby page; at position 10 or less go-top is hidden.
                    if (lastVisibleItem > 10) {
                        if (CategoryPageMain.this.pageType != PAGETYPE_NEARBY) {
                            CategoryPageMain.this.showFootPrintButton(true);
                        }
                        CategoryPageMain.this.showGoTopButton(true);
                    } else {
                        CategoryPageMain.this.showGoTopButton(false);
                    }
                }
                // Updated on every pass, including passes where the direction block above was
                // skipped.
                CategoryPageMain.this.oldLastVisibleItem = lastVisibleItem;
                if (CategoryPageMain.this.wrapHeaderFooterAdapter.getItemCount() >= 1) {
                    // The wrapper's last position marks the footer. Example: 40 wares plus a
                    // footer give 41 items and index 40; with 6 attached children and last visible
                    // 36, visibleLastIndex is 41 > 40, so the next page loads if mTotalCount is
                    // larger than 40.
                    int firstIndexInFooter = CategoryPageMain.this.wrapHeaderFooterAdapter.getItemCount() - 1;
                    if (CategoryPageMain.this.wareListData.size() < CategoryPageMain.this.mTotalCount && CategoryPageMain.this.visibleLastIndex > firstIndexInFooter) {
                        // Offline, a toast is shown and the rest of the pass, including the page
                        // indicator update, is skipped.
                        if (!DensityUtils.isNetworkConnected(CategoryPageMain.this.getContext())) {
                            CommonToast.showNoNetTip(CategoryPageMain.this.getContext());
                            return;
                        } else if (!CategoryPageMain.this.isLoading) {
                            CategoryPageMain.this.loadMoreWareList();
                        }
                    }
                }
                PageInfo pageInfo = null;
                if (CategoryPageMain.this.wareSearchResult != null && CategoryPageMain.this.wareSearchResult.wareList != null && CategoryPageMain.this.wareSearchResult.wareList.size() > 0) {
                    if (CategoryPageMain.this.wareSearchResult.pageInfo != null) {
                        pageInfo = CategoryPageMain.this.wareSearchResult.pageInfo;
                    }
                    if (pageInfo != null && pageInfo.pageSize > 0) {
                        // The page being read is visibleLastIndex / pageSize + 1, capped by
                        // pageCount and totalPages. Example: pageSize 20 and visibleLastIndex 45
                        // give 45 / 20 + 1 = 3.
                        int currentReadPage = (CategoryPageMain.this.visibleLastIndex / pageInfo.pageSize) + 1;
                        if (currentReadPage >= pageInfo.pageCount) {
                            currentReadPage = pageInfo.pageCount;
                        }
                        if (currentReadPage > CategoryPageMain.this.totalPages) {
                            currentReadPage = CategoryPageMain.this.totalPages;
                        }
                        if (currentReadPage != CategoryPageMain.this.lastRecordPage) {
                            CategoryPageMain.this.mCurrentPageTv.setText(String.valueOf(currentReadPage));
                            CategoryPageMain.this.lastRecordPage = currentReadPage;
                        }
                    }
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // When offline, the early return also skips the cart-visibility reset and the
                // exposure check below.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (!DensityUtils.isNetworkConnected(CategoryPageMain.this.getContext())) {
                        CommonToast.showNoNetTip(CategoryPageMain.this.getContext());
                        return;
                    }
                    // When scrolling settles, the same load-more test runs again, so a fling that
                    // ends at the footer still loads the next page.
                    if (CategoryPageMain.this.wrapHeaderFooterAdapter.getItemCount() >= 1) {
                        int firstIndexInFooter = CategoryPageMain.this.wrapHeaderFooterAdapter.getItemCount() - 1;
                        if (newState == RecyclerView.SCROLL_STATE_IDLE && CategoryPageMain.this.wareListData.size() < CategoryPageMain.this.mTotalCount && CategoryPageMain.this.visibleLastIndex > firstIndexInFooter && !CategoryPageMain.this.isLoading) {
                            CategoryPageMain.this.loadMoreWareList();
                        }
                    }
                    // Idle state clears the cart-page scroll flag and runs an exposure check on
                    // the items now on screen.
                    CategoryPageMain.this.isCartVisible = true;
                    AppConfigHolder.getInstance().getCartPageView().setScrollFlag(false);
                    ExposureManager.getInstance().checkExposure();
                }
            }
        });
        this.mWareListAdapter.setItemClickListener(new CategoryWareAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicks beyond the adapter's wares are ignored, and only wares whose resultType
                // is 1 open a detail page.
                if (position < CategoryPageMain.this.mWareListAdapter.getItemCount()) {
                    GarvoVoSummary wareItem = (GarvoVoSummary) CategoryPageMain.this.mWareListAdapter.getWares().get(position);
                    if (wareItem != null && wareItem.resultType == 1) {
                        // The image, title and price views of the tapped cell are kept for the
                        // magicmove transition; getMagicMoveImage hands the image view to the
                        // caller.
                        CategoryPageMain.this.magicMoveImage = view.findViewById(R.id.cart_ware_picture_iv);
                        CategoryPageMain.this.titleView = (TextView) view.findViewById(R.id.cart_ware_name_tv);
                        CategoryPageMain.this.priceView = (TextView) view.findViewById(R.id.cart_ware_price_tv);
                        CategoryPageMain.this.jumpPage(wareItem, position);
                    }
                }
            }
        });
        this.ivScrollTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Smooth-scrolls back to position 0; the next onScrolled pass hides the button
                // once the last visible position drops to 10 or less.
                CategoryPageMain.this.rwWareList.smoothScrollToPosition(0);
            }
        });
        // Applies the adapter image width now that the adapter exists, then registers exposure
        // tracking on the list.
        setRvLayoutManager();
        stat();
    }

    /**
     * Takes a one-time snapshot of the delivery tab index and selected store from StoreManager;
     * later store changes are not seen by this view.
     */
    private void initData() {
        this.storeTabIndex = StoreManager.getInstance().getDeliveryTimeIndex();
        this.mSelectStoreInfo = StoreManager.getInstance().getSelectStoreInfo();
        this.storeType = getHomePageStoreType();
    }

    /**
     * Returns 1 only when a store is selected, it is a now-schedule store and its
     * nowScheduleStores list is non-empty; otherwise it returns 0.
     */
    private int getHomePageStoreType() {
        List<BusinessInfo> nowScheduleStores;
        int storeType = 0;
        if (!(this.mSelectStoreInfo == null || !this.mSelectStoreInfo.isNowScheduleStore() || (nowScheduleStores = this.mSelectStoreInfo.nowScheduleStores) == null || nowScheduleStores.size() <= 0)) {
            storeType = 1;
        }
        return storeType;
    }

    /**
     * Returns the negated sum of the first child's top and the list's top padding, or 0 for an
     * empty list. Example: top -50 with padding 10 gives -(-50 + 10) = 40.
     */
    private int getFirstViewScrollY() {
        View childAt = this.rwWareList.getChildAt(0);
        if (childAt == null) {
            return 0;
        }
        return -(childAt.getTop() + this.rwWareList.getPaddingTop());
    }

    /**
     * Other screens receive the hide state through EventBus. The sort bar animates only for more
     * than 9 results, because onSuccess keeps it shown for smaller result sets.
     */
    private void handleViewVisibility() {
        EventBus.getDefault().post(new ScrollNavigationBarEvent(this.isHide));
        if (this.mTotalCount > 9) {
            excuteNewFilterAnimation(this.isHide);
        }
    }

    /**
     * Reports the keyword with its has-result flag unless point tracking is disabled in AppConfig.
     */
    private void dealPoint(boolean hasResult) {
        if (!AppConfig.isPointDisabled()) {
            PointTracker.getInstance().reportSearchResult(this.searchParam.keyword, hasResult);
        }
    }

    /**
     * totalPages is the ceiling of total / pageSize. Example: total 45 and pageSize 20 give 2 + 1
     * = 3. pageNum is then synced to the server's value, and the search quantity and footer are
     * refreshed.
     */
    private void calcPages() {
        if (this.wareSearchResult != null) {
            PageInfo pageInfo = this.wareSearchResult.pageInfo;
            if (pageInfo != null) {
                int pageSize = pageInfo.pageSize;
                this.pageNum = pageInfo.pageNum;
                int totalCount = this.mTotalCount;
                this.totalPages = totalCount / pageSize + (totalCount % pageSize == 0 ? 0 : 1);
                showGoodsSearchQuantity(totalCount);
                updateLoadingStatus();
            }
        }
    }

    /**
     * The empty view starts visible; its refresh button reloads page 1 with empty analytics
     * labels.
     */
    private void setNoDataLayout() {
        this.mEmptyView.setVisibility(View.VISIBLE);
        this.mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CategoryPageMain.this.refreshWareList("", "");
            }
        });
    }

    /**
     * A confirmed count from the dialog goes straight to updateCart with the loading dialog shown.
     */
    private void initDialogListener() {
        setOnEditCountListener(new OnEditCountListener() {
            @Override
            public void onCountEdited(String storeId, String sku, int count) {
                CategoryPageMain.this.updateCart(storeId, sku, count, true);
            }
        });
    }

    /**
     * Rebuilds the selected-chip row from the checked children of the whole tree and hides the row
     * when there are none. A new adapter is created on every call.
     */
    private void initOuterFilterSelectedRvData() {
        List<Property> selectDataList = findFullDataSelectList(this.filterNewProperties);
        if (selectDataList == null || selectDataList.size() == 0) {
            this.outerFilterSelectedRv.setVisibility(View.GONE);
        } else {
            this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
        }
        this.outerFilterSelectedRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.outerFilterSelectedAdapter = new SelectedFilterAdapter(getContext(), this.outerFilterSelectedRv, R.drawable.common_white_border_4, -1, true, selectDataList);
        if (this.outerFilterSelectedRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < this.outerFilterSelectedRv.getItemDecorationCount(); i++) {
                this.outerFilterSelectedRv.removeItemDecorationAt(i);
            }
        }
        this.outerFilterSelectedRv.addItemDecoration(new DividerItemDecoration(getContext()) {
            @Override
            public ChipStyle getItemStyle(int position) {
                // Each chip gets only a right divider line, coloured f2f2f2 with width 8.0f.
                return new ChipStyleBuilder().setLeftLine(false, 0, 0.0f, 0.0f, 0.0f).setRightLine(true, CategoryPageMain.this.getContext().getResources().getColor(R.color.color_f2f2f2), 8.0f, 0.0f, 0.0f).setBottomLine(false, 0, 0.0f, 0.0f, 0.0f).build();
            }
        });
        this.outerFilterSelectedRv.setAdapter(this.outerFilterSelectedAdapter);
        this.outerFilterSelectedAdapter.setOnSelectedClickListener(new SelectedFilterAdapter.OnSelectedClickListener() {
            @Override
            public void onSelectedClick(RecyclerView parent, View view, int position) {
                List<Property> list = CategoryPageMain.this.outerFilterSelectedAdapter.getDisplayedProperties();
                if (list.size() > 0) {
                    Property removeOuterProperty = list.get(position);
                    list.remove(position);
                    CategoryPageMain.this.resetPropertyStatus(removeOuterProperty);
                    // Computed after resetPropertyStatus, so the removed property is no longer in
                    // the selection.
                    List<Property> selectedList = CategoryPageMain.this.findFullDataSelectList(CategoryPageMain.this.filterNewProperties);
                    CategoryPageMain.this.resetSuggestionList(removeOuterProperty, CategoryPageMain.this.filterNewProperties);
                    if (CategoryPageMain.this.quickFilters != null && CategoryPageMain.this.quickFilters.size() > 0) {
                        for (Property qf : CategoryPageMain.this.quickFilters) {
                            // A displayStyle 1 quick filter stands for a whole group and matches
                            // on propertyId; other quick filters stand for one child and match on
                            // childPropertyId.
                            if (qf.displayStyle == 1) {
                                if (removeOuterProperty.propertyId.equals(qf.propertyId)) {
                                    qf.setChecked(false);
                                }
                            } else if (removeOuterProperty.propertyId.equals(qf.childPropertyId)) {
                                qf.setChecked(false);
                            }
                        }
                        CategoryPageMain.this.outerFilterVariantsAdapter.updateDisplayList(CategoryPageMain.this.quickFilters);
                    }
                    if (CategoryPageMain.this.outerFilterVariantsAdapter != null) {
                        CategoryPageMain.this.outerFilterVariantsAdapter.setAllProperties(CategoryPageMain.this.filterNewProperties);
                    }
                    // The persisted JSON is what onShowResultClick and the dialog's onBack restore
                    // the tree from.
                    AppPrefs.setSearchFilterNewUiStr(new Gson().toJson(CategoryPageMain.this.filterNewProperties));
                    // Both fields now refer to the live tree and selection, so a later dialog
                    // show-results persists these exact objects.
                    CategoryPageMain.this.hasChangedNewUiList = CategoryPageMain.this.filterNewProperties;
                    CategoryPageMain.this.selectedNewUiList = selectedList;
                    CategoryPageMain.this.requestWareByQuickFilter();
                    if (selectedList == null || selectedList.size() == 0) {
                        CategoryPageMain.this.outerFilterSelectedRv.setVisibility(View.GONE);
                        CategoryPageMain.this.outerSortFilterView.updateFilterBg(false);
                        return;
                    }
                    CategoryPageMain.this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
                    CategoryPageMain.this.outerSortFilterView.updateFilterBg(true);
                    CategoryPageMain.this.outerFilterSelectedAdapter.setAllProperties(selectedList);
                    if (CategoryPageMain.this.quickFilters != null && CategoryPageMain.this.quickFilters.size() > 0 && CategoryPageMain.this.filterNewProperties.size() > 0) {
                        CategoryPageMain.this.updateOuterDataMap();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds the quick-filter chip row over quickFilters and the tree, and hides the row when
     * there are no quick filters.
     */
    private void initOuterFilterVariantsRvData() {
        this.outerFilterVariantsRv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        this.outerFilterVariantsAdapter = new OuterFilterAdapter(getContext(), this.outerFilterVariantsRv, this.quickFilters, this.filterNewProperties);
        this.outerFilterVariantsRv.setAdapter(this.outerFilterVariantsAdapter);
        this.outerFilterVariantsRv.setVisibility((this.quickFilters == null || this.quickFilters.size() <= 0) ? View.GONE : View.VISIBLE);
        this.outerFilterVariantsAdapter.setListener(new OuterFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(RecyclerView parent, int position) {
                int current = 0;
                // Clicks do nothing until updateOuterDataMap has filled the map. The last entry
                // whose propertyId matches the chip supplies the index; a displayStyle 2 entry
                // holds -1, which is clamped to 0 before a dialog opens.
                if (CategoryPageMain.this.outerSelectedDataMap != null && CategoryPageMain.this.outerSelectedDataMap.size() > 0) {
                    Property clickProp = CategoryPageMain.this.quickFilters.get(position);
                    for (Map.Entry<Property, Integer> entry : CategoryPageMain.this.outerSelectedDataMap.entrySet()) {
                        if (clickProp.propertyId.equals(entry.getKey().propertyId)) {
                            current = entry.getValue().intValue();
                        }
                    }
                    // A displayStyle 1 chip opens the dialog on its group. Example: a group at
                    // index 3 of the tree opens the dialog for group 3 and records 3 for
                    // statistics.
                    if (clickProp.displayStyle == 1) {
                        if (current < 0) {
                            current = 0;
                        }
                        CategoryPageMain.this.quickFilterCurrentPosition = current;
                        CategoryPageMain.this.onFilterNewClick(false, current);
                        return;
                    }
                    // Other chips toggle their child in place. The selection is read after the
                    // toggle, the tree is persisted, and the chip's own checked flag is flipped to
                    // match before page 1 is refetched.
                    CategoryPageMain.this.updateOuterItemStatus(clickProp, CategoryPageMain.this.filterNewProperties);
                    List<Property> selectedList = CategoryPageMain.this.findFullDataSelectList(CategoryPageMain.this.filterNewProperties);
                    AppPrefs.setSearchFilterNewUiStr(new Gson().toJson(CategoryPageMain.this.filterNewProperties));
                    clickProp.setChecked(!clickProp.checked);
                    CategoryPageMain.this.outerFilterVariantsAdapter.updateDisplayList(CategoryPageMain.this.quickFilters);
                    CategoryPageMain.this.outerFilterVariantsAdapter.setAllProperties(CategoryPageMain.this.filterNewProperties);
                    CategoryPageMain.this.hasChangedNewUiList = CategoryPageMain.this.filterNewProperties;
                    CategoryPageMain.this.selectedNewUiList = selectedList;
                    CategoryPageMain.this.requestWareByQuickFilter();
                    if (selectedList == null || selectedList.size() == 0) {
                        CategoryPageMain.this.outerFilterSelectedRv.setVisibility(View.GONE);
                        CategoryPageMain.this.outerSortFilterView.updateFilterBg(false);
                        return;
                    }
                    CategoryPageMain.this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
                    CategoryPageMain.this.outerSortFilterView.updateFilterBg(true);
                    CategoryPageMain.this.outerFilterSelectedAdapter.setAllProperties(selectedList);
                    // Reported only when the selection is non-empty after the toggle, because the
                    // empty case returns above.
                    CategoryPageMain.this.submitQuickFilterItemStatistic(clickProp);
                }
            }
        });
    }

    private void onRecommendClickNew() {
        // The analytics event is sent only when a keyword exists, which is the same case in which
        // a refresh is requested.
        this.outerSortFilterView.changeRecommendTextStyle();
        this.searchParam.sortKey = 0;
        this.searchParam.sortRule = 0;
        if (!TextUtils.isEmpty(this.searchParam.keyword)) {
            refreshWareList("sort", "");
            CategoryAnalytics.sortEventWithList(getResources().getString(R.string.category_cross_banner_sort_recommend), CategoryPageMain.class.getSimpleName(), this.toggleWay, this.venderStoreIds);
        }
    }

    /**
     * A blank or "0" store or vender id set here is replaced in requestWareList by the selected
     * store; non-blank, non-zero ids are sent as they are.
     */
    public void setStoreIdAndVenderId(String storeId, String venderId, int businessCode, int isMultySearchType, int pos, int src) {
        this.mStoreId = storeId;
        this.mVenderId = venderId;
        this.mBusinessCode = businessCode;
        this.isMultySearchType = isMultySearchType;
        this.pos = pos;
        this.src = src;
    }

    /**
     * Blank scene and count type are stored as null; these values are passed to every search event
     * sender.
     */
    public void setCountParams(String scene, int curBussiness, int floor, String countType, int position) {
        this.mCountScene = StringHelper.isBlank(scene) ? null : scene;
        this.mCountcurBussiness = curBussiness;
        this.mCountFloor = floor;
        this.mCountType = StringHelper.isBlank(countType) ? null : countType;
        this.mCountPosition = position;
    }

    public void setToggleWayAndVenderStoreIds(int toggleWay, String venderStoreIds) {
        this.toggleWay = toggleWay;
        this.venderStoreIds = venderStoreIds;
    }

    /**
     * Replaces the tree and the quick filters with those of the given result. The quick-filter row
     * is rebuilt only when both are non-empty, and the map is filled first because its click
     * handler reads it; the selected-chip row is always rebuilt.
     */
    public void updateSearchWareData(WareSearchResult wareSearchResult) {
        this.filterNewProperties = wareSearchResult.filterNewProperties;
        this.quickFilters = wareSearchResult.quickFilters;
        if (this.quickFilters == null || this.quickFilters.size() <= 0 || this.filterNewProperties == null || this.filterNewProperties.size() <= 0) {
            this.outerFilterVariantsRv.setVisibility(View.GONE);
        } else {
            updateOuterDataMap();
            initOuterFilterVariantsRvData();
        }
        initOuterFilterSelectedRvData();
    }

    /**
     * An empty keyword is ignored. A non-blank brandId is stored and sent with "-0" appended
     * ("abc" becomes "abc-0"); a blank one leaves the previous brandId in searchParam.
     */
    public void onSearchKeywords(String suggestCat, String userInputKeyword, String keyword, boolean globalSelection, String s, String brandId, boolean needSecondRequest, int second, String venderStoreIds) {
        if (!TextUtils.isEmpty(keyword)) {
            this.mSuggestCat = suggestCat;
            this.mUserInputKeyword = userInputKeyword;
            this.venderStoreIds = venderStoreIds;
            this.searchParam.keyword = keyword;
            this.searchParam.globalSelection = globalSelection;
            this.searchParam.s = s;
            if (!StringHelper.isBlank(brandId)) {
                this.selectedBrandId = brandId;
                this.needSecondRequest = needSecondRequest;
                this.searchParam.brandId = this.selectedBrandId + "-0";
            }
            // Clears the list and cancels any in-flight request before sending page 1, and resets
            // the search quantity to -1 while loading.
            this.pageNum = 1;
            this.wareListData.clear();
            this.wrapHeaderFooterAdapter.notifyDataSetChanged();
            if (this.mWareListLoadController != null) {
                this.mWareListLoadController.cancel();
            }
            showGoodsSearchQuantity(-1);
            requestWareList(true, "", "");
        }
    }

    /**
     * Keeps the keyword, sort and filters and restarts from page 1; the two labels are recorded
     * for the analytics of this request.
     */
    protected void refreshWareList(String countFilter, String countSearchSource) {
        this.pageNum = 1;
        this.wareListData.clear();
        this.wrapHeaderFooterAdapter.notifyDataSetChanged();
        if (this.mWareListLoadController != null) {
            this.mWareListLoadController.cancel();
        }
        showGoodsSearchQuantity(-1);
        requestWareList(true, countFilter, countSearchSource);
    }

    /**
     * Passes the count to the host search page when one is set; -1 is passed while a new search
     * loads or when recommendations replace results.
     */
    private void showGoodsSearchQuantity(int quantity) {
        if (this.wareSearchPage != null) {
            this.wareSearchPage.showSearchQuantity(quantity);
        }
    }

    /**
     * Applies the dialog's outcome to the chip rows. When AppPrefs holds a JSON tree, that tree
     * replaces filterNewProperties; otherwise the in-memory tree is used. When nothing is selected
     * the method returns early and no filter statistic is sent.
     */
    public void onShowResultClick() {
        String searchNewUiList = AppPrefs.getSearchFilterNewUiStr();
        if (!TextUtils.isEmpty(searchNewUiList)) {
            this.filterNewProperties = new Gson().fromJson(searchNewUiList, new TypeToken<List<Property>>() {
            }.getType());
            if (this.outerFilterVariantsAdapter != null) {
                this.outerFilterVariantsAdapter.setAllProperties(this.filterNewProperties);
            }
            List<Property> list = findFullDataSelectList(this.filterNewProperties);
            if (list == null || list.size() == 0) {
                this.outerFilterSelectedRv.setVisibility(View.GONE);
                this.outerSortFilterView.updateFilterBg(false);
                return;
            }
            this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
            this.outerSortFilterView.updateFilterBg(true);
            if (this.outerFilterSelectedAdapter != null) {
                this.outerFilterSelectedAdapter.setAllProperties(list);
            }
        } else {
            if (this.outerFilterVariantsAdapter != null) {
                this.outerFilterVariantsAdapter.setAllProperties(this.filterNewProperties);
            }
            List<Property> selectList = findFullDataSelectList(this.filterNewProperties);
            if (selectList == null || selectList.size() == 0) {
                this.outerFilterSelectedRv.setVisibility(View.GONE);
                this.outerSortFilterView.updateFilterBg(false);
                return;
            }
            this.outerFilterSelectedRv.setVisibility(View.VISIBLE);
            this.outerSortFilterView.updateFilterBg(true);
            if (this.outerFilterSelectedAdapter != null) {
                this.outerFilterSelectedAdapter.setAllProperties(selectList);
            }
        }
        submitFilterNewStatistic();
    }

    public void onFilterNewClick(boolean isMainFilter, int position) {
        // The cast requires the top page to be a BasePage. The dialog opens only on the ware
        // search page, or where showsFilterPanelOffSearchPage returns true.
        BasePage current = (BasePage) GANavigator.getInstance().getTopPage();
        if (current != null && (current instanceof DMWareSearchPage) || showsFilterPanelOffSearchPage()) {
            if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
                this.isMainFilterPage = isMainFilter;
                if (this.filterNewDialog != null && this.filterNewDialog.isShowing()) {
                    this.filterNewDialog.dismiss();
                }
                if (isMainFilter) {
                    List<Property> childProperties = this.filterNewProperties.get(0).childProperties;
                    // Alphabet sorting is shown when the first group has more than 10 children.
                    // Example: 12 children turn it on and 10 leave it off.
                    this.isShowAlphabetSort = childProperties != null && childProperties.size() != 0 && childProperties.size() > 10;
                    List<Property> selectList = findFullDataSelectList(this.filterNewProperties);
                    // Every checked child also checks the suggestion entry with the same
                    // propertyId in every group, so the dialog's suggestion lists reflect the
                    // current selection.
                    if (selectList != null && selectList.size() > 0) {
                        for (Property selectProperty : selectList) {
                            for (int i = 0; i < this.filterNewProperties.size(); i++) {
                                List<Property> suggestion = this.filterNewProperties.get(i).suggestion;
                                if (suggestion != null && suggestion.size() > 0) {
                                    for (Property childSuggestionProperty : suggestion) {
                                        if (selectProperty.propertyId.equals(childSuggestionProperty.propertyId) && selectProperty.checked) {
                                            childSuggestionProperty.setChecked(true);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    this.filterNewDialog = new FilterDialog(getContext(), getContext().getString(R.string.category_filter), this.isShowAlphabetSort, true, this.filterNewProperties);
                } else if (position >= 0 && position <= this.filterNewProperties.size() - 1) {
                    List<Property> childProperties = this.filterNewProperties.get(position).childProperties;
                    this.quickFilterProperties = childProperties;
                    this.isShowAlphabetSort = childProperties != null && childProperties.size() != 0 && this.quickFilterProperties.size() > 10;
                    String title = this.filterNewProperties.get(position).propertyName;
                    // Only the checked children of this group are synced into this group's own
                    // suggestions.
                    List<Property> selectList = findOuterDataSelectList(this.quickFilterProperties);
                    List<Property> suggestion = this.filterNewProperties.get(position).suggestion;
                    if (selectList != null && selectList.size() > 0 && suggestion != null && suggestion.size() > 0) {
                        for (Property selectProperty : selectList) {
                            for (Property childSuggestionProperty : suggestion) {
                                if (selectProperty.propertyId.equals(childSuggestionProperty.propertyId) && selectProperty.checked) {
                                    childSuggestionProperty.setChecked(true);
                                }
                            }
                        }
                    }
                    this.filterNewDialog = new FilterDialog(getContext(), title, this.isShowAlphabetSort, position, this.filterNewProperties);
                } else {
                    return;
                }
                this.filterNewDialog.show();
                this.filterNewDialog.setListener(new FilterDialog.FilterListener() {
                    @Override
                    public void onSelectionChanged() {
                        // Every selection change in the dialog refetches page 1 using the dialog's
                        // lists, so the dialog can show a live result count.
                        CategoryPageMain.this.requestWareSearch();
                    }

                    @Override
                    public void onBack() {
                        CategoryPageMain.this.filterNewDialog.dismiss();
                        CategoryPageMain.this.filterNewDialog.showEmptyView();
                        // onBack discards dialog edits. The tree is restored from the persisted
                        // JSON, with selectedNewUiList rebuilt from its checked children, or fully
                        // unchecked when nothing is saved; then page 1 is refetched.
                        CategoryPageMain.this.isFilterRequest = true;
                        CategoryPageMain.this.pageNum = 1;
                        String searchNewUiList = AppPrefs.getSearchFilterNewUiStr();
                        if (CategoryPageMain.this.selectedNewUiList != null) {
                            CategoryPageMain.this.selectedNewUiList.clear();
                        }
                        if (!TextUtils.isEmpty(searchNewUiList)) {
                            CategoryPageMain.this.originalPropertyNewUiData = new Gson().fromJson(searchNewUiList, new TypeToken<List<Property>>() {
                            }.getType());
                            CategoryPageMain.this.filterNewProperties = CategoryPageMain.this.originalPropertyNewUiData;
                            for (int i = 0; i < CategoryPageMain.this.originalPropertyNewUiData.size(); i++) {
                                Property property = CategoryPageMain.this.originalPropertyNewUiData.get(i);
                                if (property.childProperties != null) {
                                    for (int j = 0; j < property.childProperties.size(); j++) {
                                        Property item = property.childProperties.get(j);
                                        if (item.checked) {
                                            CategoryPageMain.this.selectedNewUiList.add(item);
                                        }
                                    }
                                }
                            }
                        } else {
                            CategoryPageMain.this.resetDataStatus(CategoryPageMain.this.filterNewProperties);
                        }
                        CategoryPageMain.this.requestWareList(true, "", "");
                        // isFilterRequest was set true above, so this branch depends only on
                        // whether a saved JSON tree exists. The JSON is parsed again so the dialog
                        // gets objects separate from the ones just used for the request.
                        if (CategoryPageMain.this.isFilterRequest && !TextUtils.isEmpty(searchNewUiList)) {
                            CategoryPageMain.this.filterNewProperties = new Gson().fromJson(searchNewUiList, new TypeToken<List<Property>>() {
                            }.getType());
                            CategoryPageMain.this.filterNewDialog.setAllData(CategoryPageMain.this.selectedNewUiList, CategoryPageMain.this.filterNewProperties);
                        } else {
                            CategoryPageMain.this.resetInitialNewUiStatus(true, -1);
                        }
                    }

                    @Override
                    public void onConfirm(boolean all, int position) {
                        CategoryPageMain.this.pageNum = 1;
                        CategoryPageMain.this.isFilterRequest = true;
                        CategoryPageMain.this.filterNewDialog.updateConfirmText();
                        // all=true clears every group; otherwise only the group at position is
                        // cleared. Either way page 1 is refetched with the remaining selection.
                        if (all) {
                            CategoryPageMain.this.isClearAllClick = true;
                            CategoryPageMain.this.resetInitialNewUiStatus(true, -1);
                        } else {
                            CategoryPageMain.this.isClearAllClick = false;
                            CategoryPageMain.this.resetInitialNewUiStatus(false, position);
                        }
                        CategoryPageMain.this.requestWareList(true, "", "");
                    }

                    @Override
                    public void onShowResults() {
                        // The changed tree is persisted first; if nothing is selected, the saved
                        // JSON is then blanked, so onShowResultClick falls back to the in-memory
                        // tree.
                        CategoryPageMain.this.filterNewDialog.dismiss();
                        if (CategoryPageMain.this.hasChangedNewUiList != null) {
                            AppPrefs.setSearchFilterNewUiStr(new Gson().toJson(CategoryPageMain.this.hasChangedNewUiList));
                        }
                        if (CategoryPageMain.this.selectedNewUiList == null || CategoryPageMain.this.selectedNewUiList.size() == 0) {
                            AppPrefs.setSearchFilterNewUiStr("");
                            CategoryPageMain.this.originaBtnTxt = CategoryPageMain.this.getContext().getString(R.string.category_show_result);
                        }
                        CategoryPageMain.this.onShowResultClick();
                    }
                });
            } else {
                // With no filter data, a plain dialog is shown whose back and show-results actions
                // only dismiss it.
                this.filterNewDialog = new FilterDialog(getContext(), getContext().getString(R.string.category_filter));
                this.filterNewDialog.show();
                this.filterNewDialog.setListener(new FilterDialog.FilterListener() {
                    @Override
                    public void onSelectionChanged() {
                    }

                    @Override
                    public void onBack() {
                        CategoryPageMain.this.filterNewDialog.dismiss();
                    }

                    @Override
                    public void onConfirm(boolean all, int position) {
                    }

                    @Override
                    public void onShowResults() {
                        CategoryPageMain.this.filterNewDialog.dismiss();
                    }
                });
            }
        }
    }

    /** True where the list's filter panel opens on a page other than the ware search page. */
    protected boolean showsFilterPanelOffSearchPage() {
        return false;
    }

    /**
     * Unchecks every child of every group; a null or empty list does nothing.
     */
    private void resetDataStatus(List<Property> list) {
        if (list != null && list.size() > 0) {
            for (Property mParentProperty : list) {
                List<Property> childList = mParentProperty.childProperties;
                if (childList != null && childList.size() > 0) {
                    for (Property childProperty : childList) {
                        childProperty.setChecked(false);
                    }
                }
            }
        }
    }

    /**
     * Clears the dialog selection. With all=true every child in the tree is unchecked; otherwise
     * the children of the group at position are unchecked and each is removed from
     * selectedNewUiList. The method returns at a group whose childProperties is null, before
     * updating the dialog.
     */
    private void resetInitialNewUiStatus(boolean all, int position) {
        if (all) {
            if (this.selectedNewUiList != null) {
                this.selectedNewUiList.clear();
            }
            if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
                for (Property property : this.filterNewProperties) {
                    List<Property> childProperties = property.childProperties;
                    if (childProperties == null) {
                        return;
                    }
                    for (int i = 0; i < childProperties.size(); i++) {
                        childProperties.get(i).setChecked(false);
                    }
                }
            }
        } else {
            if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
                List<Property> childProperties = this.filterNewProperties.get(position).childProperties;
                if (childProperties == null) {
                    return;
                }
                for (int i = 0; i < childProperties.size(); i++) {
                    Property property = childProperties.get(i);
                    property.setChecked(false);
                    updateNewUiSelectedListInCheckBox(property);
                }
            }
        }
        // Reached only from dialog callbacks, where filterNewDialog is set. The dialog gets the
        // whole tree after a full clear, or only the cleared group's children.
        this.filterNewDialog.setFilterData(this.selectedNewUiList, all ? this.filterNewProperties : this.filterNewProperties.get(position).childProperties);
    }

    /**
     * Unchecks every child in any group whose propertyId matches, so an id shared by two groups is
     * cleared in both.
     */
    private void resetPropertyStatus(Property property) {
        if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
            for (Property parentProperty : this.filterNewProperties) {
                List<Property> childProperties = parentProperty.childProperties;
                if (childProperties != null && childProperties.size() > 0) {
                    for (Property childProperty : childProperties) {
                        if (property.propertyId.equals(childProperty.propertyId)) {
                            childProperty.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Removes only the first entry with the same propertyId.
     */
    private void updateNewUiSelectedListInCheckBox(Property property) {
        if (this.selectedNewUiList != null && this.selectedNewUiList.size() > 0) {
            for (int i = 0; i < this.selectedNewUiList.size(); i++) {
                if (this.selectedNewUiList.get(i).propertyId.equals(property.propertyId)) {
                    this.selectedNewUiList.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * A level-1 menu resets the banner, promotion filter, sort, brand and promoting flag but keeps
     * the keyword. The list then reloads from page 1 with the filter label "category".
     */
    public void loadNewMenu(Classify2 menu1, int categoryType, boolean globalSelection) {
        this.currentSeletedMenu1 = menu1;
        this.currentSeletedMenu2 = null;
        resetFilterSortLayout();
        resetSearchParam();
        this.searchParam.categoryId = this.currentSeletedMenu1.categoryId;
        this.searchParam.categoryLevel = 1;
        this.searchParam.categoryType = categoryType;
        this.searchParam.globalSelection = globalSelection;
        refreshWareList("category", "");
    }

    /**
     * Same reset as the level-1 overload, with categoryLevel 2.
     */
    public void loadNewMenu(Classify3 menu2, int categoryType, boolean globalSelection) {
        this.currentSeletedMenu1 = null;
        this.currentSeletedMenu2 = menu2;
        resetFilterSortLayout();
        resetSearchParam();
        this.searchParam.categoryId = this.currentSeletedMenu2.categoryId;
        this.searchParam.categoryLevel = 2;
        this.searchParam.categoryType = categoryType;
        this.searchParam.globalSelection = globalSelection;
        refreshWareList("category", "");
    }

    /**
     * Sets the banner spacer from the magic scroll rate. At 1 it uses bannerHeight (0 without a
     * banner, 80dp with one); at 0 it uses 45dp; any rate in between leaves the height unchanged.
     */
    public void layoutWareList() {
        float scrollState = getMagicScrollStatus();
        if (Float.compare(scrollState, 1.0f) == 0) {
            setListOffset(this.bannerHeight);
        } else if (Float.compare(scrollState, 0.0f) == 0) {
            setListOffset(DensityUtils.dpToPx(getContext(), 45));
        }
    }

    public float getMagicScrollStatus() {
        float scrollState = 0.0f;
        if (this.dmMagicScrollView != null) {
            scrollState = this.dmMagicScrollView.getScrollRate();
        }
        return scrollState;
    }

    /**
     * The banner's layout params must be FrameLayout params; when the banner has no params yet,
     * nothing changes.
     */
    public void setListOffset(int offset) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.ivBanner.getLayoutParams();
        if (layoutParams != null) {
            layoutParams.height = offset;
            this.ivBanner.requestLayout();
        }
    }

    /**
     * pageNum is incremented before the footer update so the footer reflects the page about to
     * load. Past totalPages no request is sent and pageNum is clamped. Example: with totalPages 3,
     * pageNum 3 becomes 4 and is set back to 3.
     */
    private void loadMoreWareList() {
        this.pageNum++;
        updateLoadingStatus();
        if (this.pageNum <= this.totalPages) {
            requestWareList(false, "page", this.mCountSearchSource);
        } else {
            this.pageNum = this.totalPages;
        }
    }

    public boolean isListViewScrolledTop() {
        // True when the first visible position is 0.
        return RecyclerViewUtils.getVisibleRange(this.rwWareList)[0] == 0;
    }

    /**
     * wareListData is the adapter's list, so clearing it and notifying empties the grid.
     */
    public void clearWareList() {
        this.wareListData.clear();
        notifyDatasetChanged();
    }

    public void notifyDatasetChanged() {
        this.wrapHeaderFooterAdapter.notifyDataSetChanged();
    }

    public void updateScrollRate(float ac) {
        // At scroll rate 1 both floating buttons hide. At 0, go-top shows only when the first
        // visible position is past 10, and the footprint button is shown except on the nearby
        // page.
        if (Float.compare(ac, 1.0f) == 0) {
            showGoTopButton(false);
            showFootPrintButton(false);
        }
        if (Float.compare(ac, 0.0f) == 0) {
            if (RecyclerViewUtils.getVisibleRange(this.rwWareList)[0] > 10) {
                showGoTopButton(true);
            }
            if (this.pageType != PAGETYPE_NEARBY) {
                showFootPrintButton(true);
            }
        }
    }

    /**
     * Only the first ad is used; an empty or null list leaves the banner unchanged. The image is
     * screen width minus 90dp wide and 80dp high.
     */
    private void showBanner(List<CategoryActivity> adList) {
        String imgUrl;
        final String link;
        if (adList != null && adList.size() >= 1) {
            imgUrl = adList.get(0).imgUrl;
            link = adList.get(0).url;
        } else {
            return;
        }
        int imageWidth = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 90);
        this.bannerHeight = DensityUtils.dpToPx(getContext(), 80);
        this.ivBanner.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        this.ivBanner.setVisibility(View.VISIBLE);
        this.ivBanner.setImageUrl(imgUrl, imageWidth, this.bannerHeight);
        this.ivBanner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The banner link opens only when the magic scroll view is fully expanded (rate
                // 1).
                if (Float.compare(CategoryPageMain.this.getMagicScrollStatus(), 1.0f) == 0) {
                    CategoryPageMain.this.navigator.forward(link);
                }
            }
        });
    }

    /**
     * Removes the banner height and image, and unchecks and hides the promotion filter, ready for
     * a new menu.
     */
    public void resetFilterSortLayout() {
        this.bannerHeight = 0;
        setListOffset(0);
        this.ivBanner.setImageResource(0);
        this.mFilterPromotion.setChecked(false);
        this.mFilterPromotion.setVisibility(View.GONE);
    }

    /**
     * Builds and posts one page request. isClear true marks a first-page load: the list is
     * replaced and the empty view is driven by the result. isClear false marks a load-more: the
     * wares are appended and errors only roll pageNum back.
     */
    private void requestWareList(final boolean isClear, String filter, String provenance) {
        this.mCountFilter = filter;
        this.mCountSearchSource = provenance;
        this.startTime = System.currentTimeMillis();
        this.searchParam.pageNum = String.valueOf(this.pageNum);
        this.searchParam.pageSize = "20";
        this.searchParam.businessCode = this.mBusinessCode;
        this.isLoading = true;
        // The stores list is rebuilt on each request; with toggleWay other than -1 it is sent
        // empty.
        this.searchParam.stores = new ArrayList();
        if (this.toggleWay == -1) {
            // A blank or "0" store or vender id is filled from the selected store when storeType
            // is 0, or from nowScheduleStores at storeTabIndex when it is 1; getHomePageStoreType
            // guarantees that list is non-empty for storeType 1.
            if (StringHelper.isBlank(this.mStoreId) || StringHelper.isBlank(this.mVenderId) || this.mStoreId.equalsIgnoreCase("0") || this.mVenderId.equalsIgnoreCase("0")) {
                if (this.storeType == 0) {
                    if (this.mSelectStoreInfo != null) {
                        this.mVenderId = this.mSelectStoreInfo.venderId;
                        this.mStoreId = this.mSelectStoreInfo.storeId;
                    }
                } else {
                    BusinessInfo businessInfo = this.mSelectStoreInfo.nowScheduleStores.get(this.storeTabIndex);
                    this.mVenderId = businessInfo.venderId;
                    this.mStoreId = businessInfo.storeId;
                }
            }
            // The stores list gets one entry. With storeType 1 it always comes from the current
            // schedule tab, even when explicit ids were set.
            if (this.storeType == 0) {
                this.searchParam.stores.add(new CategoryStoresParam(this.mVenderId, this.mStoreId, this.mBusinessCode, "", ""));
            } else {
                BusinessInfo businessInfo = this.mSelectStoreInfo.nowScheduleStores.get(this.storeTabIndex);
                this.searchParam.stores.add(new CategoryStoresParam(businessInfo.venderId, businessInfo.storeId, this.mBusinessCode, "", ""));
            }
        }
        this.searchParam.from = this.pageType;
        this.searchParam.pos = this.pos;
        this.searchParam.src = this.src;
        this.searchParam.erpStoreId = this.mStoreId;
        this.searchParam.venderId = this.mVenderId;
        this.searchParam.filterProperties = new ArrayList();
        // Every checked child in the tree becomes a FilterProperty. Children of the group whose
        // parentId is "3" are sent with an empty name and the value "1" instead of their own name
        // and id.
        List<Property> selectList = findFullDataSelectList(this.filterNewProperties);
        if (selectList != null && selectList.size() > 0) {
            for (Property property : selectList) {
                if (property.parentId.equals("3") && property.checked) {
                    this.searchParam.filterProperties.add(new FilterProperty(property.parentId, "", "1"));
                } else {
                    this.searchParam.filterProperties.add(new FilterProperty(property.parentId, property.propertyName, property.propertyId));
                }
            }
        }
        // The keyword and page are captured at send time: analytics in the callbacks use the
        // keyword that was searched, and onError rolls back only if pageNum still equals
        // requestedPage.
        final String keyword = this.searchParam.keyword;
        final int requestedPage = this.pageNum;
        Map<String, String> headerMap = HttpRequestManager.getInstance().buildParams("", "");
        // The venderStoreIds header is added only when the ids are non-empty; both callbacks
        // remove the entry from buildParams("", "") again.
        if (!TextUtils.isEmpty(this.venderStoreIds)) {
            headerMap.put("venderStoreIds", this.venderStoreIds);
        }
        if (!TextUtils.isEmpty(this.mSuggestCat)) {
            this.searchParam.suggestCat = this.mSuggestCat;
        }
        // The AB values are read fresh for every request and sent as a single header. With the
        // defaults this gives "Search_ranking_abt=3,Search_recall_abt=0".
        this.searchRankingAbt = ABTestingManager.INSTANCE.getAbtValue("Search_ranking_abt");
        this.searchRecallAbt = ABTestingManager.INSTANCE.getAbtValue("Search_recall_abt");
        String searchAbt = "Search_ranking_abt=" + this.searchRankingAbt + ",Search_recall_abt=" + this.searchRecallAbt;
        HttpRequestManager.getInstance().buildParams("", "").put("X-DFI-AB-TAGS", searchAbt);
        this.mWareListLoadController = HttpRequestManager.getInstance().postWithBody(this.mStoreId, this.mVenderId, ApiEndpoints.Search.WARE_LIST, this.searchParam.toJsonString(), WareSearchResult.class, new ApiCallback<WareSearchResult>() {
            @Override
            public void onError(String code, String message) {
                HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                // code has to be numeric text. For a first-page load, -1000 shows the
                // network-failure state with its retry button and any other code shows the empty
                // state.
                int errorCode = Integer.valueOf(code).intValue();
                CategoryPageMain.this.submitCategoryPVStatistics("0", 0, CategoryPageMain.this.mStoreId, CategoryPageMain.this.mVenderId);
                CategoryPageMain.this.submitSearchPVStatistics("2");
                CategoryPageMain.this.isLoading = false;
                CategoryPageMain.this.layoutWareList();
                if (isClear) {
                    if (errorCode == -1000) {
                        CategoryPageMain.this.setEmptyViewState(EmptyStatus.LOAD_FAILED);
                    } else {
                        CategoryPageMain.this.setEmptyViewState(EmptyStatus.EMPTY);
                    }
                } else if (CategoryPageMain.this.pageNum == requestedPage && requestedPage > 1) {
                    CategoryPageMain.this.pageNum--;
                }
            }

            @Override
            public void onSuccess(WareSearchResult data) {
                HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                CategoryPageMain.this.isLoading = false;
                int isContainRecommendData = 0;
                // isGoodsEmpty is 1 when the response has no wares and 0 when it has some.
                int isGoodsEmpty = (data == null || data.wareList == null || data.wareList.size() == 0) ? 1 : 0;
                if (data != null && data.noResultData != null && data.noResultData.resultObject != null && data.noResultData.resultObject.size() > 0) {
                    isContainRecommendData = 1;
                }
                // This PV report uses the ids the request was sent with; a non-empty result is
                // reported again below with StoreManager's ids.
                CategoryPageMain.this.submitCategoryPVStatistics(isGoodsEmpty != 0 ? "0" : "1", isGoodsEmpty != 0 ? 0 : data.wareList.size(), CategoryPageMain.this.mStoreId, CategoryPageMain.this.mVenderId);
                CategoryPageMain.this.recallType = data == null ? "0" : "" + data.recallType;
                CategoryPageMain.this.resultType = data == null ? "0" : "" + data.resultType;
                // A redirect URL on the search page is forwarded through the cart page view; an
                // "input" count type becomes "dispose" for the reports that follow.
                if (data != null && !StringHelper.isBlank(data.redirectUrl) && CategoryPageMain.this.pageType == PAGETYPE_SEARCH) {
                    AppConfigHolder.getInstance().getCartPageView().routeRedirect("forward", data.redirectUrl);
                    if ("input".equals(CategoryPageMain.this.mCountType)) {
                        CategoryPageMain.this.mCountType = "dispose";
                    }
                    CategoryPageMain.this.submitSearchPVStatistics("0");
                    CategoryAnalytics.searchNoResultEvent(keyword, CategoryPageMain.this.toggleWay, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.venderStoreIds);
                    return;
                } else if (isGoodsEmpty != 0) {
                    CategoryPageMain.this.submitSearchPVStatistics("0");
                    CategoryPageMain.this.dealPoint(false);
                    CategoryAnalytics.searchNoResultEvent(keyword, CategoryPageMain.this.toggleWay, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.venderStoreIds);
                    if (isClear) {
                        CategoryPageMain.this.setEmptyViewState(EmptyStatus.EMPTY);
                    }
                    // A plain search with no wares drops the filter tree; filter-driven requests
                    // keep it so the dialog still holds the user's choices.
                    if (!CategoryPageMain.this.isFilterRequest) {
                        CategoryPageMain.this.filterNewProperties = null;
                    }
                    // Even with no wares, the open dialog gets the server's total for its count
                    // and confirm text.
                    if (CategoryPageMain.this.filterNewDialog != null && data != null && data.pageInfo != null) {
                        CategoryPageMain.this.filterNewDialog.updateResultCount(data.pageInfo.total, true);
                        CategoryPageMain.this.filterNewDialog.updateConfirmText();
                    }
                    if (isContainRecommendData == 0) {
                        return;
                    }
                }
                // data is non-null here: a null response has no wares and no recommendations, so
                // it returned above.
                if (data.pageInfo != null) {
                    if (CategoryPageMain.this.isFilterRequest && !CategoryPageMain.this.isClearAllClick) {
                        // For a filter request other than clear-all, the button text is built from
                        // the total, and the dialog count is updated.
                        CategoryPageMain.this.originaBtnTxt = CategoryPageMain.this.getContext().getResources().getString(R.string.category_show_result_count, Integer.valueOf(data.pageInfo.total));
                        if (CategoryPageMain.this.filterNewDialog != null) {
                            CategoryPageMain.this.filterNewDialog.updateResultCount(data.pageInfo.total, true);
                        }
                    }
                    if (CategoryPageMain.this.isClearAllClick) {
                        if (CategoryPageMain.this.filterNewDialog != null) {
                            CategoryPageMain.this.filterNewDialog.updateTitleCount();
                        }
                        CategoryPageMain.this.isClearAllClick = false;
                    }
                    if (CategoryPageMain.this.isFilterRequest && CategoryPageMain.this.searchParam.filterProperties.size() == 0 && CategoryPageMain.this.filterNewDialog != null) {
                        CategoryPageMain.this.filterNewDialog.updateTitleCount();
                    }
                }
                if (CategoryPageMain.this.filterNewDialog != null) {
                    CategoryPageMain.this.filterNewDialog.updateConfirmText();
                }
                // Recommendations replace the list: the empty state is shown, the host gets the
                // data, and the PV action is "3". A no-result event is sent only when the first
                // recommendation group has no wares. The list itself is left untouched.
                if (data.noResultData != null && data.noResultData.resultObject != null && data.noResultData.resultObject.size() > 0) {
                    CategoryPageMain.this.mNoResultData = data.noResultData;
                    CategoryPageMain.this.setEmptyViewState(EmptyStatus.EMPTY);
                    if (CategoryPageMain.this.mOnWareEmptyAction != null) {
                        String shunterJson = (CategoryPageMain.this.shunterResults == null || CategoryPageMain.this.shunterResults.size() <= 0) ? "" : new Gson().toJson(CategoryPageMain.this.shunterResults);
                        CategoryPageMain.this.mOnWareEmptyAction.onRecommendShow(CategoryPageMain.this.searchParam, data.noResultData, CategoryPageMain.this.isFilterRequest, CategoryPageMain.this.getParamsJson(), shunterJson);
                    }
                    CategoryPageMain.this.submitSearchPVStatistics("3");
                    if (data.noResultData == null || data.noResultData.resultObject == null || data.noResultData.resultObject.size() == 0) {
                        CategoryAnalytics.searchNoResultEvent(keyword, CategoryPageMain.this.toggleWay, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.venderStoreIds);
                    } else {
                        RecommendBeanList firstRec = data.noResultData.resultObject.get(0);
                        if (firstRec == null || firstRec.wareInfo == null || firstRec.wareInfo.size() == 0) {
                            CategoryAnalytics.searchNoResultEvent(keyword, CategoryPageMain.this.toggleWay, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.venderStoreIds);
                        }
                    }
                    CategoryPageMain.this.showGoodsSearchQuantity(-1);
                    return;
                }
                // On the search page, a result with wares tells the host to drop any
                // recommendation display.
                if (CategoryPageMain.this.pageType == PAGETYPE_SEARCH && CategoryPageMain.this.mOnWareEmptyAction != null) {
                    CategoryPageMain.this.mOnWareEmptyAction.onEmptyDefault();
                }
                // The stored result feeds the scroll page indicator, calcPages and the brand-ad
                // click; its query ID is appended for the report JSON.
                CategoryPageMain.this.wareSearchResult = data;
                CategoryPageMain.this.shunterResults = CategoryPageMain.this.wareSearchResult.shunterResults;
                CategoryPageMain.this.indexName = CategoryPageMain.this.wareSearchResult.indexName;
                CategoryPageMain.this.queryIDList.add(CategoryPageMain.this.wareSearchResult.queryID);
                if (!TextUtils.isEmpty(CategoryPageMain.this.wareSearchResult.spellCheckTip)) {
                    CategoryPageMain.this.tvErrorCorrect.setText(CategoryPageMain.this.wareSearchResult.spellCheckTip);
                    CategoryPageMain.this.tvErrorCorrect.setVisibility(View.VISIBLE);
                } else {
                    CategoryPageMain.this.tvErrorCorrect.setVisibility(View.GONE);
                }
                int wareSize = 0;
                if (isGoodsEmpty == 0) {
                    wareSize = CategoryPageMain.this.wareSearchResult.wareList.size();
                }
                // This second PV report uses StoreManager's current ids. With storeType 1 it
                // reports the result as non-empty.
                String storeId = StoreManager.getInstance().getStoreId();
                String venderId = StoreManager.getInstance().getVenderId();
                if (CategoryPageMain.this.storeType == 0) {
                    CategoryPageMain.this.submitCategoryPVStatistics(isGoodsEmpty != 0 ? "0" : "1", isGoodsEmpty != 0 ? 0 : wareSize, storeId, venderId);
                } else {
                    CategoryPageMain.this.submitCategoryPVStatistics("1", wareSize, storeId, venderId);
                }
                if (CategoryPageMain.this.wareSearchResult.wareList != null && CategoryPageMain.this.wareSearchResult.wareList.size() != 0) {
                    if (CategoryPageMain.this.wareSearchResult.pageInfo != null) {
                        CategoryPageMain.this.mTotalCount = CategoryPageMain.this.wareSearchResult.pageInfo.total;
                    }
                    // With 9 or fewer results the sort bar is forced visible and the scroll
                    // counters reset, with the show latch set so an upward scroll does not fire
                    // the show event again.
                    if (CategoryPageMain.this.mTotalCount <= 9) {
                        CategoryPageMain.this.isHide = false;
                        CategoryPageMain.this.excuteNewFilterAnimation(false);
                        CategoryPageMain.this.scrollY1 = 0;
                        CategoryPageMain.this.scrollY2 = 0;
                        CategoryPageMain.this.isScrollY1Flag = false;
                        CategoryPageMain.this.isScrollY2Flag = true;
                    }
                    CategoryPageMain.this.submitSearchPVStatistics("1");
                    CategoryPageMain.this.dealPoint(true);
                    // First-page loads set up the header area. On the search page the promotion
                    // filter appears when the result has promotions, and toggling it sets
                    // promoting to 1 or 0 and reloads. Category types 1 and 2 show the first ad as
                    // a banner.
                    if (isClear) {
                        if (CategoryPageMain.this.pageType == PAGETYPE_SEARCH) {
                            if (CategoryPageMain.this.wareSearchResult.havePromotion()) {
                                CategoryPageMain.this.mFilterPromotion.setVisibility(View.VISIBLE);
                                CategoryPageMain.this.mFilterPromotion.setOnCheckedListener(new SearchFilterPromotionView.OnPromotionCheckedListener() {
                                    @Override
                                    public void onCheckedChanged(boolean isChecked) {
                                        CategoryPageMain.this.searchParam.promoting = isChecked ? 1 : 0;
                                        CategoryPageMain.this.refreshWareList("", "");
                                    }
                                });
                            } else {
                                CategoryPageMain.this.mFilterPromotion.setVisibility(View.GONE);
                                CategoryPageMain.this.mFilterPromotion.setOnCheckedListener(null);
                            }
                        } else if (CategoryPageMain.this.searchParam.categoryType == 2) {
                            CategoryPageMain.this.showBanner(data.adList);
                        } else if (CategoryPageMain.this.searchParam.categoryType == 1) {
                            CategoryPageMain.this.showBanner(data.adList);
                        }
                        CategoryPageMain.this.setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                    }
                    // The page indicator appears only for more than one page; the current page
                    // resets to "1" on first-page loads.
                    if (CategoryPageMain.this.wareSearchResult.pageInfo == null || CategoryPageMain.this.wareSearchResult.pageInfo.pageCount <= 1) {
                        CategoryPageMain.this.mPageInfoLayout.setVisibility(View.GONE);
                    } else {
                        CategoryPageMain.this.mPageInfoLayout.setVisibility(View.VISIBLE);
                        CategoryPageMain.this.mTotalPageTv.setText(String.valueOf(CategoryPageMain.this.wareSearchResult.pageInfo.pageCount));
                        if (isClear) {
                            CategoryPageMain.this.mCurrentPageTv.setText("1");
                        }
                    }
                    // A first-page response replaces the list and a later page appends. Example:
                    // page 2 with 20 wares grows the list from 20 to 40.
                    if (isClear && !CategoryPageMain.this.wareListData.isEmpty()) {
                        CategoryPageMain.this.wareListData.clear();
                    }
                    if (CategoryPageMain.this.pageNum == 1) {
                        CategoryPageMain.this.wareListData.clear();
                    }
                    CategoryPageMain.this.wareListData.addAll(CategoryPageMain.this.wareSearchResult.wareList);
                    if (CategoryPageMain.this.mWareListAdapter != null) {
                        CategoryPageMain.this.mWareListAdapter.setWares(CategoryPageMain.this.wareListData);
                        CategoryPageMain.this.wrapHeaderFooterAdapter.notifyDataSetChanged();
                    }
                    // The exposure de-duplication set is reset on page 1 so the new list's SKUs
                    // are reported again.
                    if (CategoryPageMain.this.pageNum == 1) {
                        CategoryPageMain.this.skuIds.setLength(0);
                    }
                    ExposureManager.getInstance().setDelay(200L);
                    // Runs after the append, so the footer state in updateLoadingStatus compares
                    // the new list size with the total.
                    CategoryPageMain.this.calcPages();
                    // First-page loads show or hide the brand-ad block. When it is shown,
                    // mBlockTranslationY becomes the negated ad-layout height, and tapping the
                    // block opens the brand link when one exists.
                    if (isClear) {
                        if (CategoryPageMain.this.wareSearchResult.brandAdData != null) {
                            CategoryPageMain.this.mBrandAdLayout.setVisibility(View.VISIBLE);
                            CategoryPageMain.this.mBrandName.setText(CategoryPageMain.this.wareSearchResult.brandAdData.name);
                            CategoryPageMain.this.mBrandAdLogo.setCircle("#e5e5e5", 1.0f, "#ffffff");
                            CategoryPageMain.this.mBrandAdLogo.setImageUrl(CategoryPageMain.this.wareSearchResult.brandAdData.logo);
                            CategoryPageMain.this.mBrandAdImg.setCornersRadius(DensityUtils.dpToPx(CategoryPageMain.this.getContext(), 6));
                            CategoryPageMain.this.mBrandAdImg.setImageUrl(CategoryPageMain.this.wareSearchResult.brandAdData.adImg);
                            if (!StringHelper.isBlank(CategoryPageMain.this.wareSearchResult.brandAdData.followerNumText)) {
                                CategoryPageMain.this.tvBrandFans.setVisibility(View.VISIBLE);
                                CategoryPageMain.this.tvBrandFans.setText(CategoryPageMain.this.wareSearchResult.brandAdData.followerNumText);
                            } else {
                                CategoryPageMain.this.tvBrandFans.setVisibility(View.GONE);
                            }
                            CategoryPageMain.this.brandHouseId = CategoryPageMain.this.wareSearchResult.brandAdData.brandHouseId;
                            CategoryPageMain.this.btFollow.setFollowState(CategoryPageMain.this.brandHouseId, CategoryPageMain.this.wareSearchResult.brandAdData.isFollowing(), CategoryPageMain.this.wareSearchResult.brandAdData.followText);
                            View.OnClickListener clickDetail = new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (CategoryPageMain.this.wareSearchResult.brandAdData != null && !StringHelper.isBlank(CategoryPageMain.this.wareSearchResult.brandAdData.link)) {
                                        CategoryPageMain.this.navigator.forward(CategoryPageMain.this.wareSearchResult.brandAdData.link);
                                    }
                                }
                            };
                            CategoryPageMain.this.mBrandAdLayout.setOnClickListener(clickDetail);
                            CategoryPageMain.this.mBlockTranslationY = -CategoryPageMain.this.getResources().getDimension(R.dimen.category_sortbar_ad_layout_height);
                        } else {
                            CategoryPageMain.this.mBrandAdLayout.setVisibility(View.GONE);
                            CategoryPageMain.this.mBlockTranslationY = 0.0f;
                        }
                    }
                    CategoryPageMain.this.layoutWareList();
                    // A first page scrolls back to the top and restarts the query-ID list with
                    // this response's ID.
                    if (CategoryPageMain.this.pageNum == 1) {
                        CategoryPageMain.this.rwWareList.scrollToPosition(0);
                        CategoryPageMain.this.queryIDList.clear();
                        CategoryPageMain.this.queryIDList.add(CategoryPageMain.this.wareSearchResult.queryID);
                    }
                    // The coupon dialog opens for any response carrying coupons while the user has
                    // coupons enabled, including load-more pages.
                    if (UserSessionManager.getInstance().getUser().isCouponEnabled() && CategoryPageMain.this.wareSearchResult.searchCoupons != null && CategoryPageMain.this.wareSearchResult.searchCoupons.coupon != null && !CategoryPageMain.this.wareSearchResult.searchCoupons.coupon.isEmpty()) {
                        new SearchCouponDialog(CategoryPageMain.this.getContext(), CategoryPageMain.this.wareSearchResult.searchCoupons).show();
                    }
                    // On the first page of a non-filter request, the server's properties become
                    // the filter tree, and the chip rows are rebuilt from them.
                    if (!CategoryPageMain.this.isFilterRequest && CategoryPageMain.this.pageNum == 1) {
                        CategoryPageMain.this.filterNewProperties = CategoryPageMain.this.wareSearchResult.properties;
                        CategoryPageMain.this.wareSearchResult.filterNewProperties = CategoryPageMain.this.wareSearchResult.properties;
                        CategoryPageMain.this.updateSearchWareData(CategoryPageMain.this.wareSearchResult);
                    }
                    return;
                }
                CategoryPageMain.this.submitSearchPVStatistics("0");
                CategoryPageMain.this.dealPoint(false);
                CategoryAnalytics.searchNoResultEvent(keyword, CategoryPageMain.this.toggleWay, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.venderStoreIds);
                if (isClear) {
                    CategoryPageMain.this.setEmptyViewState(EmptyStatus.EMPTY);
                }
            }

            @Override
            public void onLoading() {
                // The loading state is shown only for first-page loads; load-more relies on the
                // footer instead.
                if (isClear) {
                    CategoryPageMain.this.setEmptyViewState(EmptyStatus.LOADING);
                }
            }
        });
    }

    /**
     * Dialog edits refetch page 1 as a filter request, using the dialog's changed tree and main
     * selection as the lists to persist and report.
     */
    private void requestWareSearch() {
        this.isFilterRequest = true;
        this.pageNum = 1;
        if (this.filterNewDialog != null) {
            this.filterNewDialog.showEmptyView();
            this.hasChangedNewUiList = this.filterNewDialog.getSubDataList();
            this.selectedNewUiList = this.filterNewDialog.getMainSelectionList();
        }
        requestWareList(true, "", "");
    }

    private void setEmptyViewState(EmptyStatus state) {
        this.mEmptyView.setVisibility(View.VISIBLE);
        switch (state) {
            // Loading hides the recommendation block only for filter requests.
            case LOADING:
                this.mEmptyView.showLoading();
                if (this.isFilterRequest) {
                    this.mEmptyView.setRecommendEmptyRootVisibility(false);
                    return;
                }
                return;
            case LOAD_FAILED:
                // The list is made invisible rather than gone, so it keeps its layout. The retry
                // button set up in setNoDataLayout calls refreshWareList.
                this.rwWareList.setVisibility(View.INVISIBLE);
                this.mEmptyView.showEmptyContent();
                this.mEmptyView.setImage(R.drawable.icon_empty_network_error);
                this.mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                this.mEmptyView.getSubContentView().setVisibility(View.GONE);
                this.mEmptyView.setButtonVisible(View.VISIBLE);
                this.mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                return;
            case LOAD_SUCCESS:
                // A successful load hides the empty view and shows the list.
                this.mEmptyView.showEmptyContent();
                this.rwWareList.setVisibility(View.VISIBLE);
                this.mEmptyView.setVisibility(View.GONE);
                return;
            case EMPTY:
                // The empty state hides the page indicator and the button. For a filter request
                // with a recommendation tip it shows the tip in place of the image.
                this.mPageInfoLayout.setVisibility(View.GONE);
                this.rwWareList.setVisibility(View.INVISIBLE);
                this.mEmptyView.showEmptyContent();
                this.mEmptyView.setButtonVisible(View.GONE);
                if (this.isFilterRequest && this.mNoResultData != null && !StringHelper.isBlank(this.mNoResultData.resultTip)) {
                    this.mEmptyView.hideImage();
                    this.mEmptyView.setRecommendEmptyRootVisibility(true);
                    this.mEmptyView.setRecommendEmptyTips(this.mNoResultData.resultTip);
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * Acts only when visibility changes, using a 150ms grow animation. Showing lifts the feedback
     * button to a 75dp bottom margin. Hiding sets the button GONE and drops the margin to 20dp
     * after the animation's duration.
     */
    private void showGoTopButton(boolean visible) {
        if (visible != this.isGoTopBtnShown) {
            this.isGoTopBtnShown = visible;
            GrowAnimation animation = new GrowAnimation();
            animation.setDuration(150L);
            if (visible) {
                animation.setKeyframes(new float[]{0.0f, 1.0f});
                this.ivScrollTop.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) this.ivEnterSearchFeedbackPage.getLayoutParams();
                if (params != null) {
                    params.bottomMargin = DensityUtils.dpToPx(getContext(), 75);
                    this.ivEnterSearchFeedbackPage.requestLayout();
                }
            } else {
                animation.setKeyframes(new float[]{1.0f, 0.0f});
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        CategoryPageMain.this.ivScrollTop.setVisibility(View.GONE);
                        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) CategoryPageMain.this.ivEnterSearchFeedbackPage.getLayoutParams();
                        if (params != null) {
                            params.bottomMargin = DensityUtils.dpToPx(CategoryPageMain.this.getContext(), 20);
                            CategoryPageMain.this.ivEnterSearchFeedbackPage.requestLayout();
                        }
                    }
                }, animation.getDuration());
            }
            this.ivScrollTop.startAnimation(animation);
        }
    }

    public void showFootPrintButton(boolean visible) {
        // Hides the feedback-page button whatever value is passed.
        this.ivEnterSearchFeedbackPage.setVisibility(View.GONE);
    }

    public void setDropAnimTargetView(View target) {
        // The drop animation target is passed to the ware adapter when it exists.
        if (this.mWareListAdapter != null) {
            this.mWareListAdapter.setAnimTarget(target);
        }
    }

    public void showInputCountDialog(GarvoVoSummary item, int count) {
        // The dialog is prefilled with the item's current cart count; a confirmed count goes to
        // onEditCountListener, which initDialogListener routes to updateCart.
        InputCountDialog dialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, item.storeId, item.sku, count, new InputCountDialog.OnCountListener() {
            @Override
            public void onConfirm(String storeId, String sku, int number) {
                StringBuilder sb = new StringBuilder();
                sb.append("sku=");
                sb.append(sku);
                sb.append(",storeId=");
                sb.append(storeId);
                if (CategoryPageMain.this.onEditCountListener != null) {
                    CategoryPageMain.this.onEditCountListener.onCountEdited(storeId, sku, number);
                }
            }

            @Override
            public void onCountChanged(int number) {
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Relies on editItem and editPosition being set when the count button was tapped. It writes
     * the confirmed count with updateItem and reports the click at editPosition.
     */
    private void updateCart(String storeId, String sku, int count, boolean showLoading) {
        if (showLoading) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }
        String pageKey = CategoryPageMain.class.getSimpleName();
        String source;
        if (this.toggleWay == -1) {
            source = "app_search";
        } else {
            source = "super_search";
        }
        OrderDetail orderItem = new OrderDetail();
        if (this.editItem != null) {
            orderItem.orderNo = this.editItem.venderId;
        }
        try {
            CartExtraInfo extras = new CartExtraInfo();
            extras.sku = sku;
            extras.source = source;
            extras.page = "2";
            extras.recallTag = "" + this.editItem.recallTag;
            extras.recallName = "" + this.editItem.recallName;
            extras.rankingAbt = "" + this.searchRankingAbt;
            extras.recallAbt = "" + this.searchRecallAbt;
            orderItem.extras = extras.toJson();
        } catch (Exception exJson) {
            exJson.printStackTrace();
        }
        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = "" + this.editItem.storeId;
            productInfo.name = "" + this.editItem.venderId;
            productInfo.imageUrl = sku;
            productInfo.tag = pageKey;
            productInfo.size = this.searchParam.keyword;
            productInfo.sku = "search_list";
            productInfo.status = "search_list";
            if ("super_search".equals(source)) {
                productInfo.color = "cross_banners_search";
            }
            productInfo.category = "super_search".equals(source) ? "cross_banners" : "single_banner";
            orderItem.product = productInfo;
        } catch (Exception exJson) {
            exJson.printStackTrace();
        }
        CartManager.getInstance().getCart().updateItem(this.editItem.storeId, sku, count, orderItem);
        submitSearchClickStatistics(this.editItem, "2", "" + this.editPosition, "");
    }

    private void stat() {
        // Registers the list for exposure tracking under this class's simple name. Each batch
        // keeps only positions inside wareListData whose SKU is non-empty and not yet in skuIds.
        ExposureManager.getInstance().register(CategoryPageMain.class.getSimpleName(), this.rwWareList, new ExposureCallbacks.OnExposureListener() {
            @Override
            public void onItemExposed(int state) {
            }

            @Override
            public void onItemsExposed(List<Integer> checked) {
                if (checked != null && checked.size() != 0 && CategoryPageMain.this.wareListData != null && CategoryPageMain.this.wareListData.size() != 0) {
                    List<GarvoVoSummary> wares = new ArrayList<>();
                    for (Integer position : checked) {
                        int i = position.intValue();
                        int size = CategoryPageMain.this.wareListData.size();
                        if (i >= 0 && i < size) {
                            GarvoVoSummary garvoVoSummary = CategoryPageMain.this.wareListData.get(i);
                            String sku = garvoVoSummary.sku;
                            // The SKU set is matched with leading and trailing commas. Example:
                            // with skuIds "A,B,", SKU "B" finds ",B," and is skipped, while "AB"
                            // does not match and is reported.
                            if (!TextUtils.isEmpty(sku) && !("," + CategoryPageMain.this.skuIds.toString()).contains("," + sku + ",")) {
                                CategoryPageMain.this.skuIds.append(sku + ",");
                                wares.add(garvoVoSummary);
                            }
                        }
                    }
                    StringBuilder sb = new StringBuilder();
                    sb.append("exposure-> checkRecyclerView data=");
                    sb.append(wares.size());
                    if (wares.size() != 0) {
                        CategoryAnalytics.viewItemList(wares, null, CategoryPageMain.this.searchParam == null ? "" : CategoryPageMain.this.searchParam.keyword, CategoryPageMain.class.getSimpleName(), CategoryPageMain.this.toggleWay, CategoryPageMain.this.venderStoreIds);
                        CategoryPageMain.this.recallTag = "";
                        CategoryPageMain.this.recallName = "";
                        String skus = "";
                        // Builds comma-joined SKU, recall tag and recall name lists in the same
                        // order. A tag of 0 or an empty name is sent as "null", keeping the three
                        // lists aligned.
                        for (int i = 0; i < wares.size(); i++) {
                            String tag = "null";
                            String name = "null";
                            if (wares.get(i).recallTag != 0) {
                                tag = wares.get(i).recallTag + "";
                            }
                            if (!TextUtils.isEmpty(wares.get(i).recallName)) {
                                name = wares.get(i).recallName;
                            }
                            if (i == wares.size() - 1) {
                                skus = skus + wares.get(i).sku;
                                CategoryPageMain.this.recallTag += tag;
                                CategoryPageMain.this.recallName += name;
                            } else {
                                skus = skus + wares.get(i).sku + ",";
                                CategoryPageMain.this.recallTag += tag + ",";
                                CategoryPageMain.this.recallName += name + ",";
                            }
                        }
                        CategoryPageMain.this.submitViewItemList(2, CategoryPageMain.this.mTotalCount, skus, CategoryPageMain.this.recallTag, CategoryPageMain.this.recallName);
                    }
                }
            }
        });
    }

    public boolean getIsHideStatus() {
        return this.isHide;
    }

    public View getMagicMoveImage() {
        return this.magicMoveImage;
    }

    public void setWareSearchPage(DMWareSearchPage wareSearchPage) {
        this.wareSearchPage = wareSearchPage;
    }

    public void setOnEditCountListener(OnEditCountListener onEditCountListener) {
        this.onEditCountListener = onEditCountListener;
    }

    public void delaySetSize(int width, int height) {
        // The height argument is not used; this view and the list get the new width, and both must
        // already have layout params.
        getLayoutParams().width = width;
        this.rwWareList.getLayoutParams().width = width;
        this.rwWareList.requestLayout();
    }

    public void setLeftLayoutParams() {
    }

    public FreeShippingProgress getFreeShippingProgress() {
        return this.mFreeShippingProgress;
    }

    public void setOnWareEmptyAction(OnWareEmptyAction onWareEmptyAction) {
        this.mOnWareEmptyAction = onWareEmptyAction;
    }

    /**
     * Returns the checked children of all groups in tree order, never null; a null or empty tree
     * gives an empty list.
     */
    private List<Property> findFullDataSelectList(List<Property> allFullPropertys) {
        List<Property> fullDataSelectList = new ArrayList<>();
        if (allFullPropertys != null && allFullPropertys.size() > 0) {
            for (Property sortProperty : allFullPropertys) {
                if (sortProperty != null) {
                    List<Property> childList = sortProperty.childProperties;
                    if (childList != null && childList.size() > 0) {
                        for (Property childProperty : childList) {
                            if (childProperty.checked) {
                                fullDataSelectList.add(childProperty);
                            }
                        }
                    }
                }
            }
        }
        return fullDataSelectList;
    }

    /**
     * Returns the checked items of a single flat list, never null.
     */
    private List<Property> findOuterDataSelectList(List<Property> outerDataSelectProperty) {
        List<Property> selectList = new ArrayList<>();
        if (outerDataSelectProperty != null && outerDataSelectProperty.size() > 0) {
            for (Property childProperty : outerDataSelectProperty) {
                if (childProperty.checked) {
                    selectList.add(childProperty);
                }
            }
        }
        return selectList;
    }

    public void setDmMagicScrollView(DMMagicScrollView dmMagicScrollView) {
        this.dmMagicScrollView = dmMagicScrollView;
    }

    public void setNavigator(GANavigator navigator) {
        this.navigator = navigator;
    }

    private void submitCategoryClickStatistics(GarvoVoSummary item, String actionType, String position) {
        // Sent only on the main category page, with the current category, page, sort and analytics
        // labels.
        if (this.pageType == PAGETYPE_MAIN) {
            ListTracker listTracker = new ListTracker(getContext(), this.mCountBasePage, this.searchParam.categoryId, this.searchParam.categoryLevel, String.valueOf(this.searchParam.businessCode), this.searchParam.brandId, String.valueOf(this.pageNum), String.valueOf(this.searchParam.sortKey), this.mCountSearchSource, this.mCountFilter, true, item.storeId, item.venderId);
            listTracker.trackListClick(item.sku, actionType, position, item.wareStatus + "", this.burypoint_filter, "");
        }
    }

    public void submitCategoryPVStatistics(String goodsRemains, int goodsNumber, String storeId, String venderId) {
        // Sent only on the main category page; the tracker reads the page number and labels of the
        // request being reported.
        if (this.pageType == PAGETYPE_MAIN) {
            ListTracker listTracker = new ListTracker(getContext(), this.mCountBasePage, this.searchParam.categoryId, this.searchParam.categoryLevel, String.valueOf(this.searchParam.businessCode), this.searchParam.brandId, String.valueOf(this.pageNum), String.valueOf(this.searchParam.sortKey), this.mCountSearchSource, this.mCountFilter);
            listTracker.trackListView(goodsRemains, goodsNumber, storeId, venderId, this.burypoint_filter);
        }
    }

    /**
     * Encodes the selection as "group:child,child;" per group. Example: group 7 with children 11
     * and 12 checked and group 9 with child 20 gives "7:11,12;9:20;". From a quick filter, only
     * the group at quickFilterCurrentPosition is encoded.
     */
    private void submitFilterNewStatistic() {
        if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
            String keyString = "";
            if (this.isMainFilterPage) {
                for (Property property : this.filterNewProperties) {
                    List<Property> selectList = new ArrayList<>();
                    List<Property> childProperties = property.childProperties;
                    if (childProperties != null && childProperties.size() > 0) {
                        for (Property childData : childProperties) {
                            if (childData.checked) {
                                selectList.add(childData);
                            }
                        }
                    }
                    String groupKey = property.propertyId + ":";
                    String valueString = "";
                    if (selectList.size() > 0) {
                        for (int i = 0; i < selectList.size(); i++) {
                            if (i == selectList.size() - 1) {
                                valueString = valueString + selectList.get(i).propertyId + ";";
                            } else {
                                valueString = valueString + selectList.get(i).propertyId + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(valueString)) {
                        keyString = keyString + groupKey + valueString;
                    }
                }
            } else {
                List<Property> selectList = new ArrayList<>();
                List<Property> childProperties = this.filterNewProperties.get(this.quickFilterCurrentPosition).childProperties;
                if (childProperties != null && childProperties.size() > 0) {
                    for (Property childData : childProperties) {
                        if (childData.checked) {
                            selectList.add(childData);
                        }
                    }
                }
                String groupKey = this.filterNewProperties.get(this.quickFilterCurrentPosition).propertyId + ":";
                String valueString = "";
                if (selectList.size() > 0) {
                    for (int i = 0; i < selectList.size(); i++) {
                        if (i == selectList.size() - 1) {
                            valueString = valueString + selectList.get(i).propertyId + ";";
                        } else {
                            valueString = valueString + selectList.get(i).propertyId + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(valueString)) {
                    keyString = groupKey + valueString;
                }
            }
            if (!TextUtils.isEmpty(keyString)) {
                submitSearchClickStatistics(null, "4", "0", keyString);
            }
        }
    }

    /**
     * Finds the first child whose parentId is the chip's propertyId and whose propertyId is its
     * childPropertyId, and reports it as "parent:child;".
     */
    private void submitQuickFilterItemStatistic(Property filter) {
        if (this.filterNewProperties != null && this.filterNewProperties.size() > 0) {
            Property filterTempData = null;
            for (Property property : this.filterNewProperties) {
                List<Property> childProperties = property.childProperties;
                if (childProperties != null && childProperties.size() > 0) {
                    for (Property childData : childProperties) {
                        if (childData.parentId.equals(filter.propertyId) && childData.propertyId.equals(filter.childPropertyId)) {
                            filterTempData = childData;
                            break;
                        }
                    }
                    if (filterTempData != null) {
                        break;
                    }
                }
            }
            if (filterTempData != null) {
                submitSearchClickStatistics(null, "4", "0", filterTempData.parentId + ":" + filterTempData.propertyId + ";");
            }
        }
    }

    public void submitViewItemList(int action, int count, String goodsId, String recall_tag, String recall_name) {
        // Search page only. Every call creates a new session id. Action 2 is sent as "1" and
        // anything else as "3". The input keyword is blank for an empty or "history" count type,
        // and blank ids fall back to StoreManager. Exceptions are printed, not thrown.
        try {
            String inputKeyword = TextUtils.isEmpty(this.mCountType) || "history".equals(this.mCountType) ? "" : this.mUserInputKeyword;
            if (this.pageType == PAGETYPE_SEARCH) {
                this.mSearchPVSessionId = SearchEventSender.generateSessionId();
                String keyword = "";
                String brandId = "";
                int sortKey = 0;
                if (this.searchParam != null) {
                    sortKey = this.searchParam.sortKey;
                    keyword = this.searchParam.keyword;
                    brandId = this.searchParam.brandId;
                }
                String storeId = TextUtils.isEmpty(this.mStoreId) ? StoreManager.getInstance().getStoreId() : this.mStoreId;
                String venderId = TextUtils.isEmpty(this.mVenderId) ? StoreManager.getInstance().getVenderId() : this.mVenderId;
                String shunterJson = (this.shunterResults == null || this.shunterResults.size() <= 0) ? "" : new Gson().toJson(this.shunterResults);
                TextHolder textHolder = Analytics.parsePairs(this.toggleWay, this.venderStoreIds);
                this.multipleVendorIds = textHolder.text;
                this.multipleStoreIds = textHolder.hint;
                String source = this.toggleWay == -1 ? "app_search" : "super_search";
                new SearchEventSender(getContext(), this.mCountBasePage, source, brandId, String.valueOf(this.pageNum), String.valueOf(sortKey), this.mCountFilter, keyword, storeId, venderId, this.mSearchPVSessionId).setCountParams(this.mCountScene, this.mCountcurBussiness, this.mCountFloor, this.mBusinessCode, this.mCountType, this.mCountPosition).reportViewList(action == 2 ? "1" : "3", inputKeyword == null ? "" : inputKeyword, String.valueOf(count), this.rewriteQuery, this.recallType, this.resultType, this.burypoint_filter, this.is3N, getParamsJson(), shunterJson, this.multipleVendorIds, this.multipleStoreIds, goodsId, recall_tag, recall_name, this.searchRankingAbt + "", this.searchRecallAbt + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when no query IDs exist. Otherwise the IDs are joined with a
     * trailing comma: indexName "idx" and IDs q1, q2 give {"indexName": "idx","queryID":
     * "q1,q2,"}.
     */
    private String getParamsJson() {
        List<String> list = this.queryIDList;
        String result = "";
        if (list != null && list.size() > 0) {
            String ids = "";
            for (String queryId : this.queryIDList) {
                ids = ids + queryId + ",";
            }
            result = "{\"indexName\": \"" + this.indexName + "\",\"queryID\": \"" + ids + "\"}";
        }
        return result;
    }

    /**
     * Search page only, with the same inputs as submitViewItemList. It reports a page view with
     * the given action and mTotalCount, and refreshes the session id that later click reports
     * reuse.
     */
    private void submitSearchPVStatistics(String action) {
        String inputKeyword;
        String keyword;
        String brandId;
        try {
            if (TextUtils.isEmpty(this.mCountType) || "history".equals(this.mCountType)) {
                inputKeyword = "";
            } else {
                inputKeyword = this.mUserInputKeyword;
            }
            if (this.pageType == PAGETYPE_SEARCH) {
                this.mSearchPVSessionId = SearchEventSender.generateSessionId();
                int sortKey = 0;
                if (this.searchParam != null) {
                    sortKey = this.searchParam.sortKey;
                    keyword = this.searchParam.keyword;
                    brandId = this.searchParam.brandId;
                } else {
                    keyword = "";
                    brandId = "";
                }
                String storeId = TextUtils.isEmpty(this.mStoreId) ? StoreManager.getInstance().getStoreId() : this.mStoreId;
                String venderId = TextUtils.isEmpty(this.mVenderId) ? StoreManager.getInstance().getVenderId() : this.mVenderId;
                String shunterJson = (this.shunterResults == null || this.shunterResults.size() <= 0) ? "" : new Gson().toJson(this.shunterResults);
                TextHolder textHolder = Analytics.parsePairs(this.toggleWay, this.venderStoreIds);
                this.multipleVendorIds = textHolder.text;
                this.multipleStoreIds = textHolder.hint;
                String source = this.toggleWay == -1 ? "app_search" : "super_search";
                new SearchEventSender(getContext(), this.mCountBasePage, source, brandId, String.valueOf(this.pageNum), String.valueOf(sortKey), this.mCountFilter, keyword, storeId, venderId, this.mSearchPVSessionId).setCountParams(this.mCountScene, this.mCountcurBussiness, this.mCountFloor, this.mBusinessCode, this.mCountType, this.mCountPosition).reportPv(action, inputKeyword == null ? "" : inputKeyword, "" + this.mTotalCount, this.rewriteQuery, this.recallType, this.resultType, this.burypoint_filter, this.is3N, getParamsJson(), shunterJson, this.multipleVendorIds, this.multipleStoreIds, this.searchRankingAbt + "", this.searchRecallAbt + "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void submitSearchClickStatistics(GarvoVoSummary item, String actionType, String position, String keyString) {
        // Search page only. A null item means a filter event, sent with empty store and vender
        // ids, ware status "0" and the filter keyString. An item event carries the item's ids,
        // SKU, status and recall values.
        if (this.pageType == PAGETYPE_SEARCH) {
            String shunterJson = (this.shunterResults == null || this.shunterResults.size() <= 0) ? "" : new Gson().toJson(this.shunterResults);
            String source = this.toggleWay == -1 ? "app_search" : "super_search";
            if (item == null) {
                new SearchEventSender(getContext(), this.mCountBasePage, source, this.searchParam.brandId, String.valueOf(this.pageNum), String.valueOf(this.searchParam.sortKey), this.mCountFilter, this.searchParam.keyword, "", "", this.mSearchPVSessionId == null ? SearchEventSender.generateSessionId() : this.mSearchPVSessionId).setCountParams(this.mCountScene, this.mCountcurBussiness, this.mCountFloor, this.mBusinessCode, this.mCountType, this.mCountPosition).reportClick("", actionType, position, this.mTotalCount + "", this.rewriteQuery, this.recallType, "0", this.burypoint_filter, this.is3N, getParamsJson(), shunterJson, "", "", this.searchRankingAbt + "", this.searchRecallAbt + "", keyString);
                return;
            }
            new SearchEventSender(getContext(), this.mCountBasePage, source, this.searchParam.brandId, String.valueOf(this.pageNum), String.valueOf(this.searchParam.sortKey), this.mCountFilter, this.searchParam.keyword, item.storeId, item.venderId, this.mSearchPVSessionId == null ? SearchEventSender.generateSessionId() : this.mSearchPVSessionId).setCountParams(this.mCountScene, this.mCountcurBussiness, this.mCountFloor, this.mBusinessCode, this.mCountType, this.mCountPosition).reportClick(item.sku, actionType, position, this.mTotalCount + "", this.rewriteQuery, this.recallType, item.wareStatus + "", this.burypoint_filter, this.is3N, getParamsJson(), shunterJson, item.recallTag + "", item.recallName, this.searchRankingAbt + "", this.searchRecallAbt + "", "");
        }
    }

    public void updateBrandFollow(String brandHouse, BrandFollowVo brandFollowVo) {
        // Applies only to the brand currently shown in the brand-ad block; brandHouseId is set
        // when a brand ad is displayed.
        if (this.brandHouseId.equals(brandHouse) && brandFollowVo != null) {
            if (!StringHelper.isBlank(brandFollowVo.followerNumText)) {
                this.tvBrandFans.setVisibility(View.VISIBLE);
                this.tvBrandFans.setText(brandFollowVo.followerNumText);
            } else {
                this.tvBrandFans.setVisibility(View.GONE);
            }
            this.btFollow.setFollowState(this.brandHouseId, brandFollowVo.isFollowing(), brandFollowVo.followText);
        }
    }

    /**
     * The footer shows the spinner while more pages and more items remain, and the no-more text
     * otherwise. When the wrapper has neither footer view, nothing changes.
     */
    private void updateLoadingStatus() {
        if (this.pageNum < this.totalPages && this.wareListData.size() < this.mTotalCount) {
            if (!isLoadMoreEmpty()) {
                this.loadingGifView.setVisibility(View.VISIBLE);
                this.mNomoreItems.setVisibility(View.GONE);
            }
        } else if (!isLoadMoreEmpty()) {
            this.loadingGifView.setVisibility(View.GONE);
            this.mNomoreItems.setVisibility(View.VISIBLE);
        }
    }

    private boolean isLoadMoreEmpty() {
        // The footer views are fetched again from the wrapper on every call, so it returns true
        // only when both are absent.
        if (this.wrapHeaderFooterAdapter == null) {
            return true;
        }
        this.loadingGifView = this.wrapHeaderFooterAdapter.getLoadingImage();
        this.mNomoreItems = this.wrapHeaderFooterAdapter.getNoMoreText();
        return this.loadingGifView == null && this.mNomoreItems == null;
    }

    private void actionRecommendSelected(AutoFilterLayout filterView, AutoFilterLayout.OnItemSelectedListener listener, AutoFilterLayout.Item item) {
        // A null item does nothing. Otherwise the listener receives the item with "1", its key is
        // marked selected and the layout is refreshed.
        if (item != null) {
            listener.onItemSelected(item, "1");
            filterView.setKeySelected(item.getKey());
            filterView.notifyDataSetChanged();
        }
    }

    /**
     * Flips every child whose parentId is the chip's propertyId and whose propertyId is its
     * childPropertyId.
     */
    private void updateOuterItemStatus(Property outerProperty, List<Property> propertyList) {
        if (propertyList != null && propertyList.size() > 0) {
            for (Property property : propertyList) {
                List<Property> childList = property.childProperties;
                if (childList != null && childList.size() > 0) {
                    for (Property childProperty : childList) {
                        if (outerProperty.propertyId.equals(childProperty.parentId) && outerProperty.childPropertyId.equals(childProperty.propertyId)) {
                            childProperty.setChecked(!childProperty.checked);
                        }
                    }
                }
            }
        }
    }

    /**
     * Rebuilt from scratch, and needs both quickFilters and the tree to be non-null. A group chip
     * maps its group object to the group's index; a child chip maps each matching child object to
     * -1.
     */
    private void updateOuterDataMap() {
        if (this.outerSelectedDataMap.size() > 0) {
            this.outerSelectedDataMap.clear();
        }
        for (Property sortProperty : this.quickFilters) {
            if (sortProperty != null && sortProperty.displayStyle == 1) {
                for (int i = 0; i < this.filterNewProperties.size(); i++) {
                    Property parentProperty = this.filterNewProperties.get(i);
                    if (sortProperty.propertyId.equals(parentProperty.propertyId)) {
                        this.outerSelectedDataMap.put(parentProperty, i);
                    }
                }
                continue;
            }
            if (sortProperty != null && sortProperty.displayStyle == 2) {
                for (int i = 0; i < this.filterNewProperties.size(); i++) {
                    List<Property> childList = this.filterNewProperties.get(i).childProperties;
                    if (childList != null && childList.size() > 0) {
                        for (int j = 0; j < childList.size(); j++) {
                            if (sortProperty.childPropertyId.equals(childList.get(j).propertyId)) {
                                this.outerSelectedDataMap.put(childList.get(j), -1);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Animates the sort bar height between 0 and 40dp over 500ms. It does nothing when the bar is
     * already at the target, and otherwise always starts from the full range, even if the bar is
     * partway.
     */
    private void excuteNewFilterAnimation(boolean isHide) {
        ValueAnimator animator;
        int maxHeight = DensityUtils.dpToPx(getContext(), 40);
        int currentHeight = this.outerSortFilterView.getHeight();
        if (isHide) {
            if (currentHeight == 0) {
                return;
            }
            animator = ValueAnimator.ofInt(maxHeight, 0);
        } else if (currentHeight == maxHeight) {
            return;
        } else {
            animator = ValueAnimator.ofInt(0, maxHeight);
        }
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int height = ((Integer) animation.getAnimatedValue()).intValue();
                CategoryPageMain.this.outerSortFilterView.getLayoutParams().height = height;
                CategoryPageMain.this.outerSortFilterView.requestLayout();
            }
        });
        animator.setDuration(500L).start();
    }

    /**
     * Unchecks the matching suggestion entries in every group so the dialog no longer suggests
     * them as selected.
     */
    private void resetSuggestionList(Property property, List<Property> propertyList) {
        if (propertyList != null && propertyList.size() > 0) {
            for (Property sortProperty : propertyList) {
                List<Property> suggestionList = sortProperty.suggestion;
                if (suggestionList != null && suggestionList.size() > 0) {
                    for (Property childSuggestionProperty : suggestionList) {
                        if (property.propertyId.equals(childSuggestionProperty.propertyId)) {
                            childSuggestionProperty.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * Chip changes reload page 1 as a filter request, so the server-supplied tree does not
     * overwrite the user's selection.
     */
    public void requestWareByQuickFilter() {
        this.isFilterRequest = true;
        this.pageNum = 1;
        requestWareList(true, "", "");
    }

    /**
     * Clears category, brand, sort and promotion; keyword, global selection and filters are kept.
     */
    protected void resetSearchParam() {
        this.searchParam.categoryId = "";
        this.searchParam.categoryLevel = 0;
        this.searchParam.brandId = "";
        this.searchParam.sortRule = 0;
        this.searchParam.sortKey = 0;
        this.searchParam.promoting = 0;
    }

    /**
     * An empty keyword marks a category source ("2"), and a keyword marks a search source ("5").
     * The click is reported 1-based, and the price comes from the promotion or is 0. The detail
     * page opens with escaped parameters and the JSON add-to-cart bean.
     */
    private void jumpPage(GarvoVoSummary item, int position) {
        String keyword;
        String sourceType;
        if (TextUtils.isEmpty(this.searchParam.keyword)) {
            keyword = "";
            sourceType = "2";
        } else {
            keyword = this.searchParam.keyword;
            sourceType = "5";
        }
        String shunterJson = (this.shunterResults == null || this.shunterResults.size() <= 0) ? "" : new Gson().toJson(this.shunterResults);
        AbtAddCartBean bean = new AbtAddCartBean(item.sku, keyword, this.recallType, "" + this.mTotalCount, this.rewriteQuery, item.wareStatus, position + 1, getParamsJson(), shunterJson);
        submitSearchClickStatistics(item, "1", String.valueOf(position + 1), "");
        CategoryAnalytics.selectSearchItem(item, this.searchParam.keyword, CategoryPageMain.class.getSimpleName(), this.toggleWay);
        long price = item.promotionWareVO != null ? item.promotionWareVO.unitProPrice : 0L;
        this.navigator.forward("app://DMGarvoVoPage?@animate=magicmove&sku=" + item.sku + "&magicImageUrl=" + UrlEncoder.escape(item.wareImg) + "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(item.cornerMarkImgList, ",")) + "&title=" + UrlEncoder.escape(item.wareName) + "&price=" + price + "&stPageName=" + UrlEncoder.escape(keyword) + "&stPageType=" + sourceType + "&pageStoreId=" + item.storeId + "&pageVenderId=" + item.venderId + "&priceDisplay=" + item.priceDisplay + "&searchClick=true&abtAddCartBeanJsonString=" + UrlEncoder.escape(new Gson().toJson(bean)));
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
    }
}
