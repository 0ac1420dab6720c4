/*
 * One product cell in a three-column shelf. The constructor inflates the layout, then sizes the
 * product image from the screen width. setData uses index mod 3 to pick a left, middle or right
 * shelf background and margins, then fills the image, name, prices, promotion tags and add-cart
 * visibility. A tap on the cell depends on the shelfType from setData: 1 opens the category page
 * for the sku, 2 opens a detail dialog, and other values do nothing. Both click handlers do
 * nothing until setData has set promotionWare.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.garvovo.GarvoVoDialog;
import app.module2.PageNavigator;
import app.text.PriceUtils;
import app.util.DensityUtils;
import app.util.TagLayout;

import com.df.framework.module.bean.ware.WareSimpleInfo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.df.module.cms.bean.resp.homepage.PromotionWareInfo;
import com.facebook.drawee.drawable.ScalingUtils;

public class OfflineWareShelfItemView extends RelativeLayout {

    public NetImageView wareImage;
    public TextView wareName;
    public TextView priceView;
    public TextView originPriceView;
    public LinearLayout promotionLayout;
    public RelativeLayout baseInfoLayout;
    public ImageView addCartView;

    /**
     * Cell tap: 1 opens the category page with false, 2 shows the detail dialog, any other value
     * does nothing.
     */
    public int shelfType;
    /**
     * Computed once in updateImageLayout. Also used as the image request size and as the base for
     * the tag width.
     */
    public int itemWidth;
    public int itemHeight;
    public PromotionWareInfo promotionWare;
    /**
     * Created on the first detail tap together with wareInfo, then reused for every later tap.
     */
    public GarvoVoDialog detailDialog;
    public WareSimpleInfo wareInfo;

    public OfflineWareShelfItemView(Context context) {
        this(context, null);
    }

    public OfflineWareShelfItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OfflineWareShelfItemView(Context context, AttributeSet attrs, int style) {
        super(context, attrs, style);
        initViews();
        // Must follow initViews, which finds wareImage before its layout params are set here.
        updateImageLayout();
    }

    public final void updateImageLayout() {
        int screenWidth = DensityUtils.getScreenWidth(getContext());
        // Example: a 1080px screen at density 3 makes 10dp = 30px, so each column is (1080 - 30) /
        // 3 = 350px and the image is 350 - 120 = 230px square. The 20dp side margins, 60px each,
        // bring it back to 350px.
        int wareTotalWidth = (screenWidth - DensityUtils.dpToPx(getContext(), 10)) / 3;
        itemWidth = wareTotalWidth - DensityUtils.dpToPx(getContext(), 40);
        itemHeight = wareTotalWidth - DensityUtils.dpToPx(getContext(), 40);
        LayoutParams imageLayout = new LayoutParams(itemWidth, itemHeight);
        imageLayout.leftMargin = DensityUtils.dpToPx(getContext(), 20);
        imageLayout.topMargin = DensityUtils.dpToPx(getContext(), 20);
        imageLayout.rightMargin = DensityUtils.dpToPx(getContext(), 20);
        // The bottom margin is twice the other margins.
        imageLayout.bottomMargin = DensityUtils.dpToPx(getContext(), 40);
        wareImage.setLayoutParams(imageLayout);
    }

    public void initViews() {
        inflate(getContext(), R.layout.item_view_offline_ware_shelf, this);
        wareImage = findViewById(R.id.item_view_ware_image);
        wareName = findViewById(R.id.item_view_ware_name);
        priceView = findViewById(R.id.item_view_ware_price);
        originPriceView = findViewById(R.id.item_view_ware_origin_price);
        promotionLayout = findViewById(R.id.item_view_ware_promotion);
        baseInfoLayout = findViewById(R.id.item_view_ware_base_info);
        addCartView = findViewById(R.id.item_view_add_cart);
        // Stretches the picture to fill the square box whatever its aspect ratio.
        wareImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionWare != null) {
                    if (shelfType == 1) {
                        PageNavigator.forwardCategoryPage(promotionWare.skuId, false);
                    } else if (shelfType == 2) {
                        showDetailDialog();
                    }
                }
            }
        });

        addCartView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (promotionWare != null) {
                    PageNavigator.forwardCategoryPage(promotionWare.skuId, true);
                }
            }
        });
    }

    public void setData(PromotionWareInfo bean, int index, boolean showTag, int type) {
        this.promotionWare = bean;
        this.shelfType = type;
        // Indexes 0, 3, 6 use the left background, 1 and 4 the middle one, 2 and 5 the right one.
        // A negative index gives a negative remainder and also falls to the right background.
        switch (index % 3) {
            case 0:
                setBackgroundResource(R.drawable.ic_offline_ware_shelf_left);
                // The outer edge of the shelf gets a 10dp margin and inner edges get 3dp.
                setBaseInfoMargins(10, 3);
                break;
            case 1:
                setBackgroundResource(R.drawable.ic_offline_ware_shelf_mid);
                setBaseInfoMargins(3, 3);
                break;
            default:
                setBackgroundResource(R.drawable.ic_offline_ware_shelf_right);
                setBaseInfoMargins(3, 10);
                break;
        }

        wareImage.setImageUrl(bean.imgUrl, itemWidth, itemHeight);
        wareName.setText(bean.name);
        PriceUtils.setPromotionPriceStyled(this.priceView, bean.promotionPriceShow, 10, 14, 10);
        PriceUtils.setOriginPrice(this.originPriceView, bean.originalPriceShow);

        // Tags may run 10dp wider than the image.
        int maxWidth = itemWidth + DensityUtils.dpToPx(getContext(), 10);
        TagLayout.addTags(getContext(), promotionLayout, maxWidth, bean.promotionTags, R.drawable.ic_offline_promotion_tag);

        // showTag controls only the add-cart icon, not the promotion tags.
        addCartView.setVisibility(showTag ? VISIBLE : GONE);
    }

    public final void setBaseInfoMargins(int left, int right) {
        LayoutParams layout = (LayoutParams) baseInfoLayout.getLayoutParams();
        // The bottom margin is reset to 5dp on every call, whichever column the cell is in.
        layout.bottomMargin = DensityUtils.dpToPx(getContext(), 5);
        layout.leftMargin = DensityUtils.dpToPx(getContext(), left);
        layout.rightMargin = DensityUtils.dpToPx(getContext(), right);
        baseInfoLayout.setLayoutParams(layout);
    }

    public final void showDetailDialog() {
        // The dialog and wareInfo are created together, so this one null check covers both.
        if (detailDialog == null) {
            detailDialog = new GarvoVoDialog(getContext());
            wareInfo = new WareSimpleInfo();
        }

        // Fields are copied from the current promotionWare on every tap, so the reused dialog
        // shows the item bound most recently.
        wareInfo.name = promotionWare.name;
        wareInfo.skuId = promotionWare.skuId;
        wareInfo.promotionPrice = promotionWare.promotionPriceShow;
        wareInfo.price = promotionWare.originalPriceShow;
        wareInfo.rotationChat = promotionWare.rotationChat;
        wareInfo.offlinePromotionList = promotionWare.offlinePromotionList;
        detailDialog.setWare(wareInfo);

        // Skips show when the dialog is already on screen, and only updates its content.
        if (!detailDialog.isShowing()) {
            detailDialog.show();
        }
    }
}
