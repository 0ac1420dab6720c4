/*
 * Shows a three-column grid of wares similar to one favourite ware, with that ware shown above the
 * grid. enter() puts the FavVO in FrameworkUtils.favVO and opens this page by route. onPageInit
 * reads the FavVO back, builds the header, grid, footer and listeners, and onPageDidForwardToMe
 * then loads the list. Tapping add puts one unit in the shared cart, and a CartUpdateEvent
 * refreshes the grid and the badge count only while this page is on top. Pull-to-refresh reloads
 * page 1, and isLoading stops refreshes from overlapping.
 */
package com.df.module.mine.pages;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.df.framework.BasePage;
import com.df.framework.module.event.cart.CartErrorEvent;
import com.df.framework.module.event.cart.CartUpdateEvent;
import com.df.framework.network.http.ApiParam;
import com.df.framework.views.CustomActionBar;
import com.df.framework.views.EmptyView;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.refreshlayout.CommonSmartRefreshLayout;
import com.df.framework.views.refreshlayout.header.CartRefreshHeader;
import com.df.module.mine.R;
import com.df.module.mine.bean.req.SimilarWareInfoParams;
import com.df.module.mine.bean.resp.FavVO;
import com.df.module.mine.bean.resp.SimilarWareInfo;
import com.df.module.mine.bean.resp.WareListVO;
import com.df.module.mine.view.DividerItemDecoration;
import com.df.module.mine.view.FootPrintChildView;
import com.df.module.mine.view.FooterView;
import com.df.module.mine.view.SimilarityItemView;
import com.df.module.mine.view.SimilaryWareHeaderView;
import com.priberix.gacommon.base.UrlEncoder;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.OrderDetail;
import app.model2.CartExtraInfo;
import app.model2.ProductInfo;

import app.member.PriceUtils;

import app.util.DensityUtils;
import app.util.DeliveryAddressManager;

import cart.CartManager;

import app.text.StringHelper;

import mine.adapter.SimilarityAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.ui.toast.CommonToast;

import app.config2.ApiEndpoints;

import app.network.ApiCallback;

import app.net.HttpRequestManager;

import com.df.framework.FrameworkUtils;

public class DMSeeSimilarityPage extends BasePage implements CustomActionBar.BackListener {

    /**
     * Column count of the GridLayoutManager, so each row holds three wares.
     */
    private static final int spanCount = 3;
    private Context mContext;
    private CustomActionBar mCustomActionBar;
    private EmptyView mEmptyView;
    private LinearLayout mLinearLayout;
    private LinearLayout mScrollInnerContainer;
    private FooterView footerView;
    private FootPrintChildView mFootPrintChildView;
    private SimilaryWareHeaderView headerView;
    private CommonSmartRefreshLayout mPullToRefreshView;
    private RecyclerView mRecyclerView;
    private SimilarityAdapter mAdapter;
    private View mNearByCartIcon;
    private TextView mNearByCartNum;
    private View mShoppingCartRl;

    private FavVO favVO;

    private String magicTagUrls;
    private String magicImageUrl;
    private String sku;
    private long price;
    private String priceDisplay;
    private String title;
    private String stPageType = "";
    // 总数
    private int mTotalCount;
    /**
     * Page number sent by onPageDidForwardToMe; a pull-to-refresh sets it back to 1.
     */
    private int mCurrentPage = 1;
    /**
     * True from onLoading until onSuccess or onError returns; while true, the refresh listener
     * ignores pulls.
     */
    private boolean isLoading;


    public DMSeeSimilarityPage(Context context) {
        super(context);
        this.mContext = context;
    }


    /**
     * The FavVO object goes through the static FrameworkUtils.favVO field, which onPageInit copies
     * into favVO. Its plain fields also go into the route query, with image, corner marks and
     * title URL-escaped and stPageType fixed at 19.
     */
    public static void enter(FavVO wareVO) {
        FrameworkUtils.favVO = wareVO;
        GANavigator.getInstance().forward("app://DMSeeSimilarityPage?" +
                "&sku=" + wareVO.sku +
                "&magicImageUrl=" + UrlEncoder.escape(wareVO.imageUrl) +
                "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(wareVO.cornerMarkImgList, ",")) +
                "&title=" + UrlEncoder.escape(wareVO.wareName) +
                "&price=" + PriceUtils.getFavPrice(wareVO) +
                "&stPageType=19" +
                "&pageVenderId=" + wareVO.venderId +
                "&pageStoreId=" + wareVO.storeId +
                "&priceDisplay=" + wareVO.priceDisplay);

    }

    /**
     * Reverses showEmpty: it shows the header and cart area, hides the empty view and turns
     * pull-to-refresh back on.
     */
    private void hideEmptyView() {
        headerView.setVisibility(View.VISIBLE);
        mShoppingCartRl.setVisibility(View.VISIBLE);
        mEmptyView.setVisibility(View.GONE);
        mPullToRefreshView.setEnableRefresh(true);
    }

