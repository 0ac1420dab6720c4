/*
 * Shows one promotion entry in a list by inflating a data-bound layout into this holder and
 * keeping references to its text and image views. bindData fills in the title, the image, a
 * remaining-days label and an optional discount label. It then resizes the image to the screen
 * width minus 10dp, at a 2.5:1 width-to-height ratio.
 */
package com.df.module.cms.views.home.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;
import app.util.DensityUtils;

import cms.databinding.PromotionsItemBinding;

import com.df.framework.module.bean.cms.resp.PromotionListBean1;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

public class PromotionsHolderView extends BaseHolderView {

    public PromotionsItemBinding binding;

    public TextView remainDaysView;
    public TextView titleView;
    public TextView discountView;
    public NetImageView imageView;

    /**
     * Size passed to setImageUrl when requesting the image: the full screen width by 190dp. The
     * view's on-screen size is set separately at the end of bindData.
     */
    public int imageWidth;
    public int imageHeight;

    public PromotionsHolderView(Context context) {
        super(context);
        binding = DataBindingUtil
                .inflate(LayoutInflater.from(context),
                        R.layout.promotions_item_layout, this, true);
        remainDaysView = binding.priceView;
        titleView = binding.subtitleView;
        discountView = binding.titleView;
        imageView = binding.imageView;
        imageWidth = DensityUtils.getScreenWidth(context);
        imageHeight = DensityUtils.dpToPx(context, 190);

    }

    @Override
    public void bindData(BasePo basePo, int position) {
        // The cast requires every item bound to this holder to be a PromotionListBean1; any other
        // BasePo subtype throws ClassCastException here.
        PromotionListBean1 data = (PromotionListBean1) basePo;
        titleView.setText(data.title);
        imageView.setImageUrl(data.imgUrl,
                imageWidth, imageHeight, NetImageView.NetImageType.DEFAULT_SQUARE_300);
        // Zero, one and negative counts all take the fixed ending-soon label; only two or more
        // days use the formatted text.
        if (data.remainingDays <= 1) {
            remainDaysView.setText("即将结束");
        } else {
            // The day count is turned into a String before formatting, so the resource's
            // placeholder must accept a string argument.
            remainDaysView.setText(String.format(getContext().getString(R.string.format_remain_day),
                    data.remainingDays + ""));
        }
        // The discount label is hidden only for a blank value or the exact text "0"; a value such
        // as "0.0" would still be shown.
        if (StringHelper.isBlank(data.discountRate) || "0".equals(data.discountRate)) {
            discountView.setVisibility(View.GONE);
        } else {
            discountView.setVisibility(View.VISIBLE);

            discountView.setText(String.format(getContext().getString(R.string.format_promorion_discount), data.discountRate));
        }

        // Edits the existing params in place, which requires the image's parent in the layout to
        // be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) imageView.getLayoutParams();
        // Example: a 1080px-wide screen at density 3 gives 1080 - 30 = 1050px wide and 1050 / 2.5
        // = 420px high.
        layoutParams.width = DensityUtils.getScreenWidth(getContext()) - DensityUtils.dpToPx(getContext(), 10);
        layoutParams.height = (int) ((layoutParams.width) / 2.5f);
        imageView.setLayoutParams(layoutParams);
    }
}
