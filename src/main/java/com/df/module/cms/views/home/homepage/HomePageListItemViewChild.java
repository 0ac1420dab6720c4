/*
 * Builds, entirely in code, one product cell for a home-page list. The cell is a FrameLayout that
 * stacks a vertical image column, a bottom-anchored info column (video icon, title, promotion
 * tags, annotation, prices), a rank icon, a presale tag, an add button and a full-size placeholder
 * image. setData stores the store id, config and business info, sizes the images through
 * setImageSizeByType, then fills the product views when the config carries a sku, or else shows
 * only the placeholder image. The add button runs a purchase check through DeliveryAddressManager
 * before addToCart animates the image, builds an OrderDetail and hands it to the cart service,
 * while a tap on the cell itself routes through PageRouter. Both click paths read the fields that
 * setData stores, so setData must run before either can work.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.df.framework.BasePage;
import com.df.framework.FrameworkConfig;
import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.cms.VideoInfoPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.priberix.garouter.animation.DropBoxAnimation;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.tracking.HomeTracker;

import app.model2.CartExtraInfo;
import app.model2.OrderDetail;
import app.model2.ProductInfo;

import app.util.DeliveryAddressManager;
import app.util.DensityUtils;
import app.util.TagLayout;
import app.util.ViewSizeHelper;

import app.core.PageRouter;
import app.media.ScreenDimens;
import app.text.PriceUtils;

import cart.CartManager;

import config.AppConfigHolder;

import java.util.List;
import app.media.FlyCartAnimator;

/**
 * The cell is its own click listener, and the add button has a separate listener, so tapping the
 * button does not also trigger the cell's navigation.
 */
public class HomePageListItemViewChild extends FrameLayout implements View.OnClickListener {

    public LinearLayout infoContainer;
    public TextView titleText;
    public TextView priceText;
    public TextView originalPriceText;
    public LinearLayout promotionLayout;
    public TextView annotationText;
    public ImageView videoIcon;
    public TagsImageView wareImage;
    public NetImageView placeholderImage;
    public LinearLayout imageContainer;
    public ImageView addButton;
    public ImageView presaleTag;
    /**
     * storeId, businessInfo and indexConfig are written only by setData and read later by onClick,
     * addToCart and the add-button listener.
     */
    public String storeId;
    public BusinessInfo businessInfo;
    public IndexConfigPo indexConfig;
    /**
     * Cell width in pixels chosen by setImageSizeByType from the config type; it also limits the
     * width of the promotion tag row.
     */
    public int imageSize;
    public NetImageView rankImage;
    /**
     * netImageWidth and netImageHeight are the sizes handed to the image loaders;
     * setWareImageParams sets them square, setNetImageViewParams sets them 10dp smaller than the
     * placeholder cell.
     */
    public int netImageWidth;
    public int netImageHeight;

    /**
     * Blocking descendant focus makes the whole cell behave as one focusable, clickable item
     * instead of letting the child views take focus.
     */
    public HomePageListItemViewChild(Context context) {
        super(context);
        setupViews();
        this.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        this.setOnClickListener(this);
    }

