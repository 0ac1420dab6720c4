/*
 * Shows one cell of a CMS home-page list, either as a plain banner image or as a product card with
 * price, tags and cart controls. setData is the entry point. It stores storeId, indexConfig and
 * businessInfo, calls applyItemSize to fill imageWidth and imageHeight, and only then loads the
 * image, so that order must be kept. For products it then fills the promotion text before
 * updateStatus, because updateStatus reads that text back. updateStatus picks the action buttons
 * from wareStatus, voucher and comboFlag, and wires listeners that reach the cart service through
 * addToCart, removeFromCart, showSelectDialog and openCartDialog, all reading the shared
 * indexConfig and storeId fields.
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
import androidx.fragment.app.FragmentActivity;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.BusinessInfo;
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

import cart.CartManager;

import combo.ComboLauncher;

import config.AppConfigHolder;

import cms.databinding.HomepageListItemViewChildNewTwoBinding;

import app.dialog3.InputCountDialog;

import category.support.DimensionUtil;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.text.PriceUtils;

import app.core.PageRouter;

import app.media.ScreenDimens;

import address2.AppStorage;

import store.StoreManager;

import app.ui.toast.CommonToast;

import app.tracking.HomeTracker;

import app.cms.tracking.CmsEventReporter;

import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.ViewSizeHelper;

import java.util.List;
import app.media.FlyCartAnimator;

/**
 * 首页类型:item xml布局
 */
public class HomePageListItemViewChildNewTwo extends FrameLayout implements View.OnClickListener {

    /**
     * Set in initViews; used for toasts, DeliveryAddressManager checks, and cast to
     * FragmentActivity in openCartDialog.
     */
    public Context context;

    /**
     * Banner image built in code and added after the inflated layout, so it is the last child of
     * this frame and draws on top; it is shown only when the model has no sku.
     */
    public NetImageView imageView;
    //页面的内容，除了图片之外的东西
    public RelativeLayout contentLayout;
    /**
     * Bound to binding.rlVideo; setSideMargins gives it 8dp left and right margins.
     */
    public RelativeLayout leftLayout;
    /**
     * Bound to binding.rootLayout; setSideMargins gives it 8dp left and right margins.
     */
    public RelativeLayout rightLayout;
    //用来存放标签的容器
    public LinearLayout tagLayout;

    /**
     * Product picture. It is also handed to PageRouter as the footer view and used as the source
     * view of the add-to-cart animation.
     */
    public TagsImageView wareImage;
    //预售标签
    public View presellTag;
    //商品视频标签
    public View videoTag;

    public TextView nameView;
    public TextView promotionTextView;
    public TextView promotionPriceView;
    public TextView priceView;
    public TextView statusView;
    public TextView packingView;
    public LinearLayout deliveryLayout;

    /**
     * Shows the cart count for a normal product; updateStatus and onAddClick swap it with
     * addCartButton.
     */
    public HomeNumberAddButton numberAddButton;
    public View divider;
    public Button similarButton; // 相似
    public Button addCartButton; // 加入购物车
    public Button voucherButton; // 催单购买
    public Button comboButton;   // 套装购买
    public Button statusButton;
    public TextView comingSoonView; // 商品即将上架
    public TextView titleView;
    public View promoTopDivider;
    public View promoBottomDivider;

    /**
     * Inflated with attachToRoot true, so the layout becomes a child of this frame before
     * imageView is added.
     */
    public HomepageListItemViewChildNewTwoBinding binding;
    /**
     * Value in dp, converted with dip2px at each use; it is used as the image inset on both sides
     * and as the bottom margin of the buttons.
     */
    private static final int TOP_MARGIN = 6;
    /**
     * Pixel size that the last setWareImageParams or setNetImageViewParams call computed; setData
     * passes it as the load size, and a type with no case in applyItemSize leaves the previous
     * values.
     */
    public int imageWidth, imageHeight;

    /**
     * Column width chosen by applyItemSize for the current type.
     */
    public int itemWidth;
    /**
     * Taken from the setData argument, but replaced by indexConfig.storeId while
     * FrameworkConfig.isLoading is set.
     */
    public String storeId;
    /**
     * Written only in setData's isLoading branch; openSimilar falls back to the current store when
     * it is empty.
     */
    public String venderId;
    /**
     * Model from the last setData call, read by onClick and the cart methods; it is null until
     * setData runs.
     */
    public IndexConfigPo indexConfig;
    public BusinessInfo businessInfo;

    /**
     * The whole cell is its own click listener, so taps that no child button consumes reach
     * onClick.
     */
    public HomePageListItemViewChildNewTwo(Context context) {
        super(context);
        initViews(context);
        setOnClickListener(this);
    }

