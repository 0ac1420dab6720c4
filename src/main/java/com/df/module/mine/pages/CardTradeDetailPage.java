/*
 * Shows a paged list of card trade records fetched from the dpscard/cardTrades endpoint, 15 per
 * page. onPageInit builds the list with a load-more footer and issues a first load (type 3). The
 * scroll listener issues further loads (type 2) when the footer row is reached. Each successful
 * response appends to mTradeDetailBeanList, advances currentPage and records the server total,
 * which together decide whether more pages are requested and whether the footer spinner shows.
 * setEmptyViewState switches between list, empty, failure and loading views, and also drives the
 * isUpLoading flag that blocks overlapping loads.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import app.net.HttpRequestManager;
import app.network.ApiCallback;
import app.text.StringHelper;
import app.util.DensityUtils;

import com.df.framework.BasePage;
import com.df.framework.constants.EmptyStatus;
import com.df.framework.module.bean.mine.CardTradeDetailBean;
import com.df.framework.module.bean.mine.req.CardTradeDetailParams;
import com.df.framework.network.http.ApiClientRequestParams;
import com.df.framework.network.http.ApiUrls;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CardTradeBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mine.adapter.TradeDetailAdapter;

public class CardTradeDetailPage extends BasePage implements CustomActionBar.BackListener{

    private static final String TAG = "CardTradeDetailPage";

    public String cardNo;
    public int mtType;
    /**
     * Position of the last visible row, footer included, updated on every scroll callback.
     */
    private int lastIndex = 0;
    /**
     * Total record count reported by the server; loads stop once the list holds this many. It
     * stays zero until the first non-empty response arrives.
     */
    private int mTotalCount = 0;
    /**
     * Next page to request, 1-based; reset to 1 by a first load and incremented after each
     * non-empty response.
     */
    private int currentPage = 1;
    private TextView tvloadNotice;
    private NetImageView mGitView;
    private JazzyListView mListView;
    private CustomActionBar mCustomActionBar;
    private EmptyView mEmptyView;
    private TradeDetailAdapter mAdapter;
    private List<CardTradeDetailBean> mTradeDetailBeanList;
    /**
     * True from a request's onLoading callback until it completes, so an idle scroll does not
     * start a second load meanwhile.
     */
    private boolean isUpLoading =false;
    private View LoadMoreLayout;
    /**
     * Selects the request form: types 1 and 7 also send cardNo and mtType.
     */
    private int mCardType;

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    public CardTradeDetailPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        mTradeDetailBeanList = new ArrayList<>();
        initView();
        initListener();
        // The list is created before initView because the scroll listener and the success callback
        // both read and append to it.
        requestData(3);
    }

    private void initListener() {

    }

    private void initView() {
        mCustomActionBar.setBackListener(this);
        //加进来一个加载更多布局
        LoadMoreLayout = LayoutInflater.from(getContext()).inflate(R.layout.collection_list_root_bottom, null);
        tvloadNotice = (TextView) LoadMoreLayout.findViewById(R.id.package_loading_data);
        mGitView = (NetImageView) LoadMoreLayout.findViewById(R.id.collection_progress);
        mGitView.setImageUrl(true, R.raw.common_loading_white);
        // The footer is added before setAdapter so it becomes a row of the list; it starts hidden
        // and is shown only while more pages remain.
        mListView.addFooterView(LoadMoreLayout);
        hideRootView();
        mAdapter = new TradeDetailAdapter(getContext());
        mListView.setAdapter(mAdapter);
        mListView.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // The footer sits at position mAdapter.getCount(), so lastIndex equals the count
                // only when the footer is the last visible row. Example: 15 records with 10 rows
                // visible from position 6 gives lastIndex 6+10-1 = 15, which matches and leads to
                // the load-more check.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE && (lastIndex == mAdapter.getCount())) {
                    // No request is sent once all records are held, e.g. 40 of a total of 40.
                    if (mTradeDetailBeanList.size() >= mTotalCount) {
                        return;
                    }
                    if (!isUpLoading) {
                        requestData(2);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                lastIndex = firstVisibleItem + visibleItemCount - 1;
            }
        });
    }

    private void hideRootView() {
        LoadMoreLayout.setBackgroundColor((getContext().getResources().getColor(android.R.color.transparent)));
        tvloadNotice.setVisibility(View.GONE);
        mGitView.setVisibility(View.GONE);
    }

    private void showRootView() {
        LoadMoreLayout.setBackgroundResource(R.color.colorTranslucent);
        tvloadNotice.setVisibility(View.VISIBLE);
        mGitView.setVisibility(View.VISIBLE);
    }

    @Override
    public void back() {
        backward();
    }

    /**
     * @return void
     * @Title: requestData
     * @Description: 请求数据（3：首次加载，2：加载更多）
     */
    private void requestData(int requestType) {
        // A first load restarts from page 1 and discards the held records, so the response
        // replaces the list rather than extending it; a load-more skips this and uses the current
        // page.
        if (requestType == 3) {
            // Being offline on a first load shows the failure view without sending anything;
            // load-more requests are not checked here.
            if (!DensityUtils.isNetworkAvailable(getContext())) {
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
                return;
            }
            currentPage = 1;
            mTradeDetailBeanList.clear();
        }
        CardTradeDetailParams mParams;
        if (mCardType == 1 || mCardType == 7) {
            // parseIntOrNegative("15") gives the page size 15.
            mParams = new CardTradeDetailParams(mCardType, currentPage, StringHelper.parseIntOrNegative("15"), cardNo, mtType);
        } else {
            mParams = new CardTradeDetailParams(mCardType, currentPage, StringHelper.parseIntOrNegative("15"));
        }
        Map<String, String> params = ApiClientRequestParams.getClientRequestParam(getContext(), "dpscard/cardTrades", mParams);
        HttpRequestManager.getInstance().postWithDefaults(ApiUrls.Server.BASE_URL, params, CardTradeBean.class, new ApiCallback<CardTradeBean>() {

            @Override
            public void onSuccess(CardTradeBean result) {
                List<CardTradeDetailBean> mTradeRecords = result.tradeRecords;
                // A null or empty page shows the empty view and leaves currentPage and mTotalCount
                // unchanged.
                if (mTradeRecords == null || mTradeRecords.size() <= 0) {
                    setEmptyViewState(EmptyStatus.EMPTY);
                    return;
                }
                mTradeDetailBeanList.addAll(result.tradeRecords);
                // Incremented only after a page has been appended, so an empty or failed response
                // requests the same page next time.
                currentPage++;
                mTotalCount = result.total;
                mAdapter.setTrades(mTradeDetailBeanList);
                // The footer stays visible only while the held records are fewer than the total;
                // with a total of 40 it shows after 15 and 30 records and hides at 40.
                if (mTradeDetailBeanList.size() == 0 || (mTradeDetailBeanList.size() >= mTotalCount)) {
                    hideRootView();
                } else {
                    showRootView();
                }
                // The title applies only to a first load. The success state also clears the
                // loading view that a load-more shows.
                if (requestType == 3) {
                    if (!StringHelper.isBlank(result.title)) {
                        mCustomActionBar.setTitle(result.title);
                    }
                }
                setEmptyViewState(EmptyStatus.LOAD_SUCCESS);
                isUpLoading = false;
            }

            @Override
            public void onError(String errorCode, String message) {
                setEmptyViewState(EmptyStatus.LOAD_FAILED);
            }

            @Override
            public void onLoading() {
                setEmptyViewState(EmptyStatus.LOADING);
            }
        });
    }

    /**
     * @return void
     * @Title: setEmptyViewState
     * @Description: 根据数据填充布局
     */
    private void setEmptyViewState(EmptyStatus mStatus) {
        // Every branch except LOADING clears isUpLoading, so any finished request, successful or
        // not, allows the next load-more.
        switch (mStatus) {
            case LOAD_SUCCESS:
                mListView.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
                isUpLoading = false;
                break;
            case EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setSubContentVisible(View.GONE);
                mEmptyView.setTitle(getResources().getString(R.string.charge_record_no_record));
                mEmptyView.setImage(R.drawable.icon_empty_no_trade_record);
                mEmptyView.setButtonVisible(View.GONE);
                mListView.setVisibility(View.GONE);
                isUpLoading = false;
                break;
            case LOAD_FAILED:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setSubContentVisible(View.GONE);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setButtonText(getString(R.string.collection_load_error_label));
                mListView.setVisibility(View.GONE);
                isUpLoading = false;
                break;
            // LOADING shows the empty view's spinner and sets isUpLoading without changing the
            // list's visibility; it also runs when a load-more starts.
            case LOADING:
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showLoading();
                isUpLoading = true;
                break;
            default:
                break;
        }
    }
}
