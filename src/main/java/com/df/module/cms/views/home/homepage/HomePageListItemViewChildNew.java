/*
 * Renders one homepage grid cell from an IndexConfigPo in one of two modes. With a sku it shows a
 * product card: picture, name, prices, promotion tag, corner marks and cart controls. Without a
 * sku it shows a single banner image over the whole cell. setData drives each bind: it stores the
 * store id and item, sizes the picture by the item's type through applyImageSize, fills the card,
 * and then lets setWareStatus pick the visible cart button and wire its listeners. increaseCount,
 * decreaseCount and addToCart all read the bound dataInfo and storeId, so setData must run before
 * any button or the cell itself is clicked.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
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
import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.df.module.cms.views.home.homepage.views.HomeNumberAddButton;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.tracking.HomeTracker;

import cms.databinding.HomepageListItemViewChildNewBinding;

import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.ViewSizeHelper;

import cart.CartManager;

import app.core.PageRouter;

import config.AppConfigHolder;

import app.text.PriceUtils;

import app.media.ScreenDimens;

import app.ui.toast.CommonToast;

import store.StoreManager;

import app.dialog3.InputCountDialog;

import category.support.DimensionUtil;

import java.util.List;
import app.media.FlyCartAnimator;

/**
 * A tap on the cell outside its buttons goes to onClick, which hands the bound item to PageRouter.
 */
public class HomePageListItemViewChildNew extends FrameLayout implements View.OnClickListener {

    public Context context;
    public HomepageListItemViewChildNewBinding mBinding;
    public RelativeLayout rlProductView, rlTopInfo, rl_presell_product_bottom_info;
    public LinearLayout l_promotion_product_bottom_info;

    public TagsImageView cartWarePictureIv;
    public View warePresaleIv, wareVideoIv;
    public TextView cartWareNameTv;
    public TextView cartWarePromotionTv;
    public TextView cartWarePriceTv;
    public TextView cartWareOriginPriceTv;
    public TextView cartWareStatusTv;
    public HomeNumberAddButton cartWareNumberBtn;
    public View cartWareDividerView;
    public Button cartWareAddToCart, btnWareStatus, btnFindBottom;
    public LinearLayout cornerMarkRoot;

    public NetImageView homePageItemImageDefaultView;

    public HomePageListItemViewChildNew(Context context) {
        super(context);
        initView(context);
        this.setOnClickListener(this);
    }

