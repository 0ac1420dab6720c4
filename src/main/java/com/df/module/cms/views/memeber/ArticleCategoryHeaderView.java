/*
 * Shows a header for an article category: a logo image, a title, a description, and two counts for
 * likes and visits, each count shown larger and colored ahead of its label. The constructors chain
 * to the three-argument one, which inflates the layout and caches the child views. setData then
 * fills those views, routing both counts through buildCountText.
 */
package com.df.module.cms.views.memeber;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.df.framework.views.NetImageView;
import com.df.module.cms.R;

import image.ImagePostprocessor;

import app.media.ScreenDimens;

public class ArticleCategoryHeaderView extends RelativeLayout
{
    public NetImageView logoView;
    public TextView titleView;
    public TextView descView;
    public TextView praiseView;
    public TextView visitView;

    public ArticleCategoryHeaderView(Context context)
    {
        this(context, null);
    }

    public ArticleCategoryHeaderView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public ArticleCategoryHeaderView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        // Inflating here sets every child field before any caller can reach setData, which uses
        // all five of them.
        initViews();
    }

    /**
     * Builds "count + label" text in which only the count is styled, at 15dp and the secondary
     * title color. An empty or null count shows as "0". For example, count "12" and info "likes" give
     * "12likes", with both spans covering 0..2.
     */
    public final SpannableString buildCountText(String count, String info)
    {
        if(TextUtils.isEmpty(count)) count = "0";
        SpannableString ss = new SpannableString(count + info);
        ss.setSpan(new AbsoluteSizeSpan(15, true), 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ss.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_title_secondary)), 0, count.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    public final void initViews()
    {
        // Passing this as root attaches the inflated layout directly under this RelativeLayout, so
        // the findViewById calls below search that subtree.
        View.inflate(getContext(), R.layout.article_category_header_view, this);
        logoView = findViewById(R.id.article_categoty_logo);
        titleView = findViewById(R.id.article_categoty_title);
        descView = findViewById(R.id.article_categoty_desc);
        praiseView = findViewById(R.id.article_categoty_praise);
        visitView = findViewById(R.id.article_categoty_visit);
    }

    public void setData(String logo, String title, String desc, String praise, String visit)
    {
        // The logo is requested at 84dp square with an image postprocessor and no extra listener.
        logoView.setImageUrl(logo, ScreenDimens.getInstance().dp84, ScreenDimens.getInstance().dp84, new ImagePostprocessor(), null);
        titleView.setText(title);
        descView.setText(desc);
        // The labels come from string resources and follow the count with no space between them,
        // so praise "12" shows the styled "12" directly followed by the label.
        praiseView.setText(buildCountText(praise, getContext().getString(R.string.fabulous)));
        visitView.setText(buildCountText(visit, getContext().getString(R.string.browse)));
    }

    /**
     * Exposes the description view so callers can change it after setData has run.
     */
    public TextView getArticleCategoryDescView()
    {
        return descView;
    }
}
