/*
 * Runs a category browsing tab page. It requests the category tree for the current store, or for
 * explicit vendor-store pairs, and shows first-level categories in a horizontal strip. Second and
 * third levels appear in an expandable list where only one group is open at a time, and the chosen
 * category goes to CategoryPageMainV1 through calls such as loadNewMenu and requestCategory.
 * Selection lives in shared fields (mFirstCatePosition, mSecondCatePosition, categoryLevel) and in
 * secondCateDataList, which points at the server bean's own child list, so updateSecondCateData
 * must run addAllCatetory before matchThirdCategoryPosition. Deep-link ids or a stored
 * cart-operation match index can preset positions before the menus load. EventBus subscribers keep
 * the quick-filter chips, the selected-filter chips, the cart badge and the search hints in step,
 * and defer UI work through flags while the page is hidden.
 */
package com.df.module.category.pages;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.AppConfig;
import com.df.framework.FrameworkConfig;
import com.df.framework.MainBasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.manager.CenterLayoutManager;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.DeliveryInfo;
import com.df.framework.module.bean.cms.Property;
import com.df.framework.module.bean.cms.StoreInfo;
import com.df.framework.module.bean.cms.StoreMappingInfo;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.bean.trade.cart.resp.RespCartData;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.trade.cart.resp.RespCartStore;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreGroup;
import com.df.framework.module.bean.trade.cart.resp.RespCartStoreInfo;
import com.df.framework.module.event.UpdateVenderStoreIdEvent;
import com.df.framework.module.event.address.StoreInfoEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.views.AutoAnimationTextView;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.cart.NavigationCartView;
import com.df.framework.views.homepage.HomeSelectStoreView;
import com.df.module.category.R;
import com.df.module.category.bean.resp.Classify1;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.Classify4;
import com.df.module.category.bean.resp.NewCategoryBean;
import com.df.module.category.bean.resp.WareSearchResult;
import com.df.module.category.bean.resp.YtmCategoryBean;
import com.df.module.category.bean.resp.YtmCategoryData;
import com.df.module.category.event.CatePageGetWareDataSuccessEvent;
import com.df.module.category.event.CatePageNewFilterScrollEvent;
import com.df.module.category.event.FilterDialogShowResultEvent;
import com.df.module.category.event.SearchWordEvent;
import com.df.module.category.event.WareBrowserEvent;
import com.df.module.category.views.CategoryPageMainV1;
import com.df.module.category.views.DispatchTouchRelativeLayout;
import com.df.module.category.views.SortFilterCommonView;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.navigator.PageHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import address.AddressManager;

import address2.AppPrefs;
import address2.AppStorage;

import api.ApiEndpoints;

import app.UserSessionManager;
import analytics.Analytics;
import app.category.ui.CategoryBannerAdapter;
import app.category.ui.FirstCategoryAdapter;
import app.category.ui.LeftCategoryAdapter;
import app.category.ui.OuterFilterAdapter;
import app.category.ui.SelectedFilterAdapter;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.search.coupon.FilterDialog;
import app.ui.toast.CommonToast;
import app.util.DeliveryAddressManager;
import app.util.DensityUtils;

import cart.CartManager;

import category.analytics.CategoryAnalytics;
import cache.CategoryCache;
import category.data.YtmCategoryMapper;

import config.AppConfigHolder;

import style.ChipStyle;
import style.ChipStyleBuilder;

import delivery.CartItem;

import app.dialog3.TipDialog;

import divider.DividerItemDecoration;

import exposure.ExposureManager;

import androidx.core.graphics.drawable.DrawableCompat;

import search.SearchKeywordManager;

import store.StoreManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Main-tab page that also listens to its list container's touch dispatch. The container calls
 * dispatchEvent for every touch, so fling direction is observed without taking the touch from
 * child views.
 */
public class CategoryPageV1 extends MainBasePage implements DispatchTouchRelativeLayout.DispatchTouchListener {

    private static final String TAG = "CategoryPageV1";
    /**
     * Value returned by getMainPageIndex, which places this page at slot 1 of the bottom
     * navigation.
     */
    public static final int MAIN_INDEX = 1;                                    // 底部导航条位置
    /**
     * Header height in dp; initView converts it to pixels and adds the status bar height to get
     * the fixed header's total height.
     */
    public static final int HEADER_HEIGHT_APP = 50;                            // 头部区域高度
    public static final int TOP_PADDING_APP = 45;                              // 头部留白高度

    @Override
    public int getMainPageIndex() {
        return MAIN_INDEX;
    }

    // 第一层分类数据
    private List<Classify2> firstCateDataList;
    // 分类一级菜单数据
    private List<Classify3> secondCateDataList;
    // 分类对应的店铺列表
    private List<CategoryStoresParam> storesParamList;

    // 页面主容器
    private LinearLayout categoryRoot;
    // 列表主容器
    private CategoryPageMainV1 categoryPageMain;
    // 用于拦截手势判断上滑下滑
    private DispatchTouchRelativeLayout categoryPageMainContainer;
    // 头部区域
    private ViewGroup rlFixHeader;
    // 内容区域
    private ViewGroup llContent;
    // 左上角搜索图标和文案的父容器
    private RelativeLayout mNavSearchView;
    private ImageView ivBack;
    // 营销的装饰图
    private NetImageView ivDecorate;
    // 营销的智能推荐搜索词
    private AutoAnimationTextView mSearchTips;
    // 营销的头部背景
    private View vTopCategoryLine;
    // 一级分类的容器
    private LinearLayout llPopupContainer;
    // 一级分类展开收起主容器
    private RecyclerView catePopupAllRv;
    // 一级分类切换
    private RecyclerView firstCategoryRv;
    // 二级分类切换
    private ExpandableListView leftExpandableListView;

    /**
     * Overlay for loading, network-error and no-data states; setEmptyViewState switches its
     * content and hides or shows categoryPageMain to match.
     */
    private EmptyView mPageEmpty;
    /**
     * Cart badge in the navigation bar; its count is refreshed in initData and on every
     * CartUpdateEvent.
     */
    private NavigationCartView navigationCartView;
    // 0:单商家, 1:现时达
    private int storeType = 0;
    /**
     * Comma-joined "vender-store" pairs. When non-empty it is sent with the category request,
     * selects store-specific keywords and search routes, and changes how free-shipping data is
     * matched; when empty the page uses the store chosen in StoreManager.
     */
    private String venderStoreIds; // 商家-门店id
    private String storeId;
    /**
     * Horizontal layout manager for the first-level strip; updateSecondCateData uses it to scroll
     * the selected first-level item into the center.
     */
    private CenterLayoutManager centerLayoutManager;
    // 一级分类Adapter
    private CategoryBannerAdapter firstCategoryAdapter;
    // 二级分类Adapter
    private LeftCategoryAdapter leftCategoryExpandableViewAdapter;
    // 一级分类拉开显示的Adapter
    private FirstCategoryAdapter firstCategoryAllRvAdapter;
    private FilterDialog filterNewDialog;

    /**
     * Result of splitting categoryPageMain.getMatchIndex() on commas, read as [level, first,
     * second, third] positions. Only a length of exactly 4 lets initSecondCategoryData and
     * updateWareInfo read the second and third indexes; an empty array means no match was found.
     */
    private String[] indexArr;
    /*上下滑动的手势识别*/
    private GestureDetector gestureDetector;
    //上下滑动的状态
    private int flingState;
    private int touchSlop;
    /**
     * Minimum fling speed from ViewConfiguration; a vertical velocity must exceed it, in either
     * direction, before FlingGestureListener records a fling state.
     */
    private int flingVelocity;
    /**
     * When true, dispatchEvent skips gesture detection. setEmptyViewState sets it for the loading,
     * failed and empty states and clears it on success.
     */
    private boolean bNoScroll;
    private long lastClickTime;

    /**
     * Pending refresh flag. Cart, cart-error and browse events set it while the page is hidden,
     * and onPageDidShown consumes it with a single notifyDatasetChanged call.
     */
    private boolean notifidatesetchanged;

    /**
     * Design width paired with DECORATE_BG_HEIGHT below; initView scales the screen width by this
     * ratio to get ivDecorateHeight.
     */
    private final int DECORATE_BG_WIDTH = 750;       // 原始设计背景图宽度

    private final int DECORATE_BG_HEIGHT = 282;      // 原始设计背景图高度

    private boolean hasDecorate;                            // 是否配置了营销装饰图
    private boolean tabCollapse;                            // tab是否折叠
    private boolean tabScrolling;                           // tab是否正在滑动中

    /**
     * Header content height in pixels (HEADER_HEIGHT_APP converted from dp), excluding the status
     * bar.
     */
    private int headerHeight;
    /**
     * Status bar height in pixels. It is added to headerHeight for the full header and is the
     * collapsed height in excuteSearchViewAnimation.
     */
    private int statusBarHeight;
    /**
     * Pixel height of the decoration image, scaled from the 750x282 design to the screen width in
     * initView.
     */
    private int ivDecorateHeight;

    private int scrollDy;
    /**
     * 179dp in pixels, subtracted from the screen height to cap the first-level popup grid. The
     * two filter animation methods declare local variables of the same name with other values, so
     * they do not use this field.
     */
    private int topAndBottomMargin;

    /**
     * Index of the selected group in secondCateDataList. Once addAllCatetory has inserted the
     * "all" entry at index 0, every original group index is one higher.
     */
    private int mSecondCatePosition = 0;

    // 点击分类类型： 1:一级分类， 2：二级分类， 3：三级分类
    private int categoryLevel = 1;

    private int mFirstCatePosition = 0;//一级目录的固定位置

    // 用于记录当前选择的商铺实体类
    private StoreInfo mSelectStoreInfo;
    //营销的单商家
    private YtmCategoryBean singleStoreInfoBean;
    //营销的现时达
    private YtmCategoryBean nowScheduleStoreInfoBean;
    /**
     * -1 means not yet decided; otherwise 1 when the selected store is a now-schedule store and 0
     * when it is not. It picks which bean supplies first-level categories in onPageDidForwardToMe,
     * and hidePopupWindow resets it to -1.
     */
    private int mappingType = -1;
    // 用于判断首页切换的商家，是否要清除分类缓存
    private boolean mStoreChange;
    // 是否要关闭展开层
    private boolean mIsNeedCloseExpand;
    // 是否是单商家
    private boolean mIsSingleBusiness;
    /**
     * True when the stored flag key_is_category_cart_operation was set at the last store change.
     * First-level and second-level positions then come from the match index instead of starting at
     * 0.
     */
    private boolean mCateCartOperation;//购物车进入分类
    private int selectedBusinessCode;//当前选中的商家
    private AnimatorSet mDownAnimatorSet;
    private AnimatorSet mUpAnimatorSet;

    /**
     * Target category and SKU ids for a jump from another page. isJumpFromOtherPage is true while
     * any of the four is non-null, and each is set back to null once matching has used it.
     */
    private String firstCategoryId = null;
    private String secondCategoryId = null;
    private String thirdCategoryId = null;
    private String categorySkuId;

    /**
     * mBusinessCode, mStoreid and mVenderid are copied from the current store bean in
     * updateWareInfo, passed to categoryPageMain, and mBusinessCode is also used in the search
     * route built by goSearch.
     */
    private int mBusinessCode;
    private String mStoreid;
    private String mVenderid;
    private HomeSelectStoreView mSelectStoreView;
    /**
     * True once a category response gives a non-empty first-level list. onPageDidForwardToMe stops
     * its jump handling while this is false, because there is nothing to match against.
     */
    private boolean hasCateData = false;
    /**
     * Mapped form of the last category response, built in bindNewCategoryMenuData.
     */
    private YtmCategoryData mYtmCategoryData;
    /**
     * Set when a deep-linked second-level id has been matched. It tells addAllCatetory to shift
     * mSecondCatePosition by one for the inserted "all" entry, and updateSecondCateData clears it
     * after one use.
     */
    private boolean isJumpFromIndex = false;
    // 是否是商铺变化的事件，用于刷新分类顶部背景
    private boolean isStoreChangeEvent = false;
    // 是否是页面可见状态
    private boolean isPageFront = false;
    // 待更新的首页导航栏类型，0:不更新
    private int updateHomeNavBarType = 0;
    /**
     * multipleVendorIds and multipleStoreIds are built by handleMultiVentorStoreIds from
     * venderStoreIds and sent with the analytics event in dealFirebasePoint.
     */
    private String multipleVendorIds = "";
    private String multipleStoreIds = "";
    /**
     * A/B testing value for key discovery_category_closelist. A value of 0 makes the first-level
     * popup open automatically the first time categories are shown; any other value marks the
     * first show as done without opening it.
     */
    long gaPopupType = 0L;

    // 过滤器
    private RecyclerView outerFilterVariantsRv;
    /**
     * Adapter for the horizontal quick-filter row. It is rebuilt on each ware result that carries
     * both quick filters and filter properties.
     */
    private OuterFilterAdapter outerFilterVariantsAdapter;
    /**
     * Set when a SearchWordEvent arrives while the page is hidden; onPageDidShown then calls
     * updateSearchView once and clears it.
     */
    private boolean mNeedDealSearchWordEvent;
    // 当前分类tab索引
    private int currentTabIndex = 0;

    /**
     * Built by updateOuterDataMap. A displayStyle 1 quick filter maps its matching parent Property
     * to that parent's index in filterNewProperties, and a displayStyle 2 quick filter maps its
     * matching child Property to -1. Click handling finds entries by comparing propertyId while
     * iterating, not by key lookup.
     */
    private HashMap<Property, Integer> outerSelectedDataMap = new HashMap<>();
    /**
     * Filter tree from the last ware search result: parent properties whose childProperties carry
     * the checked flags that make up the current selection.
     */
    public List<Property> filterNewProperties = new ArrayList<>();
    public List<Property> quickFilters = new ArrayList<>();
    /**
     * Index into filterNewProperties of the parent group opened from the quick-filter row.
     * submitFilterNewStatistic reads it when the filter result did not come from the main filter
     * page, and the filter-bar button resets it to 0.
     */
    private int quickFilterCurrentPosition = 0;

    @Override
    public View getActionBarView() {
        return rlFixHeader;
    }

    private void resetContentY() {
    }