    /**
     * Copies binding views into the public fields. The field names do not match the binding ids,
     * for example comboButton is binding.btnShare, so check this mapping before editing the
     * layout.
     */
    public final void initViews(Context context) {
        this.context = context;
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.homepage_list_item_view_child_new_two, this, true);
        contentLayout = binding.rlPromotion;
        leftLayout = binding.rlVideo;
        rightLayout = binding.rootLayout;
        tagLayout = binding.llTags;
        wareImage = binding.tagsPicture;
        presellTag = binding.ivPresale;
        videoTag = binding.ivVideo;
        nameView = binding.tvName;
        promotionTextView = binding.tvPromotion;
        promotionPriceView = binding.tvPrice;
        priceView = binding.tvOriginPrice;
        statusView = binding.tvStatus;
        numberAddButton = binding.numberAddButton;
        divider = binding.divider;
        similarButton = binding.btnCollect;
        packingView = binding.tvSubtitle;
        addCartButton = binding.btnAddToCart;
        voucherButton = binding.btnBuyNow;
        comboButton = binding.btnShare;
        statusButton = binding.btnWareStatus;
        comingSoonView = binding.tvCornerMark;
        deliveryLayout = binding.llBottom;
        titleView = binding.tvTitle;
        promoTopDivider = binding.dividerView;
        promoBottomDivider = binding.tvMark;

