/*
 * Shows one product cell with a cover, a tag image, name, ad text and prices, and opens its detail
 * on tap. setData keeps the business and config objects and loads both images. Tags, corner marks,
 * text and prices are filled only when configInfo.additional is present. A tap hands three of the
 * cached views to PageRouter and then calls handleGoto with the stored objects, so setData must
 * run before the first tap.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.framework.views.TagsImageView;
import com.df.module.cms.R;

import cms.databinding.FloorItem1nBinding;

import app.core.PageRouter;

import app.media.ScreenDimens;

import app.text.PriceUtils;

public class HomePageOneNFloorItemView extends RelativeLayout {

    public FloorItem1nBinding binding;

    public NetImageView coverImage;

    public TagsImageView tagsImage;

    public TextView nameText;

    public TextView adText;

    public TextView priceLabel;

    public TextView promotionPriceText;

    public TextView originalPriceText;

    public View badgeView;

    public IndexConfigPo configInfo;

    public BusinessInfo businessInfo;

    public HomePageOneNFloorItemView(Context context) {
        // Delegates with null attributes, so both constructors share the single inflate path in
        // initView.
        this(context, null);
    }

    public HomePageOneNFloorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void openDetail() {
        // The three views are handed to PageRouter before handleGoto is called. handleGoto
        // receives the objects stored by setData, and those fields are null until setData has run.
        PageRouter.getInstance().setFooterView(tagsImage);
        PageRouter.getInstance().setHeaderView(nameText);
        PageRouter.getInstance().setBottomView(promotionPriceText);
        PageRouter.getInstance().handleGoto(configInfo, businessInfo);
    }

    public void hideBadge() {
        badgeView.setVisibility(View.GONE);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_1n_floor_item_view, this, true);
        coverImage = binding.imageView;
        tagsImage = binding.tagsImage;
        nameText = binding.badgeText;
        adText = binding.subtitleText;
        priceLabel = binding.salesText;
        promotionPriceText = binding.titleText;
        originalPriceText = binding.priceText;
        badgeView = binding.dividerView;
        binding.rootLayout.setOnClickListener(v -> onItemClick(v));
    }

    public final void onItemClick(View v) {
        openDetail();
    }

    public void setData(BusinessInfo businessInfo, IndexConfigPo configInfo) {
        this.businessInfo = businessInfo;
        this.configInfo = configInfo;

        // Both images are requested at the square sizes dp60 and dp85 from ScreenDimens, whatever
        // size the views are laid out at.
        coverImage.setImageUrl(configInfo.extraImgUrl, ScreenDimens.getInstance().dp60, ScreenDimens.getInstance().dp60);
        tagsImage.setImageUrl(configInfo.spImgUrl, ScreenDimens.getInstance().dp85, ScreenDimens.getInstance().dp85);
        // With no additional data, the text and price views are not touched and keep whatever they
        // showed before.
        if (configInfo.additional != null) {
            tagsImage.setImageTags(configInfo.additional.cornerSign);
            tagsImage.setCornerMark(configInfo.additional.cornerMarkList);
            nameText.setText(configInfo.additional.name);
            adText.setText(configInfo.adText);
            PriceUtils.setPriceText(promotionPriceText, configInfo.additional.promotionPrice, 10, 21);
            // The original price appears only when both prices are non-empty and differ. With
            // promotion "9.9" and price "12.0", the label and original price show. Equal strings
            // such as "12.0" and "12.0" hide the label and clear the text.
            if (!TextUtils.isEmpty(configInfo.additional.promotionPrice)
                    && !configInfo.additional.promotionPrice.equals(configInfo.additional.price)
                    && !TextUtils.isEmpty(configInfo.additional.price)) {
                priceLabel.setVisibility(View.VISIBLE);
                PriceUtils.setOriginalPrice(originalPriceText, configInfo.additional.price);
            } else {
                priceLabel.setVisibility(View.GONE);
                originalPriceText.setText("");
            }
        }
    }

}
