/*
 * Shows one promotion's CMS floors. When the page is about to appear, it wires up the action bar,
 * the list adapter, pull-to-refresh and the empty view's retry button, then posts the promotion id
 * to the sale endpoint. Pull-to-refresh and the retry button both go through onRefresh, which
 * repeats that same request, so a reload replaces the list in place. Each response sets three
 * things in order: the title bar text taken from the first floor, the empty view's state, and the
 * adapter's data. Errors only take over the screen when no floors were loaded before.
 */
package com.df.module.cms.pages;

import android.content.Context;
import android.view.View;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.SaleParams;
import com.df.module.cms.bean.resp.homepage.HomePagePo;
import com.df.module.cms.views.common.RefreshLayout;
import com.priberix.garouter.navigator.GANavigator;

import adapter.CmsListAdapter;
import api.ApiUrls;
import app.cms.CmsPage;
import app.net.HttpRequestManager;
import app.network.ApiCallback;

/**
 * A promotion's page: the CMS floors the server builds for one promotion (its wares), under the
 * promotion's name, pulled down to refresh. Opened from the promotion list (DMDetailOfSubject).
 */
public class DMDetailOfActivity extends BasePage implements CmsPage, CustomActionBar.BackListener,
        SwipeRefreshLayout.OnRefreshListener {

    /**
     * Sent as the only field of every sale request; actionToPromotionDetailPage passes it as the
     * promotionId route parameter.
     */
    public String promotionId;
    /** The kind of entry the caller opened the page from; -1 from the promotion list. */
    public int type;

    private CustomActionBar mCustomActionBar;
    private RefreshLayout mRefreshLayout;
    private ListView mListView;
    private EmptyView mEmptyView;
    private CmsListAdapter mAdapter;
    /**
     * Starts empty and changes only when a response's first floor carries a titleNew text.
     * getPageTitle returns it, so a page whose first floor lacks that text reports an empty title.
     */
    private String mTitle = "";

    public DMDetailOfActivity(Context context) {
        super(context);
    }

    /**
     * The four values are joined into the route as they are, with no URL encoding; a null argument
     * appears as the text null.
     */
    public static void actionToPromotionDetailPage(GANavigator navigator, String promotionId, int type,
                                                   String pageStoreId, String pageVenderId) {
        navigator.forward("app://DMDetailOfActivity?promotionId=" + promotionId + "&type=" + type
                + "&pageStoreId=" + pageStoreId + "&pageVenderId=" + pageVenderId);
    }

    /**
     * The adapter must exist before loadData runs, because the request callbacks read
     * mAdapter.getCount() to choose between the empty view and a toast.
     */
    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        mCustomActionBar.setBackListener(this);
        mAdapter = new CmsListAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setColorSchemeResources(R.color.color_app_main);
        mRefreshLayout.setOnRefreshListener(this);
        // The retry button takes the same path as a pull-down, so both reload with the same
        // promotion id.
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        loadData();
    }

    private void loadData() {
        // A fresh params object is built on each call, carrying only the promotion id.
        SaleParams params = new SaleParams();
        params.promotionId = promotionId;
        HttpRequestManager.getInstance().postObject(ApiUrls.SaleUrls.saleUrl, params.toJsonString(), HomePagePo.class, new ApiCallback<HomePagePo>() {
            @Override
            public void onSuccess(HomePagePo data) {
                // The spinner is stopped before any check, so it also stops when the response
                // turns out to be empty.
                mRefreshLayout.setRefreshing(false);
                // A null response, a null floor list and an empty floor list all show the empty
                // state and leave the adapter's earlier data untouched.
                if (data == null || data.indexConfig == null || data.indexConfig.isEmpty()) {
                    setEmptyViewState(EmptyStatus.EMPTY);
                    return;
                }
                IndexConfigPo first = data.indexConfig.get(0);
                // The title comes from the first floor only; if that floor has no new title, the
                // previous title stays on the bar.
                if (first.groupFeature != null && first.groupFeature.titleNew != null) {
                    mTitle = first.groupFeature.titleNew;
                    mCustomActionBar.setActionBarTitle(mTitle);
                }
                // The empty view is hidden first, then the floors are handed over together with
                // the page's store id.
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                mAdapter.refreshData(pageStoreId, data.indexConfig);
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                mRefreshLayout.setRefreshing(false);
                // With floors already shown, a failed refresh keeps them and only shows the
                // message; the full failure view appears only when the list is empty.
                if (mAdapter.getCount() > 0) {
                    showAlertToast(errorMsg);
                } else {
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                }
            }

            @Override
            public void onLoading() {
                // The loading placeholder appears only for an empty list, so a pull-to-refresh
                // over loaded floors shows just the refresh spinner.
                if (mAdapter.getCount() == 0) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
            }
        });
    }

    /**
     * Makes the empty view visible before the switch, so every state except LOAD_SUCCESS leaves it
     * shown; LOAD_SUCCESS hides it again. LOAD_FAILED shows the network-error picture with a retry
     * button, while EMPTY shows the activity-over picture with a blank title and subtitle.
     */
    private void setEmptyViewState(EmptyStatus state) {
        mEmptyView.setVisibility(View.VISIBLE);
        switch (state) {
            case LOADING:
                mEmptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;
            case EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setImage(R.drawable.icon_empty_activity_over);
                mEmptyView.setTitle("");
                mEmptyView.setSubContent("");
                break;
            default:
                break;
        }
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    @Override
    public void back() {
        backward();
    }

    @Override
    public void onRefresh() {
        loadData();
    }

    @Override
    public String getPageTitle() {
        return mTitle;
    }

    @Override
    public String getPageRequestUrl() {
        // The same sale URL that loadData posts to.
        return ApiUrls.SaleUrls.saleUrl;
    }
}
