/*
 * An item in a text-and-image floor that shows a 15dp square icon beside a title, both inside a
 * clickable container. setData stores the business info and config and fills the icon and title. A
 * tap on the container hands those stored values to the page router, so the item should be bound
 * before it is tapped. Parent views call setGravityCenter, setPaddingLeftAndRight and
 * setTextViewColor to lay out the items and tint the title.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import cms.databinding.HomepageTextFloorItemBinding;

import app.util.DensityUtils;

import app.core.PageRouter;

import app.text.ColorUtils;

/**
 * 文本图文 楼层 item
 */
public class HomePageTextFloorItemView extends LinearLayout {
    public BusinessInfo businessInfo;

    public IndexConfigPo configPo;

    public RelativeLayout container;

    public NetImageView imageView;

    public TextView titleView;

    /**
     * The icon's edge length in pixels, converted from 15dp once during construction and used for
     * both width and height.
     */
    public int imageSize;

    public HomepageTextFloorItemBinding binding;

    public HomePageTextFloorItemView(Context context) {
        this(context, null);
    }

    public HomePageTextFloorItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Passes the currently bound config and business info to the router, which picks the
     * destination.
     */
    public final void handleClick() {
        PageRouter.getInstance().handleGoto(configPo, businessInfo);
    }

    public final void initView(Context context) {
        // The layout is inflated and attached to this view, and the binding supplies the
        // container, icon and title.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.homepage_text_floor_item_view, this, true);
        imageSize = DensityUtils.dp2px(context, 15);
        container = binding.container;
        imageView = binding.imageView;
        titleView = binding.textView;

        container.setOnClickListener(view -> {
            onContainerClick(view);
        });
    }

    public final void onContainerClick(View view) {
        handleClick();
    }

    public void setData(BusinessInfo businessInfo, IndexConfigPo configPo) {
        this.businessInfo = businessInfo;
        this.configPo = configPo;
        imageView.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        imageView.setImageUrl(configPo.spImgUrl, imageSize, imageSize);
        // configPo.additional must be non-null, or reading the title throws.
        titleView.setText(configPo.additional.title);
    }

    public void setGravityCenter() {
        // Zero width with weight 1 makes the items split a horizontal parent equally; for example,
        // three items each get a third of the width.
        setLayoutParams(new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        container.setGravity(Gravity.CENTER);
    }

    public void setPaddingLeftAndRight(int left, int right) {
        // Only the horizontal padding is set, and top and bottom padding are reset to zero.
        container.setPadding(left, 0, right, 0);
    }

    public void setTextViewColor(IndexConfigPo configPo) {
        // The title color changes only when the config enables it; otherwise the current color
        // stays.
        if (configPo.showFontColor) {
            titleView.setTextColor(ColorUtils.parseColor(configPo.fontColorValue, ""));
        }
    }
}
