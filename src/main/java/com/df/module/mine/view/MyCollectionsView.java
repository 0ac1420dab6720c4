/*
 * Shows the signed-in user's favorites as a paginated list with pull-to-refresh, load-more on
 * reaching the bottom, multi-select deletion in an edit mode, and per-item cart quantity buttons.
 * fetchCollections posts a page request, and its callback either replaces (REFRESH) or appends
 * (LOAD_MORE) items into mCollect, which the adapter was built over; prepareItems sets each item's
 * edit flag, cart count and checked state first. setEmptyState then switches the screen between
 * loading, empty, error and content. Selection lives in selectedSkus (delete list and count) and
 * skuAndInfo (analytics after a delete). Cart taps arrive through the CartOperator callbacks,
 * which record the item's store, sku and position so refreshCartCount can later update that row.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import account.AccountEvents;

import mine.adapter.CollectionAdapter;

import analytics.Analytics;

import app.config2.ApiEndpoints;

import mine.binding.MyCollectionsViewBinding;

import cart.CartManager;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.PageInfo;
import com.df.framework.module.bean.cms.PromotionWareVO;
import com.df.framework.module.bean.mine.req.CollectionParams;
import com.df.framework.module.bean.mine.req.DelCollectionParams;
import com.df.framework.network.http.ApiParam;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.CartManageView;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.NetImageView;
import com.df.framework.views.refreshlayout.PullToRefreshLottieView;
import com.df.lib.ui.widget.jazzylistview.JazzyListView;
import com.df.module.mine.R;
import com.df.module.mine.bean.resp.CollectionInfo;
import com.df.module.mine.bean.resp.CollectionInfos;
import com.df.module.mine.pages.DMFavorPage;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import config.AppConfigHolder;

import app.dialog3.CommonDialog;
import app.dialog3.InputCountDialog;

import app.net.HttpRequestManager;

import operator.CartOperator;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.network.ApiCallback;
import app.network.Cancelable;

import app.text.StringHelper;

import app.ui.toast.CommonToast;

import track.TrackReporter;

import app.util.DecimalUtil;
import app.util.DensityUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The adapter calls back into this view through CartOperator (cart buttons, checkboxes, item
 * taps), and the refresh layout reports pulls through PullListener.
 */
public class MyCollectionsView extends FrameLayout implements CartOperator, CustomActionBar.BackListener, PullToRefreshLottieView.PullListener {

    public static final String TAG = "MyCollectionsView";

    public Context context;
    public JazzyListView listView;
    public EmptyView emptyView;
    public PullToRefreshLottieView refreshLayout;
    public NetImageView progressImage;
    public TextView loadingText;
    /**
     * End-of-list footer, shown only once mCollect.size() reaches totalSku; it is hidden while
     * editing and while the bottom spinner runs.
     */
    public FooterView footerView;
    public CartManageView manageView;

    /**
     * Mirrors the select-all checkbox; while true, every item prepared on a REFRESH is checked and
     * added to the selection; refreshAfterDelete resets it.
     */
    public boolean allSelected;

    public CollectionAdapter adapter;
    /**
     * Mode of the latest fetchCollections call; prepareItems rebuilds checked state only when it
     * is not LOAD_MORE.
     */
    public int loadMode;

    /**
     * Handle of the latest list request, cancelled by cancelRequest; delete requests are not kept
     * here.
     */
    public Cancelable request;

    /**
     * selectedSkus holds the selected skus (key and value are the same sku) and drives the delete list
     * and count. skuAndInfo maps selected skus to items for analytics after a delete.
     */
    public List<CollectionInfo> mCollect = null;
    /**
     * Created lazily by addCheckedSku or setAllChecked, so it stays null until the first
     * selection; getSkulistStr returns null in that case.
     */
    public Map<Long, Long> selectedSkus = null;
    public Map<Long, CollectionInfo> skuAndInfo = null;
    /**
     * Next page to ask for on load more: set to 2 after a non-empty refresh, incremented after
     * each load-more success, reset to 1 by reloadByStoreGroup and refreshAfterDelete.
     */
    public int pageNum = 1;
    /**
     * Total count from the response's pageInfo; comparing mCollect.size() against it decides
     * between showing the end footer and fetching another page.
     */
    public int totalSku = 0;
    /**
     * Second list footer holding the bottom progress image; showBottomLoading and hideLoadingView
     * toggle it.
     */
    public View bottomRoot;
    /**
     * sku, venderId, position and storeId describe the item last acted on in addShipingCar;
     * addToCart and refreshCartCount read them afterwards.
     */
    public long sku;
    public String venderId = null;
    public int position;
    public String storeId;
    public DMFavorPage page;
    /**
     * Optional filter sent as locStoreGroup; an empty string is sent as null.
     */
    public String storeGroup;

    /**
     * The binding must be inflated and the four view fields assigned before initViews, because
     * initFooterViews, setEmptyState and initListeners use listView, emptyView, refreshLayout and
     * manageView.
     */
    public MyCollectionsView(Context context, DMFavorPage page) {
        super(context);
        this.context = context;
        this.page = page;
        final MyCollectionsViewBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.my_collections_view, this, true);
        listView = binding.listView;
        emptyView = binding.emptyView;
        refreshLayout = binding.refreshLayout;
        manageView = binding.cartManageView;

