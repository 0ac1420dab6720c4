/*
 * Shows a pull-to-refresh list of orders with a three-part footer and a full-screen empty or error
 * view. The subclass does the fetching through onDataLoaded, onReload, getDataList,
 * getItemViewClass, isLoading and getDataRange. The constructor inflates the layout, binds the
 * adapter to the subclass's list, and installs the refresh, scroll and footer listeners. Pulling
 * down reloads page 1 of range 1. When scrolling reaches the footer, the view either asks for the
 * next page or, once hasNext is false, shows the footer for the current range. showStatus switches
 * among the loading, success, failed and empty displays, and loadFailed decides what the empty
 * view's button does.
 */
package com.df.module.order.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import order.adapters.OrderTimerAdapter;

import com.df.framework.constants.EmptyStatus;
import com.df.framework.views.NetImageView;
import com.df.framework.views.refreshlayout.header.CategoryRefreshHeader;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

import app.util.DensityUtils;

import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import order.binding.OrderForHomeAddressViewBinding;

import listeners.DataListCallback;

public abstract class BaseOrderListView extends FrameLayout implements DataListCallback {
    public OrderForHomeAddressViewBinding binding;
    public OrderTimerAdapter orderAdapter;
    public BaseOrderViewWithNetRequest.OnTabTitleListener tabTitleListener;

    /**
     * True while the server reports more pages in the current range. When false, reaching the
     * footer shows the range footer instead of sending a request.
     */
    public boolean hasNext;
    public boolean hasLoaded;
    /**
     * Order status filter sent with every loadData call made by this class. The owner sets it, and
     * nothing here changes it.
     */
    public int orderStatus;

    public LinearLayout loadMoreLayout;
    public RelativeLayout showTMLayout;
    public RelativeLayout noMoreLayout;
    public TextView loadingText;
    public NetImageView loadingImage;
    /**
     * Set by the failed state and cleared by the empty state. While it is true, the empty view's
     * button retries page 1; otherwise the button navigates away.
     */
    public boolean loadFailed;
    /**
     * Index of the last visible row, updated on every scroll. It is compared with the adapter
     * count to tell that the footer is on screen.
     */
    public int lastVisiblePosition;
    /**
     * Captured when scrolling stops, so restorePosition can return to the same row and pixel
     * offset.
     */
    public int firstVisiblePosition;
    public int firstChildTop;

    public BaseOrderListView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Shows only the footer whose tap requests range 2 (see initFooter).
     */
    public final void showTmLayout() {
        loadMoreLayout.setVisibility(GONE);
        noMoreLayout.setVisibility(GONE);
        showTMLayout.setVisibility(VISIBLE);
    }

    /**
     * Hides all three footer parts plus the spinner and text, and clears the translucent
     * background that showLoadingFooter sets. Reloads and failures call it so that no stale footer
     * remains.
     */
    public void resetFooter() {
        loadMoreLayout.setVisibility(GONE);
        showTMLayout.setVisibility(GONE);
        noMoreLayout.setVisibility(GONE);
        loadMoreLayout.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        loadingText.setVisibility(GONE);
        loadingImage.setVisibility(GONE);
    }

