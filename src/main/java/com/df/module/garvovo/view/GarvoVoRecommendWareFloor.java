/*
 * Shows a titled horizontal list of recommended items backed by RecommendAdapter. It turns the
 * adapter's cart and tap callbacks into cart-service calls, navigation and analytics events.
 * bindDefaultData must run after the view has loaded: it stores the store, vender and sku values,
 * routes the quantity dialog's result to updateCart, and only then creates the adapter in
 * initListView. The add, decrement and set-count paths each build an OrderDetail whose product and
 * extras carry the spId, then hand it to the CartManager cart service. Visible items are reported
 * to WareTracker once per sku, and skuIds remembers what has been sent until clearSkuIds is
 * called.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog3.InputCountDialog;
import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;
import app.garvovo.recommend.RecommendAdapter;

import com.df.framework.BasePage;
import com.df.framework.module.bean.cms.GarvoVoRecommendItemBean;
import com.df.framework.views.CyclicCardStyler;
import com.df.module.garvovo.R;
import com.df.module.garvovo.page.GarvoVoPage;
import com.priberix.gabridge.page.XMLView;
import com.priberix.garouter.navigator.GANavigator;

import exposure.ExposureCallbacks;
import exposure.ExposureManager;
import cart.CartManager;
import analytics.Analytics;
import garvovo.WareTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GarvoVoRecommendWareFloor extends XMLView {

    private RelativeLayout mRlWareView;
    private TextView mTvTitle;

    private RecyclerView mRecyclerView;

    private RecommendAdapter mAdapter;

    private CartLogoDFView cartLogoView;

    private String pageStoreId;
    private String pageVenderId;
    private String sku;
    private String titleName;
    private RelativeLayout shopCartLayout;

    /**
     * Comma-terminated record of the skus the exposure listener has already reported, for example
     * "101,202,". clearSkuIds empties it.
     */
    private StringBuilder skuIds = new StringBuilder();

    /**
     * Receives the quantity chosen in the input dialog. bindDefaultData installs one that calls
     * updateCart with the loading dialog enabled.
     */
    private OnEditCountListener onEditCountListener;

    public GarvoVoRecommendWareFloor(Context context) {
        super(context);
    }

    public GarvoVoRecommendWareFloor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onXMLViewLoaded() {
        super.onXMLViewLoaded();
        initView();
    }

    /**
     * notifyData and getmAdapter depend on this having run, since the adapter only exists after
     * initListView. The store and vender ids are handed to the adapter as values at that point,
     * while the cart callbacks below read the fields each time they fire.
     */
    public void bindDefaultData(String titleName,
            String sku,
            String pageStoreId,
            String pageVenderId,
            CartLogoDFView cartLogoView,
            RelativeLayout shopCartLayout) {
        this.titleName = titleName;
        this.sku = sku;
        this.pageStoreId = pageStoreId;
        this.pageVenderId = pageVenderId;
        this.cartLogoView = cartLogoView;
        this.shopCartLayout = shopCartLayout;
        mTvTitle.setText(titleName);

        // 购物车编辑数量监听器回调
        setOnEditCountListener(new OnEditCountListener() {
            @Override
            public void onCountChanged(String spStoreId, String spIdAndType, int count) {
                updateCart(spStoreId, spIdAndType, count, true);
            }
        });

        // 设置RecyclerView，设置Adapter
        initListView();
    }

    private void initView() {
    }

    /**
     * Sets a non-reversed horizontal layout with a CyclicCardStyler decoration and turns off
     * nested scrolling for the list. It then wires the cart and click listeners and registers
     * exposure tracking. Those listeners go through mAdapter, so the adapter is assigned before
     * them.
     */
    private void initListView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(layoutManager);

        CyclicCardStyler cardStyler = new CyclicCardStyler(getContext());
        mRecyclerView.addItemDecoration(cardStyler);

        mAdapter = new RecommendAdapter(getContext(), pageStoreId, pageVenderId, cartLogoView);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setNestedScrollingEnabled(false);

        mAdapter.setCartChangeListener(new RecommendAdapter.CartChangeListener() {
            @Override
            public void onCartChanged(int type, GarvoVoRecommendItemBean garvoVo, int position) {

                // spId is turned into a string and used as the cart key in every branch. Types
                // other than 1, 2 and 3 are ignored.
                String spIdAndType = garvoVo.spId + "";

                // 1：加入购物车
                if (type == 1) {
                    // A loading dialog is shown only if the top page is a BasePage; otherwise the
                    // cart call goes ahead without one.
                    if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
                        ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                    }

                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.orderNo = pageVenderId;
                    // If building the extras throws, the stack trace is printed and the order is
                    // still sent, just without extras.
                    try {
                        CartExtraInfo cartExtraInfo = new CartExtraInfo();
                        cartExtraInfo.spId = spIdAndType;
                        // Source "4" with operate type "1" is used for the add path; the decrement
                        // branch differs only in using operate type "2".
                        cartExtraInfo.source = "4";
                        cartExtraInfo.operateType = "1";
                        orderDetail.extras = cartExtraInfo.build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.storeId = pageStoreId;
                        productInfo.venderId = pageVenderId;
                        productInfo.spId = spIdAndType;
                        // sku and status carry the same fixed literal in all three cart paths.
                        productInfo.sku = "garvovo_rank";
                        productInfo.status = "garvovo_rank";
                        orderDetail.product = productInfo;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    CartManager.getInstance().getCartService().addItem(pageStoreId, spIdAndType, orderDetail);
                // 2：减少购物车数量
                } else if (type == 2) {
                    if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
                        ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
                    }

                    OrderDetail orderDetail = new OrderDetail();
                    orderDetail.orderNo = pageVenderId;
                    try {
                        CartExtraInfo cartExtraInfo = new CartExtraInfo();
                        cartExtraInfo.spId = spIdAndType;
                        cartExtraInfo.source = "4";
                        cartExtraInfo.operateType = "2";
                        orderDetail.extras = cartExtraInfo.build();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    try {
                        ProductInfo productInfo = new ProductInfo();
                        productInfo.storeId = pageStoreId;
                        productInfo.venderId = pageVenderId;
                        productInfo.spId = spIdAndType;
                        productInfo.sku = "garvovo_rank";
                        productInfo.status = "garvovo_rank";
                        orderDetail.product = productInfo;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The count argument here is -1, whereas updateCart passes the count the user
                    // confirmed in the dialog.
                    CartManager.getInstance().getCartService().updateItemCount(pageStoreId, spIdAndType, -1, orderDetail);
                // 3：输入购物车数量
                } else if (type == 3) {
                    // The current quantity is read from the cart service and handed to the dialog.
                    // The cart changes only if the user confirms.
                    int itemCount = 0;
                    itemCount = CartManager.getInstance().getCartService().getItemCount(pageStoreId, spIdAndType);
                    showInputCountDialog(garvoVo, itemCount);
                }
            }
        });

        mAdapter.setItemClickListener(new RecommendAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes the adapter's current items, so it must be the tapped row's
                // adapter position.
                GarvoVoRecommendItemBean garvoVoRecommendItemBean = mAdapter.getItems().get(position);

                WareTracker.selectItemEvent(garvoVoRecommendItemBean);

                // The page type parameter is appended with '&'. The same resource, without that
                // suffix, is then sent to Analytics together with the list title and the extra
                // params.
                GANavigator.getInstance().forward(garvoVoRecommendItemBean.resource + "&stPageType=4");

                Analytics.trackEvent(garvoVoRecommendItemBean.resource,
                        "",
                        getContext().getString(R.string.garvovo_ranking_ware_title),
                        getExtraParams(garvoVoRecommendItemBean, position));
            }
        });
        stat();
    }

    /**
     * layer_second_order_no is the position as text, so 2 becomes "2". sku_id stays empty when
     * there is no additional data, no sku, or the sku is "0".
     */
    private HashMap<String, String> getExtraParams(GarvoVoRecommendItemBean bean, int position) {
        HashMap<String, String> eventParam = new HashMap<>();

        // sku
        String skuId_string = "";
        if (bean.additional != null && bean.additional.sku != null && !"0".equals(bean.additional.sku)) {
            skuId_string = bean.additional.sku + "";
        }

        eventParam.put("layer_second_order_no", position + "");
        eventParam.put("sku_id", skuId_string);

        return eventParam;
    }

    /**
     * Registers the list for exposure under the GarvoVoPage key. Each sku is reported once
     * until clearSkuIds resets the record.
     */
    private void stat() {
        ExposureManager.getInstance().register(GarvoVoPage.class.getSimpleName(), mRecyclerView, new ExposureCallbacks.OnExposureListener() {

            @Override
            public void onItemExposed(int position) {
            }

            @Override
            public void onItemsExposed(List<Integer> positions) {

                // Nothing is sent for a null or empty batch of positions, or when the adapter is
                // missing or holds no items.
                if (positions == null || positions.size() == 0) {
                    return;
                }

                List<GarvoVoRecommendItemBean> items;
                if (mAdapter == null) {
                    items = null;
                } else {
                    items = mAdapter.getItems();
                }

                if (items == null || items.size() == 0) {
                    return;
                }

                List<GarvoVoRecommendItemBean> garvoVoRecommendItemBeans = new ArrayList<>();
                ExcludeRepeat:
                {
                    int sourceSize = items.size();

                    // Positions outside the item list are skipped, as are items without additional
                    // data and items with an empty sku.
                    for (Integer index : positions) {
                        if (index < 0 || index >= sourceSize) {
                            continue;
                        }

                        GarvoVoRecommendItemBean garvoVo = items.get(index);
                        if (garvoVo.additional == null) {
                            continue;
                        }

                        // Example: with skuIds "1101,", the sku "101" is checked as ",101,"
                        // against ",1101," and is not found, so it is reported and skuIds becomes
                        // "1101,101,".
                        String skuId = garvoVo.additional.sku == null ? "" : garvoVo.additional.sku + "";

                        // 按逗号分隔的整段比较，避免把较短的sku误判为已曝光
                        if (!TextUtils.isEmpty(skuId)
                                && !("," + skuIds.toString()).contains("," + skuId + ",")) {
                            skuIds.append(skuId + ",");
                            garvoVoRecommendItemBeans.add(garvoVo);
                        }
                    }

                }

                new StringBuilder().append("exposure-> checkRecyclerView data=").append(garvoVoRecommendItemBeans.size());

                // Nothing is sent when every exposed item was already reported. Otherwise all new
                // items go out in one WareTracker call under "GarvoVoPage".
                if (garvoVoRecommendItemBeans.size() == 0) {
                    return;
                } else {
                    WareTracker.viewItemListEvent(garvoVoRecommendItemBeans, "GarvoVoPage");
                }

            }

            @Override
            public void onItemVisible(int position) {

            }
        });
    }

    /**
     * Shows the loading dialog only when showLoading is true and the top page is a BasePage.
     * Unlike the add path, the extras carry operate type "1" with no source, and count is passed
     * to updateItemCount as given.
     */
    private void updateCart(String spStoreId, String spIdAndType, int count, boolean showLoading) {
        if (showLoading && GANavigator.getInstance().getTopPage() instanceof BasePage) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }

        OrderDetail orderDetail = new OrderDetail();
        orderDetail.orderNo = pageVenderId;
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.spId = spIdAndType;
            cartExtraInfo.operateType = "1";
            orderDetail.extras = cartExtraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.storeId = pageStoreId;
            productInfo.venderId = pageVenderId;
            productInfo.spId = spIdAndType;
            productInfo.sku = "garvovo_rank";
            productInfo.status = "garvovo_rank";
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        CartManager.getInstance().getCartService().updateItemCount(pageStoreId, spIdAndType, count, orderDetail);
    }

    /**
     * Requires bindDefaultData to have run; before that, mAdapter is null.
     */
    public void notifyData() {
        mAdapter.notifyDataSetChanged();
    }

    /**
     * After this, the next exposure callback reports every visible sku again.
     */
    public void clearSkuIds() {
        skuIds.setLength(0);
    }

    // 编辑加入购物车个数
    public void showInputCountDialog(GarvoVoRecommendItemBean surprise, int itemCount) {
        // The dialog gets the store id, the item's spId as text and the current count. Confirming
        // forwards the result to onEditCountListener if one is set; cancelling changes nothing.
        // Touching outside the dialog cancels it.
        InputCountDialog inputCountDialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, pageStoreId,
                surprise.spId + "",
                itemCount, new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onConfirm(String spStoreId, String spIdAndType, int count) {
                if (onEditCountListener != null) {
                    onEditCountListener.onCountChanged(spStoreId, spIdAndType, count);
                }
            }

            @Override
            public void onCancel(int originalCount) {

            }
        });

        inputCountDialog.setCanceledOnTouchOutside(true);
        inputCountDialog.show();
    }

    // 购物车整体编辑回调
    public interface OnEditCountListener {
        void onCountChanged(String spStoreId, String spIdAndType, int count);
    }

    /**
     * Replacing this overrides the updateCart callback installed by bindDefaultData. If it is set
     * to null, confirmed counts are dropped.
     */
    public void setOnEditCountListener(OnEditCountListener onEditCountListener) {
        this.onEditCountListener = onEditCountListener;
    }

    public RelativeLayout getmRlWareView() {
        return mRlWareView;
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    /**
     * Null until bindDefaultData has run.
     */
    public RecommendAdapter getmAdapter() {
        return mAdapter;
    }
}