    private void initCartNum() {
        int count = CartManager.getInstance().getCart().getCartCount();
        setCartNum(count);
    }

    private void initEmptyView() {
        mEmptyView.setTitle(R.string.empty_see_similar);
        mEmptyView.setImage(R.drawable.icon_empty_not_find_relatived_ware);
    }

    private void initHeaders() {
        // The header row is rebuilt on each call, and any old children are removed first so
        // repeated calls don't stack copies. The footprint view is added before the similar-wares
        // header.
        mFootPrintChildView = new FootPrintChildView(mContext);
        mFootPrintChildView.setSimilarityData(title, favVO, magicImageUrl, pageStoreId, sku);
        if (mLinearLayout.getChildCount() > 0) {
            mLinearLayout.removeAllViews();
        }
        headerView = new SimilaryWareHeaderView(mContext);
        mLinearLayout.addView(mFootPrintChildView);
        mLinearLayout.addView(headerView);
    }

    private void initRecyclerVIew() {
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, spanCount));
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.addItemDecoration(new DividerItemDecoration(mContext));
        mAdapter = new SimilarityAdapter(mContext);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * mode 1 comes from pull-to-refresh and mode 3 from arriving at the page. Only these two modes
     * write the response into the adapter. Each request asks for 15 wares of the given page for
     * favVO's sku. With no network it shows the empty state and sends nothing.
     */
    private void loadData(int pageNum, final int mode) {

        if (!DensityUtils.isNetworkAvailable(mContext)) {
            CommonToast.showNoNetTip(getContext());
            showEmpty();
            return;
        }
        if (favVO == null) {
            return;
        }

        SimilarWareInfoParams param = new SimilarWareInfoParams(favVO.sku);
        param.pageNum = String.valueOf(pageNum);
        param.pageSize = String.valueOf(15);
        HttpRequestManager.getInstance().postObject(ApiEndpoints.SimilarWareUrls.similarWareInfo,
                param.toJsonString(), SimilarWareInfo.class, new ApiCallback<SimilarWareInfo>() {
                    @Override
                    public void onSuccess(SimilarWareInfo response) {
                        dismissLoadingDialog();
                        if (response != null) {
                            // For modes 1 and 3, a non-empty list replaces the adapter's wares and
                            // shows the footer. An empty or null list shows the empty state
                            // instead. Any other mode leaves the grid as it is.
                            if (mode == 1 || mode == 3) {
                                if (response.data != null && response.data.size() > 0) {
                                    footerView.setVisibility(View.VISIBLE);
                                    hideEmptyView();
                                    mAdapter.setWares(response.data);
                                } else {
                                    showEmpty();
                                }

                            }

                            // Ends the refresh animation for every non-null response, whatever the
                            // mode.
                            resetRefreshView();

                        } else {
                            // A null response is handled like an empty list, and showEmpty also
                            // switches pull-to-refresh off.
                            showEmpty();

                        }
                        isLoading = false;
                    }

                    @Override
                    public void onError(String errorCode, String msg) {
                        dismissLoadingDialog();

                        showSuccessToast(msg, 2000);
                        isLoading = false;
                        resetRefreshView();

                    }

                    @Override
                    public void onLoading() {
                        // Runs before the request completes, so isLoading blocks pull-to-refresh
                        // until onSuccess or onError clears it.
                        showLoadingDialog();
                        isLoading = true;
                    }
                });

    }

    private void resetRefreshView() {
        mPullToRefreshView.finishRefresh();
    }

    @Override
    public View getActionBarView() {
        return mCustomActionBar;
    }

    private void sendAddCarReq(WareListVO mWare) {

        // Simple class name of the navigator's top page, or an empty string if the navigator or
        // its top page is null. It is stored as the ProductInfo tag.
        String pageType = GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null ?
                GANavigator.getInstance().getTopPage().getClass().getSimpleName() : "";
        OrderDetail product = new OrderDetail();
        product.orderNo = mWare.venderId;
        // Each block catches its own exception and prints it. A failure leaves that part of the
        // OrderDetail unset, and the cart add still goes ahead.
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.sku = mWare.sku;
            // One unit is added, and the source page type is 19, the same value enter puts in the
            // route.
            cartExtraInfo.stPageType = "19";
            cartExtraInfo.count = "1";
            product.extras = cartExtraInfo.toJson();
        } catch (Exception e) {
            e.printStackTrace();
        }


        try {
            ProductInfo info = new ProductInfo();
            info.id = mWare.storeId;
            info.name = mWare.venderId;
            info.imageUrl = mWare.sku;
            info.tag = pageType;
            product.product = info;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The cart is keyed by store and sku. Its results come back through the CartUpdateEvent
        // and CartErrorEvent handlers below.
        CartManager.getInstance().getCart().addToCart(mWare.storeId, mWare.sku, product);
    }

    /**
     * The badge is hidden for zero or negative counts. For example, 42 shows "42", 99 shows "99",
     * and 150 shows "99+".
     */
    private void setCartNum(int count) {
        mNearByCartNum.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        if (count > 0 && count <= 99)
            mNearByCartNum.setText(String.valueOf(count));
        else if (count > 99) {
            mNearByCartNum.setText("99+");
        }
    }

    private void setListener() {
        // register this page for cart events
        EventBus.getDefault().register(this);
        mCustomActionBar.setBackListener(this);
        mAdapter.setListener(new SimilarityItemView.ItemListener() {
            @Override
            public void onItemClick(WareListVO mWare, int position) {
                DeliveryAddressManager.ensureAddress(mContext);
            }

            @Override
            public void onAddClick(WareListVO mWare, int position, TagsImageView view) {
                // An invalid address stops the add before anything else happens. The drop
                // animation runs before the network check, so it plays even when the add is then
                // refused for being offline.
                boolean isValid = DeliveryAddressManager.ensureAddress(mContext);
                if (!isValid) return;
                DropBoxAnimation.animate(view, mNearByCartIcon);
                if (!DensityUtils.isNetworkAvailable(mContext)) {
                    CommonToast.showNoNetTip(getContext());
                    return;
                }
                sendAddCarReq(mWare);
            }
        });

        mPullToRefreshView.setRefreshHeader(new CartRefreshHeader(getContext()));
        // A pull while a load is in progress does nothing. Otherwise it resets to page 1 and loads
        // with mode 1, which replaces the grid.
        mPullToRefreshView.setOnRefreshListener(refreshLayout -> {
            if (!isLoading) {
                mCurrentPage=1;
                loadData(1, 1);
            }
        });
        mFootPrintChildView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (favVO != null) {
                    // Opens the detail page of the source ware with a magicmove animation, passing
                    // the same query fields that enter builds.
                    GANavigator.getInstance().forward("app://DMGarvoVoPage?@animate=magicmove&sku=" + favVO.sku +
                            "&magicImageUrl=" + UrlEncoder.escape(favVO.imageUrl) +
                            "&magicTagUrls=" + UrlEncoder.escape(StringHelper.joinList(favVO.cornerMarkImgList, ",")) +
                            "&title=" + UrlEncoder.escape(favVO.wareName) +
                            "&price=" + PriceUtils.getFavPrice(favVO) +
                            "&stPageType=19" +
                            "&pageVenderId=" + favVO.venderId +
                            "&pageStoreId=" + favVO.storeId +
                            "&priceDisplay=" + favVO.priceDisplay);
                }
            }
        });
    }

    /**
     * The header becomes INVISIBLE rather than GONE, so it keeps its space. Pull-to-refresh is
     * disabled until hideEmptyView turns it back on.
     */
    private void showEmpty() {
        footerView.setVisibility(View.GONE);
        mEmptyView.setVisibility(View.VISIBLE);
        headerView.setVisibility(View.INVISIBLE);
        mShoppingCartRl.setVisibility(View.GONE);
        mPullToRefreshView.setEnableRefresh(false);
    }


    @Override
    public void back() {
        backward();
    }

    public void onActionCart() {
        navigator.forward("app://DMShopcartPage");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartUpdateEvent event) {
        dismissLoadingDialog();
        // The loading dialog is closed for every update. The grid and badge are refreshed only
        // while a DMSeeSimilarityPage is the navigator's top page.
        if (GANavigator.getInstance().getTopPage() instanceof DMSeeSimilarityPage) {
            // Redraws every item so each one shows the current cart state.
            mAdapter.notifyDataSetChanged();
            setCartNum(CartManager.getInstance().getCart().getCartCount());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(CartErrorEvent event) {
        // A cart error only closes the loading dialog; the badge and grid stay as they are.
        dismissLoadingDialog();
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        // Pairs with the register call in setListener, so that after destroy this page gets no
        // more cart events.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPageDidForwardToMe() {
        super.onPageDidForwardToMe();
        // Loads the current page with mode 3, which fills the grid or shows the empty state.
        loadData(mCurrentPage, 3);
    }

    @Override
    public void onPageDidHidden() {
        super.onPageDidHidden();
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // Takes the FavVO that enter stored. If it is null, loadData returns before making a
        // request.
        favVO = FrameworkUtils.favVO;
        // Order matters here. The header, adapter and footer must exist before setListener
        // attaches listeners to them and before showEmpty or hideEmptyView change their
        // visibility.
        initHeaders();
        initEmptyView();
        initRecyclerVIew();
        footerView = new FooterView(mContext);
        footerView.setVisibility(View.GONE);
        mScrollInnerContainer.addView(footerView);
        // Scrolls the container back to the top after the footer is appended.
        mScrollInnerContainer.scrollTo(0, 0);
        initCartNum();
        setListener();
    }


}
