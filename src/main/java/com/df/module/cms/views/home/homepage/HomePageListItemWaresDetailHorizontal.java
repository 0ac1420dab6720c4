/*
 * Renders one card in a horizontal product list. The card is either a product card with name,
 * prices, a tagged image, a presell icon and promotion labels, or a plain banner image when the
 * config has no additional product data. The constructor measures sizes, inflates a data-binding
 * layout and registers the card as its own click listener. setData stores config and businessInfo
 * and picks the mode. A click registers three of the card's views with PageRouter and then calls
 * handleGoto with the stored config and businessInfo.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.PromotionListPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import cms.databinding.WaresHorizontalItemBinding;

import util.ScreenUtils;

import app.text.PriceUtils;

import app.core.PageRouter;

import java.util.List;

public class HomePageListItemWaresDetailHorizontal extends RelativeLayout implements View.OnClickListener {
    public Context context;

    public NetImageView image;
    public TagsImageView tagsImage;
    public View additionalLayout;
    public TextView name;
    public TextView promotionPrice;
    public TextView price;
    public LinearLayout promotionLayout;
    public ImageView presellTag;

    public int imageWidth;
    public int imageHeight;
    public int screenWidth;

    public IndexConfigPo config;
    public BusinessInfo businessInfo;

    public WaresHorizontalItemBinding binding;

    public HomePageListItemWaresDetailHorizontal(Context context) {
        super(context);
        this.context = context;

        // screenWidth and the 100 dp value are the decode size for banner images; the 90 dp value
        // sets the square product image size.
        screenWidth = ScreenUtils.getScreenWidth(context);
        imageWidth = ScreenUtils.dp2px(context, 100);
        imageHeight = ScreenUtils.dp2px(context, 90);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_listview_item_wares_horizontal, this, true);

        image = binding.wareImage;
        tagsImage = binding.wareTagsImage;
        additionalLayout = binding.waresRoot;
        name = binding.nameText;
        promotionPrice = binding.currentPriceText;
        price = binding.formerPriceText;
        promotionLayout = binding.discountLayout;
        presellTag = binding.presaleTagIcon;

        bindClickListener();
    }

    public final void bindClickListener() {
        setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // All three views are registered before handleGoto runs; before the first setData, config
        // and businessInfo are still null when they reach handleGoto.
        PageRouter.getInstance().setFooterView(tagsImage);
        PageRouter.getInstance().setHeaderView(name);
        PageRouter.getInstance().setBottomView(promotionPrice);
        PageRouter.getInstance().handleGoto(config,businessInfo);
    }

    public void setData(IndexConfigPo data,BusinessInfo businessInfo) {
        config = data;
        this.businessInfo=businessInfo;

        String recommendImageUrl = data.spImgUrl;

        if (data.additional != null) {
            image.setVisibility(GONE);
            additionalLayout.setVisibility(VISIBLE);

            name.setText(data.additional.name);

            PriceUtils.setPrice(promotionPrice, data.additional.promotionPrice, 10, 14);

            // The original price is set only when a promotion price exists, differs from price,
            // and price is non-empty. Otherwise the price view is cleared.
            price.setText("");
            // Example: promotion "9.9" with price "12.0" shows 12.0 as the original price;
            // promotion "9.9" with price "9.9", or an empty promotion, leaves the view blank.
            if (!TextUtils.isEmpty(data.additional.promotionPrice)
                    && !data.additional.promotionPrice.equals(data.additional.price)) {
                if (!TextUtils.isEmpty(data.additional.price)) {
                    PriceUtils.setOriginalPrice(price, data.additional.price);
                }
            }

            // The product image is requested as a square, imageHeight on both sides (90 dp).
            tagsImage.setImageUrl(recommendImageUrl, imageHeight, imageHeight);
            tagsImage.setImageTags(data.additional.cornerSign);
            tagsImage.setCornerMark(data.additional.cornerMarkList);
            // The icon shows only when skuType equals 2 and isShowPresellTag equals 1; every other
            // combination hides it, so a reused card does not keep an old icon.
            if (this.config.additional.skuType == 2 && this.config.additional.isShowPresellTag == 1) {
                presellTag.setVisibility(VISIBLE);
            } else {
                presellTag.setVisibility(GONE);
            }

            List<PromotionListPo> promotionList = data.additional.promotionList;
            // Labels from a previous bind are cleared first, so a null or empty promotion list
            // leaves the row empty.
            promotionLayout.removeAllViews();
            if (promotionList != null && promotionList.size() > 0) {
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.rightMargin = Math.round(getContext().getResources().getDimension(R.dimen.padding_2));
                promotionLayout.removeAllViews();
                for (int i = 0; i < promotionList.size(); i++) {
                    PromotionListPo model = promotionList.get(i);
                    if (model.subTypeName == null) {
                        //没有活动名称的不进行展示
                        continue;
                    }
                    TextView prom = new TextView(context);
                    // Type 2 gets its own background drawable; every other type uses the common
                    // one.
                    if (model.type == 2) {
                        prom.setBackgroundResource(R.drawable.promotion_laber_mz_bg);
                    } else {
                        prom.setBackgroundResource(R.drawable.promotion_laber_common_bg);
                    }
                    prom.setText(model.subTypeName);
                    // The size is given in pixels converted from 9 dp, so it scales with screen
                    // density but not with the user's font scale setting.
                    prom.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.dp2px(context, 9));
                    prom.setGravity(Gravity.CENTER);
                    prom.setMinWidth(ScreenUtils.dp2px(context, 28));
                    prom.setMinHeight(ScreenUtils.dp2px(context, 13));
                    prom.setHeight(ScreenUtils.dp2px(context, 13));
                    params.setMargins(0, 0, ScreenUtils.dp2px(context, 5), 0);
                    prom.setLayoutParams(params);
                    prom.setPadding(ScreenUtils.dp2px(context, 5), 0, ScreenUtils.dp2px(context, 5), 0);
                    prom.setTextColor(getContext().getResources().getColor(R.color.white));
                    promotionLayout.addView(prom);
                }
            }
        } else {
            // Banner mode hides the product layout and shows the plain image at full screen width.
            image.setVisibility(VISIBLE);
            image.setScaleType(ScalingUtils.ScaleType.FIT_XY);
            image.setImageUrl(recommendImageUrl, screenWidth, imageWidth);
            additionalLayout.setVisibility(GONE);
            // A 1 px padding lets the white background drawable show as a thin frame around the
            // banner image.
            image.setPadding(1, 1, 1, 1);
            image.setBackgroundResource(R.drawable.home_page_item_white_noround_bg);
        }
    }
}
