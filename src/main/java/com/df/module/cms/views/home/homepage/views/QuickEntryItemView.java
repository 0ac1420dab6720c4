/*
 * A quick-entry tile built in code: a NetImageView icon with id 1000 and a centred title TextView
 * below it. The title uses a bundled font chosen by LocaleUtils. setData stores the config and
 * business info, loads the icon and shows, hides or clears the title. A tap passes both stored
 * objects to PageRouter.handleGoto. The static getters return these stored objects for a given
 * tile.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import app.core.PageRouter;
import app.util.DensityUtils;
import app.util.LocaleUtils;

public class QuickEntryItemView extends RelativeLayout {

    public BusinessInfo businessInfo;
    public IndexConfigPo configPo;
    public int iconSize;
    public int itemHeight;
    public NetImageView iconView;
    public TextView titleView;
    public Typeface typeface;

    public QuickEntryItemView(Context context) {
        super(context);
        initViews();
    }

    public final void initViews() {
        iconSize = DensityUtils.dpToPx(getContext(), 56);
        int titleSize = DensityUtils.dpToPx(getContext(), 8);
        // Example at density 2: icon 112px plus 16px gives itemHeight 128px. The icon view is that
        // tall, so FIT_CENTER leaves spare vertical space around a square image.
        itemHeight = iconSize + titleSize;

        iconView = new NetImageView(getContext());
        // The fixed id lets the title's BELOW rule place it under the icon.
        iconView.setId(1000);
        iconView.setScaleType(ScalingUtils.ScaleType.FIT_CENTER);
        LayoutParams imgParams = new LayoutParams(iconSize, itemHeight);
        imgParams.addRule(CENTER_HORIZONTAL);
        addView(iconView, imgParams);

        // If loading the font throws, typeface stays null and setTypeface falls back to the
        // default typeface.
        try {
            if (LocaleUtils.usesSpecialFont()) {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "font/pprightgrotesk_regular.ttf");
            } else {
                typeface = Typeface.createFromAsset(getContext().getAssets(), "font/notosans_regular.ttf");
            }
        } catch (Exception ignored) {

        }

        titleView = new TextView(getContext());

        titleView.setTypeface(typeface, Typeface.NORMAL);
        titleView.setTextColor(getResources().getColor(R.color.color_neutral_nr_900));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        titleView.setGravity(Gravity.CENTER);
        // setLineHeight exists only from API 28. Older devices keep the default line spacing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            titleView.setLineHeight(DensityUtils.dpToPx(getContext(), 16));
        }

        // The title is 5dp wider than the icon, so it has a little more room than the picture.
        LayoutParams titleLayout = new LayoutParams(iconSize + DensityUtils.dpToPx(getContext(), 5), ViewGroup.LayoutParams.WRAP_CONTENT);
        titleLayout.addRule(CENTER_HORIZONTAL);
        titleLayout.addRule(BELOW, 1000);
        addView(titleView, titleLayout);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values are null until setData runs and are passed on as they are.
                PageRouter.getInstance().handleGoto(configPo, businessInfo);
            }
        });
    }

    /**
     * Has no body. setData calls it with config.type.
     */
    public final void onTypeChanged(int type) {
    }

    public static IndexConfigPo getConfig(QuickEntryItemView view) {
        return view.configPo;

    }

    public static BusinessInfo getBusinessInfo(QuickEntryItemView view) {
        return view.businessInfo;
    }

    public void setData(IndexConfigPo config, BusinessInfo businessInfo, int color, int idx) {
        this.configPo = config;
        this.businessInfo = businessInfo;

        // config must be non-null because its fields are read with no check.
        onTypeChanged(config.type);

        iconView.setImageUrl(config.spImgUrl, iconSize, itemHeight);

        // With a title and showTitle set, the title shows in the given colour. With a title but
        // showTitle off, it is hidden. With no additional or no title, the text is cleared but
        // visibility and colour stay as the previous bind left them.
        if (config.additional != null && config.additional.title != null) {
            if (config.additional.showTitle) {
                titleView.setVisibility(VISIBLE);
                titleView.setTextColor(color);
                titleView.setText(config.additional.title);
            } else {
                titleView.setVisibility(GONE);
            }
        } else {
            titleView.setText("");
        }
    }

}