        // imageView is added to this FrameLayout here, which is why setNetImageViewParams can cast
        // its params to FrameLayout.LayoutParams.
        imageView = new NetImageView(getContext());
        imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(imageView, params);
    }

    /**
     * contentLayout becomes INVISIBLE rather than GONE, so it is still measured and can still size
     * the frame. Each visibility is changed only when it differs.
     */
    public void showImage() {
        if (imageView.getVisibility() != VISIBLE) {
            imageView.setVisibility(VISIBLE);
        }

        if (contentLayout.getVisibility() != INVISIBLE) {
            contentLayout.setVisibility(INVISIBLE);
        }
    }

    /**
     * imageView goes GONE so it takes no space while the product content shows.
     */
    public void showWareContent() {
        if (imageView.getVisibility() != GONE) {
            imageView.setVisibility(GONE);
        }
        if (contentLayout.getVisibility() != VISIBLE) {
            contentLayout.setVisibility(VISIBLE);
        }
    }


    /**
     * Returns defaultHeight * newWidth / defaultWidth in double, truncated to int. For example,
     * 375x514 scaled to width 540 gives 514*540/375 = 740.16, which becomes 740.
     */
    public synchronized int scaleHeight(int defaultWidth, int defaultHeight, int newWidth) {
        return Double.valueOf(Integer.valueOf(defaultHeight).doubleValue() * newWidth / defaultWidth).intValue();
    }

    /**
     * Chooses the column width for indexConfigType. With a sku it makes wareImage a square inset
     * by TOP_MARGIN on both sides, and without one it sizes the banner imageView. Types that no
     * case lists change nothing.
     */
    public final void applyItemSize(int indexConfigType, boolean hasSku, int navMarginDp) {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        int width;
        switch (indexConfigType) {
            case 45:
            case 42:
                // At screen width 1080 and density 3 the width is 540, and 540 - 2*18 = 504 goes
                // to setWareImageParams.
                width = screenWidth / 2;
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, 0, 0);
                } else {
                    // The banner keeps a 375:514 ratio; at width 540 the height is 740.
                    int height = scaleHeight(375, 514, width);
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 17:
                width = screenWidth / 3;
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, 0, 0);
                } else {
                    // At screen 1080 the width is 360 and the height is 164*360/125 = 472.32,
                    // which becomes 472.
                    int height = scaleHeight(125, 164, width);
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 67:
                // Width is the screen minus navMarginDp, split into three; navMarginDp is 20 when
                // the shorter setData overload is used.
                width = ScreenDimens.getInstance().getWidthMinusDp(navMarginDp) / 3;
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, 0, 0);
                } else {
                    // This type uses a taller 125:213 ratio; width 360 gives a height of 613.
                    int height = scaleHeight(125, 213, width);
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 62:
            case 70:
                width = DimensionUtil.getIconSize();
                itemWidth = width;
                if (hasSku) {
                    // Adds a 6dp top margin and a 4dp bottom margin around wareImage.
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, DensityUtils.dip2px(getContext(), TOP_MARGIN), DensityUtils.dip2px(getContext(), 4));
                } else {
                    int height = DensityUtils.dip2px(getContext(), 214);
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 26:
                width = DimensionUtil.getIconSize();
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, DensityUtils.dip2px(getContext(), 9), DensityUtils.dip2px(getContext(), 6));
                } else {
                    int height = DimensionUtil.getTabBarHeight();
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 49:
            case 85:
            case 25:
            case 28:
                width = DimensionUtil.getButtonSize();
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, DensityUtils.dip2px(getContext(), TOP_MARGIN), DensityUtils.dip2px(getContext(), 11));
                    // Also lifts the cart buttons with a TOP_MARGIN bottom margin.
                    setButtonsBottomMargin();
                } else {
                    int height = DimensionUtil.getSearchInputHeight();
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 29:
                width = DimensionUtil.getIconSizeSmall();
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, DensityUtils.dip2px(getContext(), 6), DensityUtils.dip2px(getContext(), 4));
                    // Also sets 8dp side margins on the left and right layouts.
                    setSideMargins();
                } else {
                    int height = DimensionUtil.getCategoryItemHeight();
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            case 41:
                // Sized exactly like type 17.
                width = screenWidth / 3;
                itemWidth = width;
                if (hasSku) {
                    setWareImageParams(width - DensityUtils.dip2px(getContext(), TOP_MARGIN) * 2, 0, 0);
                } else {
                    int height = scaleHeight(125, 164, width);
                    setNetImageViewParams(itemWidth, height);
                }
                break;
            // An unlisted type keeps itemWidth, imageWidth and imageHeight from before.
            default:

                break;
        }
    }

    /**
     * 查看相似商品
     */
    public final void openSimilar(AdditionalPo additionalPo, View view) {
        // The local venderId shadows the field, so the fallback to the current store does not
        // change the field.
        String venderId = this.venderId;
        if (TextUtils.isEmpty(venderId)) {
            venderId = StoreManager.getInstance().getCurrentStore().venderId;
        }
        // sku, storeId and venderId are joined into the query exactly as they are, with no
        // encoding.
        String uri = "app://DMSimilarPage" + "?" +
                "isBackward=" + "true" + "&" +
                "sku" + "=" + additionalPo.sku + "&" +
                "storeId" + "=" + storeId + "&" +
                "venderId" + "=" + venderId;
        GANavigator.getInstance().forward(uri);
    }

    @Override
    public void onClick(View v) {
        // Reports a select-item event only when resource starts with the product page route;
        // isHomePage is true when the top page's simple class name is EComHomePage.
        if (indexConfig != null && !TextUtils.isEmpty(indexConfig.resource) && indexConfig.resource.startsWith("app://DMGarvoVoPage")) {
            String topPageName = "";
            boolean isHomePage = false;
            if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
                topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
                if (topPageName.equals("EComHomePage")) {
                    isHomePage = true;
                }
            }
            CmsEventReporter.sendSelectItemEvent(indexConfig, topPageName, isHomePage);
        }

        // A combo item without voucher reports a promotion event and opens the combo dialog unless
        // wareStatus is 1, 2, 5 or -1; for those four statuses the tap only reports. Every other
        // item goes through PageRouter.
        if (indexConfig != null && indexConfig.additional != null && indexConfig.additional.voucher == 0 && indexConfig.additional.comboFlag == 1) {
            int status = indexConfig.additional.wareStatus;
           CmsEventReporter.sendSelectPromotionEvent(indexConfig);
            if (status != 2 && status != 5 && status != 1 && status != -1) {
                openCartDialog(indexConfig.additional);
            }
        } else {
            // PageRouter receives the image, name and price views before handleGoto runs.
            PageRouter.getInstance().setFooterView(wareImage);
            PageRouter.getInstance().setHeaderView(nameView);
            PageRouter.getInstance().setBottomView(promotionPriceView);

            PageRouter.getInstance().handleGoto(indexConfig, businessInfo);
        }
    }

    /**
     * 即将上架点击
     */
    public final void showComingSoon(View view) {
        // Only shows a toast; no navigation happens.
        CommonToast.showNormal(context, context.getString(R.string.common_comingsoon), Toast.LENGTH_SHORT);
    }

    /**
     * 跳转商品详情（催单购买)
     */
    public final void openDetail(AdditionalPo additionalPo, View view) {
        // stPageType is fixed at 4; the venderId and storeId fields are appended as they are.
        String uri = "app://DMGarvoVoPage" + "?" +
                "sku" + "=" + additionalPo.sku + "&" +
                "stPageType" + "=" + "4" + "&" +
                "pageVenderId" + "=" + venderId + "&" +
                "pageStoreId" + "=" + storeId;
        GANavigator.getInstance().forward(uri);
    }


    /**
     * 将套装加入购物车
     */
    public final void addComboToCart(AdditionalPo additionalPo, View view) {
        // Combo items go through the same dialog as the cell tap in onClick.
        openCartDialog(additionalPo);
    }

    /**
     * 加号按钮点击
     */
    public final void onAddClick(AdditionalPo additionalPo, int count, double minPrice, View view) {
        // Checks with the count captured when updateStatus ran, plus one. If the check passes, the
        // add button gives way to the number button before addToCart.
        if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, count + 1, false, minPrice, storeId)) {
            return;
        }
        addCartButton.setVisibility(View.GONE);
        numberAddButton.setVisibility(VISIBLE);
        addToCart();
    }

    /**
     * Binds with navMarginDp 20.
     */
    public synchronized void setData(String storeId, IndexConfigPo model, BusinessInfo businessInfo, boolean isPlatform) {
        setData(storeId, model, businessInfo, 20, isPlatform);
    }

    /**
     * Binds a model to the cell. model must be non-null, because it is read without a check
     * further down.
     */
    public synchronized void setData(String storeId, IndexConfigPo model, BusinessInfo businessInfo, int navMarginDp, boolean isPlatform) {
        this.storeId = storeId;
        indexConfig = model;
        this.businessInfo = businessInfo;
        // While FrameworkConfig.isLoading is set, the model's storeId and venderId override the
        // arguments; a venderId of 0 becomes "". Otherwise venderId keeps its earlier value.
        if (FrameworkConfig.getInstance().isLoading && indexConfig != null) {
            this.storeId = indexConfig.storeId;
            venderId = indexConfig.venderId != 0 ? indexConfig.venderId + "" : "";
        }
        final String imgUrl = model.spImgUrl;
        final AdditionalPo additionalPo = model.additional;
        boolean isHasWare = false;
        // Product mode needs both additional and a non-null sku; otherwise the banner is shown.
        if (additionalPo != null && additionalPo.sku != null) {
            isHasWare = true;
        }
        // Must run before the image loads, because it sets imageWidth and imageHeight.
        applyItemSize(model.type, isHasWare, navMarginDp);

        if (isHasWare) {
            showWareContent();

            wareImage.setImageUrl(imgUrl, imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
            wareImage.setImageTags(indexConfig.additional.cornerSign);

            // 部分类型添加圆角
            if (model.type == 26 || model.type == 70) {
                wareImage.setRadius(DensityUtils.dip2px(getContext(), 8));
            }

            // Presell tag shows only when skuType is 2 and isShowPresellTag is 1.
            presellTag.setVisibility(indexConfig.additional.skuType == 2 && indexConfig.additional.isShowPresellTag == 1 ? VISIBLE : GONE);
            // Video tag shows only for a non-empty videoInfo list.
            videoTag.setVisibility(indexConfig.additional.videoInfo == null || indexConfig.additional.videoInfo.size() <= 0 ? GONE : VISIBLE);
            if (!TextUtils.isEmpty(indexConfig.fontColorValue)) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
                // An empty or unparseable value keeps the layout's color.
                try {
                    nameView.setTextColor(Color.parseColor(indexConfig.fontColorValue));
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
            nameView.setText(indexConfig.additional.name);

            // A null or empty packing specification shows as "".
            String packingSpecificationStr = TextUtils.isEmpty(indexConfig.additional.packingSpecification) ? "" : indexConfig.additional.packingSpecification;
            packingView.setText(packingSpecificationStr);
            // Must come before updateStatus, which decides the promotion views from this text. The
            // result is true when the list has two or more entries.
            boolean isShowSeeAll = setPromotionText(indexConfig.additional.promotionList);

            PriceUtils.setPromotionPrice(promotionPriceView, indexConfig.additional.promotionPrice, 16, 12);

            // The original price is blank when the promotion price is empty or equal to the price.
            // The comparison is on strings, so "9.9" against "9.90" still shows a price.
            PriceUtils.setOriginalPrice(priceView, (TextUtils.isEmpty(indexConfig.additional.promotionPrice) || indexConfig.additional.promotionPrice.equals(indexConfig.additional.price)) ? "" : indexConfig.additional.price);
            // The delivery layout shows only when the stored ecom_delivery_way is 1 and allowCc is
            // not "1"; a missing value reads as 0 and hides it.
            int deliveryWay = AppStorage.getIntValue("ecom_delivery_way", 0);
            if (!"1".equals(indexConfig.additional.allowCc) && deliveryWay == 1) {
                deliveryLayout.setVisibility(VISIBLE);
            } else {
                deliveryLayout.setVisibility(GONE);
            }

            updateStatus(indexConfig.additional, isShowSeeAll);
            //以下商品类型需要展示各种商品状态
            switch (model.type) {
                case 29:
                case 26:
                case 28:
                case 42:
                case 45:
                case 49:
                case 67:
                case 70:
                case 85:
                    break;
                default:
                    addCartButton.setVisibility(GONE);
                    voucherButton.setVisibility(GONE);
                    comboButton.setVisibility(GONE);
                    binding.tvFlag.setVisibility(GONE);
                    similarButton.setVisibility(GONE);
                    numberAddButton.setVisibility(GONE);
                    statusButton.setVisibility(GONE);
                    break;
            }

        } else {
            // Banner mode loads spImgUrl at the size that applyItemSize computed.
            showImage();
            imageView.setImageUrl(imgUrl, imageWidth, imageHeight);
        }
    }

    /**
     * 更新商品的状态（下架、即将上市、正常等）
     */
    public final void updateStatus(final AdditionalPo additionalPo, final boolean isShowSeeAll) {
        // The cart count is read once here; the listeners below capture this snapshot until the
        // next updateStatus.
        final String skuId = additionalPo.sku;
        final int selectCartCount = CartManager.getInstance().getCartService().getCount(storeId, skuId);
        // Each branch sets every action view explicitly, so no visibility set by an earlier bind
        // survives.
        switch (additionalPo.wareStatus) {
            case 1:
                voucherButton.setVisibility(GONE);
                comboButton.setVisibility(GONE);
                promotionTextView.setVisibility(GONE);
                promoTopDivider.setVisibility(GONE);
                promoBottomDivider.setVisibility(GONE);
                statusView.setVisibility(VISIBLE);
                statusView.setText(R.string.garvovo_status_out);
                addCartButton.setVisibility(GONE);
                numberAddButton.setVisibility(GONE);
                comingSoonView.setVisibility(GONE);
                statusButton.setVisibility(GONE);
                // A combo item shows tvFlag; any other item shows the similar button, which opens
                // openSimilar.
                if (additionalPo.comboFlag == 1) {
                    binding.tvFlag.setVisibility(VISIBLE);
                    similarButton.setVisibility(GONE);
                } else {
                    binding.tvFlag.setVisibility(GONE);
                    similarButton.setVisibility(VISIBLE);
                    similarButton.setOnClickListener(v -> openSimilar(additionalPo, v));
                }
                break;
            case 2:
                voucherButton.setVisibility(GONE);
                comboButton.setVisibility(GONE);
                binding.tvFlag.setVisibility(GONE);
                addCartButton.setVisibility(GONE);
                promotionTextView.setVisibility(GONE);
                promoTopDivider.setVisibility(GONE);
                promoBottomDivider.setVisibility(GONE);
                numberAddButton.setVisibility(GONE);
                comingSoonView.setVisibility(GONE);
                similarButton.setVisibility(GONE);

                statusButton.setVisibility(VISIBLE);
                statusView.setVisibility(VISIBLE);
                statusView.setText(R.string.garvovo_status_out);
                // Types 70 and 26 label the status button with the add-to-cart text; other types
                // use the undercarriage text.
                if (indexConfig.type == 70 || indexConfig.type == 26) {
                    statusButton.setText(R.string.common_add_to_cart);
                } else {
                    statusButton.setText(R.string.garvovo_status_undercarriage);
                }
                break;
            case -1: // -1 即将上市
                numberAddButton.setVisibility(GONE);
                voucherButton.setVisibility(GONE);
                comboButton.setVisibility(GONE);
                binding.tvFlag.setVisibility(GONE);
                addCartButton.setVisibility(GONE);
                comingSoonView.setVisibility(VISIBLE);
                comingSoonView.setOnClickListener(this::showComingSoon);
                statusView.setVisibility(GONE);
                // An empty trimmed promotion text hides the text and both dividers. Two or more
                // promotions show only the dividers, and a single promotion shows only the text.
                if (TextUtils.isEmpty(promotionTextView.getText().toString().trim())) {
                    promotionTextView.setVisibility(GONE);
                    promoTopDivider.setVisibility(GONE);
                    promoBottomDivider.setVisibility(GONE);
                } else if (isShowSeeAll) {
                    promotionTextView.setVisibility(GONE);
                    promoTopDivider.setVisibility(VISIBLE);
                    promoBottomDivider.setVisibility(VISIBLE);
                } else {
                    promotionTextView.setVisibility(VISIBLE);
                    promoTopDivider.setVisibility(GONE);
                    promoBottomDivider.setVisibility(GONE);
                }
                similarButton.setVisibility(GONE);
                statusButton.setVisibility(GONE);
                break;

            // 0, 5 and every unlisted status share this branch.
            case 0:
            case 5:
            default:
                binding.tvFlag.setVisibility(GONE);
                statusView.setVisibility(GONE);
                comingSoonView.setVisibility(GONE);
                statusButton.setVisibility(GONE);
                similarButton.setVisibility(GONE);
                if (TextUtils.isEmpty(promotionTextView.getText().toString().trim())) {
                    promotionTextView.setVisibility(GONE);
                    promoTopDivider.setVisibility(GONE);
                    promoBottomDivider.setVisibility(GONE);
                } else if (isShowSeeAll) {
                    // 有两条及以上促销
                    promotionTextView.setVisibility(GONE);
                    promoTopDivider.setVisibility(VISIBLE);
                    promoBottomDivider.setVisibility(VISIBLE);
                } else {
                    // 只有一条促销
                    promotionTextView.setVisibility(VISIBLE);
                    promoTopDivider.setVisibility(GONE);
                    promoBottomDivider.setVisibility(GONE);
                }

                // 催单商品
                if (additionalPo.voucher == 1) {
                    voucherButton.setVisibility(VISIBLE);
                    comboButton.setVisibility(GONE);
                    numberAddButton.setVisibility(GONE);
                    addCartButton.setVisibility(GONE);
                    voucherButton.setOnClickListener(v -> openDetail(additionalPo, v));
                }
                // 套餐商品
                else if (additionalPo.comboFlag == 1) {
                    comboButton.setVisibility(VISIBLE);
                    voucherButton.setVisibility(GONE);
                    numberAddButton.setVisibility(GONE);
                    addCartButton.setVisibility(GONE);
                    comboButton.setOnClickListener(v -> addComboToCart(additionalPo, v));
                }
                // 普通商品
                else {
                    comboButton.setVisibility(GONE);
                    voucherButton.setVisibility(GONE);
                    numberAddButton.setVisibility(VISIBLE);
                    numberAddButton.setNumber(selectCartCount);
                    // Both prices are converted with toCentString; the minPositive result is
                    // passed to every checkBeforeAdd call.
                    final String saleShopPrice = DeliveryAddressManager.getInstance().toCentString(indexConfig.additional.price);
                    final String specialPrice = DeliveryAddressManager.getInstance().toCentString(indexConfig.additional.promotionPrice);
                    final double minPrice = DeliveryAddressManager.getInstance().minPositive(saleShopPrice, specialPrice);

                    HomeNumberAddButton.OnNumberChangeListener numberChangeListener = new HomeNumberAddButton.OnNumberChangeListener() {
                        @Override
                        public void onAdd() {
                            // Checks with the snapshot count: with 3 in the cart, onAdd checks 4
                            // and onReduce checks 2.
                            if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, selectCartCount + 1, false, minPrice, storeId)) {
                                return;
                            }
                            addToCart();
                        }

                        @Override
                        public void onReduce() {
                            if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, selectCartCount - 1, false, minPrice, storeId)) {
                                return;
                            }
                            removeFromCart(selectCartCount);
                        }

                        @Override
                        public void onCountClick() {
                            // Checks with count 0 and the flag true, then reads a fresh cart count
                            // for the dialog instead of the snapshot.
                            if (!DeliveryAddressManager.getInstance().checkBeforeAdd(context, additionalPo.sku, 0, true, minPrice, storeId)) {
                                return;
                            }
                            int cartCount = CartManager.getInstance().getCartService().getCount(storeId, additionalPo.sku);
                            String venderId = "";
                            // This venderId comes from indexConfig, not from the field; 0 becomes
                            // "".
                            if (indexConfig != null && indexConfig.venderId != 0) {
                                venderId = indexConfig.venderId + "";
                            }
                            showSelectDialog(storeId, additionalPo.sku, cartCount, venderId);
                        }
                    };
                    numberAddButton.setNumberChangeListener(numberChangeListener);
                    // A positive count leaves only the number button showing the count; a count of
                    // 0 shows the add button and resets the number button.
                    if (selectCartCount > 0) {
                        addCartButton.setVisibility(GONE);
                    } else {
                        addCartButton.setVisibility(VISIBLE);
                        numberAddButton.reset();
                    }
                    addCartButton.setOnClickListener(v -> onAddClick(additionalPo, selectCartCount, minPrice, v));
                }
                break;
        }
    }

    /**
     * Casts each button's params to RelativeLayout.LayoutParams, so all three buttons must sit in
     * RelativeLayout parents.
     */
    public final void setButtonsBottomMargin() {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) numberAddButton.getLayoutParams();
        params.bottomMargin = DensityUtils.dip2px(getContext(), TOP_MARGIN);
        numberAddButton.setLayoutParams(params);

        RelativeLayout.LayoutParams sParams = (RelativeLayout.LayoutParams) similarButton.getLayoutParams();
        sParams.bottomMargin = DensityUtils.dip2px(getContext(), TOP_MARGIN);
        similarButton.setLayoutParams(sParams);

        RelativeLayout.LayoutParams pParams = (RelativeLayout.LayoutParams) addCartButton.getLayoutParams();
        pParams.bottomMargin = DensityUtils.dip2px(getContext(), TOP_MARGIN);
        addCartButton.setLayoutParams(pParams);
    }

    /**
     * Both layouts must have RelativeLayout parents for these casts to work.
     */
    public final void setSideMargins() {
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) leftLayout.getLayoutParams();
        leftParams.leftMargin = DensityUtils.dip2px(getContext(), 8);
        leftParams.rightMargin = DensityUtils.dip2px(getContext(), 8);
        leftLayout.setLayoutParams(leftParams);

        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) rightLayout.getLayoutParams();
        rightParams.leftMargin = DensityUtils.dip2px(getContext(), 8);
        rightParams.rightMargin = DensityUtils.dip2px(getContext(), 8);
        rightLayout.setLayoutParams(rightParams);
    }

    /**
     * 设置 "promotionTextView" 的文字内容
     *
     * @return true 有两条及以上促销
     */
    public final boolean setPromotionText(List<PromotionListPo> promotionList) {
        if (promotionList != null && promotionList.size() > 0) {
            for (PromotionListPo promotion : promotionList) {
                if (!TextUtils.isEmpty(promotion.subTypeName)) {
                    promotionTextView.setText(promotion.subTypeName);
                    return promotionList != null && promotionList.size() >= 2;
                }
            }
        }

        promotionTextView.setText("");
        return promotionList != null && promotionList.size() >= 2;
    }

    /**
     * 加入购物车
     */
    public void addToCart() {
        // The cap is 9999 when the cart service has the high purchase limit, otherwise 99. A
        // count at or past the cap stops the add, with a toast showing the cap.
        final int selectCartCount = CartManager.getInstance().getCartService().getCount(storeId, indexConfig.additional.sku);
        // The count is read fresh here, not from the updateStatus snapshot.
        final int maxCount = CartManager.getInstance().getCartService().hasHighPurchaseLimit() ? 9999 : 99;
        if (selectCartCount >= maxCount) {
            CommonToast.showNormal(context, String.format(context.getString(R.string.cart_buy_max), maxCount), Toast.LENGTH_SHORT);
            return;
        }
        // 加购动画
        if (AppConfigHolder.getInstance().getCartPageView().getDropBoxAnimation() != null){
            // The drop-box animation is used when configured; otherwise the fly animation runs
            // from wareImage.
            DropBoxAnimation.animate(wareImage, AppConfigHolder.getInstance().getCartPageView().getDropBoxAnimation());
        }else{
            FlyCartAnimator.fly(wareImage, AppConfigHolder.getInstance().getCartPageView().getCartAnimation());
        }

        String sourceCode = "1";
        // dataFrom 26 wins over type. After that, type 70, 67 and 85 pick their codes, and every
        // other case uses "1".
        if (indexConfig.dataFrom == 26) {
            sourceCode = "53";
        } else if (indexConfig.type == 70) {
            sourceCode = "31";
        } else if (indexConfig.type == 67) {
            sourceCode = "33";
        }else if (indexConfig.type == 85) {
            sourceCode = "52";
        }

        String topPageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }
        String pageVenderId = "0";
        if (indexConfig.venderId != 0) {
            pageVenderId = indexConfig.venderId + "";
        }
        OrderDetail orderDetail = new OrderDetail();
        // orderNo is set only for a non-zero venderId.
        if (indexConfig.venderId != 0) {
            orderDetail.orderNo = indexConfig.venderId + "";
        }
        // If building the extras throws, the error is printed and the add still goes ahead without
        // extras; the same holds for the product block below.
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.sku = indexConfig.additional.sku;
            cartExtraInfo.sourceCode = sourceCode;
            cartExtraInfo.operateType = "1";
            cartExtraInfo.orderParentNo = indexConfig.orderParentNo + "";
            cartExtraInfo.orderNo = indexConfig.orderNo + "";

            orderDetail.extras = cartExtraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ProductInfo product = new ProductInfo();
            product.id = storeId;
            product.name = indexConfig.venderId == 0 ? null : indexConfig.venderId + "";
            product.imageUrl = indexConfig.additional.sku;
            product.tag = topPageName;
            orderDetail.product = product;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Adds one unit for the sku in this cell's store.
        CartManager.getInstance().getCartService().addOne(storeId, indexConfig.additional.sku, orderDetail);

        // The cast needs the top page to be a BasePage. The tracker reports with "2" only when the
        // page is non-null.
        BasePage basePage = (BasePage) GANavigator.getInstance().getTopPage();
        if (basePage != null) {
            new HomeTracker(basePage, indexConfig, "2", "").report();
        }
    }

    /**
     * 从购物车移除
     */
    public void removeFromCart(int cartCount) {
        // The loading dialog shows only when the top page is a BasePage.
        if (GANavigator.getInstance().getTopPage() instanceof BasePage) {
            BasePage basePage = (BasePage) GANavigator.getInstance().getTopPage();
            basePage.showLoadingDialog();
        }

        // Uses the same source code rules as addToCart.
        String sourceCode = "1";
        if (indexConfig.dataFrom == 26) {
            sourceCode = "53";
        } else if (indexConfig.type == 70) {
            sourceCode = "31";
        } else if (indexConfig.type == 67) {
            sourceCode = "33";
        }else if (indexConfig.type == 85) {
            sourceCode = "52";
        }

        String topPageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }
        String pageVenderId = "0";
        if (indexConfig.venderId != 0) {
            pageVenderId = indexConfig.venderId + "";
        }
        OrderDetail orderDetail = new OrderDetail();
        if (indexConfig.venderId != 0) {
            orderDetail.orderNo = indexConfig.venderId + "";
        }
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.sku = indexConfig.additional.sku;
            cartExtraInfo.sourceCode = sourceCode;
            // operateType "2" here, where addToCart uses "1".
            cartExtraInfo.operateType = "2";
            cartExtraInfo.orderParentNo = indexConfig.orderParentNo + "";
            cartExtraInfo.orderNo = indexConfig.orderNo + "";

            orderDetail.extras = cartExtraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ProductInfo product = new ProductInfo();
            product.id = storeId;
            product.name = indexConfig.venderId == 0 ? null : indexConfig.venderId + "";
            product.imageUrl = indexConfig.additional.sku;
            product.tag = topPageName;
            orderDetail.product = product;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Changes the count by -1 for this sku.
        CartManager.getInstance().getCartService().changeCount(storeId, indexConfig.additional.sku, -1, orderDetail);
    }


    /**
     * 设置wareImage的大小参数
     *
     * @param width
     */
    public void setWareImageParams(int width, int top, int bottom) {
        // The height equals the given width and the width is 4dp smaller: 504 at density 3 gives
        // 492x504.
        imageWidth = width - DensityUtils.dip2px(getContext(), 4);
        imageHeight = width;
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) wareImage.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageHeight;
        lp.topMargin = top;
        lp.bottomMargin = bottom;
        wareImage.setLayoutParams(lp);
    }

    /**
     * 设置imageView的大小参数
     */
    public void setNetImageViewParams(int width, int height) {
        // 5dp margins on each side, so both sides are 10dp smaller: 540x740 at density 3 gives
        // 510x710.
        imageWidth = width - DensityUtils.dip2px(getContext(), 10);
        imageHeight = height - DensityUtils.dip2px(getContext(), 10);

        LayoutParams lp = (LayoutParams) imageView.getLayoutParams();
        lp.width = imageWidth;
        lp.height = imageHeight;
        lp.topMargin = DensityUtils.dip2px(getContext(), 5);
        lp.bottomMargin = DensityUtils.dip2px(getContext(), 5);
        lp.leftMargin = DensityUtils.dip2px(getContext(), 5);
        lp.rightMargin = DensityUtils.dip2px(getContext(), 5);
        imageView.setLayoutParams(lp);
    }

    /**
     * 设置大小
     */
    public void applyLayoutSize(LayoutParams params) {
        // Only the width and height of params are used.
        ViewSizeHelper.setSize(this, params.width, params.height);
    }

    /**
     * 打开套装加购弹窗
     */
    public final void openCartDialog(AdditionalPo additionalPo) {
        // Does nothing unless context is a FragmentActivity; it passes the storeId and venderId
        // fields.
        if (context instanceof FragmentActivity) {
            FragmentActivity activity = (FragmentActivity) context;
            ComboLauncher.getInstance().getService().showComboDialog(activity.getSupportFragmentManager(), storeId, venderId, "", additionalPo.sku, null, "", 0, false);
        }

    }

    /**
     * 弹框选择购买数量
     */
    public void showSelectDialog(final String storeId, final String skuId, final int selectCount,final String venderId) {
        // Confirm forwards the chosen count, along with the count the dialog opened with; cancel
        // does nothing.
        InputCountDialog dialog = new InputCountDialog(getContext(), R.style.base_alertdialog_style, storeId, skuId, selectCount, new InputCountDialog.OnCountConfirmListener() {

            @Override
            public void onConfirm(String storeId, String skuId, int selectedCount) {
                submitCartRequest(storeId, skuId, selectedCount, true,venderId,selectCount);
            }

            @Override
            public void onCancel(int selectedCount) {
            }
        });
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }
    /**
     * Builds the same OrderDetail as addToCart but sets no sourceCode. When isSubmit is true, the
     * top page is cast to BasePage without a check.
     */
    public final void submitCartRequest(String storeId, String skuId, int selectedCount, boolean isSubmit,final String venderId, int currentCount) {
        if (isSubmit) {
            BasePage basePage = (BasePage) GANavigator.getInstance().getTopPage();
            basePage.showLoadingDialog();
        }

        String topPageName = "";
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            topPageName = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }
        OrderDetail orderDetail = new OrderDetail();
        if (indexConfig.venderId != 0) {
            orderDetail.orderNo = indexConfig.venderId + "";
        }
        try {
            CartExtraInfo cartExtraInfo = new CartExtraInfo();
            cartExtraInfo.sku = indexConfig.additional.sku;
            cartExtraInfo.operateType = "1";
            cartExtraInfo.orderParentNo = indexConfig.orderParentNo + "";
            cartExtraInfo.orderNo = indexConfig.orderNo + "";

            orderDetail.extras = cartExtraInfo.build();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            ProductInfo product = new ProductInfo();
            // product.id uses the field, while changeCount below uses the storeId parameter.
            product.id = this.storeId;
            product.name = indexConfig.venderId == 0 ? null : indexConfig.venderId + "";
            product.imageUrl = indexConfig.additional.sku;
            product.tag = topPageName;
            orderDetail.product = product;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes selectedCount from the dialog as the count argument.
        CartManager.getInstance().getCartService().changeCount(storeId, skuId, selectedCount, orderDetail);
    }

    /**
     * Returns the model from the last setData; it is null before setData runs.
     */
    public IndexConfigPo getInfo() {
        return indexConfig;
    }
}
