/*
 * Shows the user's favourited products as a list fetched 15 per page over HTTP POST, with
 * pull-to-refresh, automatic load-more when the footer scrolls into view, an edit mode for
 * deleting several items at once, and per-row cart add/decrement buttons. onPageInit registers for
 * EventBus, onPageWillForwardToMe builds the list, footer and listeners, and onPageDidForwardToMe
 * fires the first request. mCollectionInfos is shared with the adapter and changed in place,
 * mDelMap holds the skus selected for deletion, and the paging fields decide when to fetch more.
 * Cart changes go through CartManager, and their results come back as EventBus events that refresh
 * the remembered row.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.module.bean.mine.req.CollectionParams;
import com.df.framework.module.bean.mine.req.DelCollectionParams;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.module.event.mine.CollectionUpdateEvent;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CollectionInfo;
import com.df.module.mine.bean.resp.CollectionInfos;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.text.StringHelper;

import app.config2.ApiEndpoints;

import app.net.HttpRequestManager;

import app.network.ApiCallback;

import app.dialog3.CommonDialog;

import app.ui.toast.CommonToast;

import org.greenrobot.eventbus.EventBus;

import operator.CartOperator;

import cart.CartManager;

import mine.adapter.CollectionAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的收藏
 **/
public class DMCollectionsPage extends BasePage implements CustomActionBar.BackListener,
        CustomActionBar.MenuTitleListener, View.OnClickListener, CartOperator {

    private static final String TAG = DMCollectionsPage.class.getSimpleName();
    private CustomActionBar mActionBar;
    private CommonSmartRefreshLayout mCPullRefreshView;
    private JazzyListView mCollectionListView;
    private CollectionAdapter mCollectionAdapter;
    /**
     * Backing list handed to the adapter in initBaseView; it is only mutated in place, so the
     * adapter sees changes after notifyDataSetChanged. It is null until the page is first
     * forwarded to.
     */
    private List<CollectionInfo> mCollectionInfos = null;

    /**
     * List footer holding the load-more text and spinner; showRootView/hideRootView toggle it by
     * comparing loaded rows with mTotalCount.
     */
    private View LoadMoreLayout;
    private TextView tvloadNotice;
    private NetImageView mGitView;

    /**
     * menu ===== 编辑状态和选中状态
     *
     */
    private int menuState = MenuState.NORMAL;
    /**
     * Bottom bar holding the delete button; shown only while in edit mode with content on screen.
     */
    private LinearLayout mBottomLayout;
    private TextView mDeleteTextView;
    /**
     * 编辑状态下，用于保存变化的SKU，sku唯一码
     */
    private Map<Long, Long> mDelMap = null;

    /**
     * 删除多个SKU
     */
    private StringBuilder mdelBuilder;

    /**
     * 分页
     */
    private int mCurrentPage = 1;
    /**
     * Total count reported in the server's pageInfo; load-more stops once mCollectionInfos reaches
     * it.
     */
    private int mTotalCount = 0;
    /**
     * ListView index of the last visible row, footer included; it equals the adapter count exactly
     * when the footer is the last visible row.
     */
    private int lastIndex = 0;
    private int visibleCount = 0;
    /**
     * True from onLoading until success or error, so the scroll listener never starts a second
     * page request while one is in flight.
     */
    private boolean isLoading = false;

    /**
     * 加车
     */
    private String mCurrentStoreId;
    /**
     * Store and sku of the last cart button pressed, kept so the cart event handler can read back
     * the new count.
     */
    private long mCurrentAddSku;
    /**
     * Row position of the last cart action; updateAddCarCount checks it still holds the same sku
     * before writing.
     */
    private int mCurrentAddPos;
    /**
     * 无数据的几种状态
     */
    private int mEmptyState = EmptyState.EMPTY;
    /**
     * Placeholder view that covers the list while loading, when empty and on error; its button's
     * action depends on mEmptyState.
     */
    private EmptyView mEmptyView;

    public DMCollectionsPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Registration lets the @Subscribe methods below receive cart and collection events;
        // onPageDestroy unregisters.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPageWillForwardToMe() {
        super.onPageWillForwardToMe();
        // Order matters: initBaseView creates the list and adapter that initListRootView attaches
        // and setOnListener registers callbacks on, so swapping these calls would hand null to the
        // ListView and listeners.
        initBaseView();
        initListRootView();
        updateEmptyViewState(EmptyState.LOADING);
        setOnListener();
        // 设置空白页面按钮监听
        mEmptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On the error screen the button retries; on the empty screen it leaves for the
                // category page instead.
                if (mEmptyState == EmptyState.ERROR) {
                    // Retry reloads page 1 as a full refresh with the full-screen loading state.
                    loadCollectionData(true, 1, 1);
                } else {
                    navigator.forward("app://category?selectedBusinessCode=0");
                }

            }
        });
        // 添加滚动监听(AbsListView.OnScrollListener)
        mCollectionListView.setOnScrollListener(new AbsListView.OnScrollListener() {

            // 滚动状态变化的主要回调
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Fires when scrolling stops with the footer as the last visible row; with 15 rows
                // the footer has index 15, which equals the adapter count.
                if (SCROLL_STATE_IDLE == scrollState && lastIndex == mCollectionAdapter.getCount()) {
                    // Everything the server reported is already loaded, so no request is made.
                    if (mCollectionInfos.size() >= mTotalCount) {
                        return; // 数据加完了
                    }
                    if (!isLoading) {
                        // mCurrentPage always holds the next page to ask for, so this appends that
                        // page.
                        loadCollectionData(true, mCurrentPage, 2);
                    }
                }
            }

            // listView滚动不停触发滚动
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                visibleCount = visibleItemCount;
                // For example firstVisibleItem 8 and visibleItemCount 8 give lastIndex 15.
                lastIndex = firstVisibleItem + visibleItemCount - 1; // 最后一个可见item的索引
            }
        });

    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // First load is a full refresh of mCurrentPage with the loading screen shown.
        loadCollectionData(true, mCurrentPage, 1);

    }

    /**
     * 初始化基本的类对象
     *
     */
    private void initBaseView() {
        mActionBar.setTvMenuVisible(false);
        // A fresh list and adapter are built each time the page is forwarded to.
        mCollectionInfos = new ArrayList<>();
        mCollectionAdapter = new CollectionAdapter(getContext(), mCollectionInfos);
    }

    private void initListRootView() {
        LoadMoreLayout = LayoutInflater.from(getContext()).inflate(R.layout.collection_list_root_bottom, null);
        tvloadNotice = (TextView) LoadMoreLayout.findViewById(R.id.package_loading_data);
        mGitView = (NetImageView) LoadMoreLayout.findViewById(R.id.collection_progress);
        // Footer spinner shows an animated image from raw resources.
        mGitView.setImageUrl(true, R.raw.common_loading_gray);
        // 为ListView增加loadmore布局（尾布局）
        mCollectionListView.addFooterView(LoadMoreLayout);
        // Footer is added before setAdapter, since older Android versions reject adding a footer
        // once an adapter is set.
        mCollectionListView.setAdapter(mCollectionAdapter);
    }

    /**
     * 加载收藏数据
     *
     * @param pulldown  为 true 且 loadStyle 为 1 时显示加载状态
     * @param pageNum   当前的页数
     * @param loadStyle 1表示下拉刷新 2表示加载更多
     */
    private void loadCollectionData(final boolean pulldown, int pageNum, final int loadStyle) {
        CollectionParams params = new CollectionParams(-1);
        params.pageNum = String.valueOf(pageNum);
        // Fixed page size of 15; mCurrentPage and mTotalCount assume this size stays the same
        // between requests.
        params.pageSize = "15";

        HttpRequestManager.getInstance().postObject(ApiEndpoints.FavoriteUrls.myFav, params.toJsonString(), CollectionInfos.class, new ApiCallback<CollectionInfos>() {

            @Override
            public void onSuccess(final CollectionInfos colectonInfo) {
                // A null response changes no data, but isLoading is still cleared and the refresh
                // header closed below.
                if (colectonInfo != null) {
                    if (colectonInfo.pageInfo != null) {
                        // Total is kept from earlier responses when pageInfo is absent.
                        mTotalCount = colectonInfo.pageInfo.total;
                    }
                    switch (loadStyle) {
                        // Refresh: replace the whole list with this page.
                        case 1:
                            if (mCollectionInfos.size() != 0) {
                                mCollectionInfos.clear();
                            }
                            // fromNetUpdateLocalData turns a null favList into an empty list, so a
                            // refresh with no items leads to the empty state.
                            mCollectionInfos.addAll(fromNetUpdateLocalData(colectonInfo.favList));
                            mCollectionAdapter.notifyDataSetChanged();

                            if (mCollectionInfos.size() != 0) {
                                // Jump back to the top after replacing the contents.
                                mCollectionListView.setSelection(0);
                                updateEmptyViewState(EmptyState.CONTENT);
                            } else {
                                updateEmptyViewState(EmptyState.EMPTY);
                            }
                            if (colectonInfo.favList != null && colectonInfo.favList.size() > 0) {
                                // Next request will be page 2, but only if this page had items; an
                                // empty refresh leaves mCurrentPage as it was.
                                mCurrentPage = 2;
                            }
                            break;
                        // Load-more: append and advance the page counter, even when the page came
                        // back empty.
                        case 2:
                            mCollectionInfos.addAll(fromNetUpdateLocalData(colectonInfo.favList));
                            mCollectionAdapter.notifyDataSetChanged();
                            // The CONTENT state also decides whether the footer spinner stays, by
                            // comparing list size with mTotalCount.
                            updateEmptyViewState(EmptyState.CONTENT);
                            mCurrentPage++;
                            break;
                    }
                }

                // Both styles reset the in-flight flag and close the pull-to-refresh header.
                isLoading = false;
                mCPullRefreshView.finishRefresh();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                // Any failure, including a load-more, swaps the list for the error screen, so rows
                // already loaded are hidden until a retry.
                updateEmptyViewState(EmptyState.ERROR);
                showSuccessToast(errorMessage, 2000);
                isLoading = false;
                mCPullRefreshView.finishRefresh();
            }

            @Override
            public void onLoading() {
                // Only a full refresh with pulldown true shows the full-screen loader;
                // pull-to-refresh and the reload after a delete keep the list visible, while
                // isLoading is set for every style.
                if (pulldown) {
                    if (loadStyle == 1) {
                        updateEmptyViewState(EmptyState.LOADING);
                    }
                }
                isLoading = true;
            }

        });

    }

    private void setOnListener() {
        mActionBar.setBackListener(this);
        mActionBar.setMenuTitleListener(this);
        mDeleteTextView.setOnClickListener(this);
        mCollectionAdapter.setCartListener(this);
        mCPullRefreshView.setRefreshHeader(new CartRefreshHeader(getContext()));
        // Pull-to-refresh restarts at page 1 without the full-screen loader.
        mCPullRefreshView.setOnRefreshListener(refreshLayout -> loadCollectionData(false, 1, 1));//1表示下拉刷新 2表示加载更多
        mCollectionAdapter.setItemClickListener(new CollectionAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                CollectionInfo collect = (CollectionInfo) mCollectionAdapter.getItem(position);
                // isShown marks edit mode, in which row taps do not open the detail page.
                if (collect != null && !collect.isShown) {
                    // The tapped row's title, price and image views are kept for the magic-move
                    // animation that magicMoveSet hands over.
                    titleView = view.findViewById(R.id.collect_product_name);
                    priceView = view.findViewById(R.id.collect_product_price);
                    magicView = view.findViewById(R.id.collection_image);
                    gotoDetail((CollectionInfo) mCollectionAdapter.getItem(position));
                }
            }
        });

    }

    private void updateEmptyViewState(int emptyState) {
        // Nothing is changed while the empty view is missing, and mEmptyState keeps its old value.
        if (mEmptyView == null) return;
        switch (emptyState) {
            case EmptyState.LOADING:
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.showLoading();
                mBottomLayout.setVisibility(View.GONE);
                mCollectionListView.setVisibility(View.GONE);
                break;
            case EmptyState.CONTENT:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.GONE);
                // The edit menu is offered only when there are rows to edit.
                mActionBar.setTvMenuVisible(true);
                if (menuState == MenuState.EDIT) {
                    mBottomLayout.setVisibility(View.VISIBLE);
                } else {
                    mBottomLayout.setVisibility(View.GONE);
                }
                // Footer spinner stays while fewer rows than the server total are loaded, e.g. 15
                // of 40.
                if (mCollectionInfos.size() < mTotalCount) {
                    showRootView();
                } else {
                    hideRootView();
                }
                mCollectionListView.setVisibility(View.VISIBLE);
                break;
            case EmptyState.EMPTY:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setButtonVisible(View.VISIBLE);
                mEmptyView.setTitleVisible(View.GONE);
                mEmptyView.setSubContentVisible(View.VISIBLE);
                mEmptyView.setSubContent(getString(R.string.collection_empty_content));
                mEmptyView.setImage(R.drawable.icon_empty_no_collection);
                mEmptyView.setButtonText(getString(R.string.collection_empty_goto_product));
                mBottomLayout.setVisibility(View.GONE);
                mCollectionListView.setVisibility(View.GONE);
                mActionBar.setTvMenuVisible(false);
                hideRootView();
                break;
            case EmptyState.ERROR:
                mEmptyView.showEmptyContent();
                mEmptyView.setVisibility(View.VISIBLE);
                mEmptyView.setSubContentVisible(View.GONE);
                mEmptyView.setTitle(getResources().getString(R.string.network_error_retry));
                mEmptyView.setImage(R.drawable.icon_empty_network_error);
                mEmptyView.setButtonText(getString(R.string.collection_load_error_label));
                mBottomLayout.setVisibility(View.GONE);
                mCollectionListView.setVisibility(View.GONE);
                mActionBar.setTvMenuVisible(false);
                hideRootView();
                break;
        }

        // Remembered so the empty view button knows whether to retry or navigate.
        mEmptyState = emptyState;
    }

    /**
     * 根据不同的状态刷新数据
     */
    private List<CollectionInfo> fromNetUpdateLocalData(List<CollectionInfo> dataFromNet) {
        if (dataFromNet == null) {
            // A null server list becomes an empty list, so callers can call addAll without
            // checking.
            return new ArrayList(0);
        }
        for (CollectionInfo temp : dataFromNet) {
            // New rows match the current mode, so a page loaded during edit mode arrives with its
            // checkboxes shown.
            temp.setIsShown(menuState == MenuState.EDIT);

            // 获取加车的数量
            temp.addCarCount = CartManager.getInstance().getCart().getWareCount(temp.storeId,
                    String.valueOf(temp.sku));
            // update CollectionInfo object is checked or not
            if (mDelMap != null && mDelMap.size() > 0) {
                // A row stays checked across reloads if its sku is among mDelMap's values, which
                // always equal their keys; every other row is unchecked.
                boolean find = false;
                for (Map.Entry<Long, Long> entry : mDelMap.entrySet()) {
                    long sku = entry.getValue();
                    if (temp.sku == sku) {
                        temp.setIsChecked(true);
                        find = true;
                    }
                }
                if (!find) {
                    temp.setIsChecked(false);
                }

            } else {
                temp.setIsChecked(false);
            }
        }

        // Returns the same list it was given, now updated in place.
        return dataFromNet;
    }

    private void localDelDataUpdate(long sku) {
        if (mCollectionInfos != null) {
            if (mDelMap != null) {
                // Selection is dropped because the deleted skus are gone on the server.
                mDelMap.clear();
            }
            mCurrentPage = 1;
            // Reloads from page 1 without the full-screen loader; with mDelMap empty every
            // returned row comes back unchecked.
            loadCollectionData(false, mCurrentPage, 1);
            // Delete button label goes back to the text used when nothing is selected.
            mDeleteTextView.setText(getString(R.string.collection_del_text_label_2));

        }

    }

    /**
     * 根据当前MenuState设置条目的显示状态，同时操作按钮是否显示
     */
    private void updateShownState(boolean shown) {
        if (mCollectionInfos == null) {
            return;
        }

        if (!shown && mDelMap != null) {
            // Leaving edit mode discards the whole selection.
            mDelMap.clear();
        }
        for (CollectionInfo temp : mCollectionInfos) {
            temp.setIsShown(shown);
            // Entering edit mode clears any check left over, drops the built sku string and resets
            // the delete label.
            if (shown && temp.isChecked()) {
                temp.setIsChecked(false);
                mdelBuilder = null;// 构建器置空
                mDeleteTextView.setText(getContext().getString(R.string.collection_del_text_label_2));
            }
        }
        mCollectionAdapter.notifyDataSetChanged();
        // Bottom delete bar follows edit mode.
        mBottomLayout.setVisibility(shown ? View.VISIBLE : View.GONE);
    }

    /**
     * 删除选中的收藏商品
     */
    private void deleteCollections(String skulist) {
        // skulist is the comma-joined sku string built by getSkulistStr.
        DelCollectionParams params = new DelCollectionParams(skulist);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.CollectUrls.deleteCollects, params.toJsonString(), BasePo.class,
                new ApiCallback<BasePo>() {
                    @Override
                    public void onSuccess(BasePo basePo) {
                        dismissLoadingDialog();

                        // After a successful delete the list is reloaded from page 1 and the
                        // selection cleared.
                        localDelDataUpdate(0l);
                    }

                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        // On failure the selection and list stay as they were so the user can try
                        // again.
                        showSuccessToast(errorMessage, 2000);
                        dismissLoadingDialog();
                    }

                    @Override
                    public void onLoading() {
                        // This dialog is closed in both onSuccess and onError.
                        showLoadingDialog();
                    }
                });
    }

    /**
     * Delete runs only from the positive button; the negative button just closes the dialog.
     */
    private void confirmDelDialog(String title, String negitive, String positive, final String skuStr) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(title);
        dialog.setNegativeButtonColor(getContext().getResources().getColor(R.color.color_app_main));
        dialog.setPositiveButtonColor(getContext().getResources().getColor(R.color.color_app_main));
        dialog.setNegativeButton(negitive, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setPositiveButton(positive, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                deleteCollections(skuStr);
            }
        });
        dialog.show();
    }

    private void updateSingleWareChooseState(long sku, boolean state) {
        if (mCollectionInfos != null) {
            for (CollectionInfo info : mCollectionInfos) {
                // Only the first row with this sku is updated.
                if (info.getSku() == sku) {
                    info.setIsChecked(state);
                    break;
                }
            }
            mCollectionAdapter.notifyDataSetChanged();
            if (mDelMap.size() != 0) {
                // Label shows how many skus are selected, e.g. 3 entries in mDelMap put "3" into
                // the format string.
                mDeleteTextView.setText(getContext().getString(R.string.collection_del_text_label, String.valueOf(mDelMap.size())));
            } else {
                mDeleteTextView.setText(getContext().getString(R.string.collection_del_text_label_2));
            }

        }
    }

    @Override
    public void back() {
        navigator.backward();
    }

    /**
     * ActionBar 菜单按钮
     */
    @Override
    public void clickMenuTitle() {
        // Menu toggles between the two states and updates the menu title to match; rows and bottom
        // bar are updated by updateShownState.
        if (menuState == MenuState.EDIT) {

            menuState = MenuState.NORMAL;
            mActionBar.setMenuTitle(getString(R.string.collection_rightmenu_label));
            updateShownState(false);
        } else if (menuState == MenuState.NORMAL) {
            menuState = MenuState.EDIT;
            mActionBar.setMenuTitle(getString(R.string.collection_top_right_label_1));
            updateShownState(true);
        }

    }

    private long getPromotionPrice(CollectionInfo collectInfo) {
        // Uses the promotion's unit price when a promotion object is present, otherwise the plain
        // price.
        return collectInfo.prmoPromotionWareVO == null ? collectInfo.price : collectInfo.prmoPromotionWareVO.unitProPrice;
    }

    private void gotoDetail(CollectionInfo item) {
        if (item == null) {
            return;
        }
        /** 下架商品不能进去详情页 **/
        int status = item.getWareStatus();
        // Status 2 or 5 blocks navigation and shows a toast instead.
        if (status == 2 || status == 5) {
            showAlertToast(getString(R.string.collection_pro_down_online), 2000);
        } else {
            // Text fields are URL-escaped before going into the route; @animate=magicmove makes
            // the detail page ask this page for magicMoveSet's views.
            navigator.forward("app://DMGarvoVoPage?@animate=magicmove&"
                    + "sku=" + item.sku + "&magicImageUrl="
                    + UrlEncoder.escape(item.imageUrl) + "&magicTagUrls="
                    + UrlEncoder.escape(StringHelper.joinList(item.cornerMarkImgList, ",")) + "&title="
                    + UrlEncoder.escape(item.wareName) + "&price=" + getPromotionPrice(item)
                    + "&stPageType=" + 11 + "&pageVenderId="
                    + item.venderId + "&pageStoreId=" + item.storeId
                    + "&priceDisplay=" + item.priceDisplay);
        }
    }

    @Override
    public void gotoGarvoVo(CollectionInfo item, int position) {
        gotoDetail(item);
    }

    /**
     * Joins mDelMap's values with commas, e.g. skus 101 and 205 give "101,205" in HashMap
     * iteration order, then trims the trailing comma. An empty map gives an empty string and a
     * never-created map gives null; onClick rejects both as blank.
     */
    private String getSkulistStr() {
        if (mDelMap != null) {
            mdelBuilder = new StringBuilder();
            for (Map.Entry<Long, Long> entry : mDelMap.entrySet()) {
                long sku = entry.getValue();
                mdelBuilder.append(sku + ",");
            }
            String temp = mdelBuilder.toString();
            if (temp.endsWith(",")) {
                temp = temp.substring(0, temp.length() - 1);

            }
            return temp;
        }
        return null;
    }
    //属性动画
    public View titleView;
    public View priceView;
    public View magicView;

    /**
     * 属性动画通过返回这个接口的对象来进行指定的view的动画
     */
    public Map<String, Object> magicMoveSet() {
        // Keys image, title and price map to the views captured on the last row tap; they are null
        // until a row has been tapped.
        Map<String, Object> views = new HashMap<>();
        views.put("image", magicView);//图片和名字和价格
        views.put("title", titleView);
        views.put("price", priceView);
        return views;
    }

    @Override
    public Map<String, String> getPageParams() {
        return super.getPageParams();
    }

    @Override
    public View getActionBarView() {
        // Action bar handed to the framework for placement on the page.
        return mActionBar;
    }

    /**
     * 添加到购物车接口回调
     *
     * @param addNumber 大于 0 为加车，否则为减车
     */
    @Override
    public void addShipingCar(int position, String storeId, long sku, int addNumber, boolean booleanChoice) {
        // 增加或减少产品数量
        // 记录当前的店铺id
        mCurrentStoreId = storeId;
        // Remembered for onEventMainThread, which reads back the new count for this store and sku.
        mCurrentAddSku = sku;
        mCurrentAddPos = position;
        // Dismissed by either the CartUpdateEvent or the CartErrorEvent handler.
        showLoadingDialog();
        // 埋点数据
        String tClass = "";
        // tClass is the simple class name of the top page, used only as tracking data.
        if (GANavigator.getInstance() != null &&
                GANavigator.getInstance().getTopPage() != null) {
            tClass = GANavigator.getInstance().getTopPage().getClass()
                    .getSimpleName();
        }
        String vID = null;
        // Vendor id for tracking comes from the adapter row at the given position, and stays null
        // if there is no row there.
        if (mCollectionAdapter != null) {
            CollectionInfo infor = (CollectionInfo) mCollectionAdapter
                    .getItem(position);
            if (infor != null) {
                vID = infor.venderId;
            }
        }
        // Positive addNumber adds with actionType "1"; any other value lowers the count by exactly
        // one with actionType "2", whatever its size.
        if (addNumber > 0) {//加车或者加号
            OrderDetail order = new OrderDetail();
            // The order object only carries tracking data: vendor id in orderNo, and store id,
            // vendor id, sku and page class in product.
            order.orderNo = vID;// 设置埋点供应商id
            // Each tracking block is wrapped in its own try, so a failure building it still lets
            // the cart call go ahead.
            try {
                CartExtraInfo cartInfo = new CartExtraInfo();
                cartInfo.sku = "" + mCurrentAddSku;
                cartInfo.pageType = "11";
                cartInfo.actionType = "1";
                order.extras = cartInfo.toJson();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ProductInfo productInfo = new ProductInfo();
                productInfo.id = mCurrentStoreId;// 设置埋点店铺的id
                productInfo.name = vID;// 设置埋点供应商的id
                productInfo.imageUrl = "" + mCurrentAddSku;
                productInfo.tag = tClass;// 设置加购物车点击自类名
                order.product = productInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 加车
            CartManager.getInstance().getCart().addWare(mCurrentStoreId, "" + mCurrentAddSku, order);
        } else {
            OrderDetail order = new OrderDetail();
            order.orderNo = vID;// 设置埋点供应商id
            try {
                CartExtraInfo cartInfo = new CartExtraInfo();
                cartInfo.sku = "" + mCurrentAddSku;
                cartInfo.pageType = "11";
                cartInfo.actionType = "2";
                order.extras = cartInfo.toJson();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                ProductInfo productInfo = new ProductInfo();
                productInfo.id = mCurrentStoreId;// 设置埋点店铺的id
                productInfo.name = vID;// 设置埋点供应商的id
                productInfo.imageUrl = "" + mCurrentAddSku;
                productInfo.tag = tClass;// 设置加购物车点击自类名
                order.product = productInfo;
            } catch (Exception e) {
                e.printStackTrace();
            }
            // 减车
            CartManager.getInstance().getCart().changeWareCount(mCurrentStoreId, "" + mCurrentAddSku, -1, order);
        }
    }

    @Override
    public void chooseState(boolean addOrRemove, long sku) {
        // true means the row was ticked for deletion, false that it was unticked.
        if (addOrRemove) {
            pushDelSku(sku);
        } else {
            pullDelSku(sku);

        }
    }

    private void pullDelSku(long id) {
        if (mDelMap != null) {
            // Removing a sku that is not selected leaves the map unchanged.
            mDelMap.remove(id);
        }
        updateSingleWareChooseState(id, false);
    }

    private void pushDelSku(long id) {
        if (mDelMap == null) {
            // Map is created on the first selection; keys and values are both the sku, so ticking
            // the same sku twice keeps one entry.
            mDelMap = new HashMap<Long, Long>();
        }
        mDelMap.put(id, id);
        updateSingleWareChooseState(id, true);
    }

    private void showRootView() {
        // Visible footer: translucent background with loading text and spinner.
        LoadMoreLayout.setBackgroundResource(R.color.colorTranslucent);
        tvloadNotice.setVisibility(View.VISIBLE);
        mGitView.setVisibility(View.VISIBLE);
    }

    private void hideRootView() {
        // Hidden footer keeps its row but shows nothing on a transparent background.
        LoadMoreLayout.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        tvloadNotice.setVisibility(View.GONE);
        mGitView.setVisibility(View.GONE);
    }

    /**
     * Two menu modes: EDIT shows checkboxes and the delete bar, NORMAL hides them.
     */
    public interface MenuState {
        int EDIT = 1;
        int NORMAL = 2;
    }

    /**
     * Screen states applied by updateEmptyViewState; LOADING, EMPTY and ERROR hide the list,
     * CONTENT shows it.
     */
    public interface EmptyState {
        int LOADING = 1;
        int EMPTY = 2;
        int ERROR = 3;
        int CONTENT = 4;
    }

    /**
     * The loader is dismissed before the top-page check, so it closes even when another page is on
     * top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final CartUpdateEvent event) {
        // 取消loading的动画
        dismissLoadingDialog();
        // 判断不是当前的界面，直接返回
        if (!(GANavigator.getInstance().getTopPage() instanceof DMCollectionsPage)) {
            return;
        }
        // 加载加车成功的提示界面
        if (event != null) {
            // Add and update events get different success toasts; other event types get none but
            // still refresh the count.
            if (event.type == CartUpdateEvent.TYPE_ADD) {
                CommonToast.showSuccess(getContext(), getString(R.string.common_add_car_sucess), 2000);
            } else if (event.type == CartUpdateEvent.TYPE_UPDATE) {
                CommonToast.showSuccess(getContext(), getString(R.string.common_update_car_sucess), 2000);
            }
        }
        // 修改购物车的数量
        int count = CartManager.getInstance().getCart().getWareCount(mCurrentStoreId, String.valueOf(mCurrentAddSku));
        // Count is read back from the cart for the remembered store and sku, then written into the
        // remembered row.
        updateAddCarCount(mCurrentAddSku, mCurrentAddPos, count);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartErrorEvent event) {
        // 取消loading的动画
        dismissLoadingDialog();
    }

    /**
     * 更新点击加车的按钮下的数据
     */
    private void updateAddCarCount(long sku, int position, int count) {
        if (mCollectionInfos != null) {
            // 判断数据是否是同一条
            if (mCollectionInfos.size() - 1 >= position && mCurrentAddSku == mCollectionInfos.get(position).sku) {
                // Written only if the position is still in range and still holds the same sku,
                // since a reload may have replaced the list meanwhile.
                mCollectionInfos.get(position).addCarCount = count;
                mCollectionAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Pairs with the registration in onPageInit.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        if (id == R.id.collection_del_text) {
            String skuListString = getSkulistStr();

            // Blank covers both null and empty, meaning no sku is selected.
            if (StringHelper.isBlank(skuListString)) {
                showAlertToast("没有选择商品", 2000);
                return;
            }
            // Deletion waits for the user to confirm in the dialog.
            confirmDelDialog("确定要删除吗?", "取消", "确定", skuListString);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CollectionUpdateEvent event) {

        if (event != null) {
            // Any collection change event triggers the same reload from page 1 that follows a
            // delete, clearing the selection.
            localDelDataUpdate(event.sku);
        }

    }

}
