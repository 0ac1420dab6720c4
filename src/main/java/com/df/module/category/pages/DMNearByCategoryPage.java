/*
 * Loads the category tree of a single nearby store and lists the wares of the store's first
 * category. The store, vendor and business code come from the page parameters in onPageInit, and
 * loadCategory then sends the request. In the answer, findStore picks this store's entry and its
 * first category goes through onLevel2Changed into CategoryPageMain. Menu callbacks keep
 * mCurrentMenu, which a later third-level choice needs for its category type and global selection,
 * and the action bar goes back or opens the store-scoped search.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.df.framework.BasePage;
import com.df.framework.network.http.CategoryStoresParam;
import com.df.framework.views.EmptyView;
import com.df.module.category.bean.resp.Classify2;
import com.df.module.category.bean.resp.Classify3;
import com.df.module.category.bean.resp.YtmCategoryBean;
import com.df.module.category.bean.resp.YtmCategoryData;
import com.df.module.category.views.CategoryPageMain;
import com.df.module.category.views.CategoryPageMenu;
import com.df.module.category.views.NearByCategoryActionBar;

import api.ApiEndpoints;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

/**
 * The categories and wares of one nearby store, opened from the home page's nearby-store list
 * (app://DMNearByCategoryPage?pageStoreId=&pageVenderId=&mBusinessCode=): the store's category
 * tree is loaded for that store only, its first category's wares are listed, and the menu
 * switches the list to another category.
 */
public class DMNearByCategoryPage extends BasePage implements CategoryPageMenu.MenuChangedListener,
        NearByCategoryActionBar.ActionBarClickListener {

    private NearByCategoryActionBar navigationBar;
    private CategoryPageMenu categoryPageMenu;
    private CategoryPageMain categoryPageMain;
    private EmptyView mPageEmpty;

    /**
     * Stays 0 when the page parameter is missing or not a number.
     */
    private int mBusinessCode;
    /**
     * The last second-level category passed to onLevel2Changed; it is null until the first
     * category tree has loaded.
     */
    private Classify2 mCurrentMenu;

    public DMNearByCategoryPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        return navigationBar;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        pageStoreId = pageParams.get("pageStoreId");
        pageVenderId = pageParams.get("pageVenderId");
        try {
            // Integer.parseInt also throws NumberFormatException for a null string, so an absent
            // parameter lands in the catch just like a malformed one: "12" gives 12, "abc" or no
            // value gives 0.
            mBusinessCode = Integer.parseInt(pageParams.get("mBusinessCode"));
        } catch (NumberFormatException e) {
            mBusinessCode = 0;
        }
        navigationBar.setOnActionBarClickListener(this);
        categoryPageMenu.setMenuChangedListener(this);
        categoryPageMain.setNavigator(navigator);
        // The main list needs the store before any category is loaded into it, so this comes
        // before loadCategory; the three trailing zeros are passed unchanged.
        categoryPageMain.setStoreIdAndVenderId(pageStoreId, pageVenderId, mBusinessCode, 0, 0, 0);
        // The empty view's refresh button repeats the whole category request, so an error or empty
        // answer can be retried in place.
        mPageEmpty.setRefreshButtonClickLinstener(v -> loadCategory());
        loadCategory();
    }

    /**
     * Asks for the category tree of this store alone ("venderId-storeId") and lists the wares of
     * its first category.
     */
    private void loadCategory() {
        // The store filter is put on the parameters taken from the HttpRequestManager instance
        // rather than on this request's body, which is why both callbacks remove it again once the
        // answer arrives.
        HttpRequestManager.getInstance().buildParams("", "").put("venderStoreIds", pageVenderId + "-" + pageStoreId);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CategoryEndpoints.CATEGORY_DATA_URL, "",
                YtmCategoryData.class, new ApiCallback<YtmCategoryData>() {
                    @Override
                    public void onLoading() {
                        mPageEmpty.setVisibility(View.VISIBLE);
                        mPageEmpty.showLoading();
                    }

                    @Override
                    public void onSuccess(YtmCategoryData data) {
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        // The answer may hold several stores, so the tree is picked by this page's
                        // store id.
                        YtmCategoryBean store = findStore(data);
                        // A missing store, a null list or an empty list all end on the empty view,
                        // and nothing is passed to the main list.
                        if (store == null || store.categoryList == null || store.categoryList.isEmpty()) {
                            mPageEmpty.setVisibility(View.VISIBLE);
                            mPageEmpty.showEmptyContent();
                            return;
                        }
                        mPageEmpty.setVisibility(View.GONE);
                        if (store.store != null) {
                            navigationBar.initNearbyActionBar(store.store.name);
                        }
                        // The first category is loaded as if it had been chosen in the menu; this
                        // also sets mCurrentMenu for later third-level choices.
                        onLevel2Changed(store.categoryList.get(0), 0, true);
                    }

                    @Override
                    public void onError(String errorCode, String errorInfo) {
                        HttpRequestManager.getInstance().buildParams("", "").remove("venderStoreIds");
                        mPageEmpty.setVisibility(View.VISIBLE);
                        mPageEmpty.showEmptyContent();
                    }
                });
    }

    /** The entry of this page's store, or the first one when none names it. */
    private YtmCategoryBean findStore(YtmCategoryData data) {
        if (data == null || data.wareCategory == null || data.wareCategory.isEmpty()) {
            return null;
        }
        for (YtmCategoryBean bean : data.wareCategory) {
            CategoryStoresParam store = bean.store;
            // Matches on the store's erpStoreId against the pageStoreId parameter;
            // TextUtils.equals is also true when both are null.
            if (store != null && TextUtils.equals(store.erpStoreId, pageStoreId)) {
                return bean;
            }
        }
        // When no entry names this store, the first entry is used rather than showing an empty
        // page.
        return data.wareCategory.get(0);
    }

    @Override
    public void onLevel2Changed(Classify2 pc2, int pc2Index, boolean isFromNativeCategory) {
        mCurrentMenu = pc2;
        categoryPageMain.loadNewMenu(pc2, pc2.categoryType, pc2.globalSelection);
    }

    @Override
    public void onLevel3Changed(Classify3 pc3, int pc3Index, boolean isFromNativeCategory) {
        // A third-level category has no type of its own here, so it takes its parent's; before any
        // second-level choice it falls back to type 0 and no global selection.
        int categoryType = mCurrentMenu == null ? 0 : mCurrentMenu.categoryType;
        boolean globalSelection = mCurrentMenu != null && mCurrentMenu.globalSelection;
        categoryPageMain.loadNewMenu(pc3, categoryType, globalSelection);
    }

    @Override
    public void onActionSwitch() {
        // The store was picked on the page before this one.
        backward();
    }

    @Override
    public void onActionBack() {
        backward();
    }

    @Override
    public void onActionSearch() {
        // Search stays inside this store: with venderId 7 and storeId 42 the link carries
        // venderStoreIds=7-42, in the same "venderId-storeId" form the category request uses.
        navigator.forward("app://DMSearchHistoryPage?pageStoreId=" + pageStoreId + "&pageVenderId=" + pageVenderId
                + "&mBusinessCode=" + mBusinessCode + "&venderStoreIds=" + pageVenderId + "-" + pageStoreId);
    }
}
