/*
 * Shows a finished review in one of two layouts: a ware review (name, image, read-only rating,
 * tags, comment) in includedTagView, or a cashier or delivery service rating in includedFooter.
 * setWareListBean must run before setOrderWareRateVO, because bindWareData reads both wareListBean
 * and wareRate. Tag strings are split on "|" into label views that are added to
 * autoChangeLineGroup. The service-rating setters map a score from 1 to 5 onto ratingTexts and
 * hide the whole view for any score outside that range.
 */
package com.df.module.order.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.util.DensityUtils;

import com.df.framework.module.bean.order.OrderWareListBean;
import com.df.framework.views.NetImageView;
import com.df.module.order.R;
import com.df.module.order.bean.resp.RespDeliveryInfoVO;
import com.df.module.order.bean.resp.RespWareRateVO;

import order.binding.WareHadEvaluateItemBinding;

/**
 * 已评价商品详情
 */

public class HadEvaluateWareView extends FrameLayout {
    /**
     * Written as a regex for String.split, so the pipe is escaped. "Fresh|Fast" gives two labels.
     */
    public static final String LABEL_SEPARATOR = "\\|";
    /**
     * 65dp converted to pixels in initView and used as both the width and the height of the ware
     * image.
     */
    public int imageSize;
    public WareHadEvaluateItemBinding binding;
    //评分文字描述
    public String[] ratingTexts;
    //订单已购商品的信息
    public OrderWareListBean wareListBean;
    //评价商品的评分内容
    public RespWareRateVO wareRate;

    public HadEvaluateWareView(Context context) {
        super(context);
        initView(context);
    }

    public HadEvaluateWareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_ware_had_evaluate_view, this, true);
        imageSize = DensityUtils.dpToPx(context, 65);
        // Indexed by score - 1 for scores 1 to 5, so it needs at least five entries.
        ratingTexts = context.getResources().getStringArray(R.array.evaluate_rating_text);
    }

    /**
     * Switches to the ware layout: shows the tag view, hides the footer, then binds.
     */
    public void setOrderWareRateVO(RespWareRateVO wareRate) {
        this.wareRate = wareRate;
        binding.includedTagView.root.setVisibility(VISIBLE);
        binding.includedFooter.container.setVisibility(GONE);
        bindWareData();
    }

    public final void bindWareData() {
        binding.includedTagView.name.setText(wareListBean.wareName);
        binding.includedTagView.image.setImageUrl(wareListBean.wareImg, imageSize, imageSize, NetImageView.NetImageType.DEFAULT_SQUARE_150);
        binding.includedTagView.ratingBar.setRating(wareRate.score);
        binding.includedTagView.ratingBar.setIsIndicator(true);
        // Labels are only set when tags are non-empty, so an empty tags string leaves the label
        // group as it was.
        if (wareRate.tags != null && wareRate.tags.length() > 0) {
            setLabelData(wareRate.tags);
        }
        setEvaluateContentView(wareRate.content);
    }

    public void setWareListBean(OrderWareListBean wareListBean) {
        this.wareListBean = wareListBean;
    }

    /**
     * A null cashier leaves the view untouched. A score outside 1 to 5 hides the whole view, but
     * the comment text is still set. A score of 3 shows ratingTexts[2].
     */
    public void setCashierInfo(RespDeliveryInfoVO cashier) {
        if (cashier != null) {
            binding.includedFooter.labelText.setText(getContext().getString(R.string.cashier_comment));
            binding.includedTagView.root.setVisibility(GONE);
            binding.includedFooter.container.setVisibility(VISIBLE);
            if (cashier.score < 1 || cashier.score > 5) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                binding.includedFooter.ratingBar.setRating(cashier.score);
                setLabelData(cashier.cashierTags);
                binding.includedFooter.commentText.setText(ratingTexts[cashier.score - 1]);
            }
            setEvaluateContentView(cashier.comment);
        }
    }

    /**
     * Works like setCashierInfo, with delivery labels and tags, but leaves the summary text as it
     * was.
     */
    public void setDeliveryInfo(RespDeliveryInfoVO delivery) {
        if (delivery != null) {
            binding.includedFooter.labelText.setText(getContext().getString(R.string.delivery_service_comment));
            binding.includedTagView.root.setVisibility(GONE);
            binding.includedFooter.container.setVisibility(VISIBLE);
            if (delivery.score < 1 || delivery.score > 5) {
                setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                binding.includedFooter.ratingBar.setRating(delivery.score);
                setLabelData(delivery.deliveryTags);
                binding.includedFooter.commentText.setText(ratingTexts[delivery.score - 1]);
            }

        }
    }

    private void setEvaluateContentView(String content) {
        // Null or empty content hides the summary.
        if (TextUtils.isEmpty(content)) {
            binding.summaryText.setVisibility(View.GONE);
        } else {
            binding.summaryText.setText(content);
            binding.summaryText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Blank input clears and hides the group. Otherwise the new labels are added after any
     * children already in the group.
     */
    public void setLabelData(String labels) {
        if (TextUtils.isEmpty(labels)) {
            binding.autoChangeLineGroup.removeAllViews();
            binding.autoChangeLineGroup.setVisibility(GONE);
        } else {
            binding.autoChangeLineGroup.setVisibility(VISIBLE);
            // Empty pieces, such as the middle of "a||b", become null from createLabelView and are
            // skipped.
            String[] labelArr = labels.split(LABEL_SEPARATOR);
            for (String label : labelArr) {
                TextView textView = createLabelView(label);
                if (textView != null) {
                    binding.autoChangeLineGroup.addView(textView);
                }
            }
        }
    }

    /**
     * 根据文字创建label
     */
    public final TextView createLabelView(String labelText) {
        if (!TextUtils.isEmpty(labelText)) {
            // Inflating with a null parent means the XML root's layout params are not applied
            // here; the group assigns its own when the view is added. The label is shown in its
            // selected state.
            TextView label = (TextView) LayoutInflater.from(getContext()).inflate(R.layout.item_label_view, null);
            label.setSelected(true);
            label.setText(labelText);
            return label;
        }
        return null;
    }

    public void setViewLineVisible(boolean isVisible) {
        // Uses GONE rather than INVISIBLE, so a hidden divider takes no space.
        binding.divider.setVisibility(isVisible ? View.VISIBLE : View.GONE);
    }
}
