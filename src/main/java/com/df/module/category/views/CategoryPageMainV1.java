package com.df.module.category.views;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.df.framework.module.bean.cms.Property;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.Classify4;
import com.df.module.category.bean.resp.WareSearchResult;
import com.df.module.category.bean.resp.YtmCategoryBean;
import com.df.module.category.event.CatePageGetWareDataSuccessEvent;
import com.df.module.category.R;
import com.df.module.category.event.FilterDialogShowResultEvent;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import address2.AppPrefs;
import analytics.ListTracker;
import app.util.DeliveryAddressManager;

/**
 * The ware list of the category tab. It is CategoryPageMain's list with its sort and filters,
 * driven from the category page: a chosen category (level 1 to 3), a sort type, the filter groups
 * the page keeps, and the user's preferred category looked up in a store's category tree.
 */
public class CategoryPageMainV1 extends CategoryPageMain {

    public static final int SORTTYPE_RECOMMEND = 0;
    public static final int SORTTYPE_TOPSALES = 1;
    public static final int SORTTYPE_PRICE_LOWEST = 2;
    public static final int SORTTYPE_PRICE_HIGHEST = 3;

    private String thirdCategorySkuId;
    private YtmCategoryBean categoryData;
    private String matchIndex = "";
    private String clickCategoryId;
    private int clickCategoryLevel;
    private String firstCategoryName;
    private String secondCategoryName;
    private String thirdCategoryName;

    public CategoryPageMainV1(Context context) {
        super(context);
        joinCategoryPage();
    }

    public CategoryPageMainV1(Context context, AttributeSet attrs) {
        super(context, attrs);
        joinCategoryPage();
    }

    /**
     * The category page hands its list no navigator and shows its own sort bar above its levels:
     * the list opens its wares with the app's navigator and leaves its own sort bar out.
     */
    private void joinCategoryPage() {
        setNavigator(GANavigator.getInstance());
        findViewById(R.id.outerSortFilterRoot).setVisibility(GONE);
    }

    /** True while a ware page is being loaded. */
    public boolean isPulling() {
        return isLoading;
    }

    /** The ware a category jump asked for, kept until the next jump. */
    public void setThirdCategorySkuId(String skuId) {
        this.thirdCategorySkuId = skuId;
    }

    /** Reloads the list from its first page in the given SORTTYPE_ order. */
    public void requestData(int sortType) {
        switch (sortType) {
            case SORTTYPE_TOPSALES:
                searchParam.sortKey = 3;
                searchParam.sortRule = 2;
                break;
            case SORTTYPE_PRICE_LOWEST:
                searchParam.sortKey = 1;
                searchParam.sortRule = 1;
                break;
            case SORTTYPE_PRICE_HIGHEST:
                searchParam.sortKey = 1;
                searchParam.sortRule = 2;
                break;
            default:
                searchParam.sortKey = 0;
                searchParam.sortRule = 0;
                break;
        }
        refreshWareList("sort", "");
    }

    public void updateFilterMainProperties(List<Property> properties) {
        filterNewProperties = properties != null ? properties : new ArrayList<>();
    }

    public List<Property> getFilterMainProperties() {
        return filterNewProperties;
    }

    public void updateHadChangedNewUiList(List<Property> properties) {
        hasChangedNewUiList = properties;
    }

    public void updateSelectedNewUiList(List<Property> properties) {
        selectedNewUiList = properties;
    }

    /** Lists the wares of one category; this becomes the clicked category. */
    public void requestCategory(String categoryId, int level) {
        resetSearchParam();
        searchParam.categoryId = categoryId;
        searchParam.categoryLevel = level;
        clickCategoryId = categoryId;
        clickCategoryLevel = level;
        refreshWareList("category", "");
    }

    /**
     * Lists a second-level menu, or one of its third-level categories when categoryId is given
     * (at the given level).
     */
    public void loadNewMenu(Classify3 menu, int categoryType, boolean globalSelection, String categoryId, int level) {
        searchParam.categoryType = categoryType;
        searchParam.globalSelection = globalSelection;
        if (TextUtils.isEmpty(categoryId)) {
            loadNewMenu(menu, categoryType, globalSelection);
            clickCategoryId = menu.categoryId;
            clickCategoryLevel = 2;
        } else {
            requestCategory(categoryId, level);
        }
    }

    public void updateCategoryNames(String firstCategoryName, String secondCategoryName, String thirdCategoryName) {
        this.firstCategoryName = firstCategoryName;
        this.secondCategoryName = secondCategoryName;
        this.thirdCategoryName = thirdCategoryName;
    }

