/*
 * Shows one product in a 1-N floor with cart controls, so the user can add, reduce or set the cart
 * quantity of its sku from the home page. setData resolves the store id, fills the image, name,
 * promotion tag, corner marks and prices, and then lets setWareStatus choose the controls.
 * setWareStatus picks among the stock status text, the add, number and similar buttons, based on
 * wareStatus and the current cart count. Each add, reduce and quantity-dialog action first passes
 * DeliveryAddressManager.checkBeforeAdd, then builds an OrderDetail from configInfo and calls the
 * cart service. configInfo, businessInfo and storeId are shared by all these paths, so setData
 * must run before any click.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.CornerMark;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.cms.VideoInfoPo;
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;
import com.priberix.garouter.navigator.GANavigator;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import cms.databinding.Homepage1nFloorNewItemBinding;

import app.util.DensityUtils;
import app.util.DeliveryAddressManager;

import cart.CartManager;

import config.AppConfigHolder;

import app.tracking.HomeTracker;

import app.ui.toast.CommonToast;

import app.dialog3.InputCountDialog;

import app.core.PageRouter;
import app.core.StoreInfoManager;

import app.text.PriceUtils;

import java.util.List;
import app.media.FlyCartAnimator;

public class HomePageOneNFloorNewItemView extends RelativeLayout {

    public Context context;

    public Homepage1nFloorNewItemBinding binding;

    /**
     * Both are set to 100dp in pixels in initView and used as the request size for the cover
     * image.
     */
    public int imageWidth, imageHeight;

    public TagsImageView coverImage;

    public ImageView videoIcon;

    public TextView stockStatusText;

    public TextView promotionTagText;

    public TextView nameText;

    public TextView promotionPriceText;

    public TextView originalPriceText;

    public LinearLayout cornerMarkContainer;

    public Button addButton;

    public HomeNumberAddButton numberAddButton;

    public Button similarButton;

    public IndexConfigPo configInfo;

    public BusinessInfo businessInfo;

    /**
     * Store id used for every cart read and write on this item; it is set in setData.
     */
    public String storeId;

    public HomePageOneNFloorNewItemView(Context context) {
        super(context);
        initView(context);
    }

    /**
     * Rebuilds the corner-mark icons. The container is emptied in both branches, so a null or
     * empty list leaves no icons. Each icon is 20dp square with a left margin of i*4 dp, so the
     * first icon gets 0dp, the second 4dp and the third 8dp.
     */
    private void setCornerMark(List<CornerMark> cornerMarkList) {
        Context context = getContext();
        int cornerSize = DensityUtils.dp2px(context, 20);
        if (cornerMarkList != null && cornerMarkList.size() > 0) {
            cornerMarkContainer.removeAllViews();
            for (int i = 0; i < cornerMarkList.size(); i++) {
                NetImageView netImageView = new NetImageView(context);
                netImageView.setImageUrl(cornerMarkList.get(i).imgUrl, cornerSize, cornerSize);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(cornerSize, cornerSize);
                params.leftMargin = DensityUtils.dp2px(context, i * 4);
                cornerMarkContainer.addView(netImageView, params);
            }
        } else {
            cornerMarkContainer.removeAllViews();
        }
    }

    /**
     * Shows the subTypeName of the first promotion that has a non-empty one and stops there; with
     * none, the text is cleared. setWareStatus later reads this text to decide visibility, so this
     * must run first, as it does in setData.
     */
    private void setPromotionTag(List<PromotionListPo> promotionList) {
        if (promotionList != null && promotionList.size() > 0) {
            for (PromotionListPo promotionListPo : promotionList) {
                if (!TextUtils.isEmpty(promotionListPo.subTypeName)) {
                    promotionTagText.setText(promotionListPo.subTypeName);
                    return;
                }
            }
        }
        promotionTagText.setText("");
    }

    /**
     * Works in two passes over wareStatus. The first pass sets the status text and the number
     * button. The second pass sets the add button, the similar button and the promotion tag.
     */
    private void setWareStatus(final AdditionalPo additionalPo) {
        final String sku = additionalPo.sku;
        // cartCount is read once at bind time. The listener checks and the add click use this
        // bound value, plus or minus one.
        final int cartCount = CartManager.getInstance().getCartService().getWareCount(storeId, sku);
        // Statuses 1 and 2 both hide the number button and show a status string. Any other value
        // shows the number button holding the cart count.
        if (additionalPo.wareStatus == 1) {
            //无货
            numberAddButton.setVisibility(View.GONE);
            stockStatusText.setVisibility(View.VISIBLE);
            stockStatusText.setText(R.string.garvovo_status_out);
        } else if (additionalPo.wareStatus == 2) {
            //下架
            numberAddButton.setVisibility(View.GONE);
            stockStatusText.setVisibility(View.VISIBLE);
            stockStatusText.setText(R.string.garvovo_status_undercarriage);
        } else {
            stockStatusText.setVisibility(View.GONE);
            numberAddButton.setVisibility(View.VISIBLE);
            numberAddButton.setNumber(cartCount);
            // finalPrice comes from minPositive over price and promotionPrice. It is computed once
            // and passed to every checkBeforeAdd in the listener.
            double finalPrice = DeliveryAddressManager.getInstance().minPositive(additionalPo.price, additionalPo.promotionPrice);
            HomeNumberAddButton.OnNumberChangeListener changeListener = new HomeNumberAddButton.OnNumberChangeListener() {
                @Override
                public void onAdd() {
                    // A failed check returns before any cart change. onAdd checks cartCount + 1
                    // and onReduce checks cartCount - 1, so with 3 in the cart the checks use 4
                    // and 2.
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, cartCount + 1, false, finalPrice, storeId)) {
                        return;
                    }
                    addToCart();
                }

                @Override
                public void onReduce() {
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, cartCount - 1, false, finalPrice, storeId)) {
                        return;
                    }
                    reduceFromCart();
                }

                @Override
                public void onCountClick() {
                    // The dialog check passes 0 with the flag set to true. The current count is
                    // then read again from the cart service instead of using the bound cartCount.
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, 0, true, finalPrice, storeId)) {
                        return;
                    }
                    int currentCount = CartManager.getInstance().getCartService().getWareCount(storeId, additionalPo.sku);
                    String venderId = "";
                    // venderId stays an empty string when there is no config or its venderId is 0.
                    if (null != configInfo && configInfo.venderId != 0) {
                        venderId = configInfo.venderId + "";
                    }
                    showQuantityDialog(storeId, additionalPo.sku, currentCount, venderId);
                }
            };
            numberAddButton.setNumberChangeListener(changeListener);
        }
        // For status 1, the add button is replaced by the similar button and the promotion tag is
        // hidden. Every other status hides the similar button.
        if (additionalPo.wareStatus == 1) { //无货
            promotionTagText.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            similarButton.setVisibility(View.VISIBLE);
            similarButton.setOnClickListener(v -> openSimilarPage(additionalPo, v));
        } else {
            // Visibility follows the tag text set by setPromotionTag, and whitespace-only text
            // counts as empty after trim.
            String promotionTag = promotionTagText.getText().toString().trim();
            promotionTagText.setVisibility(TextUtils.isEmpty(promotionTag) ? View.GONE : View.VISIBLE);
            // With items in the cart or a delisted ware, the add button is hidden. Otherwise the
            // add button shows and the number button is reset.
            if (cartCount > 0 || additionalPo.wareStatus == 2) {
                addButton.setVisibility(View.GONE);
            } else {
                addButton.setVisibility(View.VISIBLE);
                numberAddButton.reset();
            }
            similarButton.setVisibility(View.GONE);
            addButton.setOnClickListener(v -> onAddClick(additionalPo, cartCount, v));
        }
    }

    /**
     * The route carries the sku, the bound storeId and configInfo.venderId, with isBackward fixed
     * to true.
     */
    public final void openSimilarPage(AdditionalPo additionalPo, View v) {
        GANavigator.getInstance().forward("app://DMSimilarPage?isBackward=true"
                + "&sku=" + additionalPo.sku
                + "&storeId=" + storeId
                + "&venderId=" + configInfo.venderId);
    }

    /**
     * Runs the same check as onAdd, using cartCount + 1. Only when it passes does the add button
     * give way to the number button before addToCart.
     */
    public final void onAddClick(final AdditionalPo mAdditionalPo, final int cartCount, View v) {
        double finalPrice = DeliveryAddressManager.getInstance().minPositive(mAdditionalPo.price, mAdditionalPo.promotionPrice);
        if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, mAdditionalPo.sku, cartCount + 1, false, finalPrice, storeId)) {
            return;
        }
        addButton.setVisibility(View.GONE);
        numberAddButton.setVisibility(View.VISIBLE);
        addToCart();
    }

    /**
     * Opens a quantity dialog for the sku with its current count. onConfirm forwards the chosen
     * number to submitCartChange with loading shown, and onQuantitySelected does nothing. Touching
     * outside the dialog closes it.
     */
    public void showQuantityDialog(final String mStoreId, final String mSku, final int currentCount, final String venderId) {
        InputCountDialog quantityDialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, mStoreId, mSku, currentCount, new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onConfirm(String storeId, String skuId, int number) {
                submitCartChange(storeId, skuId, number, true, venderId);
            }

            @Override
            public void onQuantitySelected(int selectQuantity) {
            }
        });
        quantityDialog.setCanceledOnTouchOutside(true);
        quantityDialog.show();
    }

    /**
     * Passes the dialog's number to updateWareCount for the given store and sku. The OrderDetail
     * holds venderId as orderNo when it is non-zero, plus extras with operationType "1" and no
     * sourceType. Its product info holds this.storeId, the venderId and the config sku.
     */
    public final void submitCartChange(String storeId, String sku, int number, boolean showLoading, String venderId) {
        if (showLoading) {
            BasePage currentPage = (BasePage) GANavigator.getInstance().getTopPage();
            currentPage.showLoadingDialog();
        }
        // pageName stays empty when there is no top page; otherwise it is the simple class name of
        // the top page, so a page class named HomePage gives "HomePage".
        String pageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            pageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderDetail = new OrderDetail();
        if (configInfo.venderId != 0) {
            orderDetail.orderNo = configInfo.venderId + "";
        }

        // Extras and product are built in separate try blocks. If one of them fails, that part
        // stays unset and the update call still runs.
        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.sku = configInfo.additional.sku;
            extraInfo.operationType = "1";
            extraInfo.parentOrderNo = configInfo.orderParentNo + "";
            extraInfo.orderNo = configInfo.orderNo + "";
            orderDetail.extras = extraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = this.storeId;
            productInfo.name = configInfo.venderId == 0 ? null : configInfo.venderId + "";
            productInfo.imageUrl = configInfo.additional.sku;
            productInfo.tag = pageName;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        CartManager.getInstance().getCartService().updateWareCount(storeId, sku, number, orderDetail);
    }

    /**
     * The limit is 9999 when large quantities are allowed, otherwise 99. When the count reaches or
     * passes the limit, a toast shows cart_buy_max with that number and nothing is added. For
     * example, 99 items under limit 99 triggers the toast.
     */
    public final void addToCart() {
        // The limit check reads the count again from the cart service rather than using the bound
        // cartCount.
        int cartCount = CartManager.getInstance().getCartService().getWareCount(storeId, configInfo.additional.sku);
        int limitCount = CartManager.getInstance().getCartService().isLargeQuantityAllowed() ? 9999 : 99;
        if (cartCount >= limitCount) {
            CommonToast.showNormal(context, String.format(context.getString(R.string.cart_buy_max), limitCount), Toast.LENGTH_SHORT);
            return;
        }
        // The fly animation starts from the cover image toward the cart page's target view before
        // anything is written to the cart.
        FlyCartAnimator.fly(coverImage, AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());//返回购物车动画
        String pageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            pageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderDetail = new OrderDetail();
        if (configInfo.venderId != 0) {
            orderDetail.orderNo = configInfo.venderId + "";
        }

        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.sku = configInfo.additional.sku;
            // sourceType is "53" when dataFrom is 26 and "1" otherwise. Unlike reduceFromCart,
            // this path does not look at type.
            extraInfo.sourceType = configInfo.dataFrom == 26 ? "53" : "1";
            extraInfo.operationType = "1";
            extraInfo.parentOrderNo = configInfo.orderParentNo + "";
            extraInfo.orderNo = configInfo.orderNo + "";
            orderDetail.extras = extraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = configInfo.venderId == 0 ? null : configInfo.venderId + "";
            productInfo.imageUrl = configInfo.additional.sku;
            productInfo.tag = pageName;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The tracker reports "2" only after addWare, and only when the top page is not null.
        CartManager.getInstance().getCartService().addWare(storeId, configInfo.additional.sku, orderDetail);
        BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();
        if (topPage != null) {
            new HomeTracker(topPage, this.configInfo, "2", "").report();
        }
    }

    public void reduceFromCart() {
        GANavigator.getInstance().getTopPage();
        // sourceType takes the first match: dataFrom 26 gives "53"; otherwise type 70 gives "31",
        // 67 gives "33", 85 gives "52", and anything else gives "1". So dataFrom 26 with type 70
        // still yields "53".
        String sourceType = "1";
        if (configInfo.dataFrom == 26) {
            sourceType = "53";
        } else if (configInfo.type == 70) {
            sourceType = "31";
        } else if (configInfo.type == 67) {
            sourceType = "33";
        } else if (configInfo.type == 85) {
            sourceType = "52";
        }

        String pageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            pageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderDetail = new OrderDetail();
        if (configInfo.venderId != 0) {
            orderDetail.orderNo = configInfo.venderId + "";
        }

        try {
            CartExtraInfo extraInfo = new CartExtraInfo();
            extraInfo.sku = configInfo.additional.sku;
            extraInfo.sourceType = sourceType;
            // The reduce path uses operationType "2", while the add and dialog paths use "1".
            extraInfo.operationType = "2";
            extraInfo.parentOrderNo = configInfo.orderParentNo + "";
            extraInfo.orderNo = configInfo.orderNo + "";
            orderDetail.extras = extraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = configInfo.venderId == 0 ? null : configInfo.venderId + "";
            productInfo.imageUrl = configInfo.additional.sku;
            productInfo.tag = pageName;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The change is passed as -1 to updateWareCount, the same method the dialog path calls
        // with its chosen number.
        CartManager.getInstance().getCartService().updateWareCount(storeId, configInfo.additional.sku, -1, orderDetail);
    }

    /**
     * Hands the cover, name and price views to PageRouter before handleGoto is called with the
     * bound config and business objects.
     */
    public final void openDetail() {
        PageRouter.getInstance().setFooterView(coverImage);
        PageRouter.getInstance().setHeaderView(nameText);
        PageRouter.getInstance().setBottomView(promotionPriceText);
        PageRouter.getInstance().handleGoto(configInfo, businessInfo);
    }

    /**
     * Maps the binding's views to the fields the rest of the class uses. The click listener sits
     * on rightLayout, so only taps there open the detail.
     */
    public final void initView(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_1n_floor_new_item_view, this, true);
        imageWidth = DensityUtils.dp2px(context, 100);
        imageHeight = DensityUtils.dp2px(context, 100);
        coverImage = binding.tagsImage;
        videoIcon = binding.imageView;
        stockStatusText = binding.currentPriceView;
        promotionTagText = binding.originalPriceView;
        nameText = binding.priceView;
        promotionPriceText = binding.titleView;
        originalPriceText = binding.subtitleView;
        cornerMarkContainer = binding.priceLayout;
        addButton = binding.secondaryButton;
        numberAddButton = binding.homeNumberAddButton;
        similarButton = binding.primaryButton;
        binding.rightLayout.setOnClickListener(v -> onItemClick(v));
    }

    public final void onItemClick(View v) {
        openDetail();
    }

    public void setData(final BusinessInfo mBusinessInfo, IndexConfigPo mConfigInfo) {
        this.businessInfo = mBusinessInfo;
        this.configInfo = mConfigInfo;
        // storeId defaults to the store from StoreInfoManager and is replaced by
        // configInfo.storeId while FrameworkConfig.isLoading is true.
        this.storeId = StoreInfoManager.getInstance().getStoreId();
        if (FrameworkConfig.getInstance().isLoading && this.configInfo != null) {
            this.storeId = this.configInfo.storeId;
        }
        coverImage.setImageUrl(mConfigInfo.spImgUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        // With no additional data only the cover image changes; the name, prices and buttons keep
        // their earlier state.
        if (configInfo.additional != null) {
            coverImage.setImageTags(configInfo.additional.cornerSign);
            List<VideoInfoPo> videoInfoPoList = configInfo.additional.videoInfo;
            videoIcon.setVisibility(videoInfoPoList != null && videoInfoPoList.size() > 0 ? View.VISIBLE : View.GONE);
            nameText.setText(configInfo.additional.name);
            setPromotionTag(configInfo.additional.promotionList);
            setCornerMark(configInfo.additional.cornerMarkList);
            PriceUtils.setPriceText(promotionPriceText, configInfo.additional.promotionPrice, 10, 21);
            // The original price shows only when both prices are non-empty and differ; otherwise
            // its text is cleared.
            if (!TextUtils.isEmpty(configInfo.additional.promotionPrice)
                    && !configInfo.additional.promotionPrice.equals(configInfo.additional.price)
                    && !TextUtils.isEmpty(configInfo.additional.price)) {
                PriceUtils.setOriginalPrice(originalPriceText, configInfo.additional.price);
            } else {
                originalPriceText.setText("");
            }
            // An empty sku hides all three cart buttons, since every cart call here is keyed on
            // the sku. Otherwise setWareStatus decides which ones to show.
            if (TextUtils.isEmpty(configInfo.additional.sku)) {
                addButton.setVisibility(View.GONE);
                numberAddButton.setVisibility(View.GONE);
                similarButton.setVisibility(View.GONE);
            } else {
                setWareStatus(configInfo.additional);
            }
        }
    }

}
