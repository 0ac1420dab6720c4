/*
 * Builds one ware row on the order detail page: image, name with an optional type badge, quantity,
 * discounted subtotal, refund and weight tips, out-of-stock text, after-sale label and a link
 * icon. The constructor inflates the layout and stores the order through setupView. bind then runs
 * setAfterSaleStatus, setWareInfo and setRefundAndWeightAmountTip, and the last one sets the final
 * colors of the price and name texts. A tap on the row goes to the listener set by
 * setOnViewClickListener, and getMagicMoveSet hands out the views used for the transition to the
 * ware page.
 */
package com.df.module.order.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.span.SpannableBuilder;
import app.text.StringHelper;
import app.util.ClickUtils;

import com.df.framework.AppConfig;
import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;
import com.priberix.garouter.view.DMViewUtil;

import java.util.HashMap;

import listeners.ClickListener;

import order.binding.OrderDetailWareItemLayoutBinding;

/**
 * 商品item
 */
public class OrderDetailWareItem extends FrameLayout {

    /**
     * Set through setOnViewClickListener; with none set, a tap on the row does nothing.
     */
    public ClickListener viewClickListener;
    /**
     * setWareInfo reads its frontOrderType, so it must be set, as the constructor does, before
     * bind.
     */
    public FrontOrderVO frontOrder;
    public OrderDetailWareItemLayoutBinding binding;