    public String getClickCategoryId() {
        return clickCategoryId;
    }

    public int getClickCategoryLevel() {
        return clickCategoryLevel;
    }

    public void submitCategoryPVStatistics(String goodsRemains, int goodsNumber) {
        submitCategoryPVStatistics(goodsRemains, goodsNumber, mStoreId, mVenderId);
    }

    /** Reports the chosen filter group ("parentId:propertyId;") as a filter tap on the list. */
    public void submitFilterGroup(String filterIds) {
        ListTracker tracker = new ListTracker(getContext(), mCountBasePage, searchParam.categoryId, searchParam.categoryLevel,
                String.valueOf(searchParam.businessCode), searchParam.brandId, String.valueOf(pageNum),
                String.valueOf(searchParam.sortKey), mCountSearchSource, mCountFilter, true, mStoreId, mVenderId);
        tracker.trackListClick("", "4", "0", "", burypoint_filter, filterIds);
    }

    /** Forgets the ware whose count was being edited, so a later cart sync starts clean. */
    public void resetParam() {
        editItem = null;
        editPosition = 0;
    }

    public void setVenderStoreIds(String venderStoreIds) {
        this.venderStoreIds = venderStoreIds;
    }

    public void setStoreIdAndVenderId(String storeId, String venderId, int businessCode) {
        setStoreIdAndVenderId(storeId, venderId, businessCode, 0, 0, 0);
    }

    public void updateIsFilterRequestValue(boolean isFilterRequest) {
        this.isFilterRequest = isFilterRequest;
    }

    public void resetSearchFilterParams() {
        searchParam.filterProperties = new ArrayList<>();
        searchParam.brandId = "";
        searchParam.promoting = 0;
    }

    /** Drops the filter choices kept for the next visit. */
    public void resetCacheFilterData() {
        hasChangedNewUiList = new ArrayList<>();
        AppPrefs.setSearchFilterNewUiStr("");
    }

    /** The store's category tree in which checkCategoryExistance looks. */
    public void setCategoryData(YtmCategoryBean categoryData) {
        this.categoryData = categoryData;
    }

    /**
     * Looks for the user's preferred category in the tree given to setCategoryData. When found,
     * getMatchIndex gives "level,first,second,third" positions, -1 for the levels below it.
     */
    public boolean checkCategoryExistance() {
        matchIndex = "";
        String id = DeliveryAddressManager.getInstance().getCategoryId();
        if (categoryData == null || categoryData.categoryList == null || TextUtils.isEmpty(id)) {
            return false;
        }
        List<Classify2> firsts = categoryData.categoryList;
        for (int i = 0; i < firsts.size(); i++) {
            Classify2 first = firsts.get(i);
            if (id.equals(first.categoryId)) {
                matchIndex = "1," + i + ",-1,-1";
                return true;
            }
            List<Classify3> seconds = first.childCategoryList;
            for (int j = 0; seconds != null && j < seconds.size(); j++) {
                Classify3 second = seconds.get(j);
                if (id.equals(second.categoryId)) {
                    matchIndex = "2," + i + "," + j + ",-1";
                    return true;
                }
                List<Classify4> thirds = second.childCategoryList;
                for (int k = 0; thirds != null && k < thirds.size(); k++) {
                    if (id.equals(thirds.get(k).categoryId)) {
                        matchIndex = "3," + i + "," + j + "," + k;
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public String getMatchIndex() {
        return matchIndex;
    }

    /** The category page shows this list's filter panel from its own sort bar. */
    @Override
    protected boolean showsFilterPanelOffSearchPage() {
        return true;
    }

    /** The category page takes each first page's filter groups and quick filters. */
    @Override
    public void updateSearchWareData(WareSearchResult wareSearchResult) {
        super.updateSearchWareData(wareSearchResult);
        EventBus.getDefault().post(new CatePageGetWareDataSuccessEvent(wareSearchResult));
    }

    /** The panel's confirmed choices are kept for the category page, which is told to show them. */
    @Override
    public void onShowResultClick() {
        super.onShowResultClick();
        AppPrefs.setCategoryFilterNewUiStr(AppPrefs.getSearchFilterNewUiStr());
        EventBus.getDefault().post(new FilterDialogShowResultEvent(isMainFilterPage));
    }

    /** True when the back key closed the filter dialog. */
    public boolean backPressed() {
        if (filterNewDialog != null && filterNewDialog.isShowing()) {
            filterNewDialog.dismiss();
            return true;
        }
        return false;
    }
}