    /**
     * Order matters here: FrameLayout draws later children on top, so the content views go first,
     * the presale tag and add button sit over them, and the placeholder added last covers
     * everything whenever it is visible.
     */
    public final void setupViews() {
        buildContentViews();
        presaleTag = new ImageView(getContext());
        presaleTag.setImageResource(R.drawable.presale_tag);
        LayoutParams presaleParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        presaleParams.topMargin = DensityUtils.dip2px(getContext(), 6);
        presaleParams.leftMargin = DensityUtils.dip2px(getContext(), 6);
        this.addView(presaleTag, presaleParams);
        presaleTag.setVisibility(View.GONE);

        addButton = new ImageView(getContext());
        addButton.setImageResource(R.drawable.warelist_count_add_icon_selector);
        addButton.setPadding(
                DensityUtils.dip2px(getContext(), 4),
                DensityUtils.dip2px(getContext(), 4),
                DensityUtils.dip2px(getContext(), 4),
                DensityUtils.dip2px(getContext(), 4)
        );

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads how many of this sku the cart already holds for this store; the check
                // below is asked about that count plus one, the count after this add.
                int goodsCount = CartManager.getInstance().getCartService().getWareCount(getStoreId(HomePageListItemViewChild.this), getIndexConfig(HomePageListItemViewChild.this).additional.sku);

                // Both prices are converted to cent strings, and the value minPositive returns for
                // them is passed to the check as the price.
                String priceCents = DeliveryAddressManager.getInstance().toCentString(getIndexConfig(HomePageListItemViewChild.this).additional.price);
                String promotionPriceCents = DeliveryAddressManager.getInstance().toCentString(getIndexConfig(HomePageListItemViewChild.this).additional.promotionPrice);
                double min = DeliveryAddressManager.getInstance().minPositive(priceCents, promotionPriceCents);
                boolean checkBeforeAdd = DeliveryAddressManager.getInstance().checkBeforeAdd(
                        getContext(),
                        getIndexConfig(HomePageListItemViewChild.this).additional.sku,
                        goodsCount + 1,
                        false,
                        min,
                        getStoreId(HomePageListItemViewChild.this));
                // When the check refuses the add, nothing is animated, added or reported.
                if (!checkBeforeAdd) return;

                addToCart();
            }
        });
        LayoutParams addParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Pins the button to the bottom-right corner, 5dp from the right edge and 1dp from the
        // bottom.
        addParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        addParams.rightMargin = DensityUtils.dip2px(getContext(), 5);
        addParams.bottomMargin = DensityUtils.dip2px(getContext(), 1);
        this.addView(addButton, addParams);
        addButton.setVisibility(GONE);

        placeholderImage = new NetImageView(getContext());
        placeholderImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        this.addView(placeholderImage, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Gives the title a fixed height so cells in a row line up: with promotion tags it gets 16dp
     * and one line in single-column mode, or 32dp and two lines; without tags it gets 35dp and two
     * lines, or 48dp and three lines.
     */
    public final void updateTitleLayout(boolean hasPromotion, boolean isSingleColumn) {
        LinearLayout.LayoutParams lp1 = (LinearLayout.LayoutParams) titleText.getLayoutParams();
        if (hasPromotion) {
            lp1.height = DensityUtils.dip2px(getContext(), isSingleColumn ? 16 : 32);
            // setSingleLine(false) is needed in the else branch because buildContentViews starts
            // the title as single-line, and a reused cell may still be single-line from an earlier
            // call.
            titleText.setSingleLine(isSingleColumn);
            titleText.setMaxLines(isSingleColumn ? 1 : 2);
        } else {
            lp1.height = DensityUtils.dip2px(getContext(), isSingleColumn ? 35 : 48);
            titleText.setSingleLine(false);
            titleText.setMaxLines(isSingleColumn ? 2 : 3);
        }
        titleText.setEllipsize(TextUtils.TruncateAt.END);
        titleText.setLayoutParams(lp1);
    }

    /**
     * Builds the image column and the info column as siblings in the frame, so the bottom-anchored
     * info column overlaps the lower part of the image column rather than following it.
     */
    public final void buildContentViews() {
        imageContainer = new LinearLayout(getContext());
        addView(imageContainer, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageContainer.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        imageContainer.setOrientation(LinearLayout.VERTICAL);
        {
            wareImage = new TagsImageView(getContext());
            // The 68dp size is only a starting value; setWareImageParams replaces it once setData
            // knows the type.
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 68), DensityUtils.dip2px(getContext(), 68));
            lp1.topMargin = DensityUtils.dip2px(getContext(), 5);
            lp1.leftMargin = DensityUtils.dip2px(getContext(), 5);
            lp1.rightMargin = DensityUtils.dip2px(getContext(), 5);
            imageContainer.addView(wareImage, lp1);
        }

        infoContainer = new LinearLayout(getContext());
        LayoutParams infoParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        infoParams.gravity = Gravity.BOTTOM;
        // Anchored to the bottom with a 9dp gap, so the text block grows upward from the bottom of
        // the cell.
        infoParams.bottomMargin = DensityUtils.dip2px(getContext(), 9);
        addView(infoContainer, infoParams);
        infoContainer.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
        infoContainer.setOrientation(LinearLayout.VERTICAL);

        {
            videoIcon = new ImageView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dip2px(getContext(), 25), DensityUtils.dip2px(getContext(), 25));
            lp.gravity = Gravity.CENTER_HORIZONTAL;
            lp.bottomMargin = DensityUtils.dip2px(getContext(), 6);
            infoContainer.addView(videoIcon, lp);
            videoIcon.setImageResource(R.drawable.ic_video_ware);
            videoIcon.setScaleType(ImageView.ScaleType.FIT_XY);
            videoIcon.setVisibility(View.GONE);

        }

        {
            // The title starts as a single line, but updateTitleLayout overrides its height and
            // line count each time data with a sku is bound.
            titleText = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.leftMargin = DensityUtils.dip2px(getContext(), 8);
            lp.rightMargin = DensityUtils.dip2px(getContext(), 8);
            lp.gravity = Gravity.LEFT;
            infoContainer.addView(titleText, lp);
            titleText.setTextColor(getResources().getColor(R.color.color_title_important));
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
            titleText.setSingleLine(true);
            titleText.setEllipsize(TextUtils.TruncateAt.END);
        }

        {
            promotionLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils.dip2px(getContext(), 2);
            lp.leftMargin = DensityUtils.dip2px(getContext(), 6);
            lp.rightMargin = DensityUtils.dip2px(getContext(), 6);
            infoContainer.addView(promotionLayout, lp);
            promotionLayout.setOrientation(LinearLayout.HORIZONTAL);
        }

        {
            annotationText = new TextView(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils.dip2px(getContext(), 4);
            lp.leftMargin = DensityUtils.dip2px(getContext(), 8);
            lp.rightMargin = DensityUtils.dip2px(getContext(), 8);
            infoContainer.addView(annotationText, lp);
            annotationText.setTextColor(getResources().getColor(R.color.color_text_annotation));
            annotationText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
            annotationText.setSingleLine(true);
            annotationText.setEllipsize(TextUtils.TruncateAt.END);
        }

        {
            // The price row is a local view held only through its two text children, which sit on
            // a common bottom edge because of the BOTTOM gravity.
            LinearLayout priceLayout = new LinearLayout(getContext());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils.dip2px(getContext(), 4);
            lp.leftMargin = DensityUtils.dip2px(getContext(), 8);
            lp.rightMargin = DensityUtils.dip2px(getContext(), 8);
            infoContainer.addView(priceLayout, lp);
            priceLayout.setGravity(Gravity.BOTTOM);
            priceLayout.setOrientation(LinearLayout.HORIZONTAL);
            {
                priceText = new TextView(getContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                priceLayout.addView(priceText, lp1);
                priceText.setTextColor(getResources().getColor(R.color.color_app_main));
                priceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
                priceText.setSingleLine(true);
                priceText.setEllipsize(TextUtils.TruncateAt.END);
            }

            {
                originalPriceText = new TextView(getContext());
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp1.leftMargin = DensityUtils.dip2px(getContext(), 4);
                priceLayout.addView(originalPriceText, lp1);
                originalPriceText.setTextColor(getResources().getColor(R.color.color_text_annotation));
                originalPriceText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 11);
                originalPriceText.setSingleLine(true);
                originalPriceText.setEllipsize(TextUtils.TruncateAt.END);
            }
        }

        rankImage = new NetImageView(getContext());
        // The rank icon is square, sized and inset from the top-right corner by the shared
        // ScreenDimens values rather than by dp constants.
        LayoutParams rankParams = new LayoutParams(ScreenDimens.getInstance().iconSize, ScreenDimens.getInstance().iconSize);
        rankParams.topMargin = ScreenDimens.getInstance().iconMargin;
        rankParams.rightMargin = ScreenDimens.getInstance().iconMargin;
        rankParams.gravity = Gravity.RIGHT;
        addView(rankImage, rankParams);
    }

    /**
     * Each group of type codes picks a cell width. With a sku, the ware image becomes a square
     * 10dp narrower than the cell. Without one, the placeholder gets a height scaled from a fixed
     * width-to-height pair. A type that matches no case changes nothing, so the sizes from the
     * previous call stay (or 0 on a new cell).
     */
    public final void setImageSizeByType(int type, boolean hasSku, int maxSize) {
        int cellWidth = DensityUtils.getScreenWidth(getContext());
        switch (type) {
            case 41:
            case 17:
                // Example: a 1080px-wide screen gives 360px; without a sku the height is
                // 164*360/125 = 472, and setNetImageViewParams then subtracts 10dp from both sides
                // (30px at density 3), giving 330 by 442.
                imageSize = cellWidth / 3;
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                // This value is only the input to setNetImageViewParams, which stores the
                // 10dp-smaller height back into the same field.
                netImageHeight = calcScaledHeight(125, 164, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;

            case 42:
            case 45:
                imageSize = cellWidth / 2;
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = calcScaledHeight(375, 514, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;
            case 49:
            case 25:
            case 28:
            case 85:
                // Subtracts 32dp before dividing by three; on a 1080px screen at density 3 that
                // gives (1080 - 96) / 3 = 328px.
                imageSize = (cellWidth - DensityUtils.dip2px(getContext(), 32)) / 3;
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = calcScaledHeight(118, 220, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;

            case 29:
                // Subtracts 26dp and divides by two; on a 1080px screen at density 3 that gives
                // (1080 - 78) / 2 = 501px.
                imageSize = (cellWidth - DensityUtils.dip2px(getContext(), 26)) / 2;
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = calcScaledHeight(187, 257, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;
            case 26:
                imageSize = ScreenDimens.getInstance().getScaledPx(30, 3f);
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = calcScaledHeight(165, 305, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;
            case 62:
            case 70:
                // These types use fixed dp sizes instead of the screen width: 110dp wide and,
                // without a sku, 214dp tall.
                imageSize = DensityUtils.dip2px(getContext(), 110);
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = DensityUtils.dip2px(getContext(), 214);
                setNetImageViewParams(imageSize, netImageHeight);
                break;
            case 67:
                // maxSize comes from setData, which is 20 through the shorter overload.
                imageSize = ScreenDimens.getInstance().getWidthMinusDp(maxSize) / 3;
                if (hasSku) {
                    setWareImageParams((imageSize - DensityUtils.dip2px(getContext(), 10)));
                    break;
                }
                netImageHeight = calcScaledHeight(125, 213, imageSize);
                setNetImageViewParams(imageSize, netImageHeight);
                break;
        }
    }

    public synchronized void setData(String storeId, IndexConfigPo indexConfig, BusinessInfo businessInfo, boolean isSingleColumn) {
        // Defaults maxSize to 20, which only the type-67 sizing reads.
        setData(storeId, indexConfig, businessInfo, 20, isSingleColumn);
    }

    /**
     * indexConfig must not be null: its fields are read without a check from the spImgUrl line
     * onward, whatever the result of the isLoading test.
     */
    public synchronized void setData(String storeId, IndexConfigPo indexConfig, BusinessInfo businessInfo, int maxSize, boolean isSingleColumn) {
        this.storeId = storeId;
        this.indexConfig = indexConfig;
        this.businessInfo = businessInfo;
        // While FrameworkConfig reports loading, the config's own storeId replaces the one passed
        // in, and the cart calls then use it.
        if (FrameworkConfig.getInstance().isLoading && this.indexConfig != null) {
            this.storeId = indexConfig.storeId;
        }
        String imageUrl = indexConfig.spImgUrl;
        // A sku in additional is what selects the full product layout; without one the cell shows
        // only the placeholder image.
        boolean hasSku = indexConfig.additional != null && indexConfig.additional.sku != null;

        // Sizing has to come first because both image loads below read netImageWidth and
        // netImageHeight.
        setImageSizeByType(indexConfig.type, hasSku, maxSize);

        if (hasSku) {
            showDataState();
            {
                if (indexConfig.type == 29) {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
                } else {
                    titleText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }
                // An empty colour value leaves the title with whatever colour it already has,
                // which for a reused cell may come from earlier data.
                if (!TextUtils.isEmpty(indexConfig.fontColorValue)) {
                    // A value that Color.parseColor cannot read keeps the current colour.
                    try {
                        titleText.setTextColor(Color.parseColor(indexConfig.fontColorValue));
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                titleText.setText(indexConfig.additional.name);

                // The main price always shows promotionPrice; the original price is cleared first
                // so a reused cell does not keep a stale strike price.
                PriceUtils.setPrice(priceText, indexConfig.additional.promotionPrice, 10, 15);
                originalPriceText.setText("");
                // The original price is shown only when a promotion price exists and differs from
                // the price, e.g. promotion "9.90" against price "12.00"; equal or missing values
                // leave it blank.
                if (!TextUtils.isEmpty(indexConfig.additional.promotionPrice) && !indexConfig.additional.promotionPrice.equals(indexConfig.additional.price)) {
                    if (!TextUtils.isEmpty(indexConfig.additional.price)) {
                        PriceUtils.setOriginalPrice(originalPriceText, indexConfig.additional.price);
                    }
                }
                wareImage.setImageUrl(imageUrl, netImageWidth, netImageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_150);
                wareImage.setImageTags(indexConfig.additional.cornerSign);
                wareImage.setCornerMark(indexConfig.additional.cornerMarkList);

                rankImage.setImageUrl(indexConfig.rankUrl, ScreenDimens.getInstance().iconSize, ScreenDimens.getInstance().iconSize);
                //显示小视频
                List<VideoInfoPo> videoInfo = indexConfig.additional.videoInfo;
                if (videoInfo != null && videoInfo.size() > 0) {
                    videoIcon.setVisibility(View.VISIBLE);
                } else {
                    videoIcon.setVisibility(View.GONE);
                }

                List<PromotionListPo> tagList = indexConfig.additional.promotionList;
                // Tags get the same width as the square ware image, the cell width minus 10dp.
                int maxPromotionLayoutWidth = imageSize - DensityUtils.dip2px(getContext(), 10);
                TagLayout.addPromotionTags(getContext(), promotionLayout, maxPromotionLayoutWidth, tagList);

                // Runs after the tags are added, because the title height depends on whether any
                // tags exist.
                updateTitleLayout(tagList != null && tagList.size() > 0, isSingleColumn);

                if (indexConfig.additional.skuType == 2 && this.indexConfig.additional.isShowPresellTag == 1) {
                    presaleTag.setVisibility(View.VISIBLE);
                } else {
                    presaleTag.setVisibility(View.GONE);
                }
                //显示加入购物车按钮
                if (indexConfig.type == 29 ||
                        indexConfig.type == 26 ||
                        indexConfig.type == 28 ||
                        indexConfig.type == 42 ||
                        indexConfig.type == 45 ||
                        indexConfig.type == 49 ||
                        indexConfig.type == 67 ||
                        indexConfig.type == 70 ||
                        indexConfig.type == 85
                        ) {
                    addButton.setVisibility(View.VISIBLE);
                } else {
                    addButton.setVisibility(View.GONE);
                }

                // For these types the price moves into annotationText below the title and the
                // inline original price is hidden; all other types do the reverse.
                if (
                        indexConfig.type == 28 ||
                                indexConfig.type == 26 ||
                                indexConfig.type == 49 ||
                                indexConfig.type == 67 ||
                                indexConfig.type == 70 ||
                                indexConfig.type == 85
                        ) {
                    if (!TextUtils.isEmpty(indexConfig.additional.price)) {
                        PriceUtils.setOriginalPrice(annotationText, indexConfig.additional.price);
                    }
                    annotationText.setVisibility(View.VISIBLE);
                    originalPriceText.setVisibility(View.GONE);
                } else {
                    annotationText.setVisibility(View.GONE);
                    originalPriceText.setVisibility(View.VISIBLE);
                }
                // Adds one pixel of right and bottom padding to the image column in the sku
                // layout.
                imageContainer.setPadding(0, 0, 1, 1);
            }
        } else {
            // The placeholder is loaded at the size setNetImageViewParams stored, but only for
            // types setImageSizeByType knows.
            showPlaceholderState();
            placeholderImage.setImageUrl(imageUrl, netImageWidth, netImageHeight);
        }
    }

    /**
     * Scales the height in double arithmetic and truncates toward zero, e.g. (375, 514, 540) gives
     * 514*540/375 = 740.16, so 740. Every caller passes a nonzero constant as oldWidth.
     */
    public synchronized int calcScaledHeight(int oldWidth, int oldHeight, int newWidth) {
        return Double.valueOf(Integer.valueOf(oldHeight).doubleValue() * newWidth / oldWidth).intValue();
    }

    public void addToCart() {
        // The animation depends on whether the cart page offers a target view; in both branches
        // the ware image is the view that moves.
        if (AppConfigHolder.getInstance().getCartPageView().getTargetAnimView() != null) {
            DropBoxAnimation.animate(wareImage, AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());
        } else {
            FlyCartAnimator.fly(wareImage, AppConfigHolder.getInstance().getCartPageView().getTargetAnimView());
        }

        // Type "1" is the default; dataFrom 26 is tested first, so it takes precedence over the
        // type-code checks that follow.
        String type = "1";
        String floor = "";
        if (indexConfig.dataFrom == 26) {
            type = "53";
        } else if (indexConfig.type == 70) {
            type = "31";
        } else if (indexConfig.type == 67) {
            type = "33";
        } else if (indexConfig.type == 85) {
            type = "52";
        }

        // The floor is the simple class name of the top page, or stays empty when there is no
        // navigator or top page.
        if (GANavigator.getInstance() != null && GANavigator.getInstance().getTopPage() != null) {
            floor = GANavigator.getInstance().getTopPage().getClass().getSimpleName();
        }

        OrderDetail orderDetail = new OrderDetail();
        // A venderId of 0 leaves orderNo unset; any other value is stored as its decimal string.
        if (indexConfig.venderId != 0) {
            orderDetail.orderNo = indexConfig.venderId + "";
        }
        // The extras are built in their own try block, so an exception there only loses the extras
        // and the add still goes ahead.
        try {
            CartExtraInfo info = new CartExtraInfo();
            info.sku = indexConfig.additional.sku;
            info.type = type;
            info.count = "1";
            info.orderParentNo = "" + indexConfig.orderParentNo;
            info.orderNo = "" + indexConfig.orderNo;
            orderDetail.extras = info.build();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Like the extras, a failure while filling the product info is printed and skipped rather
        // than stopping the add.
        try {
            ProductInfo productInfo = new ProductInfo();
            productInfo.id = storeId;
            productInfo.name = ((indexConfig.venderId == 0) ? null : (indexConfig.venderId + ""));
            productInfo.imageUrl = indexConfig.additional.sku;
            productInfo.tag = floor;
            orderDetail.product = productInfo;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The ware is added on every run of this method, even if one or both blocks above failed.
        CartManager.getInstance().getCartService().addWare(storeId, indexConfig.additional.sku, orderDetail);

        // The top page is cast to BasePage, and tracking is reported only when a top page exists.
        BasePage basePage = (BasePage) GANavigator.getInstance().getTopPage();
        if (basePage != null) {
            new HomeTracker(basePage, indexConfig, "2", "").report();
        }
    }

    /**
     * Hides the add button and presale tag too, because in this state no sku data exists to back
     * them.
     */
    public void showPlaceholderState() {
        placeholderImage.setVisibility(VISIBLE);
        imageContainer.setVisibility(GONE);
        addButton.setVisibility(View.GONE);
        presaleTag.setVisibility(View.GONE);

        rankImage.setVisibility(GONE);
    }

    /**
     * Does not set the add button or presale tag; setData sets their visibility itself right after
     * calling this.
     */
    public void showDataState() {
        placeholderImage.setVisibility(GONE);
        imageContainer.setVisibility(VISIBLE);

        rankImage.setVisibility(VISIBLE);
    }

    /**
     * Stores the placeholder size 10dp smaller than the cell, matching the 5dp margins on each
     * side, e.g. a 360px cell at density 3 becomes 330px.
     */
    public void setNetImageViewParams(int imageSize, int netImageHeight) {
        this.netImageWidth = imageSize - DensityUtils.dip2px(getContext(), 10);
        this.netImageHeight = netImageHeight - DensityUtils.dip2px(getContext(), 10);

        // The cast works because setupViews added the placeholder to this FrameLayout with
        // FrameLayout params before any sizing call.
        FrameLayout.LayoutParams nlp = (FrameLayout.LayoutParams) placeholderImage.getLayoutParams();
        nlp.width = netImageWidth;
        nlp.height = this.netImageHeight;
        nlp.topMargin = DensityUtils.dip2px(getContext(), 5);
        nlp.bottomMargin = DensityUtils.dip2px(getContext(), 5);
        nlp.leftMargin = DensityUtils.dip2px(getContext(), 5);
        nlp.rightMargin = DensityUtils.dip2px(getContext(), 5);
        placeholderImage.setLayoutParams(nlp);
    }

    public void setWareImageParams(int imageSize) {
        // Setting both fields to the same value makes the later ware image load use a square size.
        netImageHeight = netImageWidth = imageSize;
        // The cast relies on wareImage living inside the LinearLayout imageContainer.
        LinearLayout.LayoutParams nlp = (LinearLayout.LayoutParams) wareImage.getLayoutParams();
        nlp.width = imageSize;
        nlp.height = imageSize;
        wareImage.setLayoutParams(nlp);
    }

    @Override
    public void onClick(View v) {
        // The ware image, title and price views are given to PageRouter before handleGoto, so the
        // router has them when it acts on this config.
        GANavigator.getInstance().getTopPage().getClass();
        PageRouter.getInstance().setFooterView(wareImage);
        PageRouter.getInstance().setHeaderView(titleText);
        PageRouter.getInstance().setBottomView(priceText);
        PageRouter.getInstance().handleGoto(indexConfig, businessInfo);
    }

    /**
     * Only the width and height of the given params are applied; margins and gravity are ignored.
     */
    public void setLayoutSize(LayoutParams lp) {
        ViewSizeHelper.setSize(this, lp.width, lp.height);
    }

    /**
     * getStoreId and getIndexConfig are static reads of the instance fields, used by the anonymous
     * add-button listener.
     */
    public static String getStoreId(HomePageListItemViewChild homePageListItemViewChild) {
        return homePageListItemViewChild.storeId;
    }

    public static IndexConfigPo getIndexConfig(HomePageListItemViewChild homePageListItemViewChild) {
        return homePageListItemViewChild.indexConfig;
    }
}