    private void setTranslateState(boolean tabCollapse, boolean tabScrolling) {
        this.tabCollapse = tabCollapse;
        this.tabScrolling = tabScrolling;
    }

    /**
     * Counts consecutive price-sort clicks; odd counts sort from the highest price and even counts
     * from the lowest. Any other sort option, or a filter reset, sets it back to 0.
     */
    int priceClickCount = 0;

    /*触摸事件滑动的实例*/
    float x1 = 0, x2 = 0, y1 = 0, y2 = 0;

    public CategoryPageV1(Context context) {
        super(context);
    }

    // 分类更新时数据重置
    private void clearLastCache() {
        mFirstCatePosition = 0;
        mSecondCatePosition = 0;
        firstCategoryId = null;
        secondCategoryId = null;
        thirdCategoryId = null;
        categorySkuId = null;
        // -1 as the child position means no third-level item is highlighted.
        leftCategoryExpandableViewAdapter.updateSelection(0, -1);
    }

    @Override
    public boolean dispatchEvent(MotionEvent event) {
        // Gestures are skipped while an empty, error or loading state blocks scrolling, or while
        // the main list is being pulled. Down and up coordinates are kept for the swipe fields,
        // and the method returns false so the touch still reaches child views.
        if (!bNoScroll && !categoryPageMain.isPulling()) {
            gestureDetector.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                x1 = event.getX();
                y1 = event.getY();
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                x2 = event.getX();
                y2 = event.getY();
            }
        }

