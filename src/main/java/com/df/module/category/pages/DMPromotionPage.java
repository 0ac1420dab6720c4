/*
 * Shows the wares of one promotion, chosen by the type and value page parameters, in a
 * three-column grid inside a pull-to-refresh layout. onPageInit binds the header, search box and
 * cart, builds the grid and its adapter in code, and starts the first loadWares. A pull reloads
 * the list, and each answer replaces the adapter's items. Taps on a row's cart controls go through
 * changeCart to the cart service, and the CartUpdateEvent that follows redraws the rows and the
 * cart count.
 */
package com.df.module.category.pages;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.MainBasePage;
import com.df.framework.module.bean.cms.AddOnItemBean;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.module.category.R;
import com.df.module.category.bean.req.AddOnItemParams;
import com.df.module.category.bean.resp.addon.AddOnItemResult;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import api.ApiEndpoints;
import app.dialog3.InputCountDialog;
import app.model2.OrderDetail;
import app.category.ui.WareListAdapter;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import cart.CartManager;
import category.binding.DmPromotionPageBinding;
import search.SearchKeywordManager;
import store.StoreManager;

/**
 * The promotion tab (app://promotionPage?type=&value=): the wares of one promotion in a
 * three-column list under a search box and the cart. Pulling the list reloads it; a ware opens
 * its detail page; a row's add, + and - change its count in the cart, a tap on the count asks for it.
 */
public class DMPromotionPage extends MainBasePage {

    private DmPromotionPageBinding binding;
    private WareListAdapter mWareListAdapter;

    public DMPromotionPage(Context context) {
        super(context);
    }

    @Override
    public View getActionBarView() {
        // The framework may ask for the action bar before onPageInit has bound the layout, so this
        // returns null until then.
        return binding == null ? null : binding.llHeader;
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // The page's layout is its first child view, and every view used below is reached through
        // this binding.
        binding = DmPromotionPageBinding.bind(getChildAt(0));
        binding.navBarBack.setOnClickListener(v -> backward());
        View.OnClickListener search = v -> navigator.forward("app://DMSearchHistoryPage");
        binding.navBarSearchLogo.setOnClickListener(search);
        binding.icHomeNavBarSearchTips.setOnClickListener(search);
        binding.icHomeNavBarSearchTips.setTextData(SearchKeywordManager.getInstance().getSearchHints());
        binding.navigationCartView.setOnCartClickListener(() -> navigator.forward("app://DMShopcartPage"));
        // The cart count is set once here; later changes arrive through CartUpdateEvent.
        binding.navigationCartView.setCount(CartManager.getInstance().getCartService().getCartCount());

        // The grid is built in code and added under frRvRoot, three columns per row.
        RecyclerView list = new RecyclerView(getContext());
        list.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mWareListAdapter = new WareListAdapter(getContext());
        mWareListAdapter.setCartView(binding.navigationCartView);
        mWareListAdapter.setItemClickListener(this::openWare);
        // The whole row and its inner view both open the ware detail; the inner view's listener
        // only gives a position, so the ware is looked up in the adapter's items.
        mWareListAdapter.setItemViewClickListener((view, position) -> openWare(mWareListAdapter.getItems().get(position)));
        mWareListAdapter.setCartListener((type, item, position) -> changeCart(type, item));
        list.setAdapter(mWareListAdapter);
        binding.frRvRoot.addView(list);
        binding.refreshLayout.setOnRefreshListener(refreshLayout -> loadWares());
        loadWares();
    }

    private void loadWares() {
        AddOnItemParams params = new AddOnItemParams();
        // The promotion is chosen only by the page's type and value parameters, while the store
        // and vendor come from the StoreManager rather than from the page.
        params.type = pageParams.get("type");
        params.value = pageParams.get("value");
        params.storeId = StoreManager.getInstance().getStoreId();
        params.venderId = StoreManager.getInstance().getVenderId();
        params.orderField = 1;
        params.orderFieldType = 1;
        HttpRequestManager.getInstance().postObject(ApiEndpoints.AddOnUrls.DATA, params.toJsonString(), AddOnItemResult.class,
                new ApiCallback<AddOnItemResult>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(AddOnItemResult result) {
                        // The pull indicator is stopped on success and on error alike, so a failed
                        // reload leaves the page usable.
                        binding.refreshLayout.finishRefresh();
                        // A null answer or null ware list keeps the rows already shown instead of
                        // clearing them.
                        if (result != null && result.makeUpDate != null) {
                            mWareListAdapter.setItems(result.makeUpDate);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        binding.refreshLayout.finishRefresh();
                    }
                });
    }

    private void openWare(AddOnItemBean bean) {
        navigator.forward("app://DMGarvoVoPage?sku=" + bean.skuId + "&pageStoreId=" + bean.storeId
                + "&pageVenderId=" + bean.venderId + "&stPageType=20");
    }

    /** Type 1 adds one piece, 2 takes one off (-1), 3 asks for the count, as the adapter reports them. */
    private void changeCart(int type, AddOnItemBean item) {
        OrderDetail detail = new OrderDetail();
        detail.orderNo = item.venderId;
        // The count is read before the branch because both the add and the dialog start from it:
        // with 2 pieces in the cart, type 1 sends 3, and the dialog opens showing 2.
        int count = CartManager.getInstance().getCartService().getWareCount(item.storeId, item.skuId);
        if (type == 1) {
            CartManager.getInstance().getCartService().updateWareCount(item.storeId, item.skuId, count + 1, detail);
        } else if (type == 2) {
            CartManager.getInstance().getCartService().updateWareCount(item.storeId, item.skuId, -1, detail);
        } else if (type == 3) {
            // The count dialog sends the confirmed number as the new count; any type other than 1,
            // 2 or 3 changes nothing.
            new InputCountDialog(getContext(), R.style.base_alertdialog_style, item.storeId, item.skuId, count,
                    new InputCountDialog.OnCountConfirmListener() {
                        @Override
                        public void onConfirm(String storeId, String skuId, int newCount) {
                            CartManager.getInstance().getCartService().updateWareCount(storeId, skuId, newCount, detail);
                        }
                    }).show();
        }
    }

    /** The rows rebind to the cart's new counts and the cart shows its total. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event) {
        // Rows read their counts from the cart service when bound, so a full rebind is enough to
        // show the new counts.
        mWareListAdapter.notifyDataSetChanged();
        binding.navigationCartView.setCount(CartManager.getInstance().getCartService().getCartCount());
    }
}