    /**
     * Inflates the footer and adds it after the rows, so with no header views its list position
     * equals the adapter count. It needs binding, so it runs only after initView has inflated the
     * layout.
     */
    public final void initFooter() {
        View footer = LayoutInflater.from(getContext()).inflate(R.layout.order_list_footer, null);
        loadMoreLayout = (LinearLayout) footer.findViewById(R.id.loadMoreLayout);
        showTMLayout = (RelativeLayout) footer.findViewById(R.id.showTMLayout);
        noMoreLayout = (RelativeLayout) footer.findViewById(R.id.noMoreLayout);
        binding.listView.addFooterView(footer);
        loadingText = (TextView) loadMoreLayout.findViewById(R.id.package_loading_data);
        loadingImage = (NetImageView) loadMoreLayout.findViewById(R.id.collection_progress);
        loadingImage.setImageUrl(true, R.raw.common_loading_gray);
        resetFooter();
        showTMLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                showTMLayout.setVisibility(GONE);
                noMoreLayout.setVisibility(GONE);
                loadMoreLayout.setVisibility(VISIBLE);
                // Switches to page 1 of range 2; the subclass clears the list for that range and
                // footers then follow range 2. hasNext is set true before the request, and the
                // response overwrites it.
                hasNext = true;
                loadData(true, orderStatus, 1, 2);
            }
        });
    }

    /**
     * Runs from the constructor, so the subclass's getItemViewClass and getDataList run before the
     * subclass's own field initializers. The list returned here is the one the adapter keeps.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_for_home_address_view, this, true);

        orderAdapter = new OrderTimerAdapter(getContext());
        orderAdapter.register(getItemViewClass());
        orderAdapter.setItems(getDataList());

        binding.listView.setAdapter(orderAdapter);

        binding.refreshLayout.setRefreshHeader(new CategoryRefreshHeader(getContext()));
        // Paging is driven by the scroll listener and the footer, not by the refresh layout's own
        // load-more.
        binding.refreshLayout.setEnableLoadMore(false);  //加载更多
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout finisher) {
                // The header closes at once instead of waiting for data. refresh=false keeps the
                // full-screen loading view hidden, and page 1 of range 1 restarts paging.
                binding.refreshLayout.finishRefresh();
                resetFooter();
                loadData(false, orderStatus, 1, 1);
            }
        });

        binding.listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Example: firstVisibleItem 8 with 8 visible rows gives 15. That is the footer
                // when 15 orders fill positions 0 to 14 and there are no header views.
                lastVisiblePosition = firstVisibleItem + visibleItemCount - 1;
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    firstVisiblePosition = view.getFirstVisiblePosition();
                    if (view.getChildAt(0) != null) {
                        firstChildTop = view.getChildAt(0).getTop();
                    }
                    // Acts only once scrolling stops with the footer as the last visible row. The
                    // checks run in order: no more pages shows the range footer, a request in
                    // flight is not duplicated, no network shows the failed state, and otherwise
                    // the loading footer appears and onReload fetches the next page.
                    if (lastVisiblePosition == orderAdapter.getCount()) {
                        new StringBuilder().append("hasNext=====").append(hasNext);
                        if (!hasNext) {
                            showFooterByRange();
                            return;
                        }
                        if (isLoading()) {
                            return;
                        }
                        if (!DensityUtils.isNetworkAvailable(getContext())) {
                            showStatus(EmptyStatus.LOAD_FAILED, 0);
                            return;
                        }
                        showLoadingFooter();
                        onReload();
                    }
                }
            }
        });

        initFooter();
        binding.emptyView.setButtonClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a failure, the button retries page 1 of range 1 with the full-screen
                // loading view. Otherwise it forwards to one of two routes chosen by a config
                // flag.
                if (loadFailed) {
                    onDataLoaded(true, 1, 1);
                } else     if (AppConfigHolder.getInstance().getCartPageView().isEcomeInterfaceUse()) {
                    GANavigator.getInstance().forward("app://ecomHome?@animate=null&@jump=false");
                } else {
                    GANavigator.getInstance().forward("app://home?@animate=null&@jump=true");
                }
            }
        });
    }

    public void refreshAdapter() {
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
    }

    public void showEmpty() {
        showStatus(EmptyStatus.EMPTY, 1);
    }

    public void setEmptyViewState(EmptyStatus status) {
        showStatus(status, 0);
    }

    /**
     * Rebinds one row in place by passing its current view to getView as the convertView. Rows off
     * screen are skipped because ListView binds them when they scroll in. Example: first visible 3
     * and position 5 reuse child 2.
     */
    public void refreshItem(int position) {
        int first = binding.listView.getFirstVisiblePosition();
        int last = binding.listView.getLastVisiblePosition();
        if (position < first || position > last) {
            return;
        }
        View child = binding.listView.getChildAt(position - first);
        orderAdapter.getView(position, child, binding.listView);
    }

    /**
     * Checks connectivity before handing off to onDataLoaded. pageNum is passed through, though
     * the failed state ignores it.
     */
    public void loadData(boolean refresh, int orderStatus, int pageNum, int dataRange) {
        if (!DensityUtils.isNetworkAvailable(getContext())) {
            showStatus(EmptyStatus.LOAD_FAILED, pageNum);
            return;
        }
        onDataLoaded(refresh, pageNum, dataRange);
    }

    /**
     * Returns to the row and offset saved by the last idle scroll. With no saved scroll, the
     * defaults are row 0 at offset 0.
     */
    public void restorePosition() {
        if (firstVisiblePosition >= 0) {
            binding.listView.setSelectionFromTop(firstVisiblePosition, firstChildTop);
        }
    }

    /**
     * Always shows the empty view first, and each case then decides whether the list or the empty
     * view stays visible. pageNum matters only for LOAD_SUCCESS.
     */
    public void showStatus(EmptyStatus status, int pageNum) {
        binding.emptyView.setVisibility(VISIBLE);
        switch (status) {
            case LOADING:
                binding.emptyView.showLoading();
                break;
            case LOAD_SUCCESS:
                binding.emptyView.hideLoading();
                if (pageNum != 1) {
                    if (getDataList().size() != 0) {
                        if (hasNext) {
                            showLoadingFooter();
                        }
                    }
                }
                new StringBuilder().append("hasNext=====").append(hasNext);
                // With no further page, the footer for the current range is shown: range 1 gets
                // the range-2 prompt, and range 2 gets the no-more footer.
                if (!hasNext) {
                    showFooterByRange();
                }
                loadMoreLayout.setVisibility(GONE);
                binding.listView.setVisibility(VISIBLE);
                binding.emptyView.setVisibility(GONE);
                break;
            case LOAD_FAILED:
                // Recorded so the empty view's button retries instead of navigating. The list is
                // hidden and the footer cleared.
                loadFailed = true;
                binding.emptyView.hideLoading();
                binding.emptyView.setNewWorkError();
                binding.listView.setVisibility(GONE);
                resetFooter();
                break;
            case EMPTY:
                loadFailed = false;
                binding.emptyView.hideLoading();
                // Pull-to-refresh is turned off in the empty state, and nothing in this class
                // turns it back on.
                binding.refreshLayout.setEnabled(false);
                binding.listView.setVisibility(GONE);
                binding.emptyView.setImage(R.drawable.icon_empty_shop_cart);
                binding.emptyView.setTitle(getResources().getString(R.string.order_empty_content));
                binding.emptyView.setButtonText(getResources().getString(R.string.order_empty_goto_product));
                break;
        }
    }

    /**
     * Maps the range to a footer: 1 shows the prompt for range 2, and 2 shows the no-more footer.
     * Any other value leaves the footer as it is.
     */
    public final void showFooterByRange() {
        int dataRange = getDataRange();
        if (dataRange == 1) {
            showTmLayout();
        } else if (dataRange == 2) {
            showNoMoreFooter();
        }
    }

    public final void showLoadingFooter() {
        showTMLayout.setVisibility(GONE);
        noMoreLayout.setVisibility(GONE);
        loadMoreLayout.setVisibility(VISIBLE);
        // resetFooter clears this translucent background again.
        loadMoreLayout.setBackgroundResource(R.color.colorTranslucent);
        loadingText.setVisibility(VISIBLE);
        loadingImage.setVisibility(VISIBLE);
    }

    public final void showNoMoreFooter() {
        loadMoreLayout.setVisibility(GONE);
        showTMLayout.setVisibility(GONE);
        noMoreLayout.setVisibility(VISIBLE);
    }

    public abstract boolean isLoading();

    public abstract int getDataRange();

    /**
     * The stored listener receives the tab titles from each non-null response, and it may stay
     * null.
     */
    public void setCallBack(BaseOrderViewWithNetRequest.OnTabTitleListener onTabTitleListener) {
        tabTitleListener = onTabTitleListener;
    }
}
