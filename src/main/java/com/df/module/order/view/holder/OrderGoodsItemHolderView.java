/*
 * Binds one ware row in an order detail list: image, name, count and price converted from fen to
 * yuan. Gift wares get a gift mark and a special background, with the price struck through when it
 * is non-zero. A non-blank version description is shown under the name, and a zero count recolors
 * the name, count and price.
 */
package com.df.module.order.view.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.NetImageView;
import com.df.module.order.R;

import app.util.DensityUtils;

import app.text.StringHelper;

import order.binding.ItemOrderDetailSingleBinding;

public class OrderGoodsItemHolderView extends BaseHolderView {

    public ItemOrderDetailSingleBinding binding;
    public int imageSize;

    public OrderGoodsItemHolderView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_detail_item_single_layout, this, true);
        // Image width and height in pixels for 75dp, used when loading every ware image.
        imageSize = DensityUtils.dpToPx(context, 75);
        binding.proItemImg.setVisibility(VISIBLE);
    }

    @Override
    public void bindData(BasePo po, int position) {
        OrderWareListBean wareListBean = (OrderWareListBean) po;
        // A 1-pixel padding lets the border background show around the image.
        binding.proItemImg.setPadding(1, 1, 1, 1);
        binding.proItemImg.setBackgroundResource(R.drawable.order_sort_item_border);
        binding.proItemImg.setImageUrl(wareListBean.wareImg, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        binding.singleProName.setText(wareListBean.wareName);
        binding.singleProCount.setVisibility(VISIBLE);
        binding.singleProCount.setText("x" + String.valueOf(wareListBean.wareCount));
        binding.singleProPrice.setText(getContext().getString(R.string.common_rmb) + StringHelper.fenToYuanString(wareListBean.warePromotionPrice));

        // Strike-through is cleared first, since this view is reused for wares that are not gifts.
        binding.singleProPrice.getPaint().setFlags(binding.singleProPrice.getPaint().getFlags()
                & ~Paint.STRIKE_THRU_TEXT_FLAG);
        if (wareListBean.wareType == OrderWareListBean.WARETYPE_ZENGPIN) {
            if (wareListBean.warePromotionPrice != 0) {
                // setFlags replaces every paint flag with just strike-through and anti-aliasing; a
                // gift priced at 0 keeps plain text.
                binding.singleProPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG
                        | Paint.ANTI_ALIAS_FLAG);
            }
            binding.giftMark.setVisibility(VISIBLE);
            binding.rootLayout.setBackgroundResource(R.drawable.order_detail_item_special_bg);
        } else {
            binding.giftMark.setVisibility(GONE);
            binding.rootLayout.setBackgroundResource(R.drawable.common_white_border_eeeeee_01dp);
        }


        if (!StringHelper.isBlank(wareListBean.versionDesc)) {
            binding.singleProDes.setVisibility(VISIBLE);
            binding.singleProDes.setText(wareListBean.versionDesc);
            // The main text color is applied to name, count and price only when a version
            // description exists and the count is 0.
            if (wareListBean.wareCount == 0) {
                binding.singleProName.setTextColor(getResources().getColor(R.color.color_text_main));
                binding.singleProCount.setTextColor(getResources().getColor(R.color.color_text_main));
                binding.singleProPrice.setTextColor(getResources().getColor(R.color.color_text_main));
            }
        } else {
            binding.singleProDes.setVisibility(GONE);
        }
    }
}
