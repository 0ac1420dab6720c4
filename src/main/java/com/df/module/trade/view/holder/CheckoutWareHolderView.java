/*
 * Shows one ware line on the order confirmation screen: image with corner tags, name, price,
 * quantity, combo sub-items, an optional time label and an optional packing spec. The constructor
 * inflates the layout, converts 60dp to pixels once for image requests and keeps the context.
 * bindData casts to RespWareVO and sets each view on every call. Optional sections are hidden or
 * shown in both branches, so recycled rows reset correctly.
 */
package com.df.module.trade.view.holder;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.network.http.BasePo;
import com.df.framework.views.BaseHolderView;
import com.df.framework.views.TagsImageView;
import com.df.framework.views.garvovo.ComboWareView;
import com.df.module.trade.R;
import com.df.module.trade.bean.resp.checkout.RespWareVO;

import trade.databinding.OrderConfirmWareItemBinding;

import app.span.RoundedBackgroundSpan;

import app.util.DensityUtils;
import app.util.DensityUtil;

import app.text.AddressTextUtils;

public class CheckoutWareHolderView extends BaseHolderView {

    public ComboWareView comboView;
    public OrderConfirmWareItemBinding binding;
    public TagsImageView wareImage;
    public TextView nameText;
    public TextView priceText;
    public TextView qtyText;

    public int imageSize;

    public Context context;

    public CheckoutWareHolderView(Context context) {
        super(context);
        binding = (OrderConfirmWareItemBinding) DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_confirm_ware_list_item, this, true);

        // Computed once per holder and passed as both width and height when the image is
        // requested.
        imageSize = DensityUtils.dp2px(context, 60);
        this.context = context;

        wareImage = binding.wareImage;
        nameText = binding.nameText;
        priceText = binding.priceText;
        qtyText = binding.qtyText;
        comboView = binding.comboView;
    }

    @Override
    public void bindData(BasePo basePo, int position) {

        RespWareVO rw = (RespWareVO) basePo;

        // The combo view gets the ware count along with the sub-item list.
        comboView.setData(rw.tradeComboSunItemList, rw.count);

        if (!TextUtils.isEmpty(rw.performancePickStr)) {
            binding.timeLabelLayout.setVisibility(VISIBLE);
            binding.timeLabelText.setText(rw.performancePickStr);
        } else {
            binding.timeLabelLayout.setVisibility(GONE);
        }

        wareImage.setImageUrl(rw.imgUrl, imageSize, imageSize);
        wareImage.setImageTags(rw.cornerUrl);

        // Only wareType 2 and 3 get a rounded tag before the name. Type 2 uses the cart_gift
        // string and type 3 uses ware_has_exchange. Every other type shows the plain name.
        if (rw.wareType == 2 || rw.wareType == 3) {
            String tagString = "";
            if (rw.wareType == 2) {
                //赠品
                tagString = context.getString(R.string.cart_gift);
            } else {
                //换购
                tagString = context.getString(R.string.ware_has_exchange);
            }
            // The tag is put first, so the span over 0 to tagString.length() styles only the tag
            // and not the ware name.
            SpannableString title = new SpannableString(tagString + rw.name);
            // The span gets white, the app main color, the value 7 and the tag text. Its text size
            // is set on the next line as 11sp converted to pixels.
            RoundedBackgroundSpan span = new RoundedBackgroundSpan(getContext(), Color.parseColor("#ffffff"), context.getResources().getColor(R.color.color_app_main), 7, tagString, true);
            span.setTextSize(DensityUtils.sp2px(getContext(), 11.0F));
            title.setSpan(span, 0, tagString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            nameText.setText(title);
        } else {
            nameText.setText(rw.name);
        }

        // actualPrice is divided by 100 as a double before formatting, so 1250 is passed to
        // currency_unit as 12.5.
        priceText.setText(context.getResources().getString(R.string.currency_unit,
                rw.actualPrice / 100D));
        qtyText.setText(context.getString(R.string.qty_string, rw.count));
        // An empty or null spec hides the view. Otherwise the text is set through AddressTextUtils
        // rather than directly.
        if (TextUtils.isEmpty(rw.packingSpecification)) {
            binding.specText.setVisibility(GONE);
        } else {
            binding.specText.setVisibility(VISIBLE);
            AddressTextUtils.setText(binding.specText, rw.packingSpecification);
        }


    }
}