        return false;
    }

    private void initOuterSortUi() {
        outerSortFilterView.changeRecommendTextStyle();
    }

    private boolean isJumpFromOtherPage() {
        // A non-null value in any of the four target ids makes the next load or forward navigation
        // run the category matching path instead of the default selection.
        return firstCategoryId != null || secondCategoryId != null || thirdCategoryId != null || categorySkuId != null;
    }

    private int matchFirstCategoryPosition() {
        // Linear search of the first-level list for firstCategoryId, returning the first matching
        // index, or -1 when the list is null or empty or nothing matches.
        if (firstCateDataList != null && firstCateDataList.size() > 0) {
            for (int num = 0; num < firstCateDataList.size(); num++) {
                if (firstCateDataList.get(num).categoryId.equals(firstCategoryId)) {
                    return num;
                }
            }
        }
        return -1;
    }

    /**
     * 全部
     */
    private void addAllCatetory() {
        // Each guard below ends without inserting anything: no first-level data, a stale
        // first-level position, or fewer than two second-level groups, since a single group needs
        // no "all" entry.
        if (firstCateDataList == null || firstCateDataList.size() <= 0) {
            return;
        }
        if (mFirstCatePosition >= firstCateDataList.size()) {
            return;
        }

        if (secondCateDataList == null || secondCateDataList.size() <= 1) {
            return;
        }

        List<Classify4> childCategoryList = new ArrayList<>();
        List<Classify3> childCategoryList1 = firstCateDataList.get(mFirstCatePosition).childCategoryList;
        if (childCategoryList1 == null || childCategoryList1.size() == 0) {
            return;
        }

        for (int i = 0; i < childCategoryList1.size(); i++) {
            List<Classify4> thirdCategoryList = childCategoryList1.get(i).childCategoryList;
            if (thirdCategoryList != null && thirdCategoryList.size() != 0) {
                childCategoryList.addAll(thirdCategoryList);
            }
        }
        // secondCateDataList is the same list object as the first-level bean's childCategoryList,
        // so an earlier insertion is still in place. An "all" entry carries the first-level id,
        // and this check stops a second insertion when the same first-level category is shown
        // again.
        if (secondCateDataList.get(0).categoryId.equals(firstCateDataList.get(mFirstCatePosition).categoryId)) {
            return;
        }

        // Inserts an "all" group built from the first-level category id with its all flag set. For
        // example, groups [A, B] become [all, A, B], which matchThirdCategoryPosition and the
        // group click listener treat as level 1.
        secondCateDataList.add(0, new Classify3(getString(R.string.cate_all), firstCateDataList.get(mFirstCatePosition).categoryId, true));

        // A deep-linked group matched at index i before the insertion now sits at i + 1; for
        // example, B found at 1 moves to 2. If the "all" entry already existed, the early return
        // above skips this shift, and the match was already made against the list that contains
        // it.
        if (isJumpFromIndex) {
            mSecondCatePosition = mSecondCatePosition + 1;
        }
    }

    /**
     * flag is false when the first-level id did not match. In that case only the third-level id is
     * cleared, and group 0 of the first category is loaded.
     */
    private void matchSecondCategoryPosition(boolean flag, int firstPosition) {
        firstCategoryId = null;
        mSecondCatePosition = 0;
        isJumpFromIndex = false;

        // On a match, mSecondCatePosition takes the group index and isJumpFromIndex is set so
        // addAllCatetory can adjust it. secondCategoryId is cleared before updateSecondCateData,
        // so repeated navigation does not match again.
        if (flag) {
            if (!TextUtils.isEmpty(secondCategoryId)) {

                if (firstCateDataList != null && firstCateDataList.size() > 0 && firstPosition < firstCateDataList.size()) {
                    Classify2 classify2 = firstCateDataList.get(firstPosition);
                    if (classify2 != null) {
                        List<Classify3> secondCategoryList = classify2.childCategoryList;
                        if (secondCategoryList != null && secondCategoryList.size() > 0) {
                            for (int i = 0; i < secondCategoryList.size(); i++) {
                                if (secondCategoryId.equals(secondCategoryList.get(i).categoryId)) {
                                    mSecondCatePosition = i;
                                    isJumpFromIndex = true;
                                    secondCategoryId = null;
                                    updateSecondCateData(firstPosition, mSecondCatePosition);
                                    return;
                                }
                            }
                        }
                    }
                }
                // 没有匹配到二级分类
                thirdCategoryId = null;
                // A second-level id was given but not found: the third-level id is dropped because
                // it cannot belong to any group, the no-match tip is shown, and group 0 is loaded.
                showCategoryNoMatchTip();
            }
        } else {
            thirdCategoryId = null;
        }
        // Cleared on every path that reaches here, so a failed match is not retried on the next
        // forward navigation.
        secondCategoryId = null;

        updateSecondCateData(firstPosition, mSecondCatePosition);
    }

    private void matchThirdCategoryPosition() {
        //3、匹配三级分类
        int thirdPosition = -1;
        // The third-level id is searched only in the children of the currently selected group. A
        // missing id, an empty child list or no match leaves thirdPosition at -1, and the tip
        // appears only when an id was actually given.
        if (!TextUtils.isEmpty(thirdCategoryId) && secondCateDataList != null && secondCateDataList.size() > 0 && mSecondCatePosition < secondCateDataList.size()) {
            Classify3 classify3 = secondCateDataList.get(mSecondCatePosition);
            if (classify3 != null) {
                List<Classify4> thirdCategoryList = classify3.childCategoryList;
                if (thirdCategoryList != null && thirdCategoryList.size() > 0) {
                    for (int i = 0; i < thirdCategoryList.size(); i++) {
                        if (thirdCategoryId.equals(thirdCategoryList.get(i).categoryId)) {
                            thirdPosition = i;
                            break;
                        }
                    }
                } else {
                    thirdPosition = -1;
                }
            }

            if (thirdPosition == -1) {
                showCategoryNoMatchTip();
            }
        }

        //4、刷新数据
        if (thirdPosition != -1) {
            categoryLevel = 3;
        } else {
            if (mSecondCatePosition == 0) {
                categoryLevel = 2;
                if (secondCateDataList != null && secondCateDataList.size() > 0) {
                    if (secondCateDataList.get(0).isAll) {
                        categoryLevel = 1;
                    }
                }
            } else {
                categoryLevel = 2;
            }
        }
        thirdCategoryId = null;
        //设置二级目录展开并加载数据
        leftCategoryExpandableViewAdapter.setGroups(this.secondCateDataList);
        categoryPageMain.setThirdCategorySkuId(categorySkuId);
        categorySkuId = null;

        leftCategoryExpandableViewAdapter.updateSelection(mSecondCatePosition, thirdPosition);

        // Only when AppConfig.isHkTenant() is true are groups expanded by code.
        if (AppConfig.isHkTenant()) {
            leftExpandableListView.expandGroup(mSecondCatePosition);
        }

        updateWareInfo(mSecondCatePosition, false);
    }

    private void handleGoTo() {
        // Returns to one of two home routes, chosen by the cart page view's isYuuEcomPage flag.
        if (AppConfigHolder.getInstance().getCartPageView().isYuuEcomPage()) {
            GANavigator.getInstance().forward("app://ecomHome?@animate=null&@jump=true");
        } else {
            GANavigator.getInstance().forward("app://home?@animate=null&@jump=true");
        }
    }

    private void noMatchFirstCategory() {
        // Drops the lower-level ids, because they cannot be matched without a first-level match,
        // and shows the no-match tip.
        secondCategoryId = null;
        thirdCategoryId = null;
        showCategoryNoMatchTip();
    }

    @Override
    public void onPageInit() {
        // initView must run before initData, because it creates the lists and adapters that the
        // category response fills.
        super.onPageInit();
        initView();
        updateSearchView();
        initData();
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
    }

    private void initView() {
        // Starts as true so the first successful load checks the stored cart-operation flag in
        // handleGetCategoryDataSuccess.
        mStoreChange = true;
        mIsNeedCloseExpand = true;
        UserSessionManager.getInstance().getUser().setCategoryFirstShow(true);
        // F_H_分类_营销列表顶部边距
        topAndBottomMargin = DensityUtils.dp2px(getContext(), 179);
        // Header height is content plus status bar, and the status bar height is applied as top
        // padding so the content sits below it; for example, 50dp at density 3 is 150px, plus a
        // 72px status bar gives 222px.
        headerHeight = DensityUtils.dp2px(getContext(), HEADER_HEIGHT_APP);
        statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlFixHeader.getLayoutParams();
        layoutParams.topMargin = 0;
        layoutParams.height = headerHeight + statusBarHeight;
        rlFixHeader.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        rlFixHeader.setLayoutParams(layoutParams);

        setStatusBarDarkFont(false);
        // F_H_分类_营销列表背景图高度
        ivDecorateHeight = (int) (DensityUtils.getScreenWidth(getContext()) * DECORATE_BG_HEIGHT * 1.0F / DECORATE_BG_WIDTH);


        // Fresh empty lists must exist before initFirstCategory and initSecondCategory hand them
        // to the adapters.
        firstCateDataList = new ArrayList<>();
        secondCateDataList = new ArrayList<>();
        storesParamList = new ArrayList<>();

        ViewConfiguration configuration = ViewConfiguration.get(getContext());
        // 滑动最小距离
        touchSlop = configuration.getScaledTouchSlop();
        // 滑动最小速度
        flingVelocity = configuration.getScaledMinimumFlingVelocity();
        //上下滑动的手势识别
        gestureDetector = new GestureDetector(getContext(), new FlingGestureListener());

        // Made clickable so touches on the overlay do not reach the list below; its refresh button
        // repeats the category request and shows errors again.
        mPageEmpty.setClickable(true);
        mPageEmpty.setRefreshButtonClickLinstener(v -> {
            getCategory(false);
        });

        // Sets up the first-level strip and the left expandable list, which need the lists created
        // above.
        initFirstCategory();
        initSecondCategory();

        // 购物车点击
        navigationCartView.setOnCartClickListener(new NavigationCartView.CartClickListener() {
            @Override
            public void onCartClick() {
                // Opens the shopping cart page through the page navigator.
                navigator.forward("app://DMShopcartPage");
            }
        });

        initViewByFirebaseTag();
        /**
         * 选择框点击事件
         */
        outerSortFilterView.setOnSortFilterItemClickListener(new SortFilterCommonView.OnSortFilterItemClickListener() {
            @Override
            public void onCrossBannerHotClick() {
                priceClickCount = 0;
                outerSortFilterView.changeBannerHotTextStyle();
                categoryPageMain.requestData(CategoryPageMainV1.SORTTYPE_TOPSALES);
            }

            @Override
            public void onCrossBannerFilterClick() {
                quickFilterCurrentPosition = 0;
                categoryPageMain.onFilterNewClick(true, 0);
            }

            @Override
            public void onCrossBannerRecommendClick() {
                priceClickCount = 0;
                onRecommendClickNew();
            }

            @Override
            public void onCrossBannerPriceClick() {
                // The counter is raised before its parity is read: the first click is odd and
                // sorts from the highest price with the down icon, the second sorts from the
                // lowest with the up icon, and so on in turn.
                priceClickCount++;
                outerSortFilterView.changePriceTextStyle();

                int sortType = 0;
                Drawable drawable = null;

                if (priceClickCount % 2 == 0) {
                    sortType = CategoryPageMainV1.SORTTYPE_PRICE_LOWEST;
                    drawable = getContext().getResources().getDrawable(R.drawable.filter_price_up);
                } else if (priceClickCount % 2 == 1) {
                    sortType = CategoryPageMainV1.SORTTYPE_PRICE_HIGHEST;
                    drawable = getContext().getResources().getDrawable(R.drawable.filter_price_down);
                }
                // The chosen arrow drawable is tinted with the app's main color before being set
                // on the price item.
                drawable.setTint(getContext().getResources().getColor(R.color.color_app_main));
                outerSortFilterView.updatePriceIcon(drawable);
                categoryPageMain.requestData(sortType);
            }
        });
    }

    /**
     * 显示排序筛选相关视图
     */
    private void initViewByFirebaseTag() {
        // Sort bar, quick-filter row and selected-filter row are all made visible at init; later
        // updates hide the rows when they have nothing to show.
        outerSortFilterView.setVisibility(View.VISIBLE);
        outerFilterVariantsRv.setVisibility(View.VISIBLE);
        outerFilterSelectedRv.setVisibility(View.VISIBLE);
    }

    /**
     * 更新筛选项
     * 右上角
     */
    private void initOuterFilterVariantsRvData() {


        // Called again on each ware result that has quick filters, so the layout manager and
        // adapter are replaced every time and the row stays hidden while quickFilters is empty.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        outerFilterVariantsRv.setLayoutManager(linearLayoutManager);

        outerFilterVariantsAdapter = new OuterFilterAdapter(getContext(), outerFilterVariantsRv, quickFilters, filterNewProperties);
        outerFilterVariantsRv.setAdapter(outerFilterVariantsAdapter);
        outerFilterVariantsRv.setVisibility(quickFilters == null || quickFilters.size() <= 0 ? View.GONE : View.VISIBLE);
        outerFilterVariantsAdapter.setListener(new OuterFilterAdapter.OnFilterClickListener() {
            @Override
            public void onFilterClick(RecyclerView view, int position) {
                //更新数据源

                if (outerSelectedDataMap != null && outerSelectedDataMap.size() > 0 && position >= 0 && position <= (quickFilters.size() - 1)) {
                    Property property = quickFilters.get(position);
                    // Looks up the stored index for the clicked quick filter by propertyId; the
                    // last matching entry wins, and 0 is used when none matches. displayStyle 2
                    // entries store -1.
                    int leftPosition = 0;
                    for (Map.Entry entry : outerSelectedDataMap.entrySet()) {
                        if (property.propertyId.equals(((Property) entry.getKey()).propertyId)) {
                            leftPosition = (int) entry.getValue();
                        }
                    }

                    // displayStyle 1 opens the filter page at the stored parent group, with
                    // negative values clamped to 0. Any other style toggles the matching child in
                    // the tree directly and reloads the wares.
                    if (property.displayStyle == 1) {
                        //一级
                        quickFilterCurrentPosition = leftPosition < 0 ? 0 : leftPosition;
                        categoryPageMain.onFilterNewClick(false, leftPosition < 0 ? 0 : leftPosition);
                    } else {
                        // Flips the checked flag of every child whose parentId and propertyId
                        // match this quick filter, then collects the selection after the flip so
                        // the chips show the new state.
                        updateOuterItemStatus(property, filterNewProperties);
                        //2、回显选中性
                        List<Property> selectList = findSelectList(filterNewProperties);
                        categoryPageMain.updateFilterMainProperties(filterNewProperties);
                        // The whole tree is stored as JSON so the FilterDialogShowResultEvent
                        // handler can rebuild the same selection later.
                        AppPrefs.setCategoryFilterNewUiStr(new Gson().toJson(filterNewProperties));
                        // The chip's own checked flag is a separate field from the tree child's,
                        // so it is flipped here as well.
                        property.setChecked(!property.checked);
                        outerFilterVariantsAdapter.updateDisplayList(quickFilters);
                        outerFilterVariantsAdapter.setAllProperties(filterNewProperties);
                        categoryPageMain.updateHadChangedNewUiList(filterNewProperties);
                        //回显
                        categoryPageMain.updateSelectedNewUiList(selectList);
                        // 2、刷新商品列表接口
                        categoryPageMain.requestWareByQuickFilter();

                        // 刷新已选筛选项
                        if (selectList == null || selectList.size() == 0) {
                            outerFilterSelectedRv.setVisibility(View.GONE);
                            outerSortFilterView.updateFilterBg(false);
                        } else {
                            outerFilterSelectedRv.setVisibility(View.VISIBLE);
                            outerSortFilterView.updateFilterBg(true);
                            outerFilterSelectedAdapter.setAllProperties(selectList);
                            submitQuickFilterItemStatistic(property);

                        }
                    }

                }


            }

        });
    }


    /**
     * 更新属性标签
     */
    private SelectedFilterAdapter outerFilterSelectedAdapter;
    /**
     * Row of chips for the currently selected filter values; removing a chip unchecks that value
     * everywhere.
     */
    private RecyclerView outerFilterSelectedRv;
    private SortFilterCommonView outerSortFilterView;


    /**
     * 属性标签
     */
    private void initOuterFilterSelectedRvData() {
        // Rebuilt after every ware result; the row is shown only when the tree has at least one
        // checked child.
        List<Property> selectList = findSelectList(filterNewProperties);
        if (selectList == null || selectList.size() == 0) {
            outerFilterSelectedRv.setVisibility(View.GONE);

        } else {
            outerFilterSelectedRv.setVisibility(View.VISIBLE);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        outerFilterSelectedRv.setLayoutManager(linearLayoutManager);

        outerFilterSelectedAdapter = new SelectedFilterAdapter(getContext(), outerFilterSelectedRv, R.drawable.common_white_border_4,
                -1, true, selectList);

        // 清除原有的
        if (outerFilterSelectedRv.getItemDecorationCount() > 0) {
            for (int i = 0; i < outerFilterSelectedRv.getItemDecorationCount(); i++) {
                outerFilterSelectedRv.removeItemDecorationAt(i);
            }
        }
        // 设置新的
        outerFilterSelectedRv.addItemDecoration(new DividerItemDecoration(getContext()) {
            @Override
            public ChipStyle getItemStyle(int position) {
                return new ChipStyleBuilder().setLeftLine(false, 0, 0, 0, 0).setRightLine(
                        true, CategoryPageV1.this.getColor(R.color.color_f2f2f2), 8, 0, 0
                ).setBottomLine(false, 0, 0, 0, 0).build();
            }
        });

        outerFilterSelectedRv.setAdapter(outerFilterSelectedAdapter);
        outerFilterSelectedAdapter.setOnSelectedClickListener(new SelectedFilterAdapter.OnSelectedClickListener() {
            @Override
            public void onSelectedClick(RecyclerView view, View itemView, int position) {
                //更新选中，刷新点击样式
                final List<Property> propertyList = outerFilterSelectedAdapter.getDisplayedProperties();
                if (propertyList.size() > 0) {
                    Property removedProperty = propertyList.get(position);
                    propertyList.remove(position);
                    // Unchecks every child with the removed propertyId in every group, so the
                    // selection list computed next no longer contains it.
                    resetPropertyStatus(removedProperty);
                    //2、回显选中性
                    List<Property> selectList = findSelectList(filterNewProperties);
                    resetSuggestionList(removedProperty, filterNewProperties);
                    // 刷新外部快捷筛选
                    if (quickFilters != null && quickFilters.size() > 0) {
                        // displayStyle 1 quick filters are matched on propertyId and the others on
                        // childPropertyId, because a style 2 chip stands for one child value.
                        for (Property quickFilter : quickFilters) {
                            if (quickFilter.displayStyle == 1) {
                                if (removedProperty.propertyId.equals(quickFilter.propertyId)) {
                                    quickFilter.setChecked(false);
                                }
                            } else {
                                if (removedProperty.propertyId.equals(quickFilter.childPropertyId)) {
                                    quickFilter.setChecked(false);
                                }
                            }
                        }
                        outerFilterVariantsAdapter.updateDisplayList(quickFilters);
                    }
                    if (outerFilterVariantsAdapter != null) {
                        outerFilterVariantsAdapter.setAllProperties(filterNewProperties);
                    }

                    categoryPageMain.updateFilterMainProperties(filterNewProperties);
                    // The updated tree is stored as JSON, as in the quick-filter click handler, so
                    // a later filter-dialog result event sees the removal.
                    AppPrefs.setCategoryFilterNewUiStr(new Gson().toJson(filterNewProperties));

                    categoryPageMain.updateHadChangedNewUiList(filterNewProperties);
                    //回显已经选中
                    categoryPageMain.updateSelectedNewUiList(selectList);
                    // 2、刷新商品列表接口
                    categoryPageMain.requestWareByQuickFilter();

                    if (selectList == null || selectList.size() == 0) {
                        outerFilterSelectedRv.setVisibility(View.GONE);
                        outerSortFilterView.updateFilterBg(false);
                    } else {
                        outerFilterSelectedRv.setVisibility(View.VISIBLE);
                        outerSortFilterView.updateFilterBg(true);
                        outerFilterSelectedAdapter.setAllProperties(selectList);
                        //更新外部选中标签
                        if (quickFilters != null && quickFilters.size() > 0 && filterNewProperties.size() > 0) {
                            updateOuterDataMap();
                        }
                    }


                }
            }

        });
    }


    // 更新outerSelectedDataMap
    private void updateOuterDataMap() {
        // Rebuilds the map from scratch. For example, quick filter "brand" (style 1) found at
        // index 1 of filterNewProperties gives brand -> 1, and a style 2 quick filter whose
        // childPropertyId matches a child gives child -> -1.
        if (outerSelectedDataMap.size() > 0) {
            outerSelectedDataMap.clear();
        }
        for (Property property : quickFilters) {
            if (property != null && property.displayStyle == 1) {
                //一级
                for (int i = 0; i < filterNewProperties.size(); i++) {
                    Property parentProperty = filterNewProperties.get(i);
                    if (property.propertyId.equals(parentProperty.propertyId)) {

                        outerSelectedDataMap.put(parentProperty, i);
                    }
                }
            } else if (property != null && property.displayStyle == 2) {
                List<Property> secondLeveChildList = null;
                for (int i = 0; i < filterNewProperties.size(); i++) {
                    Property parentProperty = filterNewProperties.get(i);

                    secondLeveChildList = parentProperty.childProperties;

                    if (secondLeveChildList != null && secondLeveChildList.size() > 0) {
                        for (int j = 0; j < secondLeveChildList.size(); j++) {
                            Property childProperty = secondLeveChildList.get(j);
                            if (property.childPropertyId.equals(childProperty.propertyId)) {
                                outerSelectedDataMap.put(childProperty, -1);
                            }
                        }
                    }

                }
            }
        }
    }

    private void initFirstCategory() {
        // Horizontal first-level strip; the adapter starts with the empty list from initView and
        // receives data later through setCategories.
        centerLayoutManager = new CenterLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);

        firstCategoryRv.setLayoutManager(centerLayoutManager);

        firstCategoryAdapter = new CategoryBannerAdapter(getContext(), firstCategoryRv, firstCateDataList);

        firstCategoryRv.setAdapter(firstCategoryAdapter);

        firstCategoryAdapter.setListener(new CategoryBannerAdapter.CategoryClickListener() {
            @Override
            public void onCategoryClick(RecyclerView view, View itemView, int position) {
                // A first-level tap resets filter state, selects group 0 of the tapped category
                // through updateSecondCateData (which sets mFirstCatePosition), and reports the
                // menu event for that category.
                categoryLevel = 1;

                initFilterCacheData();
                resetFilterNewUiAndData();
                // 刷新二级分类
                updateSecondCateData(position, 0);

                //埋点
                if (firstCateDataList != null && firstCateDataList.size() > 0 && mFirstCatePosition < firstCateDataList.size()) {
                    CategoryAnalytics.menuEvent(firstCateDataList.get(mFirstCatePosition).categoryId, CategoryPageV1.class.getSimpleName(), venderStoreIds);
                }

                // 更新二级分类选中索引
                leftCategoryExpandableViewAdapter.updateSelection(mSecondCatePosition, -1);
                if (AppConfig.isHkTenant()) {
                    if (secondCateDataList != null) {
                        leftExpandableListView.expandGroup(0);
                    }
                }
            }
        });
    }

    // 初始化一级目录的adapter并且对position进行赋值
    private void initFirstCategoryData() {
        // Without a cart-operation restore the first category is selected; with one, the position
        // parsed from the match index is kept.
        if (!mCateCartOperation) {
            mFirstCatePosition = 0;
        }
        firstCategoryAdapter.setSelectedPosition(mFirstCatePosition);
        // 更新数据
        firstCategoryAdapter.setCategories(firstCateDataList);
        firstCategoryAdapter.notifyDataSetChanged();

        initSecondCategoryData();
    }

    /**
     * 初始化二级目录的数据
     */
    private void initSecondCategoryData() {
        int newPosition;
        // 取二级分类数据
        if (firstCateDataList != null && firstCateDataList.size() > 0) {
            // The second-level list comes from the restored first-level position for a cart
            // operation and from the first category otherwise. secondCateDataList then points at
            // the bean's own child list.
            if (mCateCartOperation) {
                secondCateDataList = firstCateDataList.get(mFirstCatePosition).childCategoryList;
            } else {
                secondCateDataList = firstCateDataList.get(0).childCategoryList;
            }
        }

        // A four-part match index supplies the second-level position, with -1 meaning 0; for
        // example, "3,2,1,4" gives 1. Any other length starts at group 0.
        if (indexArr != null && indexArr.length == 4) {
            newPosition = Integer.parseInt(indexArr[2]);
            if (newPosition == -1) {
                newPosition = 0;
            }
            mSecondCatePosition = newPosition;
        } else {
            mSecondCatePosition = 0;
        }

        //////////////////////全部插入
        addAllCatetory();
        if (AppConfig.isHkTenant()) {
            if (secondCateDataList != null) {
                leftExpandableListView.expandGroup(mSecondCatePosition);
            }
        }

        leftCategoryExpandableViewAdapter.updateSelection(mSecondCatePosition, -1);
        leftCategoryExpandableViewAdapter.setGroups(secondCateDataList);

        if (mCateCartOperation) {
            // Scrolls the strip to the restored first-level item, which may be off screen.
            firstCategoryRv.smoothScrollToPosition(mFirstCatePosition);
        }

        if (secondCateDataList != null && secondCateDataList.size() > 0) {
            // true for isOperation lets updateWareInfo restore a third-level child from the fourth
            // part of the match index.
            updateWareInfo(mSecondCatePosition, true);
        }
    }

    private void initSecondCategory() {
        // The adapter starts with the empty list from initView; later selections replace its data
        // through setGroups.
        leftCategoryExpandableViewAdapter = new LeftCategoryAdapter(getContext(), secondCateDataList);
        leftExpandableListView.setAdapter(leftCategoryExpandableViewAdapter);
        //隐藏父节点的图标
        leftExpandableListView.setGroupIndicator(null);
        //去除分割线
        leftExpandableListView.setDivider(null);
        //默认展开第一组
        if (AppConfig.isHkTenant()) {
            if (secondCateDataList != null) {
                leftExpandableListView.expandGroup(0);
            }
        }
        //************************ 设置监听 *************************/
        //重写ExpandableListView的OnGroupExpandListener监听器，父节点项只能单个展开。
        leftExpandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Collapses every other group when one expands, so at most one group is open. The
                // loop runs over the current secondCateDataList.
                for (int s = 0; s < secondCateDataList.size(); s++) {
                    if (groupPosition != s) {
                        leftExpandableListView.collapseGroup(s);
                    }
                }
            }
        });

        //子点击事件的监听
        leftExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                //更新选中
                leftCategoryExpandableViewAdapter.updateSelection(groupPosition, childPosition);

                if (firstCateDataList != null && firstCateDataList.size() > 0 && secondCateDataList != null && secondCateDataList.size() > 0 && groupPosition < secondCateDataList.size()) {
                    // A child tap always means level 3: filters are reset, the filter header is
                    // shown again, and wares for that third-level id are requested directly.
                    categoryLevel = 3;
                    initFilterCacheData();
                    resetFilterNewUiAndData();
                    resetFilterHeadAnimation(false);
                    String thirdCategoryId = secondCateDataList.get(groupPosition).childCategoryList.get(childPosition).categoryId;
                    categoryPageMain.requestCategory(thirdCategoryId, 3);

                    String secondCategoryName = secondCateDataList.get(groupPosition).categoryName;
                    String firstCategoryName = null;
                    // A failed first-level lookup leaves the first name null instead of stopping
                    // the click.
                    try {
                        firstCategoryName = firstCateDataList.get(mFirstCatePosition).categoryName;
                    } catch (Exception e) {
                        e.printStackTrace();

                    }
                    String thirdCategoryName = secondCateDataList.get(groupPosition).childCategoryList.get(childPosition).categoryName;
                    categoryPageMain.updateCategoryNames(firstCategoryName, secondCategoryName, thirdCategoryName);

                    // 更新首选项分类
                    if (mStoreChange) {
                        boolean isCateCartOperation = AppStorage.getBooleanValue("key_is_category_cart_operation");//切换商铺就清除是否是在分类购物车操作
                        if (isCateCartOperation) {
                            AppStorage.setBooleanValue("key_is_category_cart_operation", false);
                        } else {
                            DeliveryAddressManager.getInstance().setCategory(categoryPageMain.getClickCategoryId(), categoryPageMain.getClickCategoryLevel());
                        }
                    }

                }

                // Returns true so the list treats the click as handled.
                return true;
            }
        });

        //GroupView的点击事件
        leftExpandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                thirdCategoryId = null;
                if (secondCateDataList != null && secondCateDataList.size() > 0) {
                    // A single group means a plain second-level category. With several groups
                    // addAllCatetory has put the "all" entry at 0, so group 0 means level 1 and
                    // any other group level 2.
                    if (secondCateDataList.size() == 1) {
                        categoryLevel = 2;
                    } else {
                        if (groupPosition == 0) {
                            categoryLevel = 1;
                        } else {
                            categoryLevel = 2;
                        }
                    }
                }
                if (AppConfig.isHkTenant()) {
                    leftExpandableListView.expandGroup(groupPosition);
                }
                mSecondCatePosition = groupPosition;

                initFilterCacheData();
                resetFilterNewUiAndData();
                resetFilterHeadAnimation(false);
                updateWareInfo(groupPosition, false);

                leftCategoryExpandableViewAdapter.updateSelection(groupPosition, -1);
                categoryPageMain.resetFilterSortLayout();
                // Returns true so the list does not toggle the group itself; expansion happens
                // only through the explicit expandGroup call above.
                return true;
            }
        });


    }


    /**
     * silent suppresses the error overlay on failure, which keeps the current screen in place.
     */
    private void getCategory(boolean silent) {
        if (!TextUtils.isEmpty(venderStoreIds)) {
            // Adds venderStoreIds to the shared request parameters; both callbacks remove it, so
            // later requests made through the same manager do not carry it.
            HttpRequestManager.getInstance().buildParams("", "").put("venderStoreIds", venderStoreIds);
        }
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CategoryEndpoints.CATEGORY_DATA_URL, "",
                YtmCategoryData.class, new ApiCallback<YtmCategoryData>() {
                    @Override
                    public void onSuccess(YtmCategoryData ytmCategoryData) {
                        dismissLoadingDialog();
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        // Reports a page view with "1" and the number of category entries when
                        // data came back, or "0" and 0 when it did not.
                        categoryPageMain.submitCategoryPVStatistics(ytmCategoryData == null || ytmCategoryData.wareCategory == null || ytmCategoryData.wareCategory.size() == 0 ? "0" : "1",
                                ytmCategoryData == null || ytmCategoryData.wareCategory == null || ytmCategoryData.wareCategory.size() == 0 ? 0 : ytmCategoryData.wareCategory.size());
                        if (ytmCategoryData == null || ytmCategoryData.wareCategory == null || ytmCategoryData.wareCategory.size() == 0) {
                            setEmptyViewState(EmptyStatus.EMPTY);
                            return;
                        }
                        setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                        // Copies flags into each entry's store parameters. When there are none the
                        // method stops after the success state, without binding menus.
                        List<CategoryStoresParam> storesParamsTemp = getStoreListFromYtmCategoryBean(ytmCategoryData.wareCategory);

                        if (storesParamsTemp == null || storesParamsTemp.size() == 0) {
                            return;
                        }

                        // storeType 0 uses the first entry as the single-store bean. Otherwise the
                        // entry is the now-schedule bean, which getHomePageStoreType allows only
                        // when mSelectStoreInfo is set.
                        if (storeType == 0) {
                            singleStoreInfoBean = ytmCategoryData.wareCategory.get(0);

                            firstCateDataList = singleStoreInfoBean.categoryList;
                        } else {
                            if (mSelectStoreInfo.nowScheduleStores != null && mSelectStoreInfo.nowScheduleStores.size() > 0) {
                                // 保存现时达类别
                                nowScheduleStoreInfoBean = ytmCategoryData.wareCategory.get(0);

                                firstCateDataList = nowScheduleStoreInfoBean.categoryList;
                            }
                        }
                        // Replaced in place because getCurrentStore reads this list by
                        // currentTabIndex.
                        storesParamList.clear();
                        storesParamList.addAll(storesParamsTemp);
                        bindNewCategoryMenuData(ytmCategoryData);

                        // hasCateData is only ever set to true here; initData resets it to false
                        // before each request.
                        if (firstCateDataList != null && firstCateDataList.size() > 0) {
                            hasCateData = true;
                        }

                        handleGetCategoryDataSuccess();

                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        dismissLoadingDialog();
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        categoryPageMain.submitCategoryPVStatistics("0", 0);
                        // A non-silent failure shows the retry overlay and marks the page as
                        // single business, which stops FlingGestureListener from recording fling
                        // states.
                        if (!silent) {
                            setEmptyViewState(EmptyStatus.LOAD_FAILED);
                            mIsSingleBusiness = true;//状态设置为单商家
                        }

                    }

                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }

                });


    }

    /**
     * 获取需要展示的分类数据
     */
    private List<CategoryStoresParam> getStoreListFromCategoryBean(NewCategoryBean newCategoryBean) {
        List<CategoryStoresParam> newsStoreDataList = new ArrayList<>();

        for (Classify1 store : newCategoryBean.wareCategory) {

            // 处理首选项数据的传递修改store的旧属性
            if (store.defaultChosed) {
                // Copies the defaultChosed and showTrack flags onto the nested store object so
                // code reading CategoryStoresParam sees them. A false flag on the entry leaves the
                // store's own value unchanged.
                store.store.defaultChosed = true;
            }

            // 处理跟踪配置解析的传递修改store的旧属性
            if (store.showTrack) {
                store.store.showTrack = true;
            }

            newsStoreDataList.add(store.store);
        }

        return newsStoreDataList;
    }


    /**
     * 获取需要展示的分类数据,new
     */
    private List<CategoryStoresParam> getStoreListFromYtmCategoryBean(List<YtmCategoryBean> categoryData) {
        List<CategoryStoresParam> newsStoreDataList = new ArrayList<>();
        for (YtmCategoryBean store : categoryData) {
            // 处理首选项数据的传递修改store的旧属性
            if (store.defaultChosed) {
                // Same copying as the method above, applied to the response type that getCategory
                // uses.
                store.store.defaultChosed = true;
            }
            // 处理跟踪配置解析的传递修改store的旧属性
            if (store.showTrack) {
                store.store.showTrack = true;
            }
            newsStoreDataList.add(store.store);
        }
        return newsStoreDataList;
    }

    // 计算文字的显示宽度
    private int getTextWidth(String text, TextView textView) {
        Rect rect = new Rect();
        // Measures the painted bounds of the whole string in the view's paint; a non-positive
        // width gives 0.
        textView.getPaint().getTextBounds(text, 0, text.length(), rect);
        return rect.width() > 0 ? rect.width() : 0;
    }

    private int getHomePageStoreType() {
        // 1 only when the selected store is a now-schedule store with at least one now-schedule
        // entry; no store, or an empty list, gives 0.
        if (mSelectStoreInfo == null) {
            return 0;
        }
        return mSelectStoreInfo.isNowScheduleStore() && (mSelectStoreInfo.nowScheduleStores != null && mSelectStoreInfo.nowScheduleStores.size() > 0)
                ? 1 : 0;
    }

    /**
     * 设置状态栏的文字颜色
     */
    @Override
    public void resetMainPageView() {
        // Sets a light status bar font and lets AppConfig reset the page style when this tab
        // becomes the main page.
        setStatusBarDarkValue(false);
        AppConfig.resetPageStyle();
    }

    public void setEmptyViewState(EmptyStatus empty) {
        // The overlay is made visible and scrolling is unblocked first; each state then adjusts
        // both, and only LOAD_SUCCESS hides the overlay again.
        mPageEmpty.setVisibility(View.VISIBLE);
        bNoScroll = false;
        switch (empty) {
            case LOADING:
                bNoScroll = true;
                mPageEmpty.setVisibility(View.VISIBLE);
                mPageEmpty.showLoading();
                break;
            case LOAD_SUCCESS:
                categoryPageMain.setVisibility(View.VISIBLE);
                mPageEmpty.setVisibility(View.GONE);
                break;
            // The failure and empty states hide the main list, block gesture tracking, and differ
            // in image and button: only the failure state offers a retry button.
            case LOAD_FAILED:
                bNoScroll = true;
                mPageEmpty.showEmptyContent();
                mPageEmpty.setImage(R.drawable.icon_empty_network_error);
                mPageEmpty.setTitle(getResources().getString(R.string.network_error_retry));
                mPageEmpty.getSubContentView().setVisibility(View.GONE);
                mPageEmpty.setButtonVisible(View.VISIBLE);
                mPageEmpty.setButtonText(getResources().getString(R.string.net_work_try));
                categoryPageMain.setVisibility(View.GONE);
                break;
            case EMPTY:
                bNoScroll = true;
                mPageEmpty.showEmptyContent();
                mPageEmpty.setImage(R.drawable.icon_empty_not_find_relatived_ware);
                mPageEmpty.setButtonVisible(View.GONE);
                mPageEmpty.setSubContent("");
                categoryPageMain.setVisibility(View.GONE);
                break;
        }
    }

    public void setSvgColor(ImageView img, int resId, int color) {
        // mutate gives this image its own drawable state, so the tint does not change other views
        // that use the same resource.
        Drawable drawable = ContextCompat.getDrawable(img.getContext(), resId).mutate();
        Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
        wrappedDrawable.setTint(color);
        img.setImageDrawable(wrappedDrawable);
    }

    // 点击顶部搜索框，打开搜索落地页
    public void goSearch() {
        // pushFlow is called before forwarding so the search history page opens in a new
        // navigation flow.
        navigator.pushFlow();
        // 默认跳转搜索历史页
        navigator.forward("app://DMSearchHistoryPage?mDefaultBusiness=1&isMultySearchType=1&mCountcurBussiness=" + mBusinessCode + "&searchPos=3");
    }

    // 点击导航搜索条，打开搜索历史页
    public void onClickSearchView() {
        // toggleWay is -1 with no vendor-store filter and 1 with one; the current rotating hint is
        // URL-escaped and passed as the default word.
        String url = "app://DMSearchHistoryPage?toggleWay=" + (TextUtils.isEmpty(venderStoreIds) ? -1 : 1)
                + "&venderStoreIds=" + (TextUtils.isEmpty(venderStoreIds) ? "" : venderStoreIds)
                + "&mDefaultBusiness=1&mCountcurBussiness=1&searchPos=111&defaultword=" + UrlEncoder.escape(mSearchTips.getTextValue());
        getNavigator().pushFlow();
        getNavigator().forward(url);
    }

    //动态更新导航搜索条
    public void updateSearchView() {
        // Without venderStoreIds, the page view for the previous tab is reported before the tab
        // title and id are replaced by the current store. Both branches then load the same search
        // hints.
        if (TextUtils.isEmpty(venderStoreIds)) {
            //实时获取
            CategoryStoresParam currentStore = getCurrentStore();
            if (currentStore != null) {
                if (pageTabTitle != null && pageTabId != null) {
                    onReportPagePV(true);
                }
                pageTabTitle = TextUtils.isEmpty(currentStore.name) ? "" : currentStore.name;
                pageTabId = String.valueOf(currentStore.businessCode);
            }
            List<String> keyWordList = SearchKeywordManager.getInstance().getSearchHints();
            mSearchTips.setTextData(keyWordList);
        } else {
            List<String> keyWordList = SearchKeywordManager.getInstance().getSearchHints();
            mSearchTips.setTextData(keyWordList);
        }
    }

    //当前店铺
    private CategoryStoresParam getCurrentStore() {
        // Returns null while no stores are loaded or when currentTabIndex is outside the list.
        if (storesParamList.size() > 0 && currentTabIndex < storesParamList.size()) {
            return storesParamList.get(currentTabIndex);
        }
        return null;
    }

    /*一级菜单*/
    private void showFirstCatePopup(View view) {
        llPopupContainer.setVisibility(View.VISIBLE);
        // Reloads the first-level list from the bean for the current store type, so a bean for
        // that type must already be loaded.
        if (storeType == 0) {
            firstCateDataList = singleStoreInfoBean.categoryList;
        } else {
            firstCateDataList = nowScheduleStoreInfoBean.categoryList;
        }
        // The grid has 5 columns. More than 25 items, more than five full rows, use the screen
        // height minus the 179dp margin.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 5, GridLayoutManager.VERTICAL, false);
        catePopupAllRv.setLayoutManager(gridLayoutManager);
        int allPopHeight = DensityUtils.getScreenHeight(getContext());

        if (firstCateDataList != null) {
            if (firstCateDataList.size() > 25) {
                int height = allPopHeight - topAndBottomMargin;
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) catePopupAllRv.getLayoutParams();
                lp.height = height;

                catePopupAllRv.setLayoutParams(lp);

            } else {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) catePopupAllRv.getLayoutParams();
                //动态计算列表的高度
                int rows = firstCateDataList.size() / 5;
                if (firstCateDataList.size() % 5 != 0) {
                    rows = rows + 1;
                }
                int height = (allPopHeight - topAndBottomMargin) > DensityUtils.dp2px(getContext(), 110 * rows + 20) ? DensityUtils.dp2px(getContext(), 110 * rows + 20) : allPopHeight - topAndBottomMargin;
                lp.height = height;
                catePopupAllRv.setLayoutParams(lp);
            }
        }

        // The adapter is rebuilt on every opening with the current first-level position, so it
        // always shows the current selection.
        firstCategoryAllRvAdapter = new FirstCategoryAdapter(getContext(), firstCateDataList, this, mFirstCatePosition);
        catePopupAllRv.setAdapter(firstCategoryAllRvAdapter);

        firstCategoryAllRvAdapter.setClickListener(new FirstCategoryAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView view, View itemView, int position) {
                // Reloads the list from the bean, resets filters and selects group 0 of the tapped
                // category before the strip is rebound to the same position.
                firstCateDataList = storeType == 0 ? singleStoreInfoBean.categoryList : nowScheduleStoreInfoBean.categoryList;

                // 重置缓存数据
                initFilterCacheData();
                resetFilterNewUiAndData();
                // 更新二级分类
                categoryLevel = 1;
                updateSecondCateData(position, 0);
                if (firstCateDataList != null && firstCateDataList.size() > 0 && mFirstCatePosition < firstCateDataList.size()) {
                    // 气泡点击的埋点
                    CategoryAnalytics.menuEvent(firstCateDataList.get(mFirstCatePosition).categoryId, CategoryPageV1.class.getSimpleName(), venderStoreIds);


                }
                // 刷新一级分类选中
                firstCategoryAdapter.setCategories(firstCateDataList);
                firstCategoryAdapter.setSelectedPosition(position);
                firstCategoryAdapter.notifyDataSetChanged();

            }
        });

    }

    public void hidePopupWindow() {
        // Closing the popup also resets mappingType to undecided and drops a pending first-level
        // target id.
        llPopupContainer.setVisibility(View.GONE);

        mappingType = -1;
        firstCategoryId = null;

    }

    // 更新二级分类
    private void updateSecondCateData(int firstCatePosition, int secondCatePosition) {
        mFirstCatePosition = firstCatePosition;
        mSecondCatePosition = secondCatePosition;

        // Scrolls the strip so the chosen first-level item is centered.
        centerLayoutManager.smoothScrollToPosition(firstCategoryRv, new RecyclerView.State(), firstCatePosition);
        if (firstCateDataList != null && firstCateDataList.size() > 0) {
            if (mFirstCatePosition < firstCateDataList.size()) {
                // secondCateDataList now points at the bean's child list, so addAllCatetory
                // changes the bean itself.
                secondCateDataList = firstCateDataList.get(mFirstCatePosition).childCategoryList;
            }
        }
        // With no groups the left list is cleared and no ware load starts.
        if (secondCateDataList == null || secondCateDataList.size() == 0) {
            leftCategoryExpandableViewAdapter.setGroups(null);

            return;
        }
        // addAll的位置不能调整
        addAllCatetory();

        matchThirdCategoryPosition();
        // The deep-link shift applies to one update only.
        isJumpFromIndex = false;
    }

    @Override
    public void onPageWillBeHidden() {
        super.onPageWillBeHidden();
        // Cleared so events that arrive while hidden defer their UI work instead of applying it.
        isPageFront = false;
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // 重置同步购物车的参数
        categoryPageMain.resetParam();
        isPageFront = true;
        if (AddressManager.getInstance().getService().getSelectedAddress() != null) {
            // A pending type, or an open store selector, is applied and cleared. Otherwise type 2
            // is shown, and only when a delivery address is selected.
            if (updateHomeNavBarType != 0 || mSelectStoreView.isShowing()) {
                updateHomeNavBarView(updateHomeNavBarType);
                updateHomeNavBarType = 0;
            } else {
                updateHomeNavBarView(2);
            }
        }
        if (mNeedDealSearchWordEvent) {
            mNeedDealSearchWordEvent = false;
            updateSearchView();
        }

        // Applies a list refresh that was deferred while the page was hidden.
        if (notifidatesetchanged) {
            notifidatesetchanged = false;
            categoryPageMain.notifyDatasetChanged();
        }

        // Registers the touch listener again on each show so dispatchEvent receives touches.
        categoryPageMainContainer.setDispatchTouchEventListener(this);
        List<String> keyWordList = new ArrayList<>();
        // Hint rotation starts only when the matching keyword cache (store keywords when
        // venderStoreIds is set) has entries.
        if (TextUtils.isEmpty(venderStoreIds)) {
            keyWordList = CategoryCache.getInstance().getKeywords();
        } else {
            keyWordList = CategoryCache.getInstance().getStoreKeywords();
        }
        if (keyWordList != null && keyWordList.size() > 0) {
            mSearchTips.beginLoop();
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        // Stops hint rotation, closes the popup, and restores the cart page hide status when the
        // main list had hidden it.
        mSearchTips.stopLoop();
        isPageFront = false;
        hidePopupWindow();
        if (categoryPageMain.getIsHideStatus()) {
            AppConfigHolder.getInstance().getCartPageView().setHideStatus(false);
        }
    }

    // 初始化数据
    private void initData() {
        // Refreshes the A/B testing value on every reload, since the popup decision depends on it.
        gaPopupType = ABTestingManager.Companion.getLong("discovery_category_closelist");
        // Without a vendor-store filter the selected store comes from StoreManager. With one,
        // mSelectStoreInfo is left as it was and the ids go to the main list.
        if (TextUtils.isEmpty(venderStoreIds)) {
            mSelectStoreInfo = StoreManager.getInstance().getStoreInfo();
        } else {//跳转指定的商铺
            categoryPageMain.setVenderStoreIds(venderStoreIds);
        }
        //动态获取是哪一家
        storeType = getHomePageStoreType();
        updateTopBarBg();
        // Cleared so a failed or empty reload does not leave data from the previous store marked
        // as present.
        hasCateData = false;

        // 获取展示数据
        navigationCartView.setCount(CartManager.getInstance().getService().getCartCount());
        // Not silent, so a failure shows the retry overlay.
        getCategory(false);
    }

    // 处理商品分类获取到数据后的后续操作
    public void handleGetCategoryDataSuccess() {
        // mappingType is filled only while still undecided, from the selected store.
        if (mappingType == -1) {
            if (mSelectStoreInfo != null) {
                mappingType = mSelectStoreInfo.isNowScheduleStore() ? 1 : 0;
            }
        }
        // After a store change with the cart-operation flag set, positions come from the main
        // list's match index, read as "level,first,second,third". For example, "2,3,-1,0" selects
        // first-level 3 and second-level 0, because -1 becomes 0.
        if (mStoreChange) {
            boolean isCateCartOperation = AppStorage.getBooleanValue("key_is_category_cart_operation");//切换商铺就清除是否是在分类购物车操作
            if (isCateCartOperation) {
                clearLastCache();
                mCateCartOperation = true;
                categoryPageMain.setCategoryData(storeType == 0 ? singleStoreInfoBean : nowScheduleStoreInfoBean);
                boolean existence = categoryPageMain.checkCategoryExistance();
                String matchIndex = "";
                if (!existence) {
                    // No match gives an empty index array, so initSecondCategoryData falls back to
                    // group 0.
                    indexArr = new String[0];
                } else {
                    matchIndex = categoryPageMain.getMatchIndex();
                    indexArr = matchIndex.split(",");
                    categoryLevel = Integer.parseInt(indexArr[0]);

                    // Level 1 restores only the first-level position; clearLastCache has already
                    // set the second-level position to 0.
                    if (categoryLevel == 1) {
                        int mFirstCatePositionNew = Integer.parseInt(indexArr[1]);
                        if (mFirstCatePositionNew == -1) {
                            mFirstCatePositionNew = 0;
                        }
                        mFirstCatePosition = mFirstCatePositionNew;
                    } else if (categoryLevel == 2) {
                        int mFirstCatePositionNew = Integer.parseInt(indexArr[1]);
                        int mSecondCatePositionNew = Integer.parseInt(indexArr[2]);
                        if (mFirstCatePositionNew == -1) {
                            mFirstCatePositionNew = 0;
                        }
                        if (mSecondCatePositionNew == -1) {
                            mSecondCatePositionNew = 0;
                        }

                        mFirstCatePosition = mFirstCatePositionNew;
                        mSecondCatePosition = mSecondCatePositionNew;
                    } else if (categoryLevel == 3) {
                        int mFirstCatePositionNew = Integer.parseInt(indexArr[1]);
                        int mSecondCatePositionNew = Integer.parseInt(indexArr[2]);
                        if (mFirstCatePositionNew == -1) {
                            mFirstCatePositionNew = 0;
                        }
                        if (mSecondCatePositionNew == -1) {
                            mSecondCatePositionNew = 0;
                        }
                        mFirstCatePosition = mFirstCatePositionNew;
                        mSecondCatePosition = mSecondCatePositionNew;
                    }
                }
            } else {
                mCateCartOperation = false;
            }
        } else {
            mCateCartOperation = false;
        }
        // A jump target overrides the default selection: an unmatched first-level id shows the tip
        // and falls back to position 0 with flag false, so the second-level match is skipped.
        if (isJumpFromOtherPage()) {
            llPopupContainer.setVisibility(View.GONE);
            initFilterCacheData();
            resetFilterNewUiAndData();
            boolean flag = true;
            int firstPosition = matchFirstCategoryPosition();
            if (firstPosition == -1) {
                flag = false;
                noMatchFirstCategory();
                firstPosition = 0;
            }
            mFirstCatePosition = firstPosition;
            firstCategoryAdapter.setSelectedPosition(firstPosition);
            // 更新数据
            firstCategoryAdapter.setCategories(firstCateDataList);
            firstCategoryAdapter.notifyDataSetChanged();

            matchSecondCategoryPosition(flag, firstPosition);
        } else {
            if (firstCateDataList != null && firstCateDataList.size() > 0) {
                initFirstCategoryData();
                // On first show, onRecommendClickNew only resets the sort bar, because it requests
                // data only after the first-show flag is cleared. A testing value of 0 then opens
                // the first-level popup, while any other value just clears the flag.
                if (UserSessionManager.getInstance().getUser().isCategoryFirstShow()) {
                    onRecommendClickNew();
                    gaPopupType = ABTestingManager.Companion.getLong("discovery_category_closelist");
                    // 第一次进来判断气泡是否弹出去
                    if (gaPopupType == 0) {
                        if (mFirstCatePosition < firstCateDataList.size()) {
                            // 气泡点击的埋点
                            CategoryAnalytics.menuEvent(firstCateDataList.get(mFirstCatePosition).categoryId, CategoryPageV1.class.getSimpleName(), venderStoreIds);
                        }

                        // 第一次进来默认弹出首选项
                        onClickShowAllCategory();
                    } else {
                        UserSessionManager.getInstance().getUser().setCategoryFirstShow(false);
                    }
                }
            }
        }
    }

    //点击更多弹出一级目录
    private void onClickShowAllCategory() {
        // The popup opens, and the first-show flag is cleared, only while this page is on top of
        // the navigator stack.
        if (navigator != null && navigator.getTopPage() instanceof CategoryPageV1) {
            UserSessionManager.getInstance().getUser().setCategoryFirstShow(false);
            showFirstCatePopup(rlFixHeader);
        }
    }


    private void onClickCloseAll() {
        hidePopupWindow();
    }

    private void onClickMask() {
        hidePopupWindow();
    }

    // 右边的推荐排序
    private void onRecommendClickNew() {
        initOuterSortUi();
        // The recommend request is skipped while the first-show flag is still set.
        if (!UserSessionManager.getInstance().getUser().isCategoryFirstShow()) {
            categoryPageMain.requestData(CategoryPageMainV1.SORTTYPE_RECOMMEND);
        }
    }

    /**
     * true collapses the header from full height to status bar height, false expands it back, over
     * 500ms. For example, 222px shrinks to 72px, and minHeight keeps 72 for the expanding run.
     */
    private void excuteSearchViewAnimation(boolean down) {
        int startMargin;
        int endMargin;
        int height = headerHeight + statusBarHeight;

        ValueAnimator valueAnimator;
        if (down) {
            minHeight = statusBarHeight;//保存收缩之后的高度
            startMargin = height;
            endMargin = statusBarHeight;
            valueAnimator = ValueAnimator.ofInt(startMargin, endMargin);
        } else {
            startMargin = minHeight;
            endMargin = height;
            //如果从收缩变大，取保存的收缩之后的高度
            valueAnimator = ValueAnimator.ofInt(startMargin, endMargin);

        }
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams1 = rlFixHeader.getLayoutParams();
                layoutParams1.height = currentValue;
                rlFixHeader.requestLayout();


            }
        });

        valueAnimator.setDuration(500).start();
    }

    // 展开搜索框的动画
    private void excuteNewFilterAnimation(boolean down) {
        int startValue;
        int endValue;
        // Local 40dp target height for the sort bar. true animates 40dp to 0 and false 0 to 40dp,
        // and nothing runs when the bar's current height already equals the end value.
        int topAndBottomMargin = DensityUtils.dp2px(getContext(), 40);
        int height = outerSortFilterView.getHeight();

        if (down) {
            if (height == 0) {
                return;
            }
            startValue = topAndBottomMargin;
            endValue = 0;
        } else {
            if (height == topAndBottomMargin) {
                return;
            }
            startValue = 0;
            endValue = topAndBottomMargin;
        }
        ValueAnimator va = ValueAnimator.ofInt(startValue, endValue);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams1 = outerSortFilterView.getLayoutParams();
                layoutParams1.height = currentValue;
                outerSortFilterView.requestLayout();
            }
        });
        // 设置动画时长
        va.setDuration(500).start();

    }

    // 收起下面的分类动画
    private void excuteCategoryAnimation(boolean down) {
        // Same scheme for the category area with a 105dp height: nothing runs when the current
        // height already equals the end value.
        int topAndBottomMargin = DensityUtils.dp2px(getContext(), 105);
        int startValue;
        int endValue;
        int height = categoryRoot.getHeight();

        if (down) {
            if (height == 0) {
                return;
            }
            startValue = topAndBottomMargin;
            endValue = 0;
        } else {
            if (height == topAndBottomMargin) {
                return;
            }
            startValue = 0;
            endValue = topAndBottomMargin;
        }
        ValueAnimator va = ValueAnimator.ofInt(startValue, endValue);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentValue = (int) animation.getAnimatedValue();
                ViewGroup.LayoutParams layoutParams1 = categoryRoot.getLayoutParams();
                layoutParams1.height = currentValue;
                categoryRoot.requestLayout();
            }
        });
        // 设置动画时长
        va.setDuration(500).start();
    }

    /**
     * Collapsed header height saved by excuteSearchViewAnimation and used as the start of the
     * expanding animation.
     */
    private int minHeight = 0;

    private void updateHomeNavBarView(int type) {
        // Types 1 and 2 both show the search area; any other value, including 0, changes nothing.
        if (type == 1) {
            mNavSearchView.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            mNavSearchView.setVisibility(View.VISIBLE);
        }
    }

    private void onSearchClick() {
        // An empty hint shows a toast instead of searching, since the hint is used as the keyword.
        if (TextUtils.isEmpty(mSearchTips.getTextValue())) {
            CommonToast.showAlert(getContext(), getContext().getString(R.string.search_defaultword_empty), Toast.LENGTH_SHORT);
            return;
        }
        int toggleWay = TextUtils.isEmpty(venderStoreIds) ? -1 : 1;
        // Builds a global ware search route that uses the current hint as both keyword and user
        // input, URL-escaped, with toggleWay and vendor-store ids set as in onClickSearchView.
        navigator.forward("app://DMWareSearchPage?@animate=magicmove&@pushflow=true" + "&keyword=" + UrlEncoder.escape(mSearchTips.getTextValue())
                + "&isGlobal=true"
                + "&pageStoreId=" + pageStoreId
                + "&pageVenderId=" + pageVenderId
                + "&mBusinessCode=" + 1
                + "&mBusinessName=" + ""
                + "&isMultySearchType=-1"
                + "&mCountcurBussiness=" + -1 + "&isBackward=true"
                + "&mCountType=hot"
                + "&mCountPosition=-1"
                + "&searchPos=" + -1

                + "&searchSrc=" + -1
                + "&userInputKeyword=" + UrlEncoder.escape(mSearchTips.getTextValue())
                + "&toggleWay=" + toggleWay + "&venderStoreIds=" + (TextUtils.isEmpty(venderStoreIds) ? "" : venderStoreIds));
    }

    private void resetFilterHeadAnimation(boolean gone) {
        // true hides both the sort bar and the category area, false shows both again.
        excuteNewFilterAnimation(gone);
        excuteCategoryAnimation(gone);
    }

    private void initFilterCacheData() {
        // Clears the main list's filter request flag, search filter parameters and cached filter
        // data.
        categoryPageMain.updateIsFilterRequestValue(false);
        categoryPageMain.resetSearchFilterParams();

        categoryPageMain.resetCacheFilterData();
    }

    private void resetFilterNewUiAndData() {
        // Resets the price sort counter, the sort bar style and the main list's filter properties;
        // the outer chip rows are left unchanged.
        priceClickCount = 0;
        initOuterSortUi();
        categoryPageMain.updateFilterMainProperties(null);
        outerSortFilterView.updateFilterBg(false);
    }

    // 被移除后，取消所有相同属性的选中
    private void resetPropertyStatus(Property skuProperty) {
        // Unchecks every child with the removed id in every group, so a value that appears in
        // several groups is cleared everywhere.
        if (filterNewProperties != null && filterNewProperties.size() > 0) {
            for (Property skuProperties : filterNewProperties) {
                List<Property> skuPropertyList = skuProperties.childProperties;
                if (skuPropertyList != null && skuPropertyList.size() > 0) {
                    for (Property childProperty : skuPropertyList) {
                        //点击取消所有筛选的item，如果有相同的，全部设置为不选中
                        if (skuProperty.propertyId.equals(childProperty.propertyId)) {
                            childProperty.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新suggesionList
     *
     * @param skuProperties
     */
    private void resetSuggestionList(Property skuProperties, List<Property> skuPropertieslist) {
        // Unchecks matching entries in each group's suggestion list, which is kept apart from
        // childProperties.
        if (skuPropertieslist != null && skuPropertieslist.size() > 0) {
            for (Property skuPropertiesTemp : skuPropertieslist) {
                List<Property> skuPropertiesList = skuPropertiesTemp.suggestion;
                if (skuPropertiesList != null && skuPropertiesList.size() > 0) {
                    for (Property skuPropertiesTemp1 : skuPropertiesList) {
                        if (skuProperties.propertyId.equals(skuPropertiesTemp1.propertyId)) {
                            skuPropertiesTemp1.setChecked(false);
                        }
                    }
                }
            }
        }
    }

    /**
     * 上报快捷筛选项的埋点
     *
     * @param skuProperties
     */
    private void submitQuickFilterItemStatistic(Property skuProperties) {
        // Finds the first child whose parentId equals the quick filter's propertyId and whose
        // propertyId equals its childPropertyId, and reports it as "parent:child;", for example
        // "brand:x;".
        if (filterNewProperties != null && filterNewProperties.size() > 0) {
            Property skuPropertyChecked = null;
            for (Property property : filterNewProperties) {
                List<Property> skuPropertyList = property.childProperties;
                if (skuPropertyList != null && skuPropertyList.size() > 0) {
                    for (Property skuProperty : skuPropertyList) {
                        //根据id关系遍历
                        if (skuProperty.parentId.equals(skuProperties.propertyId) && skuProperty.propertyId.equals(skuProperties.childPropertyId)) {
                            skuPropertyChecked = skuProperty;
                            break;
                        }
                    }
                    //找出即可，break
                    if (skuPropertyChecked != null) {
                        break;
                    }
                }
            }

            if (skuPropertyChecked != null) {//获取筛选组合传递
                String filterIds = skuPropertyChecked.parentId + ":" + skuPropertyChecked.propertyId + ";";
                categoryPageMain.submitFilterGroup(filterIds);
            }

        }
    }

    private void submitFilterNewStatistic(boolean isMain) {
        // From the main filter page, every group with checked children adds
        // "parent:child1,child2;", for example "P1:a,b;P2:c;". Otherwise only the group at
        // quickFilterCurrentPosition is reported. Groups with no checked child add nothing, and an
        // empty result is not sent.
        if (filterNewProperties != null && filterNewProperties.size() > 0) {
            String filterIds = "";
            if (isMain) {
                for (Property property : filterNewProperties) {
                    List<Property> skuPropertyGroup = new ArrayList();
                    List<Property> skuPropertyList = property.childProperties;
                    if (skuPropertyList != null && skuPropertyList.size() > 0) {
                        for (Property skuProperty : skuPropertyList) {
                            if (skuProperty.checked) {
                                skuPropertyGroup.add(skuProperty);
                            }
                        }
                    }
                    String parentlog = property.propertyId + ":";
                    String childLog = "";
                    if (skuPropertyGroup.size() > 0) {
                        for (int j = 0; j < skuPropertyGroup.size(); j++) {
                            if (j == skuPropertyGroup.size() - 1) {
                                childLog += skuPropertyGroup.get(j).propertyId + ";";
                            } else {
                                childLog += skuPropertyGroup.get(j).propertyId + ",";
                            }
                        }
                    }
                    if (!TextUtils.isEmpty(childLog)) {
                        filterIds = filterIds + parentlog + childLog;
                    }

                }
            } else {
                List<Property> skuPropertyGroup = new ArrayList();
                // quickFilterCurrentPosition must be a valid index into filterNewProperties here.
                List<Property> skuPropertyList = filterNewProperties.get(quickFilterCurrentPosition).childProperties;
                if (skuPropertyList != null && skuPropertyList.size() > 0) {
                    for (Property skuProperty : skuPropertyList) {
                        if (skuProperty.checked) {
                            skuPropertyGroup.add(skuProperty);
                        }
                    }
                }
                String parentlog = filterNewProperties.get(quickFilterCurrentPosition).propertyId + ":";
                String childLog = "";
                if (skuPropertyGroup.size() > 0) {
                    for (int j = 0; j < skuPropertyGroup.size(); j++) {
                        if (j == skuPropertyGroup.size() - 1) {
                            childLog += skuPropertyGroup.get(j).propertyId + ";";
                        } else {
                            childLog += skuPropertyGroup.get(j).propertyId + ",";
                        }
                    }
                }
                if (!TextUtils.isEmpty(childLog)) {
                    filterIds = parentlog + childLog;
                }
            }
            if (!TextUtils.isEmpty(filterIds)) {
                categoryPageMain.submitFilterGroup(filterIds);
            }
        }
    }

    //更新外部选中item状态
    private void updateOuterItemStatus(Property skuPropertiesTemp, List<Property> properties) {
        // Flips the checked flag of each child whose parentId and propertyId match the quick
        // filter's propertyId and childPropertyId.
        if (properties != null && properties.size() > 0) {
            for (Property property : properties) {
                List<Property> skuPropertyList = property.childProperties;
                if (skuPropertyList != null && skuPropertyList.size() > 0) {
                    for (Property skuProperty : skuPropertyList) {
                        //根据id关系遍历
                        if (skuPropertiesTemp.propertyId.equals(skuProperty.parentId) && skuPropertiesTemp.childPropertyId.equals(skuProperty.propertyId)) {
                            skuProperty.setChecked(!skuProperty.checked);
                        }
                    }
                }
            }
        }
    }

    private List<Property> findSelectList(List<Property> allProperties) {
        // Collects checked children in tree order. The result is never null, and is empty when
        // nothing is checked or the tree is null.
        List<Property> selectProperties = new ArrayList<>();
        if (allProperties != null && allProperties.size() > 0) {
            for (Property skuPropertiesTemp : allProperties) {
                List<Property> skuPropertyList = skuPropertiesTemp.childProperties;
                if (skuPropertyList != null && skuPropertyList.size() > 0) {
                    for (Property skuProperty : skuPropertyList) {
                        if (skuProperty.checked) {
                            //2、回显选中性
                            selectProperties.add(skuProperty);
                        }
                    }
                }
            }
        }
        return selectProperties;
    }


    private void updateTopBarBg() {
        // Looks up the stored per-store style map, keyed by store key, for the current store; a
        // matching entry ends the search early. The header color is set from color_secondary_500.
        String currentKey = StoreManager.getInstance().getStoreKey();

        // 设置状态栏的颜色
        String json = AppPrefs.getStringOrEmpty("key_cms_bg_color");
        if (!TextUtils.isEmpty(json)) {
            HashMap<String, TemplateStyle> cmsBgColor = new Gson().fromJson(json, new TypeToken<HashMap<String, TemplateStyle>>() {
            }.getType());
            if (cmsBgColor != null && cmsBgColor.size() > 0) {
                for (Map.Entry<String, TemplateStyle> entry : cmsBgColor.entrySet()) {
                    if (currentKey.equals(entry.getKey())) {
                        String bgColor = entry.getValue().topBgColor;
                        // 上面的背景色
                        rlFixHeader.setBackgroundColor(getColor(R.color.color_secondary_500));
                        return;
                    }
                }
            }
        }
        rlFixHeader.setBackgroundColor(getColor(R.color.color_secondary_500));
    }

    private void updateWareInfo(int groupPosition, boolean isOperation) {
        // Copies store, vendor and business ids from the bean for the current store type, so ware
        // requests and the saved last business code follow the store.
        if (storeType == 0) {
            if (singleStoreInfoBean != null) {
                CategoryStoresParam categoryStore = singleStoreInfoBean.store;
                if (categoryStore != null) {
                    mStoreid = categoryStore.erpStoreId;
                    mVenderid = categoryStore.venderId;
                    mBusinessCode = categoryStore.businessCode;
                }
            }
        } else {
            if (nowScheduleStoreInfoBean != null) {
                CategoryStoresParam categoryStore = nowScheduleStoreInfoBean.store;
                if (categoryStore != null) {
                    mStoreid = categoryStore.erpStoreId;
                    mVenderid = categoryStore.venderId;
                    mBusinessCode = categoryStore.businessCode;
                }
            }
        }

        categoryPageMain.setStoreIdAndVenderId(mStoreid, mVenderid, mBusinessCode);
        AppPrefs.setCategoryLastSelectBusinessCode(mBusinessCode);
        if (firstCateDataList != null && firstCateDataList.size() > 0) {
            if (secondCateDataList != null && secondCateDataList.size() > 0 && groupPosition < secondCateDataList.size()) {
                String firstCategoryName = null;
                String secondCategoryName = null;
                String thirdCategoryName = null;
                String categoryId = null;
                // Only during a cart-operation restore with a four-part index is the fourth part
                // used as the child position. For example, ["3","0","1","2"] picks child 2 of
                // group 1; -1, a missing list or an index outside it gives no child.
                if (mCateCartOperation && isOperation && indexArr != null && indexArr.length == 4) {
                    int thirdPosition = Integer.parseInt(indexArr[3]);
                    List<Classify4> thirdCategoryList = secondCateDataList.get(groupPosition).childCategoryList;
                    if (thirdPosition == -1 || thirdCategoryList == null || thirdCategoryList.size() <= 0 || thirdPosition >= thirdCategoryList.size()) {
                        categoryId = null;
                    } else {
                        categoryId = secondCateDataList.get(groupPosition).childCategoryList.get(thirdPosition).categoryId;
                        thirdCategoryName = secondCateDataList.get(groupPosition).childCategoryList.get(thirdPosition).categoryName;
                        leftCategoryExpandableViewAdapter.updateSelection(mSecondCatePosition, thirdPosition);

                    }
                }

                if (mCateCartOperation && isOperation && categoryId != null) {
                    categoryLevel = 3;
                }


                // Category type and global selection are read from the first first-level entry,
                // not the selected one. The third-level id is the restored one during a restore
                // and thirdCategoryId otherwise.
                categoryPageMain.loadNewMenu(secondCateDataList.get(groupPosition), firstCateDataList.get(0).categoryType, firstCateDataList.get(0).globalSelection,
                        mCateCartOperation && isOperation ? categoryId : thirdCategoryId, categoryLevel);
                // 更新categoryNames
                try {
                    firstCategoryName = firstCateDataList.get(mFirstCatePosition).categoryName;
                } catch (Exception e) {
                    e.printStackTrace();

                }
                secondCategoryName = secondCateDataList.get(groupPosition).categoryName;

                categoryPageMain.updateCategoryNames(firstCategoryName, secondCategoryName, thirdCategoryName);

            }
        }

        // Same preference rule as the child click: save the clicked category, or consume the
        // cart-operation flag once.
        if (mStoreChange) {
            boolean isCateCartOperation = AppStorage.getBooleanValue("key_is_category_cart_operation");//切换商铺就清除是否是在分类购物车操作
            if (isCateCartOperation) {
                AppStorage.setBooleanValue("key_is_category_cart_operation", false);
            } else {
                DeliveryAddressManager.getInstance().setCategory(categoryPageMain.getClickCategoryId(), categoryPageMain.getClickCategoryLevel());
            }
        }
    }


    @Override
    public boolean onEnableBackPressed() {
        // Back is left to the page only when the main list did not handle it itself.
        return !categoryPageMain.backPressed();
    }

    @Override
    public Map<String, Object> magicMoveSet() {
        // Views for the shared-element transition, keyed image, title and price.
        Map<String, Object> map = new HashMap<>();
        map.put("image", categoryPageMain.getMagicMoveImage());
        map.put("title", categoryPageMain.titleView);
        map.put("price", categoryPageMain.priceView);
        return map;
    }

    @Override
    public void dealFirebasePoint() {

        handleMultiVentorStoreIds();
        // The recommendation position id is "cross_banners" only when a vendor-store filter is
        // set; the id lists are built just before the event is logged.
        String recompid = TextUtils.isEmpty(venderStoreIds) ? "" : "cross_banners";//分类推荐位
        Analytics.logSextEvent("", multipleVendorIds, multipleStoreIds, getClass().getSimpleName(), "", recompid);

    }

    /**
     * 拆分venderStoreIds为商家id和店铺id列表
     */
    private void handleMultiVentorStoreIds() {
        // venderStoreIds is "vender-store" pairs joined by commas. For example, "10-20,11-21"
        // yields vendor ids "10,11" and store ids "20,21". A vendor without a store gives an
        // empty store id.
        multipleVendorIds = "";
        multipleStoreIds = "";
        if (!TextUtils.isEmpty(venderStoreIds)) {
            String[] groups = venderStoreIds.split(",");

            for (int i = 0; i < groups.length; i++) {
                // The -1 limit keeps a trailing empty part, and a pair with no dash gives a
                // one-element array, which the next line turns into an empty store id.
                String[] group = groups[i].split("-", -1);
                String store = group.length > 1 ? group[1] : "";
                // The last pair gets no trailing comma, so "10-20,11-21" gives "10,11" and
                // "20,21".
                if (i == groups.length - 1) {
                    multipleVendorIds += group[0];
                    multipleStoreIds += store;
                } else {
                    multipleVendorIds += group[0] + ",";
                    multipleStoreIds += store + ",";
                }
            }
        }
    }

    public void onClickBack() {
        // Looks at the top two page stack entries. It goes back when the top page came from the
        // ware search page and that route's path before '?' equals the path of the page below, or
        // when the link came from a fixed external https host.
        boolean isback = false;
        GANavigator navigator = GANavigator.getInstance();
        if (navigator != null) {
            ArrayList<PageHolder> pageStack = navigator.getPageStack();
            if (pageStack != null && pageStack.size() >= 2) {
                String prePageUrl = pageStack.get(pageStack.size() - 1).getPrePageUrl();
                String pageUrl = pageStack.get(pageStack.size() - 2).getPageUrl();
                if (!TextUtils.isEmpty(prePageUrl)) {
                    String[] prePageUrls = prePageUrl.split("\\?");
                    String[] pageUrlss = pageUrl.split("\\?");

                    boolean fromRtaLink = false;
                    if (prePageUrl.startsWith("https") && prePageUrl.contains("a.rta-os.com")) {
                        fromRtaLink = true;
                    }
                    boolean backToSamePage = false;
                    if (prePageUrls.length > 0 && pageUrlss.length > 0) {
                        if (prePageUrl.startsWith("app://DMWareSearchPage")
                                && prePageUrls[0].equals(pageUrlss[0])) {
                            backToSamePage = true;
                        }
                        if (prePageUrl.startsWith("app://DMWareSearchPage")) {
                            if (pageUrlss[0].startsWith("https") && pageUrlss[0].contains("a.rta-os.com")) {
                                fromRtaLink = true;
                            }
                        }
                    }

                    if (backToSamePage || fromRtaLink) {
                        backward();
                        isback = true;
                    }
                }
            }
        }

        // A pending framework state finishes the activity whether or not a backward step was
        // taken; otherwise, with no backward step, the app goes home.
        if (FrameworkConfig.getInstance().isPending) {
            baseActivity.finish();
        } else {
            if (!isback) {
                handleGoTo();
            }
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StoreBusinessEvent event) {
        // 默认分类显示全部
        UserSessionManager.getInstance().getUser().setCategoryFirstShow(true);
        mSelectStoreInfo = StoreManager.getInstance().getStoreInfo();
        storeType = getHomePageStoreType();
        mStoreChange = StoreBusinessEvent.isStoreBusiness(event);
        if (mStoreChange) {
            // 清除过滤条件等缓存
            initFilterCacheData();
            resetFilterNewUiAndData();
            mFirstCatePosition = 0;
            initData();
        }

        // 处理首选项变化
        int type = event.type;
        // Type 0 refreshes the navigation bar and free-shipping info at once when the page is
        // visible, or stores type 1 for onPageDidShown; type 1 does the same with nav type 2 and
        // no free-shipping update.
        if (type == 0) {
            if (isPageFront) {

                updateHomeNavBarView(1);
                updateFreeShipping();
            } else {
                updateHomeNavBarType = 1;
            }
        } else if (type == 1) {
            if (isPageFront) {
                updateHomeNavBarView(2);
            } else {
                updateHomeNavBarType = 2;
            }
        }
        // Makes the next forward navigation refresh the header background once.
        isStoreChangeEvent = true;
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Resets filter state and releases exposure tracking when the page is destroyed.
        initFilterCacheData();
        resetFilterNewUiAndData();
        ExposureManager.getInstance().release();
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        resetContentY();
        // The header background is refreshed only after a store change event, and the flag is then
        // cleared.
        if (isStoreChangeEvent) {
            updateTopBarBg();
            isStoreChangeEvent = false;
        }

        // 0:单商家, 1:现时达
        if (mSelectStoreInfo != null) {
            mappingType = mSelectStoreInfo.isNowScheduleStore() ? 1 : 0;
        }

        // A jump target shows the filter header, closes the popup and resets filters. Matching
        // stops early until category data exists.
        if (isJumpFromOtherPage()) {

            excuteNewFilterAnimation(false);
            excuteCategoryAnimation(false);
            // 关闭所有显示
            llPopupContainer.setVisibility(View.GONE);

            initFilterCacheData();
            resetFilterNewUiAndData();
            if (!hasCateData) {
                return;
            }

            boolean flag = true;

            // Picks the first-level list from the now-schedule bean when mappingType is 1 and from
            // the single-store bean otherwise, keeping the current list when the bean or its list
            // is missing.
            if (mappingType == 1) {
                if (nowScheduleStoreInfoBean != null) {
                    List<Classify2> category = nowScheduleStoreInfoBean.categoryList;
                    if (category != null) {
                        firstCateDataList = category;
                    }
                }
            } else {
                if (singleStoreInfoBean != null) {
                    List<Classify2> category = singleStoreInfoBean.categoryList;
                    if (category != null) {
                        firstCateDataList = category;
                    }
                }
            }

            int firstPosition = matchFirstCategoryPosition();
            if (firstPosition == -1) {
                flag = false;
                noMatchFirstCategory();
                firstPosition = 0;
            }
            // The single-store branch rebinds the selection only, the other branch also rebinds
            // the data, and a vendor-store filter forces a full rebind.
            if (mappingType == 0) {
                if (singleStoreInfoBean != null) {
                    firstCategoryAdapter.setSelectedPosition(firstPosition);
                    firstCategoryAdapter.notifyDataSetChanged();

                    mFirstCatePosition = firstPosition;
                }
            } else {
                if (nowScheduleStoreInfoBean != null) {
                    firstCategoryAdapter.setSelectedPosition(firstPosition);

                    firstCategoryAdapter.setCategories(firstCateDataList);
                    firstCategoryAdapter.notifyDataSetChanged();
                    mFirstCatePosition = firstPosition;
                }
            }

            if (!TextUtils.isEmpty(venderStoreIds)) {
                mFirstCatePosition = firstPosition;
                firstCategoryAdapter.setSelectedPosition(firstPosition);
                firstCategoryAdapter.setCategories(firstCateDataList);
                firstCategoryAdapter.notifyDataSetChanged();
            }


            matchSecondCategoryPosition(flag, firstPosition);
        }

        // After a store change, the first-show popup logic from handleGetCategoryDataSuccess runs
        // again with the current first-level position.
        if (mStoreChange) {
            //校验一级分类是否有数据
            if (firstCateDataList != null && firstCateDataList.size() > 0) {
                if (UserSessionManager.getInstance().getUser().isCategoryFirstShow()) {
                    gaPopupType = ABTestingManager.Companion.getLong("discovery_category_closelist");
                    // 第一次进来判断气泡是否弹出去
                    if (gaPopupType == 0) {
                        if (mFirstCatePosition < firstCateDataList.size()) {
                            // 气泡点击的埋点
                            if (mFirstCatePosition < firstCateDataList.size()) {
                                CategoryAnalytics.menuEvent(firstCateDataList.get(mFirstCatePosition).categoryId, CategoryPageV1.class.getSimpleName(), venderStoreIds);
                            }
                        }
                        // 第一次进来默认弹出首选项
                        onClickShowAllCategory();
                    } else {
                        UserSessionManager.getInstance().getUser().setCategoryFirstShow(false);
                    }

                }
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(UpdateVenderStoreIdEvent event) {
        // Switches the page to the given vendor-store pairs, clears filters, starts from the first
        // category and reloads.
        venderStoreIds = event.vendorStoreIds;
        // 默认分类显示全部
        UserSessionManager.getInstance().getUser().setCategoryFirstShow(true);
        initFilterCacheData();
        resetFilterNewUiAndData();
        mFirstCatePosition = 0;
        initData();
    }

    //获取免配送信息
    private void updateFreeShipping() {
        // 拼接当前店铺id，更新免配送信息
        StoreInfo storeInfo = StoreManager.getInstance().getStoreInfo();
        StringBuilder storeIds = new StringBuilder("");
        if (storeInfo != null) {
            // Mapped stores join every slave shop id with a trailing "|", for example "s1|s2|".
            // Now-schedule stores use the store at the current delivery time index, and others
            // their store id. With no store the framework title text is used.
            if (storeInfo.mappingType != 0) {
                List<StoreMappingInfo> storeMappingList = storeInfo.storeMappingList;
                if (storeMappingList != null) {
                    for (StoreMappingInfo mappingInfo : storeMappingList) {
                        if (mappingInfo != null) {
                            storeIds.append(mappingInfo.slaveShopId + "|");
                        }
                    }
                }
            } else {
                if (storeInfo.isNowScheduleStore()) {
                    //只区分当前选中的商铺，传当前选中的商铺
                    int currentIndex = StoreManager.getInstance().getDeliveryTimeIndex();
                    BusinessInfo storeBean = storeInfo.nowScheduleStores.get(currentIndex);
                    if (storeBean != null) {
                        storeIds.append(storeBean.storeId);
                    }
                } else {
                    storeIds.append(storeInfo.storeId);
                }
            }
        } else {
            storeIds.append(FrameworkConfig.getInstance().titleText);
        }
        RespCartData cartData = CartManager.getInstance().getService().getCartData();
        updateFreeShipping(cartData, storeIds.toString());
    }

    // 更新全局免配送信息
    private void updateFreeShipping(RespCartData cartData, String storeId) {
        // Nothing is published when no store id could be built.
        if (TextUtils.isEmpty(storeId)) {
            return;
        }

        boolean isDataExist = false;
        outer:
        if (cartData != null && cartData.storeGroupList != null) {
            for (RespCartStoreGroup respCartStoreGroup : cartData.storeGroupList) {
                // Groups with rangeFlag 0, and null groups or stores, are skipped.
                if (respCartStoreGroup == null || respCartStoreGroup.rangeFlag == 0 || respCartStoreGroup.storeList == null) {
                    continue;
                }

                for (RespCartStore respCartStore : respCartStoreGroup.storeList) {

                    if (respCartStore == null) {
                        continue;
                    }

                    // Without a vendor-store filter the cart store must match the id exactly. A
                    // store with delivery expense marks the data present; a store without one
                    // still gets an empty expense carrying its pickup fields, and the data counts
                    // as missing.
                    if (TextUtils.isEmpty(venderStoreIds)) {
                        if (!TextUtils.isEmpty(storeId) && storeId.equals(respCartStore.storeId)) {
                            RespCartDeliveryExpense respCartExpenseDescInfo = respCartStore.deliveryExpense;
                            if (respCartExpenseDescInfo != null) {
                                respCartExpenseDescInfo.pickupExpenseResponse = respCartStore.pickupExpenseResponse;
                                respCartExpenseDescInfo.pickupMinPriceFlag = respCartStore.pickupMinPriceFlag;
                                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
                                isDataExist = true;
                            } else {
                                respCartExpenseDescInfo = new RespCartDeliveryExpense();
                                respCartExpenseDescInfo.pickupExpenseResponse = respCartStore.pickupExpenseResponse;
                                respCartExpenseDescInfo.pickupMinPriceFlag = respCartStore.pickupMinPriceFlag;
                                AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
                            }
                            break outer;
                        }
                    } else {
                        // With a filter, the first mapped store whose masterStoreId appears
                        // anywhere in the id string is used, and the data counts as present only
                        // when its tip is non-empty.
                        RespCartStoreInfo storeInfo = respCartStore.storeInfo;
                        if (storeInfo != null
                                && storeInfo.mappingType != 0 && storeId.contains(storeInfo.masterStoreId + "")) {
                            RespCartDeliveryExpense respCartExpenseDescInfo = respCartStore.deliveryExpense;
                            if (respCartExpenseDescInfo != null) {
                                isDataExist = !TextUtils.isEmpty(respCartExpenseDescInfo.tip);
                            } else {
                                respCartExpenseDescInfo = new RespCartDeliveryExpense();
                            }

                            respCartExpenseDescInfo.pickupExpenseResponse = respCartStore.pickupExpenseResponse;
                            respCartExpenseDescInfo.pickupMinPriceFlag = respCartStore.pickupMinPriceFlag;
                            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
                            break outer;
                        }
                    }
                }
            }
        }

        // Tells the address service whether free-shipping data is missing, including when the cart
        // had no match.
        AddressManager.getInstance().getService().setFreeShippingMissing(!isDataExist);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CatePageGetWareDataSuccessEvent event) {
        WareSearchResult wareSearchDataBean = event.response;
        // Replaces both filter lists with the new result. The quick-filter row is rebuilt only
        // when both are non-empty, while the selected-chip row is always rebuilt and sets its own
        // visibility from the checked values.
        filterNewProperties = wareSearchDataBean.filterNewProperties;
        quickFilters = wareSearchDataBean.quickFilters;
        if (quickFilters != null && quickFilters.size() > 0 && filterNewProperties != null && filterNewProperties.size() > 0) {
            updateOuterDataMap();
            initOuterFilterVariantsRvData();
        } else {
            outerFilterVariantsRv.setVisibility(View.GONE);
            outerFilterSelectedRv.setVisibility(View.GONE);
        }
        initOuterFilterSelectedRvData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CatePageNewFilterScrollEvent event) {
        // isHidden true hides the filter header and category area, false shows them.
        resetFilterHeadAnimation(event.isHidden);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FilterDialogShowResultEvent event) {
        String filterNewUiStr = AppPrefs.getCategoryFilterNewUiStr();
        List<Property> skuPropertiesList = new ArrayList<>();
        // Rebuilds the filter tree from the stored JSON when present and from the main list
        // otherwise. An empty selection hides the chips and returns before any statistic is sent.
        if (!TextUtils.isEmpty(filterNewUiStr)) {
            filterNewProperties = new Gson().fromJson(filterNewUiStr, new TypeToken<List<Property>>() {
            }.getType());
            if (outerFilterVariantsAdapter != null) {
                outerFilterVariantsAdapter.setAllProperties(filterNewProperties);
            }
            List<Property> selectList = findSelectList(filterNewProperties);
            if (selectList == null || selectList.size() == 0) {
                outerFilterSelectedRv.setVisibility(View.GONE);
                outerSortFilterView.updateFilterBg(false);
                return;
            } else {
                outerFilterSelectedRv.setVisibility(View.VISIBLE);
                outerSortFilterView.updateFilterBg(true);
                if (outerFilterSelectedAdapter != null) {
                    outerFilterSelectedAdapter.setAllProperties(selectList);
                }
            }
        } else {
            filterNewProperties = categoryPageMain.getFilterMainProperties();
            if (outerFilterVariantsAdapter != null) {
                outerFilterVariantsAdapter.setAllProperties(filterNewProperties);
            }
            List<Property> selectList = findSelectList(filterNewProperties);
            if (selectList == null || selectList.size() == 0) {
                outerFilterSelectedRv.setVisibility(View.GONE);
                outerSortFilterView.updateFilterBg(false);
                return;
            } else {
                outerFilterSelectedRv.setVisibility(View.VISIBLE);
                outerSortFilterView.updateFilterBg(true);
                if (outerFilterSelectedAdapter != null) {
                    outerFilterSelectedAdapter.setAllProperties(selectList);
                }
            }
        }
        submitFilterNewStatistic(event.isMainFilterPage);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SearchWordEvent event) {
        // When hidden, the hint update is deferred to onPageDidShown.
        if (isPageFront) {
            updateSearchView();
            mNeedDealSearchWordEvent = false;
        } else {
            mNeedDealSearchWordEvent = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event) {
        // 1:更新购物车数量
        navigationCartView.setCount(CartManager.getInstance().getService().getCartCount());

        // 2:更新购物车界面
        categoryPageMain.notifyDatasetChanged();
        if (isPageFront) {
            categoryPageMain.notifyDatasetChanged();
        } else {
            notifidatesetchanged = true;
        }
        dismissLoadingDialog();
        if (event.type == CartUpdateEvent.TYPE_ADD) {
            AppConfigHolder.getInstance().getCartPageView().onCartAdded();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StoreInfoEvent event) {
        // Delivery items are always stored globally. The expense is published only when the page
        // is visible and the event asks to show it, and with a vendor-store filter it is kept when
        // the cart already has a tip for the page's store.
        List<CartItem> storeDeliveryInfo = event.storeDeliveryInfo;
        // 更新全局的免配送信息
        AppConfigHolder.getInstance().getCartPageView().setItems(storeDeliveryInfo);
        if (isPageFront) {
            if (!event.isShow) {
                return;
            }

            if (!TextUtils.isEmpty(venderStoreIds)) {
                RespCartData cartData = CartManager.getInstance().getService().getCartData();
                boolean isDataExist = isDataExist(cartData);
                if (isDataExist) {
                    return;
                }
            }

            RespCartDeliveryExpense respCartExpenseDescInfo = getRespCartExpenseDescInfo(storeDeliveryInfo);
            AppConfigHolder.getInstance().getCartPageView().setDeliveryExpense(respCartExpenseDescInfo);
        }
    }

    @NonNull
    private RespCartDeliveryExpense getRespCartExpenseDescInfo(List<CartItem> storeDeliveryInfo) {
        // Never returns null; an empty expense is returned when nothing matches.
        RespCartDeliveryExpense respCartExpenseDescInfo = new RespCartDeliveryExpense();
        if (storeDeliveryInfo != null && storeDeliveryInfo.size() > 0) {

            // With a vendor-store filter, the item whose storeId equals the framework title text
            // supplies the tip and lack amount.
            if (!TextUtils.isEmpty(venderStoreIds)) {
                String pageName = FrameworkConfig.getInstance().titleText;
                for (CartItem item : storeDeliveryInfo) {
                    String masterStoreId = item.storeId;
                    if (!TextUtils.isEmpty(masterStoreId) && masterStoreId.equals(pageName)) {
                        DeliveryInfo deliveryInfo = item.deliveryInfo;
                        if (deliveryInfo != null) {
                            respCartExpenseDescInfo.tip = deliveryInfo.freeDeliveryAmountDesc;
                            respCartExpenseDescInfo.lackAmountStr = deliveryInfo.freeDeliveryAmount;
                        }
                        break;
                    }
                }
                return respCartExpenseDescInfo;
            }

            // 1.数据没有
            boolean isDataExist = false;
            StoreInfo currentSelectStoreInfo = StoreManager.getInstance().getStoreInfo();

            int currentSelectBusinessIndex = StoreManager.getInstance().getDeliveryTimeIndex();

            if (currentSelectStoreInfo != null) {
                if (currentSelectStoreInfo.isNowScheduleStore()) {
                    // For now-schedule stores, the selected business's store id is mapped to its
                    // master shop id, with the last matching mapping entry winning, and the item
                    // with that master id is used.
                    BusinessInfo currentSelectBusiness = currentSelectStoreInfo.nowScheduleStores.get(currentSelectBusinessIndex);
                    String currentSelectStoreId = currentSelectBusiness != null ? currentSelectBusiness.storeId : "";
                    List<StoreMappingInfo> storeMappingList = currentSelectStoreInfo.storeMappingList;
                    if (storeMappingList != null && storeMappingList.size() > 0) {
                        String masterStoreInfo = "";
                        for (StoreMappingInfo storeMappingInfo : storeMappingList) {
                            String storeId = storeMappingInfo.slaveShopId;
                            if (!TextUtils.isEmpty(currentSelectStoreId) && currentSelectStoreId.equals(storeId)) {
                                masterStoreInfo = storeMappingInfo.masterShopId;
                            }
                        }
                        // 2.2.1 必须要匹配上今日达的masterStoreId
                        if (!TextUtils.isEmpty(masterStoreInfo)) {
                            for (CartItem item : storeDeliveryInfo) {
                                String masterStoreId = item.storeId;
                                if (masterStoreInfo.equals(masterStoreId)) {
                                    isDataExist = true;
                                    DeliveryInfo deliveryInfo = item.deliveryInfo;
                                    if (deliveryInfo != null) {
                                        respCartExpenseDescInfo.tip = deliveryInfo.freeDeliveryAmountDesc;
                                        respCartExpenseDescInfo.lackAmountStr = deliveryInfo.freeDeliveryAmount;
                                    }
                                    break;
                                }
                            }
                        }
                    }
                } else {
                    String currentSelectStoreId = currentSelectStoreInfo.storeId;
                    for (CartItem item : storeDeliveryInfo) {
                        if (!TextUtils.isEmpty(currentSelectStoreId) && currentSelectStoreId.equals(item.storeId)) {
                            isDataExist = true;
                            DeliveryInfo deliveryInfo = item.deliveryInfo;
                            if (deliveryInfo != null) {
                                respCartExpenseDescInfo.tip = deliveryInfo.freeDeliveryAmountDesc;
                                respCartExpenseDescInfo.lackAmountStr = deliveryInfo.freeDeliveryAmount;
                            }
                            break;
                        }
                    }
                }
            }
            // 2.获取匹配不到的，直接按当前选中商家的下标取数据
            if (!isDataExist && storeDeliveryInfo.size() > currentSelectBusinessIndex) {
                DeliveryInfo deliveryInfo = storeDeliveryInfo.get(currentSelectBusinessIndex).deliveryInfo;
                if (deliveryInfo != null) {
                    respCartExpenseDescInfo.tip = deliveryInfo.freeDeliveryAmountDesc;
                    respCartExpenseDescInfo.lackAmountStr = deliveryInfo.freeDeliveryAmount;
                }
            }
        }
        return respCartExpenseDescInfo;
    }

    private boolean isDataExist(RespCartData cartData) {
        boolean isDataExist = false;
        String pageName = FrameworkConfig.getInstance().titleText;

        // An empty title text gives false.
        if (TextUtils.isEmpty(pageName)) {
            return isDataExist;
        }

        if (cartData != null) {
            List<RespCartStoreGroup> storeGroupList = cartData.storeGroupList;
            if (storeGroupList != null && storeGroupList.size() > 0) {
                // The first cart store that matches the title text, as a mapped master id or as a
                // contained store id, decides the result: true only with a non-empty delivery tip.
                // No match gives false.
                for (RespCartStoreGroup respCartStoreGroup : storeGroupList) {
                    if (respCartStoreGroup == null || respCartStoreGroup.rangeFlag == 0) {
                        continue;
                    }
                    List<RespCartStore> storeList = respCartStoreGroup.storeList;
                    if (storeList == null) {
                        continue;
                    }
                    for (RespCartStore cartStore : storeList) {
                        if (cartStore == null) {
                            continue;
                        }

                        RespCartStoreInfo storeInfo = cartStore.storeInfo;
                        if (storeInfo != null
                                && storeInfo.mappingType != 0 && pageName.contains(storeInfo.masterStoreId + "")) {
                            if (cartStore.deliveryExpense == null || TextUtils.isEmpty(cartStore.deliveryExpense.tip)) {
                                return false;
                            }
                            return true;
                        } else {
                            String storeId = cartStore.storeId;
                            if (pageName.contains(storeId)) {
                                if (cartStore.deliveryExpense == null || TextUtils.isEmpty(cartStore.deliveryExpense.tip)) {
                                    return false;
                                }
                                return true;
                            }
                        }
                    }
                }
            }
        }
        return isDataExist;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartErrorEvent event) {
        // Refreshes the list now and, while hidden, also sets the deferred refresh.
        categoryPageMain.notifyDatasetChanged();
        dismissLoadingDialog();
        if (!isPageFront) {
            notifidatesetchanged = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(WareBrowserEvent event) {
        categoryPageMain.notifyDatasetChanged();
        if (!isPageFront) {
            notifidatesetchanged = true;
        }
    }

    /**
     * Records fling direction for the collapsing header. A positive velocityY, a downward fling
     * while collapsed, gives 1; an upward fling while expanded gives 2. Single business mode or an
     * ongoing tab scroll leaves 0.
     */
    public class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            flingState = 0;
            // 上下快滑
            if (velocityY > flingVelocity) {
                if (!mIsSingleBusiness && !tabScrolling && tabCollapse) {
                    flingState = 1;
                }
            } else if (velocityY < -flingVelocity) {
                if (!mIsSingleBusiness && !tabScrolling && !tabCollapse) {
                    flingState = 2;
                }
            }
            // Returns the base class result, so the fling is only observed.
            return super.onFling(e1, e2, velocityX, velocityY);
        }
    }


    public void bindNewCategoryMenuData(YtmCategoryData model) {

        // Maps the response before the emptiness check. Null or empty data switches the overlay to
        // the network failure state.
        mYtmCategoryData = YtmCategoryMapper.map(model);
        if (model == null || (model.wareCategory == null || model.wareCategory.size() == 0)) {
            setEmptyViewState(EmptyStatus.LOAD_FAILED);
        }
    }

    private void showCategoryNoMatchTip() {
        // 弹窗提示分类没有匹配到，默认到全部tab
        if (AppConfigHolder.getInstance().getCartPageView().isShowNoMatchTip()) {
            AppConfigHolder.getInstance().getCartPageView().setShowNoMatchTip(false);
            TipDialog tipDialog = new TipDialog(getContext());
            tipDialog.setContentText(getContext().getString(R.string.category_page_no_exit_tip));
            tipDialog.setPrimaryButton(getContext().getString(R.string.category_btn_all_right), v -> {
                tipDialog.dismiss();
            });
            tipDialog.secondaryButton.setVisibility(View.GONE);
            tipDialog.setCanceledOnTouchOutside(false);
            tipDialog.show();
        }
    }

}
