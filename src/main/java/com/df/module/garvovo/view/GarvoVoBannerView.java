/*
 * Wraps a single TagsImageView that fills this RelativeLayout; callers reach it through the public
 * field or getTagsImageView.
 */
package com.df.module.garvovo.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.util.DensityUtils;

import com.df.framework.views.TagsImageView;

public class GarvoVoBannerView extends RelativeLayout {
    public TagsImageView tagsImageView;

    public GarvoVoBannerView(Context context) {
        super(context);
        init(context);
    }

    public GarvoVoBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        tagsImageView = new TagsImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        tagsImageView.setLayoutParams(params);
        addView(tagsImageView);
        // 8dp converted to pixels and applied once at construction; any other margin must be set
        // on the returned TagsImageView.
        tagsImageView.setTagViewsMarginBottom(DensityUtils.dp2px(getContext(), 8));
    }

    public TagsImageView getTagsImageView() {
        return tagsImageView;
    }
}
