/*
 * Builds a fixed-size tile in code: a square cover image, an optional bold title pinned to the
 * bottom and an article-count badge laid over the top of the cover. The constructor creates and
 * positions the three child views and installs the click handler. setData must then be called to
 * store the IndexConfigPo and fill the views. The click handler reads that stored item to navigate
 * and to log an analytics event.
 */
package com.df.module.cms.views.home.homepage.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.module.bean.cms.resp.AdditionalPo;
import com.df.framework.module.bean.cms.resp.IndexConfigPo;
import com.df.framework.views.NetImageView;
import com.df.module.cms.R;
import com.priberix.garouter.navigator.GANavigator;
import com.facebook.drawee.drawable.ScalingUtils;

import app.util.DensityUtils;

import analytics.Analytics;

public class ArticleCategoryItemView extends RelativeLayout
{
    // 图片/控件宽高
    public int itemWidth = DensityUtils.dp2px(getContext(), 110);
    /**
     * itemHeight equals itemWidth, so the cover is a 110 × 110 dp square.
     */
    public int itemHeight = DensityUtils.dp2px(getContext(), 110);
    public int cornerRadius = DensityUtils.dp2px(getContext(), 8);

    // 数据源
    public IndexConfigPo data;

    public NetImageView coverImage;
    public TextView titleView;
    public TextView countView;

    public ArticleCategoryItemView(Context context)
    {
        super(context);

        // 外层容器
        int h = DensityUtils.dp2px(getContext(), 134);
        int w = DensityUtils.dp2px(getContext(), 110);
        // The tile is as wide as the cover but 134 dp tall, which leaves a 24 dp strip under the
        // 110 dp cover for the title.
        setLayoutParams(new LayoutParams(w, h));

        // 图片
        coverImage = new NetImageView(getContext());
        coverImage.setScaleType(ScalingUtils.ScaleType.FIT_XY);
        // No position rules are added, so the cover sits at the top-left of this RelativeLayout.
        RelativeLayout.LayoutParams lps = new RelativeLayout.LayoutParams(itemWidth, itemHeight);
        addView(coverImage, lps);

        // 标题
        titleView = new TextView(getContext());
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        titleView.setSingleLine(true);
        titleView.setTextColor(getResources().getColor(R.color.color_title_important));
        lps = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lps.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Aligning to the parent's bottom puts the title in the 24 dp strip below the cover,
        // centred horizontally.
        lps.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        addView(titleView, lps);

        // 文章数量
        countView = new TextView(getContext());
        countView.setTextColor(0xFFFFFFFF);
        countView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        countView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);
        countView.setPadding(0, 0, DensityUtils.dp2px(getContext(), 5), 0);
        countView.setBackground(getResources().getDrawable(R.drawable.ic_floor_article_category_count));
        // With no rules, the badge sits at the top-left and spans the cover's full 110 dp width.
        // Because it is added after the image, it is drawn on top of it.
        lps = new LayoutParams(DensityUtils.dp2px(getContext(), 110), DensityUtils.dp2px(getContext(), 20));
        addView(countView, lps);

        // 点击事件
        setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // data stays null until setData runs, so a tap before then, or on an item with an
                // empty resource, does nothing.
                if (data != null && !TextUtils.isEmpty(data.resource))
                {
                    GANavigator.getInstance().forward(data.resource);

                    // 上报
                    Analytics.logTaggedEvent(data.resource, String.valueOf(data.positionId), data.layoutName);
                }
            }
        });
    }

    public void setData(IndexConfigPo _data)
    {
        // _data is not checked for null; a null argument throws on the data.spImgUrl read below.
        this.data = _data;

        // 封面图
        coverImage.setCornersRadius(cornerRadius);
        coverImage.setImageUrl(data.spImgUrl, itemWidth, itemHeight);

        // 文章标题
        AdditionalPo additional = data.additional;
        // The title is shown only when additional exists and showTitle is true. Otherwise it is
        // set to GONE explicitly, so no text from an earlier setData call stays visible.
        if (additional != null && additional.showTitle)
        {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(additional.title);
        }
        else
        {
            titleView.setVisibility(View.GONE);
        }

        // 文章数
        if (data.articleCat != null)
        {
            countView.setVisibility(View.VISIBLE);
            countView.setText(String.format(getContext().getString(R.string.num_piece), data.articleCat.articleCount));
        }
        else
        {
            countView.setVisibility(View.GONE);
        }
    }

}
