package com.df.module.garvovo.page;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import com.df.framework.BasePage;
import com.df.framework.module.bean.address.AddrBean;
import com.df.framework.module.bean.ware.GarvoVoBean;
import com.df.framework.module.bean.ware.GarvoVoExtendBean;
import com.df.framework.module.bean.ware.MoreSurprise;
import com.df.framework.module.bean.ware.ProductDetailParams;
import com.df.framework.views.CustomActionBar;
import com.df.module.garvovo.view.GarvoVoBaseInfoView;
import com.df.module.garvovo.view.GarvoVoCommentView;
import com.df.module.garvovo.view.GarvoVoCouponPopupView;
import com.df.module.garvovo.view.GarvoVoExtendView;
import com.df.module.garvovo.view.GarvoVoRecommendCellView;
import com.df.module.garvovo.view.GarvoVoRecommendView;
import com.df.module.garvovo.view.WareCountView;
import com.priberix.garouter.navigator.GANavigator;

import address.AddressManager;
import androidx.viewpager.widget.ViewPager;
import api.ApiConst;
import app.garvovo.recommend.BannerPagerAdapter;
import app.callback2.LoadCallback;
import app.model2.OrderDetail;
import app.net.HttpRequestManager;
import app.network.ApiCallback;
import cart.CartManager;
import app.UserSessionManager;
import com.df.framework.module.event.mine.CollectionUpdateEvent;
import com.df.framework.module.event.category.BrandFollowEvent;
import com.df.framework.network.http.BasePo;
import com.df.module.garvovo.R;
import app.text.StringHelper;
import favorite.FavoriteManager;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The ware detail page, app://DMGarvoVoPage?sku=..&pageStoreId=..&pageVenderId=..: the ware's
 * pictures, its name, price and promotions from /garvoVo/detail, and an add-to-cart button that
 * gives way to the ware's count in the cart, with - and +;
 * below, the store's coupons (tapped, the coupon popup to claim them), the ware's brand, the ware's
 * review summary (opening its reviews) and more wares to try from /garvoVo/detailExtend; the
 * bar's first icon keeps the ware in My list. A follow of the brand made elsewhere shows in its block.
 * A link without pageStoreId opens the ware at the store its detail names.
 * A ware the server does not know shows the server's message and leaves the page empty.
 */
public class GarvoVoPage extends BasePage implements CustomActionBar.BackListener {

    /** The ware, from the URL. */
    public String sku;

    public CustomActionBar garvovoActionBar;
    public ViewPager garvovoImage;
    public GarvoVoBaseInfoView garvovoBaseInfo;
    public GarvoVoExtendView garvovoExtend;
    public GarvoVoCommentView garvovoComment;
    public GarvoVoRecommendView garvovoRecommend;
    private GarvoVoCouponPopupView couponPopup;
    /** Whether the ware is in the user's list (My list); the bar's first icon shows it and changes it. */
    private boolean favourite;

    public GarvoVoPage(Context context) {
        super(context);
    }

    @Override
    public void onPageInit() {
        super.onPageInit();
        // onPageDestroy unregisters it.
        EventBus.getDefault().register(this);
        garvovoActionBar.setBackListener(this);
        garvovoActionBar.setMenuListener(new CustomActionBar.MenuListener() {
            @Override
            public void clickMenuOne() {
                toggleFavourite();
            }

            @Override
            public void clickMenuTwo() {
            }
        });
        garvovoBaseInfo.getAddCart().setOnClickListener(v -> addToCart());
        garvovoBaseInfo.getCountSmallView().setOnStateChangedListener(new WareCountView.OnCountChangeListener() {
            @Override
            public void onSubClick() {
                changeCount(garvovoBaseInfo.getCountSmallView().getCount() - 1);
            }

            @Override
            public void onAddClick() {
                changeCount(garvovoBaseInfo.getCountSmallView().getCount() + 1);
            }

            @Override
            public void onCountClick() {
            }
        });
        garvovoBaseInfo.setVisibility(View.GONE);
        garvovoRecommend.setOnCellClickListener(new GarvoVoRecommendCellView.OnCellClickListener() {
            @Override
            public void onImageClick(View imageView, MoreSurprise wareInfo) {
                CartManager.getInstance().addToCart(pageStoreId, wareInfo.promotionWareVO.skuId, new OrderDetail());
            }

            @Override
            public void onCellClick(GarvoVoRecommendCellView cell, MoreSurprise wareInfo) {
                GANavigator.getInstance().forward("app://DMGarvoVoPage?sku=" + wareInfo.promotionWareVO.skuId
                        + "&pageStoreId=" + pageStoreId + "&pageVenderId=" + wareInfo.promotionWareVO.venderId);
            }
        });
        requestDetail();
    }

