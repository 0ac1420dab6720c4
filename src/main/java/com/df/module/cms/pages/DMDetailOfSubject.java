/*
 * Shows a paged list of sales promotions loaded by POST from the sale-list endpoint, with
 * pull-to-refresh, load-more, and an empty or error view in place of the list.
 * onPageWillForwardToMe wires the adapter and listeners, creates mData and fires the first
 * loadData. onRefresh resets the page counter before loading, onLoad loads the next page, and the
 * retry button goes through onRefresh. currentPage and totalPageNum are shared by loadData and its
 * callback, which recomputes the page total from each response. Tapping a row opens the detail
 * page for that promotion.
 */
package com.df.module.cms.pages;

import api.ApiUrls;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.net.HttpRequestManager;
import app.network.ApiCallback;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.cms.resp.PromotionListBean1;
import com.df.framework.module.bean.cms.resp.PromotionListBean2;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.MultiTypeAdapter;
import com.df.module.cms.R;
import com.df.module.cms.bean.req.PromotionListParams;
import com.df.module.cms.views.common.RefreshLayout;
import com.df.module.cms.views.home.view.PromotionsHolderView;
import com.priberix.garouter.navigator.GANavigator;

import java.util.ArrayList;
import java.util.List;

public class DMDetailOfSubject extends BasePage implements CustomActionBar.BackListener, SwipeRefreshLayout.OnRefreshListener, RefreshLayout.OnLoadListener{
    private static final String TAG = DMDetailOfSubject.class.getSimpleName();
    // 适配器
    private MultiTypeAdapter mAdapter;
    // 数据
    private List<PromotionListBean1> mData;
    // 顶部返回栏
    private CustomActionBar mCustomActionBar;
    // 当前页数
    private int currentPage;
    // 总页数
    private int totalPageNum = 1;
    // 主页面
    private RefreshLayout mRefreshLayout;
    // 空白页面
    private EmptyView mEmptyView;
    // listview
    private ListView mListView;
    protected EmptyStatus status = EmptyStatus.LOADING;// 空状态页面
    // 列表条目点击事件
    AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The adapter is given mData, whose elements are PromotionListBean1, so the cast
            // matches its rows.
            PromotionListBean1 bean = (PromotionListBean1) mAdapter.getItem(position);
            // 打开具体活动页
            DMDetailOfActivity.actionToPromotionDetailPage(navigator, bean.idStr, -1, pageStoreId, pageVenderId);
        }
    };

    public DMDetailOfSubject(Context context) {
        super(context);
    }

    public static void actionToPromotionsPage(GANavigator navigator, String pageStoreId, String pageVenderId) {
        // The two ids are appended as query parameters of the page route exactly as passed.
        navigator.forward("app://DMDetailOfSubject?pageStoreId=" + pageStoreId + "&pageVenderId=" + pageVenderId);
    }

    /**
     * 加载数据接口，网络加载
     */
    private void loadData() {
        // Pre-increment: from the reset value 0 the first request asks for page 1, and each
        // further call asks for the next page.
        currentPage++;
        // Once past the last known page no request is made, but currentPage keeps the increment.
        if (currentPage > totalPageNum) {
            return;
        }
        PromotionListParams requestParams = new PromotionListParams();
        requestParams.pageNum = String.valueOf(currentPage);
        // Thirty items per page, kept as a string for the request and parsed back in the callback
        // to derive the page count.
        requestParams.pageSize = "30";
        // http请求
        HttpRequestManager.getInstance().postObject(ApiUrls.SaleListUrls.saleListUrl, requestParams.toJsonString(), PromotionListBean2.class, new ApiCallback<PromotionListBean2>() {
            @Override
            public void onSuccess(PromotionListBean2 data) {
                // Both spinners stop first, whichever branch follows.
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoading(false);
                // 设置空状态页面为加载成功
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                if (data != null && data.salesPromotionList != null) {
                    // totalCount （总数）/ pageSize（页大小）获得总页数
                    int pageSize = Integer.valueOf(requestParams.pageSize);
                    // Ceiling division: a totalCount of 65 with size 30 gives 65/30 = 2, plus 1
                    // for the remainder 5, so 3 pages; a totalCount of 60 gives exactly 2.
                    int extraPage = Integer.valueOf(data.totalCount) % pageSize > 0 ? 1 : 0;
                    totalPageNum = Integer.valueOf(data.totalCount) / pageSize + extraPage;
                    // 当前页为首页需要清空原有数据
                    if (currentPage == 1) {
                        // Page 1 only comes from the first load or a refresh, so clearing here
                        // makes a refresh replace the list while later pages append to it.
                        mData.clear();
                    }
                    mData.addAll(data.salesPromotionList);
                    // 数据更新
                    mAdapter.setItems(mData);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // 接口错误或数据列表为空，跳转至对应空状态页面
                    setEmptyViewState(EmptyStatus.EMPTY);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                // Rolls back the increment from loadData so the next load-more retries the same
                // page; clamping at 0 keeps a refresh starting from page 1.
                currentPage--;
                if (currentPage <= 0) {
                    currentPage = 0;
                }
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoading(false);
                // 如果已有数据，就不跳转到空状态页面，提示吐司
                if (mAdapter.getCount() > 0) {
                    showAlertToast(errorMsg);
                } else {
                    // 如果没有数据，跳转至空状态页面
                    setEmptyViewState(EmptyStatus.LOAD_FAILED);
                }
            }

            @Override
            public void onLoading() {
                // 当结果是加载并且第一页时，展示空状态加载
                if (currentPage == 1 && mAdapter.getCount() == 0) {
                    setEmptyViewState(EmptyStatus.LOADING);
                }
            }
        });
    }

    private void setEmptyViewState(EmptyStatus state) {
        // The empty view is made visible up front; only LOAD_SUCCESS hides it again, so any other
        // state, including default, leaves it covering the list.
        mEmptyView.setVisibility(View.VISIBLE);
        switch (state) {
            case LOADING:
                mEmptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                mRefreshLayout.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                // Network failure shows the error image and a retry title, hides the sub-text and
                // shows the button, whose click handler calls onRefresh.
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setTitle(getResources().getString(R.string
                        .network_error_retry));
                mEmptyView.getSubContentView().setVisibility(View.GONE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setButtonText(getResources().getString(R.string.net_work_try));
                break;

            case EMPTY:
                mEmptyView.showEmptyContent();
                // The no-data state shows an image with a blank title and sub-text, and leaves the
                // button's visibility as it was.
                mEmptyView.setImage(R.drawable.icon_empty_activity_over);
                mEmptyView.showEmptyContent();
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
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        // 顶栏返回监听
        mCustomActionBar.setBackListener(this);
        // 实例化适配器
        mAdapter = new MultiTypeAdapter(getContext());
        // 单一类型适配器
        mAdapter.register(PromotionsHolderView.class);
        // Listview设置适配器
        mListView.setAdapter(mAdapter);
        mRefreshLayout.setColorSchemeResources(R.color.color_app_main);
        // 重置加载状态
        mRefreshLayout.setLoading(false);
        // 监听加载更多
        mRefreshLayout.setOnLoadListener(this);
        // 监听下拉刷新
        mRefreshLayout.setOnRefreshListener(this);
        // listview的条目点击事件
        mListView.setOnItemClickListener(itemClickListener);
        // 空状态页面按钮监听
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry restarts from page 1 through the refresh path.
                onRefresh();
            }
        });
        // 初始化数据集合
        mData = new ArrayList<>();
        // 网络请求
        loadData();
    }

    /**
     * 顶栏返回监听
     */
    @Override
    public void back() {
        backward();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Zero, so loadData's increment targets page 1, and on success that also clears the old
        // rows.
        currentPage = 0;
        loadData();
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoad() {
        // Requests the next page; past the last page, loadData returns without a request.
        loadData();
    }
}