    /**
     * 初始化查 商品展示
     */
    public final void initView(Context context) {
        this.context = context;
        // Passing true attaches the inflated layout to this FrameLayout, so the binding root
        // becomes the cell's first child.
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.homepage_list_item_view_child_new, this, true);
        rlProductView = mBinding.rootLayout;
        rlTopInfo = mBinding.topRoot;
        rl_presell_product_bottom_info = mBinding.bottomLayout;
        l_promotion_product_bottom_info = mBinding.priceRoot;
        cartWarePictureIv = mBinding.cartWarePictureIv;
        warePresaleIv = mBinding.warePresaleIv;
        wareVideoIv = mBinding.wareVideoIv;
        cartWareNameTv = mBinding.cartWareNameTv;
        cartWarePromotionTv = mBinding.wareTvPromotion;
        cartWarePriceTv = mBinding.cartWarePriceTv;
        cartWareOriginPriceTv = mBinding.wareOriginPriceTv;
        cartWareStatusTv = mBinding.wareStatusTv;
        cartWareNumberBtn = mBinding.wareNumberBtn;
        cartWareDividerView = mBinding.wareDividerView;
        btnFindBottom = mBinding.btnFindBottom;
        cornerMarkRoot = mBinding.cornerMarkRoot;
        cartWareAddToCart = mBinding.wareAddToCart;
        btnWareStatus = mBinding.btnWareStatus;
        // The banner view is added after the binding root, so it draws above the product layout;
        // showImageView and showProductView switch between the two.
        homePageItemImageDefaultView = new NetImageView(getContext());
        homePageItemImageDefaultView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // It is added with FrameLayout.LayoutParams, which is what lets setNetImageViewParams cast
        // its params back to that type.
        addView(homePageItemImageDefaultView,new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * Both are set by setData and read later by the click handlers and the cart methods, so they
     * describe the last bind only.
     */
    public IndexConfigPo dataInfo;
    public BusinessInfo businessInfo;

    /**
     * Filled by setWareImageParams or setNetImageViewParams during applyImageSize; setData then
     * passes them as the requested size when loading the image URL.
     */
    public int imageWidth;
    public int imageHeight;
    public String storeId;
    /**
     * Column width chosen by applyImageSize; setData also uses it to decide whether the two prices
     * fit side by side. A type the switch does not handle leaves the value from the previous bind.
     */
    public int imageSize;

    public synchronized int scaleHeight(int initW, int initH, int realW) {
        // Multiplies as a double before dividing, so large products neither overflow an int nor
        // lose precision early; the cast then truncates. Example: scaleHeight(125, 164, 360) = 164
        // * 360 / 125 = 472.32, giving 472.
        return (int) ((Double.valueOf(initH) * realW) / initW);
    }


    /**
     * 判断是Size
     */
    public final void applyImageSize(int showStyle, boolean hasSku, int marginWidth) {
        // Each group of types gets a column width. With a sku, the picture becomes a square of
        // that width minus 6dp on each side. Without one, the banner gets a height, either scaled
        // from a fixed ratio or taken from DimensionUtil.
        final Context context = getContext();
        int screenWidth = DensityUtils.getScreenWidth(context);

        switch (showStyle) {
            case 17:
            case 41:
                // Example on a 1080px screen at density 3: imageSize = 360. With a sku the square
                // is 360 - 18 * 2 = 324px. Without one the height is scaleHeight(125, 164, 360) =
                // 472.
                imageSize = screenWidth / 3;
                if (hasSku) {
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, 0, 0);
                } else {
                    int heightThree = scaleHeight(125, 164, imageSize);
                    setNetImageViewParams(imageSize, heightThree);
                }
                break;
            case 42:
            case 45:
                imageSize = screenWidth / 2;
                if (hasSku) {
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, 0, 0);
                } else {
                    // Example on a 1080px screen: imageSize = 540 and the height is 514 * 540 /
                    // 375 = 740.16, giving 740.
                    int heightTwo = scaleHeight(375, 514, imageSize);
                    setNetImageViewParams(imageSize, heightTwo);
                }
                break;
            case 67:
                // Only this case uses marginWidth: the screen width minus that many dp, split into
                // three columns. The two-argument setData overload passes 20.
                imageSize = ScreenDimens.getInstance().getWidthMinusDp(marginWidth) / 3;
                if (hasSku) {
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, 0, 0);
                } else {
                    int heightThree = scaleHeight(125, 213, imageSize);
                    setNetImageViewParams(imageSize, heightThree);
                }
                break;
            case 62:
            case 70:
                imageSize = DimensionUtil.getIconSize();
                if (hasSku) {
                    // This group also gives the square picture a 9dp top margin and a 6dp bottom
                    // margin.
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, DensityUtils.dpToPx(context, 9),
                            DensityUtils.dpToPx(context, 6));
                } else {
                    int heightDefault = DensityUtils.dpToPx(context, 214);
                    setNetImageViewParams(imageSize, heightDefault);
                }
                break;
            case 29:
                imageSize = DimensionUtil.getIconSizeSmall();
                if (hasSku) {
                    setWareImageParams(DensityUtils.dpToPx(context, 100), DensityUtils.dpToPx(context, 10),
                            0);
                    // Type 29 uses a fixed 100dp square and narrows the top and bottom info
                    // blocks. Their wider margins reduce the width that the price layout check in
                    // setData compares against.
                    applyTagMargins();
                } else {
                    int h = DimensionUtil.getCategoryItemHeight();
                    setNetImageViewParams(imageSize, h);
                }
                break;

            case 25:
            case 28:
            case 49:
            case 85:
                imageSize = DimensionUtil.getButtonSize();
                if (hasSku) {
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, DensityUtils.dpToPx(context, 6),
                            DensityUtils.dpToPx(context, 11));
                    // This group also lifts the three bottom cart controls by 6dp through
                    // applyButtonMargins.
                    applyButtonMargins();
                } else {
                    int heightButton = DimensionUtil.getSearchInputHeight();
                    setNetImageViewParams(imageSize, heightButton);
                }
                break;

            case 26:
                imageSize = DimensionUtil.getIconSize();
                if (hasSku) {
                    setWareImageParams(imageSize - DensityUtils.dpToPx(context, 6) * 2, DensityUtils.dpToPx(context, 9),
                            DensityUtils.dpToPx(context, 6));
                } else {
                    int realHeight = DimensionUtil.getTabBarHeight();
                    setNetImageViewParams(imageSize, realHeight);
                }
                break;

            // Unlisted types change neither the size fields nor any layout params, so the views
            // keep whatever the previous bind set.
            default:
                break;
        }


    }

    public void applyLayoutSize(FrameLayout.LayoutParams params) {
        // Sizes the whole cell from the width and height of the given params; the margins of those
        // params are ignored.
        ViewSizeHelper.setSize(this, params.width, params.height);
    }

    /**
     * 底部
     */
    public final void applyButtonMargins() {
        // Applies the same 6dp bottom margin to the number button, the find-similar button and the
        // add-to-cart button, so whichever of them setWareStatus shows sits at the same height.
        RelativeLayout.LayoutParams cartWareNumberBtnLayull = (RelativeLayout.LayoutParams) cartWareNumberBtn.getLayoutParams();
        cartWareNumberBtnLayull.bottomMargin = DensityUtils.dpToPx(getContext(), 6);
        cartWareNumberBtn.setLayoutParams(cartWareNumberBtnLayull);

        RelativeLayout.LayoutParams btnFindBottomLp = (RelativeLayout.LayoutParams) btnFindBottom.getLayoutParams();
        btnFindBottomLp.bottomMargin = DensityUtils.dpToPx(getContext(), 6);
        btnFindBottom.setLayoutParams(btnFindBottomLp);

        RelativeLayout.LayoutParams cartWareAddToCartLays = (RelativeLayout.LayoutParams) cartWareAddToCart.getLayoutParams();
        cartWareAddToCartLays.bottomMargin = DensityUtils.dpToPx(getContext(), 6);
        cartWareAddToCart.setLayoutParams(cartWareAddToCartLays);

    }

    /**
     * 商品顶部底部变窄
     */
    public final void applyTagMargins() {
        // Sets 10dp side margins on the top info block and the bottom info block. The bottom
        // block's margins feed contentOffset in setData.
        RelativeLayout.LayoutParams rlTopInfoLayut = (RelativeLayout.LayoutParams) rlTopInfo.getLayoutParams();
        rlTopInfoLayut.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        rlTopInfoLayut.rightMargin = DensityUtils.dpToPx(getContext(), 10);
        rlTopInfo.setLayoutParams(rlTopInfoLayut);

        RelativeLayout.LayoutParams rl_presell_product_bottom_infoLays = (RelativeLayout.LayoutParams) rl_presell_product_bottom_info.getLayoutParams();
        rl_presell_product_bottom_infoLays.leftMargin = DensityUtils.dpToPx(getContext(), 10);
        rl_presell_product_bottom_infoLays.rightMargin = DensityUtils.dpToPx(getContext(), 10);
        rl_presell_product_bottom_info.setLayoutParams(rl_presell_product_bottom_infoLays);

    }


    /**
     * 设置参数
     */
    public void setWareImageParams(int size, int top, int bottom) {
        // Width and height are always equal here, and the fields take the same value so the image
        // request matches the square view.
        imageHeight = imageWidth = size;
        RelativeLayout.LayoutParams rlpProduct = (RelativeLayout.LayoutParams) cartWarePictureIv.getLayoutParams();
        rlpProduct.width = size;
        rlpProduct.height = size;
        rlpProduct.topMargin = top;
        rlpProduct.bottomMargin = bottom;
        cartWarePictureIv.setLayoutParams(rlpProduct);
    }

    public void setNetImageViewParams(int width, int height) {
        // Shrinks the banner by 10dp in each direction and then puts it back with 5dp margins on
        // every side, so it still fills width by height. Example at density 3: 360x472 becomes a
        // 330x442 view inset by 15px.
        imageWidth = width - DensityUtils.dpToPx(getContext(), 10);
        imageHeight = height - DensityUtils.dpToPx(getContext(), 10);

        // The unqualified LayoutParams resolves to FrameLayout.LayoutParams because this class
        // extends FrameLayout.
        LayoutParams rlpProduct = (LayoutParams) homePageItemImageDefaultView.getLayoutParams();
        rlpProduct.width = imageWidth;
        rlpProduct.height = imageHeight;
        rlpProduct.topMargin = DensityUtils.dpToPx(getContext(), 5);
        rlpProduct.bottomMargin = DensityUtils.dpToPx(getContext(), 5);
        rlpProduct.leftMargin = DensityUtils.dpToPx(getContext(), 5);
        rlpProduct.rightMargin = DensityUtils.dpToPx(getContext(), 5);
        homePageItemImageDefaultView.setLayoutParams(rlpProduct);
    }


    /**
     * 首次加入购物车
     */
    public final void addFirstToCart(AdditionalPo data, int number, double minPrice, View view) {
        // Checks the count after adding one before changing anything; if the check fails the add
        // button stays in place.
        if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, data.sku, number + 1, false,
                minPrice, storeId)) {
            return;
        }
        // Swaps the first-add button for the number stepper, then adds through the same path as
        // the stepper's plus.
        cartWareAddToCart.setVisibility(View.GONE);
        cartWareNumberBtn.setVisibility(View.VISIBLE);
        increaseCount();
    }

    /**
     * 跳转相似页面
     */
    public final void openSimilarPage(AdditionalPo data, View view) {
        // The route carries the sku and the cell's bound storeId, plus the store id currently held
        // by StoreManager as venderId.
        String simStoreId = StoreManager.getInstance().getStoreId();
        GANavigator.getInstance().forward("app://DMSimilarPage?isBackward=true&sku=" + data.sku + "&storeId=" + storeId + "&venderId=" + simStoreId);


    }

    private void setWareStatus(final AdditionalPo data) {
        // The cart count is read once per bind, and the stepper listeners below capture this
        // value.
        int number = CartManager.getInstance().getCartStore().getCount(storeId, data.sku);
        //状态 1：无货 2：已下架
        int skuStatue = data.wareStatus;
        // wareStatus 1 and 2 each hide the add controls and show a status label; any other value
        // counts as on sale.
        if (skuStatue == 1) {
            //无货
            cartWarePromotionTv.setVisibility(View.GONE);
            cartWareStatusTv.setVisibility(View.VISIBLE);
            cartWareStatusTv.setText(R.string.garvovo_status_out);

            cartWareAddToCart.setVisibility(View.GONE);
            cartWareNumberBtn.setVisibility(View.GONE);
            btnWareStatus.setVisibility(View.GONE);
            btnFindBottom.setVisibility(View.VISIBLE);
            // Rebound on each bind, so a recycled cell opens the similar page for its current sku.
            btnFindBottom.setOnClickListener(v -> openSimilarPage(data, v));


        } else if (skuStatue == 2) {
            //已下架
            cartWareAddToCart.setVisibility(View.GONE);
            cartWarePromotionTv.setVisibility(View.GONE);
            cartWareNumberBtn.setVisibility(View.GONE);
            btnFindBottom.setVisibility(View.GONE);

            btnWareStatus.setVisibility(View.VISIBLE);
            cartWareStatusTv.setVisibility(View.VISIBLE);
            cartWareStatusTv.setText(R.string.garvovo_status_out);

            // For types 70 and 26 the disabled button shows the add-to-cart text; all other types
            // show the undercarriage text.
            if (dataInfo.type == 70 || dataInfo.type == 26) {
                btnWareStatus.setText(R.string.common_add_to_cart);

            } else {
                btnWareStatus.setText(R.string.garvovo_status_undercarriage);
            }

        } else {


            //在售
            cartWareStatusTv.setVisibility(View.GONE);

            // Reads the text that setPromotionTag wrote earlier in setData, so that call must come
            // first; when no tag was found the label is hidden.
            final String promotionStr = cartWarePromotionTv.getText().toString().trim();
            cartWarePromotionTv.setVisibility(TextUtils.isEmpty(promotionStr) ? View.GONE : View.VISIBLE);

            cartWareNumberBtn.setVisibility(View.VISIBLE);


            cartWareNumberBtn.setNumber(number);

            // Both prices go through toCentString, and minPositive picks one of them as the
            // minimum price passed to every checkBeforeAdd call.
            final String realPrice = DeliveryAddressManager.getInstance().toCentString(dataInfo.additional.price);
            final String promotionPrice = DeliveryAddressManager.getInstance().toCentString(dataInfo.additional.promotionPrice);
            final double minPrice = DeliveryAddressManager.getInstance().minPositive(realPrice, promotionPrice);

            // The listener closes over the bind-time number, data and minPrice; a new listener
            // replaces the old one on every bind.
            HomeNumberAddButton.OnNumberChangeListener numberChangeListener = new HomeNumberAddButton.OnNumberChangeListener() {
                @Override
                public void onAdd() {

                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, data.sku, number + 1, false,
                            minPrice, storeId)) {
                        return;

                    }

                    increaseCount();


                }

                @Override
                public void onReduce() {
                    // Checks the count minus one before decreaseCount sends -1 to the cart store.
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, data.sku, number - 1, false,
                            minPrice, storeId)) {
                        return;
                    }
                    decreaseCount();

                }

                @Override
                public void onCountClick() {
                    // Passes 0 with the flag true for this check, then reads the live cart count,
                    // so the dialog opens with the current quantity rather than the captured one.
                    if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, data.sku, 0, true,
                            minPrice, storeId)) {
                        return;
                    }

                    int productNum = CartManager.getInstance().getCartStore().getCount(storeId, data.sku);
                    String venderIdStr = "";
                    if (null != dataInfo && dataInfo.venderId != 0) {
                        venderIdStr = dataInfo.venderId + "";
                    }
                    showCartDialog(storeId, data.sku, productNum, venderIdStr);
                }
            };
            cartWareNumberBtn.setNumberChangeListener(numberChangeListener);
            // With no units in the cart, the add button shows and reset() is called on the
            // stepper; otherwise only the stepper is left for the count.
            if (number > 0) {
                cartWareAddToCart.setVisibility(View.GONE);
            } else {
                cartWareAddToCart.setVisibility(View.VISIBLE);
                cartWareNumberBtn.reset();

            }

            btnFindBottom.setVisibility(View.GONE);
            btnWareStatus.setVisibility(View.GONE);
            // Replaced on every bind, so the click always uses this bind's data, count and
            // minPrice.
            cartWareAddToCart.setOnClickListener(v -> addFirstToCart(data, number, minPrice, v));

        }


    }

    /**
     * 点击
     */
    @Override
    public void onClick(View v) {
        // Hands the picture, name and price views to PageRouter before handleGoto, which then
        // receives the bound item and business info.
        GANavigator.getInstance().getTopPage();
        PageRouter.getInstance().setFooterView(cartWarePictureIv);
        PageRouter.getInstance().setHeaderView(cartWareNameTv);
        PageRouter.getInstance().setBottomView(cartWarePriceTv);
        PageRouter.getInstance().handleGoto(dataInfo, businessInfo);

    }


    /**
     * 显示推荐图片
     *
     * @param info
     */
    public synchronized void setData(String mStoreId, IndexConfigPo info, BusinessInfo mBusinessInfo, boolean
            showEmptyWareView) {
        // Fixes widthMarginWidth at 20; that value only affects type 67.
        this.setData(mStoreId, info, mBusinessInfo, 20, showEmptyWareView);
    }

    private void setPromotionTag(List<PromotionListPo> promotionList) {
        // Shows the first non-empty subTypeName. A null or empty list, or a list whose names are
        // all empty, clears the text, and setWareStatus then hides the label.
        if (promotionList == null || promotionList.size() <= 0) {
            cartWarePromotionTv.setText("");
            return;
        }
        for (PromotionListPo promotionItem : promotionList) {
            String tag = promotionItem.subTypeName;
            if (!TextUtils.isEmpty(tag)) {
                cartWarePromotionTv.setText(tag);
                return;
            }
        }
        cartWarePromotionTv.setText("");
    }

    private void setCornerMark(List<CornerMark> cornerMarkList) {
        Context context = getContext();
        int dp20 = DensityUtils.dpToPx(context, 20);
        // Existing marks are removed in both branches, so a recycled cell never keeps marks from
        // an earlier item.
        if (cornerMarkList != null && cornerMarkList.size() > 0) {
            cornerMarkRoot.removeAllViews();
            for (int i = 0; i < cornerMarkList.size(); i++) {
                NetImageView cornerMarkImg = new NetImageView(context);
                CornerMark mark = cornerMarkList.get(i);
                cornerMarkImg.setImageUrl(mark.imgUrl, dp20, dp20);
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(dp20, dp20);
                // Each mark is a 20dp square whose left margin grows by 4dp per position: 0dp,
                // 4dp, 8dp and so on.
                lp.leftMargin = DensityUtils.dpToPx(context, i * 4);
                cornerMarkRoot.addView(cornerMarkImg, lp);
            }
        } else {
            cornerMarkRoot.removeAllViews();
        }

    }

    public void showCartDialog(final String storeId, final String skuIdStr, int count, String venderId) {
        // Cancel does nothing. Confirm calls addToCart with the dialog's store id and number and
        // asks for the loading dialog. A tap outside the dialog dismisses it.
        InputCountDialog dialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, storeId, skuIdStr,
                count, new InputCountDialog.OnCountConfirmListener() {
            @Override
            public void onCancel(int count) {

            }

            @Override
            public void onConfirm(final String mStoreId, String skuIdStr, int number) {
                addToCart(mStoreId, skuIdStr, number, true, venderId);
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    public synchronized void setData(String mStoreId, IndexConfigPo info, BusinessInfo mBusinessInfo, int widthMarginWidth, boolean
            showEmptyWareView) {
        // Stores the arguments first, because applyImageSize, setWareStatus and the cart methods
        // read these fields.
        storeId = mStoreId;
        dataInfo = info;
        this.businessInfo = mBusinessInfo;
        // While the framework reports isLoading, the item's own storeId replaces the store id that
        // was passed in.
        if (FrameworkConfig.getInstance().isLoading) {
            if (dataInfo != null) {
                storeId = dataInfo.storeId;
            }
        }
        String imageUrl = info.spImgUrl;
        AdditionalPo additionalInfo = info.additional;
        // A non-null sku chooses product mode; anything else shows only the banner image.
        boolean hasSku = additionalInfo != null && additionalInfo.sku != null;

        //区分展示样式
        applyImageSize(info.type, hasSku, widthMarginWidth);

        // Runs after applyImageSize, so imageWidth and imageHeight already hold this type's sizes
        // when the image is requested.
        if (hasSku) {
            showProductView();

            cartWarePictureIv.setImageUrl(imageUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
            cartWarePictureIv.setImageTags(info.additional.cornerSign);

            // The presale badge needs both skuType 2 and isShowPresellTag 1.
            warePresaleIv.setVisibility((info.additional.skuType == 2 && dataInfo.additional
                    .isShowPresellTag == 1) ? View.VISIBLE : View.GONE);

            wareVideoIv.setVisibility((info.additional.videoInfo != null && info.additional.videoInfo.size() > 0)
                    ? View.VISIBLE : View.GONE);


            // An optional color. A value that Color.parseColor cannot read keeps the current color.
            if (!TextUtils.isEmpty(info.fontColorValue)) {
                //文字颜色 非必需 传了更改文字颜色，未传使用 默认颜色
                try {
                    cartWareNameTv.setTextColor(Color.parseColor(info.fontColorValue));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            cartWareNameTv.setText(info.additional.name);
            //促销信息
            setPromotionTag(info.additional.promotionList);
            //角标信息
            setCornerMark(info.additional.cornerMarkList);

            // The large price text always comes from promotionPrice.
            PriceUtils.setPriceText(cartWarePriceTv, info.additional.promotionPrice, 12, 15);

            //处理价格
            boolean hasPromotionPrice = false;
            // The struck original price only shows when a promotion price exists and differs from
            // price; otherwise it is set to an empty string.
            if (!TextUtils.isEmpty(info.additional.promotionPrice) && !info.additional.promotionPrice.equals(info
                    .additional.price)) {
                hasPromotionPrice = true;
            }
            String priceStr = "";
            if (hasPromotionPrice) {
                priceStr = info.additional.price;
            }
            PriceUtils.setOriginalPrice(cartWareOriginPriceTv, priceStr);


            //显示原价时，判断是否需要改变排列方向


            if (hasPromotionPrice) {
                // Measuring with 0 specs means unspecified, so each view reports the natural width
                // of its text before layout.
                cartWareOriginPriceTv.measure(0, 0);
                cartWarePriceTv.measure(0, 0);

                int priceOriginWidth = cartWareOriginPriceTv.getMeasuredWidth();
                int promotionWidth = cartWarePriceTv.getMeasuredWidth();
                // Example at density 3 with imageSize 360 and no side margins: 200 + 30 + 150 =
                // 380 is more than 360, so the prices stack vertically. A sum of 300 would keep
                // them in one row.
                int width = priceOriginWidth + DensityUtils.dpToPx(getContext(), 10) + promotionWidth;

                //父容器中的大小
                if (imageSize > 0) {
                    // A type left unhandled by applyImageSize could leave imageSize at 0; the
                    // check above then skips this step and the orientation stays as it was.
                    RelativeLayout.LayoutParams wareGoodsMesarsaeLayParams = (RelativeLayout.LayoutParams) rl_presell_product_bottom_info.getLayoutParams();
                    int contentOffset = wareGoodsMesarsaeLayParams.leftMargin + wareGoodsMesarsaeLayParams.rightMargin;
                    int contentWidth = imageSize - contentOffset;
                    if (width > contentWidth) {
                        l_promotion_product_bottom_info.setOrientation(LinearLayout.VERTICAL);
                    } else {
                        l_promotion_product_bottom_info.setOrientation(LinearLayout.HORIZONTAL);
                    }
                }
            }
            //商品状态设置
            setWareStatus(info.additional);


            //其他样式不展示购物车按钮
            int type = info.type;
            // This runs after setWareStatus and overrides it: only the listed types keep a cart
            // control. For every other type, including 17, 41, 62 and 25, all four buttons are
            // hidden.
            if (type != 29 && type != 26 && type != 28 && type != 42 && type != 45 && type != 49 && type != 67
                    && type != 70 && type != 85) {
                cartWareAddToCart.setVisibility(View.GONE);

                btnFindBottom.setVisibility(View.GONE);
                cartWareNumberBtn.setVisibility(View.GONE);
                btnWareStatus.setVisibility(View.GONE);
            }
        } else {
            // The banner loads at the size that setNetImageViewParams computed, or at the previous
            // bind's size if applyImageSize did not handle the type.
            showImageView();
            homePageItemImageDefaultView.setImageUrl(imageUrl, imageWidth, imageHeight);
        }

    }


    public IndexConfigPo getInfo() {
        return dataInfo;
    }


    public void showImageView() {
        // Product mode uses INVISIBLE, so the hidden card keeps its place in layout under the
        // banner, which is GONE when the card shows. Visibility only changes when it differs from
        // the target.
        if (homePageItemImageDefaultView.getVisibility() != VISIBLE) {
            homePageItemImageDefaultView.setVisibility(VISIBLE);
        }
        if (rlProductView.getVisibility() != INVISIBLE) {
            rlProductView.setVisibility(INVISIBLE);
        }
    }

    public void showProductView() {
        if (homePageItemImageDefaultView.getVisibility() != GONE) {
            homePageItemImageDefaultView.setVisibility(GONE);
        }
        if (rlProductView.getVisibility() != VISIBLE) {
            rlProductView.setVisibility(VISIBLE);
        }
    }

    /**
     * 增加数量
     */
    public void increaseCount() {
        // The cap is 99, or 9999 when the cart store allows large limits. When the current count
        // reaches or passes the cap, a toast with the cap is shown and nothing is added.
        int productNum = CartManager.getInstance().getCartStore().getCount(storeId, dataInfo.additional.sku);
        // Example: with a count of 99 and no large limit, the toast shows 99 and the method
        // returns before any animation or cart change.
        int maxSkuCount = 99;
        if (CartManager.getInstance().getCartStore().isLargeLimit()) {

            maxSkuCount = 9999;
        }
        if (productNum >= maxSkuCount) {
            CommonToast.showNormal(context, String.format(context.getString(R.string.cart_buy_max), maxSkuCount),
                    Toast.LENGTH_SHORT);
            return;
        }
        // When the cart page view has a target, DropBoxAnimation runs; otherwise FlyCartAnimator
        // gets the same null target.
        if (AppConfigHolder.getInstance().getCartPageView().getTargetAnimView() != null) {
            DropBoxAnimation.animate(cartWarePictureIv, AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());
        } else {
            FlyCartAnimator.fly(cartWarePictureIv, AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());
        }
        //来源
        String orderSource = "1";

        // dataFrom 26 is checked first and wins over type: an item with type 70 and dataFrom 26
        // gets "53". Types other than 70, 67 and 85 keep "1".
        if (dataInfo.dataFrom == 26) {
            orderSource = "53";
        } else if (dataInfo.type == 70) {
            orderSource = "31";
        } else if (dataInfo.type == 67) {
            orderSource = "33";
        } else if (dataInfo.type == 85) {
            orderSource = "52";
        }

        //当前页
        String curPageName = GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null ?
                GANavigator.getInstance().getTopPage().getClass().getSimpleName() : "";

        // venderId 0 leaves orderNo unset, and productInfo.name becomes null.
        OrderDetail orderDetailInfo = new OrderDetail();
        if (dataInfo.venderId != 0) {
            orderDetailInfo.orderNo = dataInfo.venderId + "";
        }
        try {
            CartExtraInfo extrasInfo = new CartExtraInfo();
            extrasInfo.sku = dataInfo.additional.sku;
            extrasInfo.source = orderSource;
            extrasInfo.action = "1";
            // Concatenation turns these values into strings, so a null field becomes the text
            // "null".
            extrasInfo.orderParentNo = dataInfo.orderParentNo + "";
            extrasInfo.orderNo = dataInfo.orderNo + "";

            orderDetailInfo.extras = extrasInfo.toMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = dataInfo.venderId == 0 ? null : dataInfo.venderId + "";
            // The sku goes into imageUrl and the class name of the top page into tag; the same
            // mapping appears in decreaseCount and addToCart.
            productInfo.imageUrl = dataInfo.additional.sku;
            productInfo.tag = curPageName;
            orderDetailInfo.product = productInfo;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The two try blocks only print failures, so the add still happens with whatever the
        // detail holds.
        CartManager.getInstance().getCartStore().addWithDetail(storeId, dataInfo.additional.sku, orderDetailInfo);


        // The cast runs before the null check, so a top page that is not a BasePage throws here
        // after the add has already happened.
        BasePage topPage = (BasePage) GANavigator.getInstance().getTopPage();

        if (topPage != null) {
            new HomeTracker(topPage, dataInfo, "2", "").report();
        }

    }

    /**
     * 缩减数量
     */
    public void decreaseCount() {
        // The loading dialog only shows when the top page is a BasePage; the count change is sent
        // either way.
        if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }
        //来源
        String orderSource = "1";

        if (dataInfo.dataFrom == 26) {
            orderSource = "53";
        } else if (dataInfo.type == 70) {
            orderSource = "31";
        } else if (dataInfo.type == 67) {
            orderSource = "33";
        } else if (dataInfo.type == 85) {
            orderSource = "52";
        }

        //当前页
        String curPageName = GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null ?
                GANavigator.getInstance().getTopPage().getClass().getSimpleName() : "";
        long venderId = dataInfo.venderId != 0 ? dataInfo.venderId : 0;

        OrderDetail orderDetailInfo = new OrderDetail();
        if (dataInfo.venderId != 0) {
            orderDetailInfo.orderNo = dataInfo.venderId + "";
        }
        try {
            CartExtraInfo extrasInfo = new CartExtraInfo();
            extrasInfo.sku = dataInfo.additional.sku;
            extrasInfo.source = orderSource;
            // Action "2" marks a decrement, where increaseCount and addToCart use "1". Unlike
            // increaseCount, the parent order fields are not copied here.
            extrasInfo.action = "2";
            orderDetailInfo.extras = extrasInfo.toMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = dataInfo.venderId == 0 ? null : dataInfo.venderId + "";
            productInfo.imageUrl = dataInfo.additional.sku;
            productInfo.tag = curPageName;
            orderDetailInfo.product = productInfo;

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Sends -1 for the bound sku and store. There is no lower bound here; the onReduce check
        // before this call is the only guard.
        CartManager.getInstance().getCartStore().updateCount(storeId, dataInfo.additional.sku, -1, orderDetailInfo);

    }


    /**
     * 添加到购物车
     *
     * @param storeId
     * @param sku
     * @param number
     */
    public final void addToCart(String storeId, String sku, int number, boolean isNeedWaiting, String venderId) {

        // When waiting is requested, the top page is cast to BasePage without a type check.
        if (isNeedWaiting) {
            ((BasePage) GANavigator.getInstance().getTopPage()).showLoadingDialog();
        }

        String curPageName = GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null ?
                GANavigator.getInstance().getTopPage().getClass().getSimpleName() : "";

        OrderDetail orderDetailInfo = new OrderDetail();
        if (dataInfo.venderId != 0) {
            orderDetailInfo.orderNo = dataInfo.venderId + "";
        }
        try {
            // Only sku and action are set; source stays at its default in CartExtraInfo.
            CartExtraInfo extrasInfo = new CartExtraInfo();
            extrasInfo.sku = dataInfo.additional.sku;
            extrasInfo.action = "1";
            orderDetailInfo.extras = extrasInfo.toMap();
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            ProductInfo productInfo = new ProductInfo();
            // The product id comes from the bound this.storeId, while the update below uses the
            // storeId argument, which the dialog supplies.
            productInfo.id = this.storeId;
            productInfo.name = dataInfo.venderId == 0 ? null : dataInfo.venderId + "";
            productInfo.imageUrl = dataInfo.additional.sku;
            productInfo.tag = curPageName;
            orderDetailInfo.product = productInfo;

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Passes the dialog's quantity and the sku argument to updateCount, the same call
        // decreaseCount makes with -1.
        CartManager.getInstance().getCartStore().updateCount(storeId, sku, number, orderDetailInfo);

    }


}
