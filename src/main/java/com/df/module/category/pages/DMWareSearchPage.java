/*
 * Shows search results for a keyword read from pageParams, passing the keyword, store and business
 * settings to a CategoryPageMain list and switching to a WareSearchRecommend view when that list
 * reports no results. onPageInit registers the page on the EventBus, connects the navigation bar
 * and list to this page, then calls initData, which runs initAndSearch and resets the saved search
 * filter strings. The noResultDataMode flag is set by the list's empty-result callbacks. It
 * decides which of the two views cart events refresh and which one supplies views to magicMoveSet.
 * A search tap either goes back or opens a search history page, chosen by isBackward; the history
 * page's callback rewrites pageParams and runs the search again.
 */
package com.df.module.category.pages;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.df.framework.BasePage;
import com.df.framework.abtest.ABTestingManager;
import com.df.framework.module.bean.category.HistorySearch;
import com.df.framework.module.bean.cms.resp.TemplateStyle;
import com.df.framework.module.bean.trade.cart.resp.RespCartDeliveryExpense;
import com.df.framework.module.bean.ware.WareRecommendBean;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.ToggleDeliveryEvent;
import com.df.framework.module.event.cart.CartCountEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.category.BrandFollowEvent;
import com.df.framework.module.event.category.FreeShippingProgressUpdateEvent;
import com.df.framework.module.event.cms.StoreBusinessEvent;
import com.df.framework.module.event.cms.UpdateVendorStoreIdEvent;
import com.df.framework.views.dialog.BasePopupView;
import com.df.module.category.R;
import com.df.module.category.bean.req.GoodsSearchParam;
import com.df.module.category.event.ScrollNavigationBarEvent;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.WareSearchRecommend;
import com.df.module.category.views.search.SearchNavigationBar;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.gacommon.common.PageCallback;
import com.priberix.garouter.navigator.GANavigator;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import address2.AppPrefs;

import app.util.DensityUtils;

import cart.CartManager;

import config.AppConfigHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import app.dialog3.DeliveryDialog;

import app.span.SpannableBuilder;

import category.analytics.CategoryAnalytics;

import exposure.ExposureManager;

import store.StoreManager;

/**
 * Implements SearchNavigationBar.ActionListener so the bar's search, toggle and back taps arrive
 * in onSearchClick, onToggleClick and onBack.
 */
public class DMWareSearchPage extends BasePage implements SearchNavigationBar.ActionListener{

    /**
     * Business code forwarded to the list. A StoreBusinessEvent sets it to 0 when the StoreManager
     * code is empty and to the parsed code otherwise; the history callback also sets it.
     */
    private int mBusinessCode;
    private String mBusinessName;
    /**
     * Filled from the history page callback and forwarded to
     * categoryPageMain.setStoreIdAndVenderId.
     */
    private int isMultySearchType;
    private boolean isGlobal;

    private String searchText;
    private boolean mStoreChange;

    /**
     * Sent in the history page route and forwarded, together with searchSrc, to the list.
     */
    private int searchPos;
    private int searchSrc;

    /**
     * Count parameters handed to categoryPageMain.setCountParams on each search. The empty strings
     * and -1 values are the starting values; after a history callback, mCountScene becomes
     * "search".
     */
    private String mCountScene = "";
    private int mCountcurBussiness = -1;
    private int mCountFloor = -1;
    private String mCountType = "";
    private int mCountPosition = -1;


    /**
     * Starts at -1. Only 0 and 1 open the delivery dialog. The value is also passed to the list,
     * the history route and analytics.
     */
    public int toggleWay = -1;
    public String venderStoreIds = "";
    /**
     * Brand filter that initData passes to initAndSearch; a search from the history callback uses
     * an empty brand id instead.
     */
    private String selectedBrandId;
    /**
     * Holder for popups added by showFilterPop; each popup fills it at MATCH_PARENT in both
     * directions.
     */
    private RelativeLayout mRlFront;
    /**
     * True after onRecommendHide or onRecommendShow and false after onEmptyDefault. It picks which
     * view gets cart refreshes and transition views.
     */
    private boolean noResultDataMode;

