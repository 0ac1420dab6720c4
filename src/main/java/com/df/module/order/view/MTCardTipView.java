/*
 * A banner for a related order that shows an HTML tip, an optional checkbox and an optional arrow
 * to a detail page. setData stores the FrontOrderVO that both click listeners read; until it is
 * called, taps do nothing. The checkbox area flips frontOrder.vcIsChecked and mirrors it on the
 * box, and isVcChecked reports the box only while this view is visible.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import app.text.StringHelper;

import com.df.framework.module.bean.order.FrontOrderVO;
import com.df.module.order.R;
import com.priberix.garouter.navigator.GANavigator;

import order.binding.OrderViewMtcardTipBinding;

import ui.TextViewDrawableUtils;

public class MTCardTipView extends FrameLayout {

    public OrderViewMtcardTipBinding binding;
    public boolean checked;
    public FrontOrderVO frontOrder;

    public MTCardTipView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.order_view_mtcard_tip, this, true);
        setClickListeners();
    }

    public final void setClickListeners() {
        binding.frameLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frontOrder != null) {
                    // The bean's flag is flipped first and the checkbox follows it, so the bean
                    // and the box stay equal.
                    frontOrder.vcIsChecked = !frontOrder.vcIsChecked;
                    binding.checkBox.setChecked(frontOrder.vcIsChecked);
                }
            }
        });
        binding.tipText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (frontOrder != null) {
                    GANavigator.getInstance().forward(frontOrder.relatedOrderDetailUrl);
                }
            }
        });
    }

    public boolean isVcChecked() {
        // A hidden banner reports false whatever state the checkbox has.
        return getVisibility() == VISIBLE && binding.checkBox.isChecked();
    }

    public void setCbIsWrapContent(boolean isWrapContent) {
        // Passing false leaves the margin as it was.
        if (isWrapContent) {
            LayoutParams lp = (LayoutParams) binding.checkBox.getLayoutParams();
            lp.leftMargin = 0;
        }
    }

    public void setData(FrontOrderVO frontOrder) {
        this.frontOrder = frontOrder;
        // A null frontOrder is stored, but visibility and content stay as they were.
        if (frontOrder != null) {
            String relatedOrderTip = frontOrder.relatedOrderTip;
            // A blank tip hides the view and both of its parts.
            if (StringHelper.isBlank(relatedOrderTip)) {
                setVisibility(GONE);
                binding.tipText.setVisibility(GONE);
                binding.frameLayout.setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                binding.tipText.setVisibility(VISIBLE);
                binding.tipText.setText(Html.fromHtml(relatedOrderTip));
                // The tip uses 14dp text when the checkbox is shown and 12dp when it is not.
                if (frontOrder.showCanCheck) {
                    binding.frameLayout.setVisibility(VISIBLE);
                    binding.checkBox.setChecked(frontOrder.vcIsChecked);
                    binding.tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
                } else {
                    binding.frameLayout.setVisibility(GONE);
                    binding.tipText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                }
                // The arrow drawable is used only when a detail URL exists; otherwise -1 is passed
                // instead.
                if (StringHelper.isBlank(frontOrder.relatedOrderDetailUrl)) {
                    TextViewDrawableUtils.setRightDrawable(getContext(), binding.tipText, -1);
                } else {
                    TextViewDrawableUtils.setRightDrawable(getContext(), binding.tipText, R.drawable.arrow_right_order);
                }
            }
        }
    }
}