    private void requestDetail() {
        AddrBean address = AddressManager.getInstance().getService().getSelectedAddress();
        ProductDetailParams params = new ProductDetailParams(pageStoreId, sku,
                address != null ? address.latitude : 0, address != null ? address.longitude : 0,
                CartManager.getInstance().getItemCount(pageStoreId, sku));
        HttpRequestManager.getInstance().postWithBody(pageStoreId, pageVenderId, ApiConst.GarvoVo.BASE,
                params.toJsonString(), GarvoVoBean.class, new ApiCallback<GarvoVoBean>() {
                    @Override
                    public void onLoading() {
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(GarvoVoBean ware) {
                        dismissLoadingDialog();
                        if (ware != null && TextUtils.isEmpty(pageStoreId) && ware.promotionWareVO != null) {
                            // A link that names no store (a web page's ware): the ware's store, as the server names it.
                            pageStoreId = ware.promotionWareVO.storeId;
                            pageVenderId = ware.promotionWareVO.venderId;
                        }
                        if (ware != null) {
                            showWare(ware);
                            requestExtend(new ProductDetailParams(pageStoreId, sku,
                                    address != null ? address.latitude : 0, address != null ? address.longitude : 0,
                                    CartManager.getInstance().getItemCount(pageStoreId, sku)));
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        dismissLoadingDialog();
                        showAlertToast(message);
                    }
                });
    }

    private void requestExtend(ProductDetailParams params) {
        HttpRequestManager.getInstance().postWithBody(pageStoreId, pageVenderId, ApiConst.GarvoVo.EXTEND,
                params.toJsonString(), GarvoVoExtendBean.class, new ApiCallback<GarvoVoExtendBean>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(GarvoVoExtendBean extend) {
                        showFavourite(extend != null && extend.fav);
                        garvovoExtend.bindExtend(extend, false, null);
                        garvovoComment.setData(GarvoVoPage.this, sku, extend != null ? extend.wareCommentDetailRateVO : null);
                        if (extend != null) {
                            garvovoExtend.bindBrand(extend.brandInfo);
                        }
                        if (extend != null && extend.couponInfoVO != null) {
                            garvovoExtend.setCouponOnClickListener(v -> showCoupons(extend.couponInfoVO));
                        }
                        if (extend != null && extend.moreSurpriseList != null && !extend.moreSurpriseList.isEmpty()) {
                            garvovoRecommend.bindData(extend.moreSurpriseList);
                            garvovoRecommend.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                    }
                });
    }

    private void showWare(GarvoVoBean ware) {
        if (ware.wareImgListNew != null && !ware.wareImgListNew.isEmpty()) {
            BannerPagerAdapter banner = new BannerPagerAdapter(getContext());
            garvovoImage.setAdapter(banner);
            banner.setData(ware.wareImgListNew, null);
        }
        garvovoBaseInfo.setData(this, pageStoreId, pageVenderId, ware.sku, "", 0, "");
        garvovoBaseInfo.setData(ware);
        garvovoBaseInfo.setVisibility(View.VISIBLE);
        showCount();
        garvovoExtend.bindGarvoVo(ware, this, sku, "", "", 0);
        if (!TextUtils.isEmpty(ware.wareName)) {
            garvovoActionBar.setTitle(ware.wareName);
        }
    }

    /** The coupon popup: the coupons to claim, then the ones the user holds, each under its title. */
    private void showCoupons(GarvoVoExtendBean.CouponInfoVO coupons) {
        List<Object> items = new ArrayList<>();
        if (coupons.drawCouponList != null && !coupons.drawCouponList.isEmpty()) {
            items.add(0);
            items.addAll(coupons.drawCouponList);
        }
        if (coupons.usableCouponList != null && !coupons.usableCouponList.isEmpty()) {
            items.add(2);
            items.addAll(coupons.usableCouponList);
        }
        if (couponPopup == null) {
            couponPopup = new GarvoVoCouponPopupView(getContext());
        }
        couponPopup.setData(this, items);
        couponPopup.show(this);
    }

    private void showFavourite(boolean favourite) {
        this.favourite = favourite;
        garvovoActionBar.setActionBarIconMenuOne(getContext().getDrawable(favourite
                ? R.drawable.combo_detail_favor_selected : R.drawable.combo_detail_favor_normal));
    }

    /** Adds the ware to My list or takes it out, as the combo detail's favourite icon does; a guest logs in first. */
    private void toggleFavourite() {
        if (!UserSessionManager.getInstance().getUser().isLoggedIn()) {
            UserSessionManager.getInstance().getUser().login();
            return;
        }
        FavoriteManager.instance().setFavorite(getContext(), pageVenderId, pageStoreId, sku,
                garvovoActionBar.getTvTitle().getText().toString(), !favourite, new ApiCallback<BasePo>() {
                    @Override
                    public void onLoading() {
                    }

                    @Override
                    public void onSuccess(BasePo result) {
                        showFavourite(!favourite);
                        if (!favourite) {
                            EventBus.getDefault().post(new CollectionUpdateEvent(StringHelper.parseLongOrNegative(sku)));
                        }
                    }

                    @Override
                    public void onError(String code, String message) {
                        showAlertToast(message);
                    }
                });
    }

    private void addToCart() {
        changeCount(1);
    }

    /** Sets the ware's count in the cart (0 takes it out), then shows the cart's count. */
    private void changeCount(int count) {
        CartManager.getInstance().addWare(sku, pageStoreId, count, new OrderDetail(), new LoadCallback() {
            @Override
            public void onLoading() {
            }

            @Override
            public void onSuccess() {
                showCount();
            }

            @Override
            public void onError(String code, String message) {
                showCount();
            }
        });
    }

    /** The add button while the ware is not in the cart, else its count with - and +. */
    private void showCount() {
        int count = CartManager.getInstance().getItemCount(pageStoreId, sku);
        garvovoBaseInfo.getAddCart().setVisibility(count > 0 ? View.GONE : View.VISIBLE);
        garvovoBaseInfo.getCountSmallView().setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        garvovoBaseInfo.getCountSmallView().setCount(count);
    }

    @Override
    public void onPageDestroy() {
        super.onPageDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(BrandFollowEvent event) {
        // Only successful follow changes reach the brand block, as on the search results.
        if (event.isSuccess) {
            garvovoExtend.updateBrandFollow(event.brandHouseId, event.brandFollowVo);
        }
    }

    @Override
    public View getActionBarView() {
        return garvovoActionBar;
    }

    @Override
    public void back() {
        backward();
    }
}