    private WareSearchRecommend categoryPageRecommend;
    private CategoryPageMain categoryPageMain;
    private SearchNavigationBar navigationBar;

    /**
     * Starts false. In that state onSearchClick navigates back and backward() pops the whole flow.
     * When true, onSearchClick opens the history page and backward() calls navigator.backward().
     */
    private boolean isBackward = false;

    public DMWareSearchPage(Context context) {
        super(context);
    }

    // 用户输入的关键字
    private String mUserInputKeyword;

    // 点击"搜索"按钮，会执行该方法
    @Override
    public void onSearchClick() {
        // With isBackward false, a search tap just returns to the previous page with the magicmove
        // animation option.
        if (!this.isBackward) {
            this.navigator.backward("@animate=magicmove");
        } else {
            try {
                // Builds the history page route with escaped keywords. The user input keyword is
                // sent as both userInputKeyword and defaultword, and mDefaultBusiness is always
                // "1".
                this.navigator.forward("app://DMSearchHistoryPage?@animate=magicmove&isGlobal=" + 
                    String.valueOf(this.isGlobal) + "&mDefaultBusiness=" + "1" + "&mEtSearchText=" + 
                    UrlEncoder.escape(this.pageParams.get("keyword")) + "&toggleWay=" + this.toggleWay + 
                    "&venderStoreIds=" + this.venderStoreIds + "&userInputKeyword=" + 
                    UrlEncoder.escape(this.mUserInputKeyword) + "&defaultword=" + 
                    UrlEncoder.escape(this.mUserInputKeyword) + "&searchPos=" + this.searchPos, new PageCallback() {
                        @Override
                        public void callback(Map<String, String> resultParams) {
                            // Copies the chosen keyword into both keyword and userInputKeyword and
                            // removes the suggestion fields. The next initAndSearch therefore
                            // finds suggestCat null and shows the plain keyword without
                            // highlighting.
                            if (DMWareSearchPage.this.pageParams != null) {
                                DMWareSearchPage.this.pageParams.remove("keyword");
                                DMWareSearchPage.this.pageParams.put("keyword", resultParams.get("keyword"));
                                DMWareSearchPage.this.pageParams.remove("suggestCat");
                                DMWareSearchPage.this.pageParams.remove("suggestTextInInput");
                                DMWareSearchPage.this.pageParams.put("userInputKeyword", resultParams.get("keyword"));
                                // isGlobal becomes true only when the returned value is exactly
                                // the string "true".
                                DMWareSearchPage.this.isGlobal = resultParams.get("isGlobal").equals("true");
                                DMWareSearchPage.this.pageStoreId = resultParams.get("pageStoreId");
                                DMWareSearchPage.this.pageVenderId = resultParams.get("pageVenderId");
                                DMWareSearchPage.this.mBusinessCode = Integer.valueOf(resultParams.get("mBusinessCode")).intValue();
                                DMWareSearchPage.this.mBusinessName = resultParams.get("mBusinessName");
                                DMWareSearchPage.this.mCountType = resultParams.get("mCountType");
                                DMWareSearchPage.this.isMultySearchType = Integer.valueOf(resultParams.get("isMultySearchType")).intValue();
                                DMWareSearchPage.this.mCountScene = "search";
                                // Calls initAndSearch directly with an empty brand id. Unlike
                                // initData, this path does not reset the filter strings, the
                                // status bar font or the top background.
                                DMWareSearchPage.this.initAndSearch("");
                            }
                        }
                    });
            } catch (Exception e) {
                // A failure while escaping or navigating is only printed, and the page stays as it
                // is.
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onToggleClick() {
        // With the default toggleWay of -1, or any value other than 0 and 1, the toggle tap does
        // nothing.
        if (this.toggleWay == 0 || this.toggleWay == 1) {
            new DeliveryDialog(this.toggleWay, getContext()).show();
        }
    }

    @Override
    public View getActionBarView() {
        return this.navigationBar;
    }

    public void showFilterPop(BasePopupView popupView) {
        this.mRlFront.removeAllViews();
        // The old content is removed first, so only one popup is held at a time.
        this.mRlFront.addView(popupView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        popupView.showOn(this);
    }

    public int getToggleWay() {
        return this.toggleWay;
    }

    public String getVenderStoreIds() {
        return this.venderStoreIds;
    }

    public void showSearchQuantity(int quantity) {
        this.navigationBar.setResultQuantity(quantity);
    }

    @Override
    public void onBack() {
        backward();
    }

    /**
     * Returns a new map with "image", "title" and "price" entries taken from the recommendation
     * view when noResultDataMode is set, and from the main list otherwise.
     */
    public Map<String, Object> magicMoveSet() {
        Map<String, Object> transitionViews = new HashMap();
        if (this.noResultDataMode) {
            transitionViews.put("image", this.categoryPageRecommend.getMagicMoveImage());
            transitionViews.put("title", this.categoryPageRecommend.titleView);
            transitionViews.put("price", this.categoryPageRecommend.priceView);
        } else {
            transitionViews.put("image", this.categoryPageMain.getMagicMoveImage());
            transitionViews.put("title", this.categoryPageMain.titleView);
            transitionViews.put("price", this.categoryPageMain.priceView);
        }
        return transitionViews;
    }

    @Override
    public void backward() {
        if (this.isBackward) {
            this.navigator.backward();
        } else {
            this.navigator.popFlow(null);
        }
    }

    @Override
    public boolean onEnableBackPressed() {
        // Sends the back press through backward(), so it follows the same isBackward choice as the
        // bar's back button.
        backward();
        return false;
    }

    /**
     * Receives every BaseEvent on the main thread. ToggleDeliveryEvent and
     * UpdateVendorStoreIdEvent are ignored; every other event is checked against the types below
     * in order, and the first match handles it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        if (!(event instanceof ToggleDeliveryEvent) && !(event instanceof UpdateVendorStoreIdEvent)) {
            if (event instanceof StoreBusinessEvent) {
                // Reloads only when isStoreBusiness reports true. In that case the page takes the
                // store and vendor ids from StoreManager, and initData searches again with
                // selectedBrandId.
                this.mStoreChange = StoreBusinessEvent.isStoreBusiness((StoreBusinessEvent) event);
                if (this.mStoreChange) {
                    this.pageStoreId = StoreManager.getInstance().getStoreId();
                    this.pageVenderId = StoreManager.getInstance().getVenderId();
                    String s = StoreManager.getInstance().getBusinessCode();
                    // An empty code gives 0; a code of "3" gives 3.
                    this.mBusinessCode = TextUtils.isEmpty(s) ? 0 : Integer.parseInt(s);
                    initData();
                }
            } else if (event instanceof CartUpdateEvent) {
                // Refreshes only the view that is showing for the current mode, then closes the
                // loading dialog and shows the new cart count.
                if (this.noResultDataMode) {
                    this.categoryPageRecommend.notifyDatasetChanged();
                } else {
                    this.categoryPageMain.notifyDatasetChanged();
                }
                dismissLoadingDialog();
                setCartCount(CartManager.getInstance().getCart().getWareCount());
            } else if (event instanceof CartCountEvent) {
                int count = CartManager.getInstance().getCart().getWareCount();
                new StringBuilder("CartCountEvent, ware count: ").append(count);
                setCartCount(count);
            } else if (event instanceof CartErrorEvent) {
                // On a cart error the loading dialog is closed and the active view redrawn, but
                // the cart count in the bar is left unchanged.
                dismissLoadingDialog();
                CartErrorEvent cartErrorEvent = (CartErrorEvent) event;
                if (this.noResultDataMode) {
                    this.categoryPageRecommend.notifyDatasetChanged();
                } else {
                    this.categoryPageMain.notifyDatasetChanged();
                }
            } else if (event instanceof BrandFollowEvent) {
                BrandFollowEvent brandFollowEvent = (BrandFollowEvent) event;
                // A follow result is applied to the main list only when the event reports success.
                if (brandFollowEvent.isSuccess) {
                    this.categoryPageMain.updateBrandFollow(brandFollowEvent.brandHouseId, brandFollowEvent.brandFollowVo);
                }
            } else if (!(event instanceof ScrollNavigationBarEvent) && (event instanceof FreeShippingProgressUpdateEvent)) {
                // Binds the same free-shipping info to the progress views of both the main list
                // and the recommendation view, whichever is showing.
                RespCartDeliveryExpense expenseDescInfo = ((FreeShippingProgressUpdateEvent) event).expenseDescInfo;
                AppConfigHolder.getInstance().getCartPageView().bindProgress(this.categoryPageMain.getFreeShippingProgress(), expenseDescInfo);
                AppConfigHolder.getInstance().getCartPageView().bindProgress(this.categoryPageRecommend.getFreeShippingProgress(), expenseDescInfo);
            }
        }
    }

    @Override
    public void dealFirebasePoint() {
        CategoryAnalytics.logDeliveryEvent(getClass().getSimpleName(), this.venderStoreIds, this.toggleWay);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // onPageDestroy makes the matching unregister(this) call on the same object.
        EventBus.getDefault().register(this);

        // These links must be set before initData, because initAndSearch calls into navigationBar
        // and categoryPageMain right away.
        this.navigationBar.setActionListener(this);
        this.categoryPageMain.setNavigator(this.navigator);
        this.categoryPageMain.setWareSearchPage(this);
        this.categoryPageMain.setToggleWayAndVenderStoreIds(this.toggleWay, this.venderStoreIds);
        // Top padding equal to the status bar height keeps the bar content below the status bar.
        this.navigationBar.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        // Reads a long value for this A/B key and hands it to the search bar unchanged.
        long killFixBug = ABTestingManager.Companion.getLong("PD_yuu235_searchbarfix");
        this.navigationBar.setSearchBarABTest(killFixBug);
        initData();
    }

    private void excuteSearchViewAnimation(boolean isUp) {
        int padding = DensityUtils.dip2px(getContext(), 10);
        int navigationHeight = DensityUtils.dip2px(getContext(), 50);
        int searchHeight = DensityUtils.dip2px(getContext(), 50) + DensityUtils.dip2px(getContext(), 40);
        int statusBarHeight = DensityUtils.getStatusBarHeight(getContext());
        this.navigationBarHeight = statusBarHeight + navigationHeight;
        ValueAnimator va;
        if (isUp) {
            this.minHeight = (searchHeight - navigationHeight) - padding;
            va = ValueAnimator.ofInt(new int[]{this.navigationBarHeight, this.minHeight});
        } else {
            va = ValueAnimator.ofInt(new int[]{this.minHeight, this.navigationBarHeight});
        }
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator va) {
                DMWareSearchPage.this.navigationBar.getLayoutParams().height = ((Integer) va.getAnimatedValue()).intValue();
                DMWareSearchPage.this.navigationBar.requestLayout();
            }
        });
        va.setDuration(500).start();
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
        // If either view reports its hide status, the cart view is set to hidden while this page
        // is shown. onPageDidHidden passes false in the same case, so nothing changes when neither
        // view reports it.
        boolean isHidden = this.categoryPageRecommend.getIsHideStatus() || this.categoryPageMain.getIsHideStatus();
        if (isHidden) {
            AppConfigHolder.getInstance().getCartPageView().setHideStatus(isHidden);
        }
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
        boolean isHidden = this.categoryPageRecommend.getIsHideStatus() || this.categoryPageMain.getIsHideStatus();
        if (isHidden) {
            AppConfigHolder.getInstance().getCartPageView().setHideStatus(!isHidden);
        }
    }

    @Override
    public void onPageDidBackwardToMe() {
        super.onPageDidBackwardToMe();
        // Takes focus back when the user returns to this page from a page above it.
        requestFocus();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
        // Clears exposure records tagged with the simple class names of the two result views.
        ExposureManager.getInstance().clearByTag(WareSearchRecommend.class.getSimpleName());
        ExposureManager.getInstance().clearByTag(CategoryPageMain.class.getSimpleName());
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
    }

    private String suggestCat = null;
    private String suggestTextInInput = null;
    private String currentKeyWords = null;




    private void initData() {
        // Searches first, then clears the two stored filter strings and sets the status bar font
        // and the top background.
        initAndSearch(this.selectedBrandId);

        AppPrefs.setSearchFilterStr("");
        AppPrefs.setSearchFilterNewUiStr("");

        setStatusBarDarkFont(false);
        updateTopBgColor();
    }

    private int navigationBarHeight;
    private int minHeight = 0;


    /**
     * An empty keyword calls backward() and returns, so no search runs with that empty keyword.
     */
    private void initAndSearch(String brandId) {
        // The cart count is refreshed on every call, even when the method then returns early for
        // an empty keyword.
        setCartCount(CartManager.getInstance().getCart().getWareCount());
        Map<String, String> params = this.pageParams;
        // With null pageParams, nothing happens beyond the cart count update.
        if (params != null) {
            this.suggestCat = params.get("suggestCat");
            this.suggestTextInInput = this.pageParams.get("suggestTextInInput");
            this.currentKeyWords = this.pageParams.get("keyword");
            this.mUserInputKeyword = this.pageParams.get("userInputKeyword");
            if (TextUtils.isEmpty(this.currentKeyWords)) {
                backward();
                return;
            }
            // A literal "null" string is treated as empty, so it turns off highlighting just as a
            // missing value does.
            if ("null".equals(this.suggestCat)) {
                this.suggestCat = "";
            }
            if ("null".equals(this.suggestTextInInput)) {
                this.suggestTextInInput = "";
            }
            // The highlighted title is used only when both suggestCat and suggestTextInInput are
            // non-empty; otherwise the bar shows currentKeyWords.
            if (!(TextUtils.isEmpty(this.suggestCat) || TextUtils.isEmpty(this.suggestTextInInput))) {
                try {
                    // text##highlightStart##highlightLength
                    String[] result = this.suggestTextInInput.split("##");
                    // With "milk tea##2##3" the text is "milk tea" and the range 2 to 5 is
                    // highlighted. If there are not exactly three parts, or a number fails to
                    // parse, the plain keyword is shown instead.
                    if (result.length == 3) {
                        SpannableBuilder highlightedText = new SpannableBuilder(result[0]);
                        highlightedText.setBold(Integer.parseInt(result[1]), Integer.parseInt(result[1]) + Integer.parseInt(result[2]));
                        this.navigationBar.initCurrentNavigation(this.mBusinessName, highlightedText);
                    } else {
                        this.navigationBar.initCurrentNavigation(this.mBusinessName, this.currentKeyWords);
                    }
                } catch (Exception e) {
                    this.navigationBar.initCurrentNavigation(this.mBusinessName, this.currentKeyWords);
                }
            } else {
                this.navigationBar.initCurrentNavigation(this.mBusinessName, this.currentKeyWords);
            }
            // Store and business ids reach the list before onSearchKeywords starts the search. The
            // history row is updated before the request.
            this.categoryPageMain.setStoreIdAndVenderId(this.pageStoreId, this.pageVenderId, this.mBusinessCode, this.isMultySearchType, this.searchPos, this.searchSrc);
            updateHistoryList();
            this.categoryPageMain.onSearchKeywords(this.suggestCat, this.mUserInputKeyword, this.currentKeyWords, this.isGlobal, this.searchText, brandId, true, this.toggleWay, this.venderStoreIds);
            this.categoryPageMain.setCountParams(this.mCountScene, this.mCountcurBussiness, this.mCountFloor, this.mCountType, this.mCountPosition);
            // The three callbacks below switch visibility between the main list and the
            // recommendation view and set noResultDataMode for the event handler and magicMoveSet.
            this.categoryPageMain.setOnWareEmptyAction(new CategoryPageMain.OnWareEmptyAction() {


                @Override
                public void onEmptyDefault() {
                    // Normal results: the main list is shown and the recommendation view is
                    // hidden.
                    DMWareSearchPage.this.noResultDataMode = false;
                    DMWareSearchPage.this.categoryPageMain.setVisibility(View.VISIBLE);
                    DMWareSearchPage.this.categoryPageRecommend.setVisibility(View.GONE);
                }

                @Override
                public void onRecommendHide(final GoodsSearchParam searchParam, final WareRecommendBean recommendBean, boolean isFilterRequest) {
                    DMWareSearchPage.this.noResultDataMode = true;
                    // When isFilterRequest is true, the main list stays visible under the
                    // recommendation view.
                    DMWareSearchPage.this.categoryPageMain.setVisibility(isFilterRequest ? View.VISIBLE : View.GONE);
                    DMWareSearchPage.this.categoryPageRecommend.setVisibility(View.VISIBLE);
                    // onRecommendHide has no paramsJson or shunterJson, so empty strings are passed.
                    DMWareSearchPage.this.categoryPageRecommend.bindDefaultData(searchParam, recommendBean, DMWareSearchPage.this.currentKeyWords, "", "", DMWareSearchPage.this.toggleWay, DMWareSearchPage.this.venderStoreIds, DMWareSearchPage.this.categoryPageMain);
                }

                @Override
                public void onRecommendShow(final GoodsSearchParam searchParam, final WareRecommendBean recommendBean, boolean isFilterRequest, final String paramsJson, final String shunterJson) {
                    // Same switch as onRecommendHide, but here the paramsJson and shunterJson from
                    // the list are passed on to the recommendation view.
                    DMWareSearchPage.this.noResultDataMode = true;
                    DMWareSearchPage.this.categoryPageMain.setVisibility(isFilterRequest ? View.VISIBLE : View.GONE);
                    DMWareSearchPage.this.categoryPageRecommend.setVisibility(View.VISIBLE);
                    DMWareSearchPage.this.categoryPageRecommend.bindDefaultData(searchParam, recommendBean, DMWareSearchPage.this.currentKeyWords, paramsJson, shunterJson, DMWareSearchPage.this.toggleWay, DMWareSearchPage.this.venderStoreIds, DMWareSearchPage.this.categoryPageMain);
                }
            });
        }
    }

    // 若有历史记录，则直接更改历史记录
    // 若没有的话，创建历史记录
    private void updateHistoryList() {
        GANavigator mNavigator = GANavigator.getInstance();
        // Skipped when the input keyword is empty, when there is no navigator or top page, or when
        // the top page is the history page itself.
        if (!(TextUtils.isEmpty(this.mUserInputKeyword) || mNavigator == null || mNavigator.getTopPage() == null || (mNavigator.getTopPage() instanceof DMSearchHistoryPage))) {
            List<HistorySearch> listHistory = LitePal.findAll(HistorySearch.class);
            if (listHistory != null && listHistory.size() > 0) {
                for (int i = 0; i < listHistory.size(); i++) {
                    HistorySearch historySearch = listHistory.get(i);
                    // A matching row is deleted and saved again, and the method returns, so no
                    // second row for the keyword is added. Without a match, a new row is saved.
                    if (this.mUserInputKeyword.equals(historySearch.getHistory_key())) {
                        historySearch.delete();
                        historySearch.save();
                        return;
                    }
                }
            }
            HistorySearch history = new HistorySearch();
            history.setHistory_key(this.mUserInputKeyword);
            history.save();
        }
    }

    private void setCartCount(int cartCount) {
        this.navigationBar.setCartNum(cartCount);
    }

    private void updateTopBgColor() {
        String storeId = StoreManager.getInstance().getStoreId();
        String cmsBgJson = AppPrefs.getStringOrEmpty("key_cms_bg_color");
        if (!TextUtils.isEmpty(cmsBgJson)) {
            // Parses the stored JSON into a map from store id to TemplateStyle; an empty stored
            // string skips parsing.
            Map<String, TemplateStyle> style = new Gson().fromJson(cmsBgJson, new TypeToken<HashMap<String, TemplateStyle>>() {
            }.getType());
            if (style != null && style.size() > 0) {
                for (Map.Entry<String, TemplateStyle> entry : style.entrySet()) {
                    if (storeId.equals(entry.getKey())) {
                        String bg = entry.getValue().topBgColor;
                        break;
                    }
                }
            }
        }
        // Whatever the stored styles hold, the bar background is set to color_secondary_500.
        this.navigationBar.setBackgroundColor(getColor(R.color.color_secondary_500));
    }
}