        initViews();
    }

    /**
     * Last value passed to setEmptyState; the empty view's button and enterEditModeIfNeeded branch
     * on it.
     */
    public int emptyState = 2;

    /**
     * Starts in browsing mode; toggleEditMode and enterEditModeIfNeeded are the only writers.
     */
    public int editMode = EditMode.DEFAULT;

    private void hideLoading() {
        page.dismissLoadingDialog();
    };

    /**
     * Joins the selected skus with commas, e.g. selected 101 and 205 give "101,205" in the
     * HashMap's iteration order. Returns null when nothing has ever been selected; onDeleteClick
     * treats that and an empty result as nothing chosen. The builder is kept in the skuIdsBuilder
     * field, replacing any previous one.
     */
    private String getSkulistStr() {

        if (selectedSkus != null ) {
            skuIdsBuilder = new StringBuilder();
            for (Map.Entry<Long, Long> entry : selectedSkus.entrySet()){
                long sku = entry.getValue();
                skuIdsBuilder.append( sku + ",");

            }
            String result = skuIdsBuilder.toString();
            // Drops the trailing comma left by the loop; with no entries nothing was appended and
            // the builder text is returned as is.
            if (result.endsWith(",")) {
                return result.substring(0, result.length()-1);
            }
            return skuIdsBuilder.toString();
        }
        return null;
    }
    /**
     * Restores the refresh header's animation assets; called at init and whenever a pull is
     * released before the threshold.
     */
    private void setLottieAnimation() {
        refreshLayout.setLottieAnimationView("lottie/loading/line_orange.zip","lottie/loading/orange.zip");
    }

    private void showLoading() {
        page.showLoadingDialog();
    }

    private void setActionBarMenuTitleVisibility(boolean visibility) {
        page.showActionMenuTitle(visibility);
    }

    /**
     * Marks the item checked only if its sku is among the selected skus in selectedSkus; otherwise it is
     * explicitly unchecked.
     */
    private void setCheckedByItemData(CollectionInfo itemData) {

        // Scans every selected entry instead of a key lookup; count only records whether any entry
        // matched this item's sku.
        if( null != selectedSkus && selectedSkus.size()>0){

            int count = 0;
            for (Map.Entry<Long, Long> entry : selectedSkus.entrySet()) {
                long selectedSku = entry.getValue();
                if (itemData.sku == selectedSku) {
                    count++;
                    itemData.setIsChecked(true);
                }
            }
            if (count > 0) {
                return;
            }
        }
        // Reached when nothing is selected or no entry matched, so a check left over from an
        // earlier load is cleared.
        itemData.setIsChecked(false);
    }

    /**
     * Flips between browsing and editing. Both branches hide the navigation cart view. Leaving
     * editing restores the edit menu icon, clears both selection maps through applyEditMode(false)
     * and re-enables pull-to-refresh; entering editing sets the menu title, shows checkboxes and
     * the manage bar, and disables pulling.
     */
    public void toggleEditMode() {
        if (this.editMode == EditMode.EDITING) { // 当前是编辑状态
            this.editMode = EditMode.DEFAULT;
            page.getNavigationCartView().setVisibility(GONE);
            page.setMenuBackground(R.drawable.edit);
            applyEditMode(false);
            refreshLayout.setPullEnable(true); // 支持下拉刷新
        } else if (this.editMode == EditMode.DEFAULT) {
            this.editMode = EditMode.EDITING;
            page.getNavigationCartView().setVisibility(GONE);
            page.setMenuTitleText(R.string.collection_top_right_label_1);
            applyEditMode(true);
            refreshLayout.setPullEnable(false); // 禁止下拉刷新
        }
        // The cart entry is shown only in DEFAULT mode, so this has to follow the mode change
        // above.
        updateCartVisibility();
    }
    /**
     * Only the confirm button sends the delete for the given comma-joined skus; cancel just
     * dismisses and leaves the selection as it was.
     */
    public final void showDeleteConfirmDialog(String message, String cancelLabel, String okLabel, final String skus) {
        final CommonDialog dialog = new CommonDialog(getContext());
        dialog.setMessage(message);

        dialog.setLeftButtonTextColor(getContext().getResources().getColor(R.color.color_222222));
        dialog.setRightButtonTextColor(getContext().getResources().getColor(R.color.color_app_main));
        dialog.setLeftButton(cancelLabel, new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setRightButton(okLabel, new OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
               sendDeleteRequest(skus);
            }
        });
        dialog.show();
    }

    /**
     * Posts the selected skus to the delete endpoint. On failure the server message is shown and
     * the selection is kept. On success the deleted items are reported to analytics and the list
     * is reloaded from page 1.
     */
    public final void sendDeleteRequest(String skus) {

        ApiParam apiParam = new DelCollectionParams(skus);

        HttpRequestManager.getInstance().postObject(ApiEndpoints.CollectUrls.deleteCollects, apiParam.toJsonString(), BasePo.class, new ApiCallback<BasePo>() {
            @Override
            public void onError(String code, String msg) {

                CommonToast.showSuccess(context, msg, 2000);

                hideLoading();
            }

            @Override
            public void onLoading() {
                showLoading();
            }

            @Override
            public void onSuccess(BasePo result) {
                hideLoading();

                // Runs before refreshAfterDelete so the report is built from the skuAndInfo
                // entries as they were selected; reportSelectedItems also empties that map.
                reportSelectedItems();

                refreshAfterDelete(0);
            }
        });
    }

    /**
     * 全选或者全立即取消
     */
    public final void setAllChecked(boolean check) {
        // Both maps are created here so the loops below and updateDeleteButton can rely on them.
        if (selectedSkus == null) {
            selectedSkus = new HashMap<Long, Long>();
        }
        if (skuAndInfo == null) {
            skuAndInfo = new HashMap<Long, CollectionInfo>();
        }
        // Only items already in mCollect are affected; later pages pick up the checked state in
        // prepareItems while allSelected is true.
        if (check) {
            for (CollectionInfo item : mCollect) {
                if (item != null && !skuAndInfo.containsKey(item.sku)) {
                    skuAndInfo.put(item.sku, item);
                }
                if (item != null && !selectedSkus.containsKey(item.sku)) {
                    selectedSkus.put(item.sku, item.sku);
                    item.isChecked = true;
                    // Runs once per newly selected item; if every item was already selected, the
                    // button is not refreshed at all.
                    updateDeleteButton();
                }
            }
        } else {
            for (CollectionInfo item : mCollect) {
                if (item != null && skuAndInfo.containsKey(item.sku)) {
                    skuAndInfo.remove(item.sku);
                }
                if (item != null && selectedSkus.containsKey(item.sku)) {
                    selectedSkus.remove(item.sku);
                    skuAndInfo.remove(item.sku);
                    item.isChecked = false;
                    updateDeleteButton();
                }
            }
        }
    }

    /**
     * Readies a fetched page before it is added to mCollect. Every item gets the current edit
     * display flag and its quantity in the cart from CartManager. Outside LOAD_MORE the checked
     * state is rebuilt: with allSelected the item is checked and added to both selection maps,
     * otherwise it is checked only if its sku is still in selectedSkus. A null page comes back as
     * an empty list, so the caller's addAll adds nothing.
     */
    public final List<CollectionInfo> prepareItems(List<CollectionInfo> items) {
        if (items == null) {
            return new ArrayList<CollectionInfo>();
        }
        for (CollectionInfo item : items) {
            item.setIsShown(isEditing());
            item.addCarCount = CartManager.getInstance().getCart().getWareCount(item.storeId, String.valueOf(item.sku));
            // On LOAD_MORE the checked flag is not set here.
            if (LOAD_MORE != loadMode) {
                if (allSelected) {
                    item.isChecked = true;
                    addCheckedSku(item.sku);
                    updateSelectedItem(true, item);
                } else {
                    setCheckedByItemData(item);
                }
            }
        }
        return items;
    }

    /**
     * Builds one analytics Bundle for an item. Promotion prices are in cents and are converted to
     * currency units. With no promotion, price and discount are both 0. The cart quantity goes
     * into "value".
     */
    public final Bundle buildItemBundle(CollectionInfo info) {
        Bundle params = new Bundle();
        PromotionWareVO promo = info.prmoPromotionWareVO;
        long price = promo == null ? 0 : promo.unitProPrice; // 单位：分
        long origPriceInfo = promo == null ? 0 : promo.origPrice;

        // Dividing a whole number of cents by 100 always has an exact decimal result, so no
        // rounding mode is needed.
        double st_price = BigDecimal.valueOf(price).divide(BigDecimal.valueOf(100)).doubleValue();
        // Discount is the original price minus the promotional price, each rounded half-up to two
        // places first, e.g. origPrice 1599 and unitProPrice 1299 give 15.99 - 12.99 = 3.0.
        double saleVolume =  BigDecimal.valueOf(DecimalUtil.roundHalfUp(BigDecimal.valueOf(origPriceInfo).divide(BigDecimal.valueOf(100)).doubleValue(),2)).subtract(BigDecimal.valueOf(DecimalUtil.roundHalfUp(st_price,2))).doubleValue();

        params.putDouble("price", st_price);
        params.putDouble("discount", saleVolume);
        params.putString("item_id", info.sku + "");
        params.putString("item_name", info.wareName + "");
        params.putString("item_category", "n/a"); // 一级类目
        params.putString("item_category2", "n/a");
        params.putString("item_category3", "n/a");
        params.putString("item_category4", info.storeId + ""); // 由参数转成四级类目(门店ID或集团ID)
        params.putString("item_category5", info.wareStatus + ""); // 商品状态
        //商品加车数量
        params.putLong("value", CartManager.getInstance().getCart().getWareCount(info.storeId, info.sku + ""));
        return params;
    }

    /**
     * Price passed to the detail route: the promotion's unit price when a promotion exists,
     * otherwise the item's own price.
     */
    public final long getEffectivePrice(CollectionInfo info) {
        PromotionWareVO promo = info.prmoPromotionWareVO;

        if (promo == null) {
            return info.price;
        }else{
            return promo.unitProPrice;
        }
    }

    /**
     * Turns each skuAndInfo entry into a Bundle and sends them all in one event tagged with the
     * top page's simple class name ("" when there is none). Entries are removed as they are read,
     * so the map is empty afterwards and the same items are not reported twice.
     */
    public final void reportSelectedItems() {
        if (skuAndInfo == null || skuAndInfo.size() == 0) {
            return;
        }
        ArrayList<Bundle> data = new ArrayList<Bundle>(skuAndInfo.size());
        for (Iterator<Map.Entry<Long, CollectionInfo>> it = skuAndInfo.entrySet().iterator(); it.hasNext();) {
            Map.Entry<Long, CollectionInfo> entry = it.next();
            CollectionInfo info = entry.getValue();
            Bundle params = buildItemBundle(info);
            data.add(params);
            // Removing through the iterator is the only way to drop entries mid-loop without a
            // ConcurrentModificationException.
            it.remove();
        }
        Object topPage =  GANavigator.getInstance().getTopPage();
        String className = topPage == null ? "" : ((BasePage)topPage).getClass().getSimpleName();
        AccountEvents.reportBundleEvent(data, className);
    }
    /**
     * Ware statuses 2 and 5 show an alert instead of opening the item. Any other status records
     * two tracking events with the sku and list position, then forwards to the detail route. A
     * null item does nothing.
     */
    public final void openGarvoVo(CollectionInfo info, int position) {
        if (info != null) {
            int orderStatus = info.getWareStatus();
            if (orderStatus == 2 || orderStatus == 5) {
                CommonToast.showAlert(context, context.getString(R.string.collection_pro_down_online), 2000);
            } else {
                /**单品页*/
                GANavigator.getInstance().getTopPage();

                new TrackReporter(getContext(),page).report("1", "6", String.valueOf(info.sku));
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("sku_id", String.valueOf(info.sku));
                params.put("pos", String.valueOf(position));

                Analytics.trackEvent("", "", "", params);

                // Free-text values (image url, comma-joined corner-mark urls, title) are escaped
                // before going into the route query; ids, prices and flags are appended as they
                // are.
                GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove" +
                        "&sku=" + info.sku +
                        "&magicImageUrl=" + UrlEncoder.escape(info.imageUrl) +
                        "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(info.cornerMarkImgList, ",")) +
                        "&title=" + UrlEncoder.escape(info.wareName) +
                        "&price=" + getEffectivePrice(info) +
                        "&stPageType=11" +
                        "&pageVenderId=" + info.venderId +
                        "&pageStoreId=" + info.storeId +
                        "&priceDisplay=" + info.priceDisplay);
            }
        }
    }
    /**
     * Undoes showBottomLoading: the translucent background goes back to transparent, and both the
     * spinner and its footer are hidden.
     */
    public final void hideLoadingView() {
        bottomRoot.setBackgroundColor(getContext().getResources().getColor(android.R.color.transparent));
        progressImage.setVisibility(GONE);
        bottomRoot.setVisibility(GONE);
    }
    /**
     * Order matters: initData creates mCollect and the adapter, which initFooterViews attaches to
     * the list, then the screen starts in the loading state before listeners are wired.
     */
    public void initViews() {
        initData();

        initFooterViews();

        setActionBarMenuTitleVisibility(false);

        setEmptyState(1);

        initListeners();

        bindEditCountListener();
    }
    /**
     * The adapter is built over mCollect; later code changes mCollect in place and then calls
     * notifyDataSetChanged.
     */
    public final void initData() {
        mCollect = new ArrayList<CollectionInfo>();
        setLottieAnimation();

        adapter = new CollectionAdapter(getContext(), mCollect);
    }

    /**
     * 内部实现编辑加车数量的监听器
     */
    public final void bindEditCountListener() {
        setOnEditCountListener(new OnEditCountListener() {

            @Override
            public void onEditCount(String storeId, String skuId, int count) {
                addToCart(storeId, skuId, count);
            }
        });
    }

    /**
     * Inflates the progress footer with listView as parent but not attached, so its layout params
     * fit the list; both footers start hidden.
     */
    public final void initFooterViews() {
        bottomRoot = LayoutInflater.from(getContext()).inflate(
                R.layout.collection_list_root_bottom, listView, false);
        progressImage = bottomRoot.findViewById(R.id.collection_progress);
        progressImage.setImageUrl(true, R.raw.common_loading_gray);
        loadingText = bottomRoot.findViewById(R.id.package_loading_data);
        loadingText.setVisibility(GONE);

        footerView = new FooterView(context);
        footerView.setRootVisibility(GONE);

        // Footers are added before setAdapter, which older Android versions require; footerView
        // sits above bottomRoot.
        listView.addFooterView(footerView);
        listView.addFooterView(bottomRoot);

        listView.setAdapter(adapter);
    }

    /**
     * 是否处于编辑状态
     */
    public final boolean isEditing() {
        return EditMode.EDITING == editMode;
    }

    /**
     * Keeps skuAndInfo in step with a checkbox or with prepareItems; selectedSkus is changed
     * separately through chooseState and addCheckedSku.
     */
    public final void updateSelectedItem(boolean checked, CollectionInfo item) {
        if (skuAndInfo == null) {
            skuAndInfo = new HashMap<Long, CollectionInfo>();
        }
        if (checked) {
            skuAndInfo.put(item.sku, item);
        } else {
            skuAndInfo.remove(item.sku);
        }
    }

    /**
     * Loads one page of favorites. When offline it shows a toast, closes every spinner and returns
     * without sending anything. Otherwise it requests 20 items for the given page and filter. The
     * callbacks handle the result according to loadMode and always clear loadingMore.
     */
    public final void fetchCollections(final boolean showLoading,
                                  int pageNum, final int loadMode) {

        if (!DensityUtils.isNetworkConnected(context)) {
            CommonToast.showNoNetTip(getContext());
            hideLoading();
            hideLoadingView();
            finishRefreshing();
            return;
        }

        // Stored before sending so prepareItems, run inside onSuccess, sees the mode of this
        // request.
        this.loadMode = loadMode;

        CollectionParams apiParam = new CollectionParams(-1);
        apiParam.pageNum = String.valueOf(pageNum);
        apiParam.pageSize = "20";
        apiParam.locStoreGroup = TextUtils.isEmpty(storeGroup) ? null : storeGroup;
        request = HttpRequestManager.getInstance().postObject(ApiEndpoints.FavoriteUrls.myFav, apiParam.toJsonString(), CollectionInfos.class, new ApiCallback<CollectionInfos>() {
            @Override
            public void onError(String code, String msg) {
                setEmptyState(3);

                CommonToast.showSuccess(context, msg, 2000);
                // Clearing the flag lets the next scroll to the bottom try the page again.
                loadingMore = false;
                refreshLayout.finishRefresh(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }

            @Override
            public void onLoading() {
                // Only a visible REFRESH switches to the full loading state; pull-to-refresh and
                // post-delete reloads pass showLoading false.
                if (showLoading) {
                    if (loadMode == REFRESH) {
                        setEmptyState(1);
                    }
                }
                // Stays true until a result arrives, so the scroll listener does not start a
                // second load-more.
                loadingMore = true;
            }

            @Override
            public void onSuccess(CollectionInfos result) {
                if (result != null) {
                    PageInfo pageInfo = result.pageInfo;
                    if (pageInfo != null) {
                        // Without pageInfo the previous total is kept.
                        totalSku = pageInfo.total;
                    }
                    switch (loadMode) {
                        case REFRESH:
                            if (mCollect.size() != 0) {
                                mCollect.clear();
                            }
                            List<CollectionInfo> favList = result.favList;
                            if (null == favList || favList.size() == 0) {
                                // With an empty page the cleared list is redrawn and the adapter
                                // is set again on the list.
                                adapter.notifyDataSetChanged();// 刷新的时候
                                // 处理
                                listView.setAdapter(adapter);
                            } else {
                                mCollect.addAll(prepareItems(result.favList));

                                adapter.notifyDataSetChanged();
                            }
                            if (mCollect.size() != 0) {
                                setEmptyState(4);
                            } else {
                                setEmptyState(2);
                            }
                            // pageNum becomes 2 only when this first page had items; otherwise the
                            // field is left unchanged.
                            if (null != favList && favList.size() > 0) {
                                MyCollectionsView.this.pageNum = 2;
                            }
                            break;
                        // Appends and advances the page, e.g. after a refresh pageNum is 2, so the
                        // first load-more requests page 2 and leaves pageNum at 3.
                        case LOAD_MORE:
                            mCollect.addAll(prepareItems(result.favList));
                            adapter.notifyDataSetChanged();
                            // Content state also reveals the end footer once mCollect.size()
                            // reaches totalSku.
                            setEmptyState(4);
                            MyCollectionsView.this.pageNum++;
                            break;
                    }
                }
                // A null result still ends both flags and the refresh animation.
                loadingMore = false;
                refreshing = false;
                refreshLayout.finishRefresh(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
            }
        });
    }

    public boolean loadingMore = false; // 是否处于加载更多中
    /**
     * Starts true; in the empty and error states the action-bar menu is hidden only when this is
     * false.
     */
    public boolean refreshing = true; // 是否处于下拉刷新中

    /**
     * Switches the store-group filter and reloads from page 1 with the loading screen.
     */
    public void reloadByStoreGroup(String storeGroup) {
        this.pageNum = 1;
        this.storeGroup = storeGroup;
        fetchCollections(true, 1, REFRESH);
    }

    /**
     * Called after a successful delete. It clears the selected skus and the select-all and
     * delete-count UI. If everything was selected it leaves edit mode through
     * enterEditModeIfNeeded. allSelected is reset before the reload so prepareItems does not check
     * the new items. The list is then reloaded from page 1 without the loading screen.
     */
    public void refreshAfterDelete(long sku) {
        if (mCollect != null) {
            if (selectedSkus != null) {
                selectedSkus.clear();
            }
            manageView.setSelectAllChecked(false);
            manageView.setDeleteViewText(context.getString(R.string.collection_del_text_label_2));
            if (allSelected) {
                enterEditModeIfNeeded();
            }
            allSelected = false; // 删除后，重新加载时，需要清除残留的全选状态
            pageNum = 1;
            // With refreshing false, an empty result also hides the action-bar menu in
            // setEmptyState.
            refreshing = false; // 删除的时候，不需要在下拉刷新的状态重新刷新
            fetchCollections(false, 1, REFRESH);
        }
    }

    @Override
    public void onPullThresholdLost() {
        setLottieAnimation();
    }

    @Override
    public void onPullThresholdReached() {
        // nothing
    }

    /**
     * No-op when nothing has been selected yet.
     */
    public final void removeCheckedSku(long sku) {
        if (selectedSkus != null) {
            selectedSkus.remove(sku);
        }
    }

    /**
     * The sku is stored as both key and value, so getSkulistStr can read the values.
     */
    public final void addCheckedSku(long sku) {
        if (selectedSkus == null) {
            selectedSkus = new HashMap<Long, Long>();
        }
        selectedSkus.put(sku, sku);
    }

    /**
     * Sends a cart quantity confirmed in the count dialog. It shows the top page's loading dialog,
     * then builds an OrderDetail whose extras carry the skuId argument, page type 11 and action
     * "1". The product part is filled from the storeId, sku and venderId fields recorded by
     * addShipingCar. The count is passed to changeWareCount unchanged.
     */
    public final void addToCart(String storeId, String sku, int nums) {
        ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        // Falls back to "" when the navigator or its top page is null.
        String className = GANavigator.getInstance() == null ? "" : (GANavigator.getInstance().getTopPage() == null ? "" : GANavigator.getInstance().getTopPage().getClass().getSimpleName());
        OrderDetail orderDetail = new OrderDetail();
        orderDetail.orderNo = venderId;

        // A failure while filling the extras or the product is printed, and the order detail is
        // still sent with that part not set.
        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.skuId = "" + sku;
            extraInfo.pageType = 11 + "";
            extraInfo.action = "1";
            orderDetail.extras = extraInfo.toJson();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo prdInfo = new ProductInfo();
            prdInfo.storeId = this.storeId;
            prdInfo.venderId = venderId;
            prdInfo.sku = "" + this.sku;
            prdInfo.pageName = className;
            orderDetail.product = prdInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CartManager.getInstance().getCart().changeWareCount(storeId, sku, nums, orderDetail);
    }

    /**
     * state : 1 加载状态 2 空状态 3 加载失败 4 有内容状态
     *
     * @param state
     */
    public final void setEmptyState(int state) {
        if (emptyView != null) {
            switch (state) {
                case 1:
                    emptyView.setVisibility(VISIBLE);
                    emptyView.showLoading();
                    // The manage bar and list are hidden while loading.
                    setManageVisible(false);
                    listView.setVisibility(View.GONE);
                    break;
                case 2:
                    emptyView.showEmptyContent();

                    emptyView.setVisibility(VISIBLE);
                    emptyView.setButtonVisible(GONE);
                    emptyView.setTitle(context.getString(R.string.collection_empty_content));
                    emptyView.setImage(R.drawable.icon_empty_no_collection);
                    setManageVisible(false);
                    listView.setVisibility(View.GONE);
                    if (!refreshing) {
                        setActionBarMenuTitleVisibility(false);
                    }
                    hideLoadingView();
                    // The empty state also hides the navigation cart view.
                    page.getNavigationCartView().setVisibility(GONE);
                    break;
                case 3:
                    emptyView.showEmptyContent();

                    emptyView.setVisibility(VISIBLE);
                    emptyView.setSubContentVisible(GONE);
                    emptyView.setTitle(context.getResources().getString(R.string.network_error_retry));
                    emptyView.setImage(R.drawable.icon_empty_network_error);
                    emptyView.setButtonText(context.getString(R.string.collection_load_error_label));

                    setManageVisible(false);
                    listView.setVisibility(View.GONE);
                    if (!refreshing) {
                        setActionBarMenuTitleVisibility(false);
                    }
                    hideLoadingView();
                    break;
                case 4:
                    emptyView.showEmptyContent();

                    emptyView.setVisibility(GONE);
                    setActionBarMenuTitleVisibility(true);
                    // The manage bar shows only in edit mode, so returning from a reload keeps it
                    // in step with editMode.
                    if (editMode == EditMode.EDITING) {
                        setManageVisible(true);
                    } else {
                        setManageVisible(false);
                    }
                    updateCartVisibility();
                    // The end footer appears only after every item is loaded, e.g. 20 loaded of 35
                    // total keeps it hidden.
                    if (mCollect != null && mCollect.size() >= totalSku) {
                        footerView.setRootVisibility(VISIBLE);
                    }
                    hideLoadingView();
                    listView.setVisibility(VISIBLE);
                    break;

            }
            this.emptyState = state;
        }
    }

    /**
     * Receives a quantity confirmed in showSkuCountDialog; bindEditCountListener installs the one
     * used here.
     */
    public interface OnEditCountListener {
        void onEditCount(String storeId, String skuId, int count);
    }

    /**
     * 编辑加车数量的回调监听器
     */
    public OnEditCountListener editCountListener;

    public void setOnEditCountListener(OnEditCountListener listener) {
        this.editCountListener = listener;
    }

    /**
     * Applies the edit flag to every loaded item and to the adapter. Leaving edit mode clears both
     * selection maps and the select-all box. Entering edit mode unchecks any item still checked,
     * drops the joined sku builder and resets the delete label. The manage bar follows the flag.
     */
    public void applyEditMode(boolean editMode) {
        if (mCollect == null) {
            return;
        }
        if (!editMode) {
            if (selectedSkus != null) {
                selectedSkus.clear();
            }
            if (skuAndInfo != null) {
                skuAndInfo.clear();
            }
        }
        for (CollectionInfo info : mCollect) {

            info.setIsShown(editMode);
            if (editMode) {
                if (info.isChecked()) {
                    info.setIsChecked(false);
                    skuIdsBuilder = null;
                    manageView.setDeleteViewText(getContext().getString(R.string.collection_del_text_label_2));
                }
            }
        }
        adapter.setEditMode(editMode);
        adapter.notifyDataSetChanged();
        if (!editMode) {
            manageView.setSelectAllChecked(false);
        }
        setManageVisible(editMode);
    }

    /**
     * Back presses need no handling in this view.
     */
    @Override
    public void back() {
    }
    /**
     * 更新商品的SKU选择状态
     * @param isChecked true：选中 false：取消选择
     */
    public final void updateSkuChecked(long itemSku, boolean isChecked) {
        if (mCollect != null) {

            boolean allChecked = true;

            for (CollectionInfo item : mCollect) {
                if (item.getSku() == itemSku) {
                    item.setIsChecked(isChecked);
                }
                if (!item.isChecked) {
                    allChecked = false;
                }
            }
            if (isChecked) {
                if (allChecked) {
                    manageView.setSelectAllChecked(allChecked);
                }
            } else {
                manageView.setSelectAllChecked(false);
            }
            updateDeleteButton();
        }
    }

    /**
     * selectedSkus must already exist; addCheckedSku and setAllChecked create it.
     */
    public final void updateDeleteButton() {
        // Reads selectedSkus, so callers change the map first; the label shows the count, e.g. 3
        // selected gives the count-formatted text with "3".
        adapter.notifyDataSetChanged();// 选中商品时，刷新删除按钮颜色状态
        if (selectedSkus.size() != 0) {
            manageView.setSelectAnyChecked(true);
            manageView.setDeleteViewText(getContext().getString(R.string.collection_del_text_label, String.valueOf(selectedSkus.size())));
        } else {
            manageView.setSelectAnyChecked(false);
            manageView.setDeleteViewText(getContext().getString(R.string.collection_del_text_label_2));
        }
    }
    public final void setManageVisible(boolean visible) {
        manageView.setVisibility(visible ? VISIBLE : GONE);
    }
    /**
     * The cart entry is visible only while browsing.
     */
    public final void updateCartVisibility() {
        AppConfigHolder.getInstance().getCartPageView().setCartVisible(editMode == EditMode.DEFAULT, false);
    }
    /**
     * Opens the quantity dialog starting at count; a confirm goes to editCountListener, which by
     * default calls addToCart.
     */
    public void showSkuCountDialog(final String storeId, final String skuId, final int count) {
        InputCountDialog dialog = new InputCountDialog(getContext(),
                R.style.base_alertdialog_style,
                storeId, skuId, count,
                new InputCountDialog.OnCountConfirmListener() {

                    @Override
                    public void onConfirm(String orgStoreId, String orgSkuId,
                                      int addCount) {
                        if (editCountListener != null) {
                            // 回调提醒修改-》 普通商品加车
                            editCountListener.onEditCount(orgStoreId, orgSkuId, addCount);
                        }
                    }

                    @Override
                    public void onCountChanged(int count) {
                    }
                });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Shows the progress footer and hides the end footer while a load-more runs.
     */
    public final void showBottomLoading() {
        bottomRoot.setVisibility(View.VISIBLE);
        bottomRoot.setBackgroundResource(R.color.colorTranslucent);
        progressImage.setVisibility(View.VISIBLE);
        footerView.setRootVisibility(View.GONE);
    }

    /**
     * Dismisses the page dialog and cancels the latest list request, if any.
     */
    public void cancelRequest() {
      page.dismissDialog();
        //取消原有网络请求
        if (this.request != null) {
            this.request.cancel();
        }
    }

    /**
     * Load modes for fetchCollections; only compared, never used as numbers.
     */
    static final int REFRESH = 1;
    private static final int LOAD_MORE = 2;

    /**
     * Ends the pull-to-refresh animation with no follow-up action.
     */
    public final void finishRefreshing() {
        refreshLayout.finishRefresh(new Runnable() {
            @Override
            public void run() {
                // do nothing
            }
        });
    }

    /**
     * Updates a row's cart count only when the item at position has the sku recorded in the sku
     * field, e.g. with 5 items positions 0 to 4 pass the bounds check.
     */
    public final void updateItemCartCount(long sku, int position, int count) {
        if (mCollect != null && mCollect.size() - 1 >= position) {
            if (this.sku == mCollect.get(position).sku) {
                mCollect.get(position).addCarCount = count;
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Wires the adapter, refresh layout, manage bar, empty view and scroll listener to this view.
     */
    public final void initListeners() {
        adapter.setCartListener(this);
        refreshLayout.setPullToRefreshViewListener(this);
        adapter.setItemClickListener(new CollectionAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                CollectionInfo info = (CollectionInfo) adapter.getItem(position);
                // While items show checkboxes (isShown), taps do not open the item.
                if (info != null && !info.isShown) {
                    openGarvoVo((CollectionInfo) adapter.getItem(position), position);
                }
            }
        });
        manageView.setOnManageStateChangeListener(new CartManageView.OnManageStateChangeListener() {

            /**
             * 删除操作
             */
            @Override
            public void onDeleteClick() {
                // A null or empty sku list means nothing is selected, so an alert is shown instead
                // of the confirm dialog.
                String skulistStr = getSkulistStr();
                if (StringHelper.isBlank(skulistStr)) {
                    CommonToast.showAlert(context,getContext().getString(R.string.no_choose_goods), 2000);
                } else {
                    showDeleteConfirmDialog(getContext().getString(R.string.favor_item_delete_tip),
                            getContext().getString(R.string.mes_no), getContext().getString(R.string.mes_yes), skulistStr);
                }
            }

            /**
             * 全选操作
             */
            @Override
            public void onSelectAllChanged(boolean selected) {
                // Stored before setAllChecked so items prepared by a later refresh follow the same
                // choice.
                allSelected = selected;
                setAllChecked(selected);
            }
        });
        emptyView.setRefreshButtonClickLinstener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // In the error state the button retries page 1; in any other state it navigates
                // home, using the ecom home route when the cart page view reports it.
                if (emptyState == 3) {
                    refreshing = true;
                    fetchCollections(true, 1, REFRESH);
                } else {
                    boolean ecomHome = AppConfigHolder.getInstance().getCartPageView().isYuuEcomPage();
                    if(ecomHome) {
                        GANavigator.getInstance().forward("app://ecomHome?@animate=null&@jump=false");
                    } else {
                        GANavigator.getInstance().forward("app://home?@animate=null&@jump=true");
                    }
                }
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // Fires only when scrolling stops with the last row, which can be a footer,
                // visible.
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) listView.getLayoutParams();
                    if (isEditing()) {
                        if (params != null) {
                            // Reserves 55dp at the bottom while editing, when the manage bar is
                            // shown, and never loads more pages in edit mode.
                            params.bottomMargin = DensityUtils.dp2px(getContext(), 55);
                        }
                        footerView.setRootVisibility(GONE);
                    } else {
                        if (params != null) {
                            params.bottomMargin = DensityUtils.dp2px(getContext(), 0);
                        }
                        // With everything loaded, the end footer is shown; otherwise, if no fetch
                        // is running, the spinner is shown and the page in pageNum is requested.
                        if (mCollect != null && mCollect.size() >= totalSku) {
                            footerView.setRootVisibility(View.VISIBLE);
                            hideLoadingView();
                            return;
                        } else if (!loadingMore) {
                            if (mCollect.size() < totalSku) {
                                showBottomLoading();// 显示底部正在加载
                            }
                            fetchCollections(true, pageNum, LOAD_MORE);
                        }
                    }
                    // Applies the changed bottom margin.
                    listView.requestLayout();
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });

        // The adapter's checkbox listener only keeps skuAndInfo current for analytics.
        adapter.setCheckListener((checked, item) -> {
            updateSelectedItem(checked, item);
        });
    }

    /**
     * Redraws rows after outside changes such as cart counts.
     */
    public void refreshAdapter() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * EDITING is editing; DEFAULT, equal to BROWSING, is normal browsing.
     */
    interface EditMode {

        // 将STATE2显示成：编辑
        int EDITING = 1;

        /**
         * BROWSING is the value DEFAULT refers to.
         */
        int BROWSING = 2;


        int DEFAULT = BROWSING;
    }

    /**
     * Rebuilt by each getSkulistStr call and set to null when applyEditMode unchecks items.
     */
    public StringBuilder skuIdsBuilder;

    /**
     * 跳转商品详情的回调
     */
    @Override
    public void gotoGarvoVo(CollectionInfo info, int position) {
        openGarvoVo(info, position);
    }

    /**
     * 提交购物车的回调
     * @param showDialog true弹窗修改数字
     */
    @Override
    public void addShipingCar(final int pos, String storeId, long sku, int addNumber, boolean showDialog) {

        this.storeId = storeId;
        this.sku = sku;
        this.position = pos;
        // 商品添加购物车的全局可视化
        new TrackReporter(getContext(),page).report("2", "6", String.valueOf(sku));

        showLoading();
        if (adapter != null) {
            CollectionInfo item = (CollectionInfo) adapter.getItem(pos);
            if (item != null) {
                venderId = item.venderId;
            }
        }

        String className = GANavigator.getInstance() == null ? "" : (GANavigator.getInstance().getTopPage() == null ? "" : GANavigator.getInstance().getTopPage().getClass().getSimpleName());
        // Current quantity in the cart, used as the dialog's starting value.
        int nums = CartManager.getInstance().getCart().getWareCount(storeId, sku + "");
        if (showDialog) {
            showSkuCountDialog(storeId, sku + "", nums);

        } else {
            if (addNumber > 0) {

                OrderDetail orderDetail = new OrderDetail();
                orderDetail.orderNo = venderId;

                try {
                    CartExtraInfo extraInfo = new CartExtraInfo();
                    extraInfo.skuId = "" + sku;
                    extraInfo.pageType = 11 + "";
                    extraInfo.action = 1 + "";
                    orderDetail.extras = extraInfo.toJson();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ProductInfo prdInfo = new ProductInfo();
                    prdInfo.storeId = this.storeId;
                    prdInfo.venderId = venderId;
                    prdInfo.sku = "" + sku;
                    prdInfo.pageName = className;
                    orderDetail.product = prdInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }

                CartManager.getInstance().getCart().addWare(this.storeId, sku + "", orderDetail);
            } else {
                OrderDetail orderDetail = new OrderDetail();

                orderDetail.orderNo = venderId;
                try {
                    CartExtraInfo extraInfo = new CartExtraInfo();
                    extraInfo.skuId = "" + sku;
                    extraInfo.pageType = 11 + "";
                    extraInfo.action = 2 + "";
                    orderDetail.extras = extraInfo.toJson();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                try {
                    ProductInfo prdInfo = new ProductInfo();
                    prdInfo.storeId = this.storeId;
                    prdInfo.venderId = venderId;
                    prdInfo.sku = "" + sku;
                    prdInfo.pageName = className;
                    orderDetail.product = prdInfo;
                } catch (Exception e) {
                    e.printStackTrace();
                }
                CartManager.getInstance().getCart().changeWareCount(this.storeId, sku + "", -1, orderDetail);
            }
        }
    }

    @Override
    public void chooseState(boolean selected, long sku) {

        if (selected) {
            addCheckedSku(sku);
            updateSkuChecked(sku, true);

        } else {
            removeCheckedSku(sku);
            updateSkuChecked(sku, false);
        }
    }

    /**
     * When the list has content, this sets EDITING and then toggleEditMode flips it to DEFAULT, so
     * the net effect is leaving edit mode with the menu and pull-to-refresh restored.
     */
    public void enterEditModeIfNeeded() {
        if (emptyState == 4) {
            editMode = EditMode.EDITING;
            page.setMenuTitleText(true);
            toggleEditMode();
        } else {
            // Without content only the menu title flag is reset, and editMode is left as it is.
            page.setMenuTitleText(false);
        }
    }

    @Override
    public void onRefresh() {
        refreshing = true;
        fetchCollections(false, 1, REFRESH);
    }

    /**
     * Reads the current cart quantity for the item last handled by addShipingCar and pushes it
     * into that row.
     */
    public void refreshCartCount() {
        int currentCount = CartManager.getInstance().getCart().getWareCount(storeId, String.valueOf(sku));
        updateItemCartCount(sku, position, currentCount);
    }
}