    public OrderDetailWareItem(Context context, FrontOrderVO frontOrder) {
        super(context);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_detail_ware_item_layout, this, true);
        init();
        setupView(context, frontOrder);
    }

    public final void init() {
    }

    /**
     * With both tips empty, the whole price row is hidden and the link icon is left as it was.
     * Otherwise each tip shows on its own, and the icon, whose click opens showLink, shows only
     * when that link is non-empty.
     */
    private void setRefundAndWeightAmountTip(OrderWareListBean wareBean) {
        if (TextUtils.isEmpty(wareBean.showTipQuantityAmount) && TextUtils.isEmpty(wareBean.showTipWeightAmount)) {
            binding.priceRow.setVisibility(GONE);
        } else {
            binding.priceRow.setVisibility(VISIBLE);
            if (!TextUtils.isEmpty(wareBean.showTipQuantityAmount)) {
                binding.extraText.setVisibility(VISIBLE);
                binding.extraText.setText(wareBean.showTipQuantityAmount);
            } else {
                binding.extraText.setVisibility(GONE);
            }
            if (!TextUtils.isEmpty(wareBean.showTipWeightAmount)) {
                binding.statusText.setVisibility(VISIBLE);
                binding.statusText.setText(wareBean.showTipWeightAmount);
            } else {
                binding.statusText.setVisibility(GONE);
            }

            if (!TextUtils.isEmpty(wareBean.showLink)) {
                binding.wareImage.setVisibility(VISIBLE);
                binding.wareImage.setOnClickListener(v -> jumpToLink(wareBean, v));
            } else {
                binding.wareImage.setVisibility(GONE);
            }

        }

        // The out-of-stock text is written only when versionDesc is non-blank and wareCount is 0,
        // a case in which setWareInfo leaves this text alone. One tenant gets a single formatted
        // message; the others get versionDesc, a space and the quantity string for outOfQuantity.
        if (!StringHelper.isBlank(wareBean.versionDesc) && wareBean.wareCount == 0) {
            binding.warePriceText.setVisibility(VISIBLE);
            if (AppConfig.isHkTenant()) {
                binding.warePriceText.setText(getContext().getString(R.string.order_detail_out_of_stock, wareBean.outOfQuantity));
            } else {
                String text = wareBean.versionDesc + " " + getContext().getString(R.string.qty_string, wareBean.outOfQuantity);
                binding.warePriceText.setText(text);
            }
        }
        // Only a pickNum of exactly 0 shows the footer and recolors the texts; a null pickNum
        // falls through to the black default.
        if (wareBean.pickNum != null && wareBean.pickNum == 0) {
            binding.footerRow.setVisibility(VISIBLE);
            binding.warePriceText.setTextColor(getContext().getColor(R.color.color_app_main));
            binding.countText.setTextColor(getContext().getColor(R.color.color_969696));
        } else {
            binding.footerRow.setVisibility(GONE);
            binding.warePriceText.setTextColor(getContext().getColor(R.color.black));
            binding.countText.setTextColor(getContext().getColor(R.color.black));
        }
    }

    /**
     * The top margin ends up 30dp with an image when frontOrderType is 0, and 5dp without one
     * otherwise; the assignment just below is always replaced by that branch. The cast requires
     * infoLayout to sit in a LinearLayout.
     */
    private void setWareInfo(OrderWareListBean orderWare) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.infoLayout.getLayoutParams();
        layoutParams.topMargin = DMViewUtil.dip2px(30);

        if (null != orderWare && null != orderWare.orderWarePropertyVO) {
            // Combo parts receive wareCount narrowed to int.
            binding.comboWare.setData(orderWare.orderWarePropertyVO.comboSunVOList, (int) orderWare.wareCount);
        } else {
            binding.comboWare.setVisibility(GONE);
        }

        if (frontOrder.frontOrderType == 0) {
            layoutParams.topMargin = DMViewUtil.dip2px(30);
            binding.netWareImage.setVisibility(VISIBLE);
            binding.netWareImage.setImageUrl(orderWare.wareImg);
        } else {
            layoutParams.topMargin = DMViewUtil.dip2px(5);
            binding.netWareImage.setVisibility(GONE);
        }
        binding.infoLayout.setLayoutParams(layoutParams);

        String wareTypeDesc = orderWare.wareTypeDesc;
        if (!StringHelper.isBlank(wareTypeDesc)) {
            // The badge text is put before the name and styled over its own length. Example: desc
            // "AB" and name "Milk" give "ABMilk", with size 9 and the rounded background on
            // positions 0 to 2.
            SpannableBuilder builder = new SpannableBuilder(wareTypeDesc.concat(orderWare.wareName));
            builder.setRoundedBackground(getContext(), wareTypeDesc, R.color.white, R.color.color_app_main, DMViewUtil.dip2px(7), true);
            int len = wareTypeDesc.length();
            builder.setAbsoluteSize(9, 0, len);
            binding.countText.setText(builder);
        } else {
            binding.countText.setText(orderWare.wareName);
        }
        // Only the strike-through is cleared: the paint keeps its other flags (anti-alias, kerning).
        binding.warePriceText.getPaint().setFlags(binding.warePriceText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        // Quantity and subtotal are written only when wareCount is above 0.
        if (orderWare.wareCount > 0) {
            binding.warePriceText.setVisibility(VISIBLE);
            String qtyString = getContext().getString(R.string.qty_string, orderWare.wareCount);
            binding.warePriceText.setText(qtyString);

            long afterDiscountPrice = orderWare.afterDiscountPrice;
            String text = getContext().getString(R.string.common_rmb);
            // Example: an afterDiscountPrice of 1299 is formatted from 12.99 and put after the
            // currency prefix.
            text = text.concat(
                    // 分 ➗ 100 等于元
                    StringHelper.formatPrice(afterDiscountPrice * 0.01)
            );
            binding.subtotalText.setText(text);

            //加上删除线
            if (orderWare.lineation) {
                binding.subtotalText.getPaint().setFlags(binding.subtotalText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                binding.subtotalText.getPaint().setFlags(binding.subtotalText.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }
    }

    public final void setupView(Context context, FrontOrderVO frontOrder) {
        this.frontOrder = frontOrder;

        binding.wareRow.setOnClickListener(this::onItemClick);
    }

    public final void onItemClick(View v) {
        if (viewClickListener != null) {
            viewClickListener.onClick();
        }
    }

    /**
     * Keys "image", "title" and "price" map to the ware image, the name text and the subtotal
     * text. openGarvoVo posts this map in an event before it navigates with the magicmove
     * animation.
     */
    public HashMap<String, Object> getMagicMoveSet() {
        HashMap<String, Object> set = new HashMap<>();
        set.put("image", binding.netWareImage);
        set.put("title", binding.countText);
        set.put("price", binding.subtotalText);
        return set;
    }

    /**
     * Status 2 hides the label, 1 shows the name in grey and 0 in a darker tone; any other value
     * leaves the label visible with its previous text and color.
     */
    public final void setAfterSaleStatus(TextView afterSaleStatusWare, OrderWareListBean wareBean) {
        afterSaleStatusWare.setVisibility(2 == wareBean.afterSaleStatus
                ? GONE : VISIBLE);
        if (1 == wareBean.afterSaleStatus) {
            afterSaleStatusWare.setTextColor(Color.parseColor("#888888"));
            afterSaleStatusWare.setText(wareBean.afterSaleStatusName);
        } else if (wareBean.afterSaleStatus == 0) {
            afterSaleStatusWare.setText(wareBean.afterSaleStatusName);
            afterSaleStatusWare.setTextColor(Color.parseColor("#36383f"));
        }
    }

    public void setOnViewClickListener(ClickListener viewClickListener) {
        this.viewClickListener = viewClickListener;
    }

    /**
     * Ignores a tap that ClickUtils treats as too fast for its 1000 ms window, then routes to
     * showLink.
     */
    public static void jumpToLink(OrderWareListBean wareBean, View v) {
        if (ClickUtils.isFastClick(1000L)) {
            return;
        }
        GANavigator.getInstance().forward(wareBean.showLink);
    }

    /**
     * Bolds only the first occurrence of keyWord; when it is not found, the plain text is still
     * set. Example: price "12.99" with keyWord "12" bolds the range 0 to 2. Any exception is
     * printed and leaves the view's text unchanged.
     */
    public void setPriceBold(TextView textView, String price, String keyWord) {
        try {
            if (!TextUtils.isEmpty(keyWord)) {
                SpannableString spannableString = new SpannableString(price);
                int start = price.indexOf(keyWord);
                if (start >= 0) {
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    spannableString.setSpan(boldSpan, start, start + keyWord.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                textView.setText(spannableString);
            } else {
                textView.setText(price);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the after-sale label into wareNameText, then the name, image and price, then the tips
     * and the final text colors.
     */
    public void bind(OrderWareListBean item) {
        setAfterSaleStatus(binding.wareNameText, item);
        setWareInfo(item);
        setRefundAndWeightAmountTip(item);
    }
}
