/*
 * Binds one checkout ware row: image with corner tags, name, count and price converted from fen to
 * yuan. A ware of type 2 shows its unit price struck through and a tag image; any other type shows
 * its promotion price with plain text and no tag image.
 */
package com.df.module.order.view.holder;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespCheckoutWare;

import app.util.DensityUtils;

import app.text.StringHelper;

import app.databinding.OrderWaresItemViewHolderBinding;

public class OrderWaresHolderView extends BaseHolderView {
    public OrderWaresItemViewHolderBinding binding;
    public int imageSize;

    public OrderWaresHolderView(Context context) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_wares_item_view_holder, this, true);
        imageSize = DensityUtils.dpToPx(context, 75);
    }

    @Override
    public void bindData(BasePo po, int position) {
        RespCheckoutWare item = (RespCheckoutWare) po;
        binding.picImage.setImageUrl(item.imgUrl, imageSize, imageSize);
        binding.picImage.setImageTags(item.cornerUrl);
        binding.nameText.setText(item.name);
        // The promotion price is set first and is replaced by the unit price when wareType is 2.
        binding.priceOriginText.setText(getContext().getString(R.string.common_rmb) + StringHelper.fenToYuanString(item.promotionPrice));
        binding.countText.setText("X" + item.count);
        if (item.wareType == 2) {
            binding.priceOriginText.setText(getContext().getString(R.string.common_rmb) + StringHelper.fenToYuanString(item.unitPrice));
            // setFlags replaces every paint flag, so only strike-through stays set; the other
            // branch resets to anti-aliasing alone, which clears strike-through on reused rows.
            binding.priceOriginText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tagImage.setVisibility(View.VISIBLE);
        } else {
            binding.priceOriginText.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            binding.tagImage.setVisibility(View.GONE);
        }
    }
}
