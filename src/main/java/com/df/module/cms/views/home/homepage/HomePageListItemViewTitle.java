/*
 * Renders the title bar of a home list section: a background colour, an optional square logo
 * before the text title, a coloured title, a subtitle and a "see all" link. setData stores config
 * and businessInfo and applies all styling. Click handlers pass those two stored values to
 * PageRouter. A tap on the see-all area always opens see-all. A tap on the title does so only when
 * the see-all label has non-blank text. Exceptions thrown during routing are caught and printed,
 * so a bad config cannot crash the click.
 */
package com.df.module.cms.views.home.homepage;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.BusinessInfo;
import com.df.framework.module.bean.cms.resp.GroupFeaturePo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.facebook.drawee.drawable.ScalingUtils;

import util.ScreenUtils;

import app.core.PageRouter;

public class HomePageListItemViewTitle extends FrameLayout {

    public View titleLayout;
    public NetImageView logo;
    public TextView title;
    public TextView subtitle;
    public RelativeLayout seeAllLayout;
    public TextView seeAllLabel;

    public int logoWidth;
    public int logoHeight;

    public IndexConfigPo config;
    public BusinessInfo businessInfo;
    public boolean enabled;

    /**
     * The cast requires title to sit directly in a LinearLayout in the inflated layout; otherwise
     * a ClassCastException is thrown here.
     */
    private void setTitleMargin(int marginLeft) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) title.getLayoutParams();
        lp.leftMargin = marginLeft;
        title.setLayoutParams(lp);
    }


    public HomePageListItemViewTitle(Context context) {
        super(context);
        View root = View.inflate(context, R.layout.homepage_list_item_view_title, this);

        titleLayout = root.findViewById(R.id.titleLayout);
        logo = root.findViewById(R.id.item_view_logo);
        title = root.findViewById(R.id.item_view_title);
        subtitle = root.findViewById(R.id.item_view_subtitle);
        seeAllLayout = root.findViewById(R.id.item_view_more);
        seeAllLabel = root.findViewById(R.id.item_view_more_label);

        // A 27 x 27 dp square, passed as the decode size for the logo image.
        logoWidth = ScreenUtils.dp2px(getContext(), 27);
        logoHeight = ScreenUtils.dp2px(getContext(), 27);

        root.findViewById(R.id.item_view_more).setOnClickListener(v -> onSeeAllClick(v));

        root.findViewById(R.id.item_view_title).setOnClickListener(v -> onTitleClick(v));
    }

    //更多点击
    public final void onSeeAllClick(View v) {
        openSeeAll();
    }

    //标题点击
    public final void onTitleClick(View v) {
        // The label is emptied in setData when seeAllText is empty. It can still hold text while
        // seeAllLayout is hidden because data.resource is empty, and a title tap then still opens
        // see-all.
        if (!TextUtils.isEmpty(seeAllLabel.getText().toString().trim())) {
            openSeeAll();
        }
    }

    public final void openTitleLink() {
        try {
            PageRouter.getInstance().openMore(config,businessInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //点击pagerouter seeAll
    public final void openSeeAll() {
        try {
            PageRouter.getInstance().openSeeAll(config,businessInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public synchronized void setData(IndexConfigPo data,BusinessInfo businessInfo) {
        config = data;
        this.businessInfo=businessInfo;
        // Starts from the neutral resource colour. Any parse failure leaves this default; catching
        // Exception also covers a null bgColor. Example: "#FF0000" gives red, "red1" falls back.
        int backgroundColor = getResources().getColor(R.color.color_neutral_nr_50);
        try {
            backgroundColor = Color.parseColor(data.bgColor);
        } catch (Exception e) {
            //颜色解析失败时使用默认背景色
        }
        titleLayout.setBackgroundColor(backgroundColor);

        GroupFeaturePo groupFea = data.groupFeature;

        if (groupFea != null) {
            if (TextUtils.isEmpty(groupFea.titleImgUrl)) {
                logo.setVisibility(GONE);
                // Without a logo, the title gets a 16 dp left inset; with one, only a 5 dp gap
                // after the 27 dp logo.
                setTitleMargin(ScreenUtils.dp2px(getContext(), 16));
            } else {
                logo.setVisibility(VISIBLE);
                logo.setScaleType(ScalingUtils.ScaleType.FIT_XY);
                logo.setImageUrl(groupFea.titleImgUrl, logoWidth, logoHeight);
                setTitleMargin(ScreenUtils.dp2px(getContext(), 5));
            }
            title.setText(groupFea.titleNew);
            // When titleColor is empty or unparsable, the title keeps the colour it already had,
            // which may come from an earlier bind of this view.
            if (!TextUtils.isEmpty(groupFea.titleColor)) {
                try {
                    title.setTextColor(Color.parseColor(groupFea.titleColor));
                } catch (IllegalArgumentException e) {
                    //颜色解析失败时保留当前颜色
                }
            }

            subtitle.setText(TextUtils.isEmpty(groupFea.subTitle) ? "" : groupFea.subTitle);

            // The trimmed text is tested, so a subtitle made only of spaces also hides the view.
            if (TextUtils.isEmpty(subtitle.getText().toString().trim())) {
                subtitle.setVisibility(GONE);
            } else {
                subtitle.setVisibility(VISIBLE);
            }
            boolean seeAllEmpty = TextUtils.isEmpty(groupFea.seeAllText);
            seeAllLabel.setText(seeAllEmpty ? "" : groupFea.seeAllText);
            if (!TextUtils.isEmpty(groupFea.sellAllColor)) {
                try {
                    seeAllLabel.setTextColor(Color.parseColor(groupFea.sellAllColor));
                } catch (IllegalArgumentException e) {
                    //颜色解析失败时保留当前颜色
                }
            }
            // The link needs both visible text and a destination; missing either hides the whole
            // area.
            if (seeAllEmpty || TextUtils.isEmpty(data.resource)) {
                seeAllLayout.setVisibility(GONE);
            } else {
                seeAllLayout.setVisibility(VISIBLE);
            }
        }
    }
}
