/*
 * Shows the wares similar to one sku in a grid and lets the user add, remove or set each ware's
 * cart count. onPageInit registers the page on the EventBus, builds the adapter, sends the request
 * and wires the adapter callbacks. Cart changes go through CartManager with an OrderDetail that
 * carries tracking extras. The resulting CartUpdateEvent or CartErrorEvent comes back to
 * onEventMainThread, which closes the loading dialog and refreshes the cart badge. onPageDestroy
 * unregisters the page from the EventBus.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.view.View;
import android.widget.GridView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import category.analytics.CategoryAnalytics;

import api.ApiEndpoints;

import cart.CartManager;

import com.df.framework.BasePage;
import com.df.framework.module.event.BaseEvent;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.module.category.R;
import com.df.module.category.bean.resp.SimilarWareBean;
import com.df.module.category.bean.resp.SimilarWareItemBean;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.navigator.GANavigator;

import app.dialog3.InputCountDialog;

import org.greenrobot.eventbus.EventBus;

import app.net.HttpRequestManager;

import java.util.ArrayList;
import java.util.List;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.network.ApiCallback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.toast.CommonToast;

import app.category.ui.SimilarWareAdapter;
import app.category.ui.WareListAdapter2;

import app.util.DensityUtils;

public class DMSimilarPage extends BasePage {

    private static final String TAG = "DMSimilarPage";
    /**
     * Exposed as the string "6" by getPageType and sent as pageType in every cart extra and
     * navigation.
     */
    private static final int PAGETYPE = 6;
    private GridView gridview;
    private WareListAdapter2 mWareListAdapter;
    private SimilarWareAdapter similarItemAdapter;
    private RelativeLayout navigationBar;
    private TextView tvCarNum;
    /**
     * sku, storeId and venderId are put into the request URL unquoted, so they should hold numeric
     * text.
     */
    private String sku = "";
    private String storeId = "";
    private String venderId = "";
    private boolean isBackward = false;
    private List<SimilarWareItemBean> similarWareInfo = new ArrayList<>();
    /**
     * Set by onCountClick and read by updateCart, so a count dialog must be opened before
     * updateCart runs.
     */
    private SimilarWareItemBean editItem;
    /**
     * Holds the clicked position plus one, so the first grid cell gives 1.
     */
    private int editPosition = 0;
    /**
     * Read when a CartUpdateEvent arrives to decide whether to show the "added" toast. Decrease
     * sets it false; add and the count dialog set it true.
     */
    private boolean lastCartActionIsAdd = true;

    public DMSimilarPage(Context context) {
        super(context);
    }

    private void doBackward() {
        super.backward();
    }

    @Override
    public View getActionBarView() {
        return null;
    }

    /**
     * The adapter must exist before requestWareList, because the success callback hands the wares
     * to it.
     */
    private void initData() {
        similarItemAdapter = new SimilarWareAdapter(getContext(), gridview, null);
        gridview.setAdapter(similarItemAdapter);
        requestWareList();
        extraParams.put("sku_id", sku);
    }

    private void initListener() {
        // Only runs after initData has created similarItemAdapter, which is the order onPageInit
        // uses.
        similarItemAdapter.setListener(new SimilarWareAdapter.SimilarWareListener() {

            @Override
            public void onCountClick(List<SimilarWareItemBean> similarWareInfo, int position) {
                SimilarWareItemBean item = similarWareInfo.get(position);
                // Looks up the ware's current cart count by its store and sku id as strings, so
                // the dialog opens with that value.
                int num = CartManager.getInstance().getCart().getWareCount(item.storeId + "", item.skuId + "");
                editItem = similarWareInfo.get(position);
                editPosition = position + 1;
                showInputCountDialog(similarWareInfo.get(position), num);
            }

            @Override
            public void onDecrease(List<SimilarWareItemBean> similarWareInfo, int position) {
                showLoadingDialog();
                lastCartActionIsAdd = false;
                // Stays empty when there is no navigator or top page, so the tag is "" in that
                // case.
                String topPageName = "";
                if (GANavigator.getInstance() != null) {
                    if (GANavigator.getInstance().getTopPage() != null) {
                        topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
                    }
                }
                OrderDetail orderDetail = new OrderDetail();
                // A venderId of 0 leaves orderNo at OrderDetail's default.
                if (similarWareInfo.get(position).venderId != 0) {
                    orderDetail.orderNo = similarWareInfo.get(position).venderId + "";
                }

                try {
                    CartExtraInfo cartExtraInfo = new CartExtraInfo();
                    cartExtraInfo.sku = similarWareInfo.get(position).skuId + "";
                    cartExtraInfo.pageType = getPageType() + "";
                    cartExtraInfo.pageName = DMSimilarPage.class.getSimpleName();
                    // actionType "2" marks a decrease, while add and count edits send "1".
                    cartExtraInfo.actionType = "2";
                    orderDetail.extras = cartExtraInfo.toJson();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The ProductInfo slots carry ids here: storeId goes in id, venderId in name,
                // skuId in imageUrl and the top page name in tag.
                try {
                    ProductInfo productInfo = new ProductInfo();
                    productInfo.id = similarWareInfo.get(position).storeId + "";
                    productInfo.name = similarWareInfo.get(position).venderId + "";
                    productInfo.imageUrl = similarWareInfo.get(position).skuId + "";
                    productInfo.tag = topPageName;
                    orderDetail.product = productInfo;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Passes -1 so the cart lowers this ware's count by one. The loading dialog stays
                // up until a cart event arrives.
                CartManager.getInstance().getCart().updateWareCount(similarWareInfo.get(position).storeId + "", similarWareInfo.get(position).skuId + "", -1, orderDetail);
            }

            @Override
            public void onItemClick(GridView parent, View view, List<SimilarWareItemBean> similarWareInfo, int position) {
                CategoryAnalytics.selectSimilarItem(similarWareInfo.get(position), DMSimilarPage.class.getSimpleName());
                // imgUrlList.get(0) needs at least one image URL, or an IndexOutOfBoundsException
                // is thrown before navigation. The image and title are escaped, while sku, price
                // and ids are added as-is.
                GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove" +
                    "&sku=" + similarWareInfo.get(position).skuId +
                    "&magicImageUrl=" + UrlEncoder.escape(similarWareInfo.get(position).imgUrlList.get(0)) +
                    "&title=" + UrlEncoder.escape(similarWareInfo.get(position).name) +
                    "&price=" + similarWareInfo.get(position).promotionPrice +
                    "&stPageType=" + getPageType() +
                    "&pageStoreId=" + similarWareInfo.get(position).storeId +
                    "&pageVenderId=" + similarWareInfo.get(position).venderId
                );
            }

            @Override
            public void onAddToCart(List<SimilarWareItemBean> similarWareInfo, int position) {
                showLoadingDialog();
                lastCartActionIsAdd = true;
                String topPageName = "";
                if (GANavigator.getInstance() != null) {
                    if (GANavigator.getInstance().getTopPage() != null) {
                        topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
                    }
                }
                OrderDetail orderDetail = new OrderDetail();
                if (similarWareInfo.get(position).venderId != 0) {
                    orderDetail.orderNo = similarWareInfo.get(position).venderId + "";
                }

                try {
                    CartExtraInfo cartExtraInfo = new CartExtraInfo();
                    cartExtraInfo.sku = similarWareInfo.get(position).skuId + "";
                    cartExtraInfo.pageType = getPageType() + "";
                    cartExtraInfo.pageName = DMSimilarPage.class.getSimpleName();
                    cartExtraInfo.actionType = "1";
                    orderDetail.extras = cartExtraInfo.toJson();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                try {
                    ProductInfo productInfo = new ProductInfo();
                    productInfo.id = similarWareInfo.get(position).storeId + "";
                    productInfo.name = similarWareInfo.get(position).venderId + "";
                    productInfo.imageUrl = similarWareInfo.get(position).skuId + "";
                    productInfo.tag = topPageName;
                    orderDetail.product = productInfo;

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The add is asynchronous. The result comes back as a CartUpdateEvent or
                // CartErrorEvent, which closes the loading dialog.
                CartManager.getInstance().getCart().addWare(similarWareInfo.get(position).storeId + "", similarWareInfo.get(position).skuId + "", orderDetail);
            }
        });
    }

    private void onCartClick() {
        // Opens the cart page route with animation turned off.
        navigator.forward("app://shopcart?@animate=null");
    }

    private void requestWareList() {

        // Builds the param as JSON text. For example, sku 123, storeId 45 and venderId 6 give
        // param={"sku":123,"erpStoreId":45,"venderId":6}.
        String url = ApiEndpoints.SimilarWare.URL + "?param={\"sku\":"+sku+",\"erpStoreId\":"+storeId+",\"venderId\":"+venderId+"}";

        HttpRequestManager.getInstance().getWithStore(storeId, venderId, url, SimilarWareBean.class, new ApiCallback<SimilarWareBean>() {
            @Override
            public void onSuccess(SimilarWareBean bean) {
                dismissLoadingDialog();
                // The list is cleared first. For a null or empty result the adapter gets no new
                // wares and no view-list analytics are sent.
                similarWareInfo.clear();
                if (bean.similarWareInfo != null && bean.similarWareInfo.size() > 0) {
                    // Replaces the field with the response's list instead of copying into the old
                    // one.
                    similarWareInfo = bean.similarWareInfo;
                    similarItemAdapter.setWares(similarWareInfo);
                    CategoryAnalytics.viewSimilarItemList(similarWareInfo, DMSimilarPage.class.getSimpleName());
                }
            }

            @Override
            public void onError(String status, String msg) {
                dismissLoadingDialog();
                CommonToast.showAlert(getContext(), msg, Toast.LENGTH_SHORT);
            }

            @Override
            public void onLoading() {
                // Shows the loading dialog when the request starts. Both onSuccess and onError
                // dismiss it.
                showLoadingDialog(false);
            }
        });
    }

    private void setCartCount(int count) {
        setCartNum(count);
    }


    /**
     * The storeId parameter is not read; the store id and venderId come from editItem. The sku and
     * count come from the dialog.
     */
    private void updateCart(String storeId, String sku, int count, boolean showLoading) {
        if (showLoading) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }
        String pageName = DMSimilarPage.class.getSimpleName();
        // Set true even though the dialog's count may be lower than before, so a confirmed edit
        // always shows the "added" toast.
        lastCartActionIsAdd = true;
        OrderDetail orderDetail = new OrderDetail();
        if (editItem.venderId != 0) {
            orderDetail.orderNo = editItem.venderId + "";
        }
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.sku = sku;
            cartExtraInfo.pageType = getPageType() + "";
            cartExtraInfo.pageName = DMSimilarPage.class.getSimpleName();
            cartExtraInfo.actionType = "1";
            orderDetail.extras = cartExtraInfo.toJson();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = editItem.storeId + "";
            productInfo.name = editItem.venderId + "";
            productInfo.imageUrl = sku;
            productInfo.tag = pageName;
            orderDetail.product = productInfo;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Sends the dialog's count for the edited ware.
        CartManager.getInstance().getCart().updateWareCount(editItem.storeId + "", sku, count, orderDetail);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BaseEvent event) {
        // Every BaseEvent closes the loading dialog, including event types the branches below
        // ignore.
        dismissLoadingDialog();
        if (event instanceof CartUpdateEvent) {
            // Only acts when the top page is a DMSimilarPage. This keeps the toast and refresh
            // from appearing over other pages that share the cart.
            if (GANavigator.getInstance().getTopPage() instanceof DMSimilarPage) {
                setCartCount(CartManager.getInstance().getCart().getCartCount());
                if (lastCartActionIsAdd) {
                    CommonToast.showSuccess(getContext(), getResources().getString(R.string.cate_find_similiar_addcart_txt), Toast.LENGTH_SHORT);
                }
                if (similarItemAdapter != null) {
                    // Redraws the cells so they show the new cart counts.
                    similarItemAdapter.notifyDataSetChanged();
                }
            }
        } else if (event instanceof CartErrorEvent) {
            // After a failed cart call the badge is set again from the cart's own count, with no
            // toast.
            setCartCount(CartManager.getInstance().getCart().getCartCount());
        }
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Pairs with the register call in onPageInit. Without it the page would keep getting
        // events after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageDidShown() {
        super.onPageDidShown();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Registers before any cart action, so the events caused by the page's first clicks are
        // received.
        EventBus.getDefault().register(this);
        initData();
        initListener();
        // Pads the top by the status bar height so the navigation bar sits below it.
        navigationBar.setPadding(0, DensityUtils.getStatusBarHeight(getContext()), 0, 0);
        setCartCount(CartManager.getInstance().getCart().getCartCount());
    }

    /**
     * A count of 0 or less hides the badge and leaves its old text. 1 to 99 is shown as the
     * number, and anything above, for example 150, shows "99+".
     */
    public void setCartNum(int num) {
        tvCarNum.setVisibility(num > 0 ? View.VISIBLE : View.GONE);
        if (num > 0 && num <= 99) {
            tvCarNum.setText(String.valueOf(num));
        } else if (num > 99) {
            tvCarNum.setText("99+");
        }

    }

    public void showInputCountDialog(SimilarWareItemBean bean, int num) {
        // The dialog starts at num, the ware's current cart count.
        InputCountDialog dialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, bean.storeId + "", bean.skuId + "", num,new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onConfirm(String storeId, String sku, int count) {
                new StringBuilder().append("sku=").append(sku).append(",storeId=").append(storeId);
                // Passes true so a loading dialog covers the top page until the cart event closes
                // it.
                updateCart(storeId, sku, count, true);
            }

            @Override
            public void onCountChanged(int count) {
            }
        });
        // Touching outside dismisses the dialog without calling onConfirm, so the cart is left
        // unchanged.
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    /**
     * Static, so the anonymous listeners and the navigation URL can use it.
     */
    public static String getPageType() {
        return PAGETYPE + "";
    }

}
