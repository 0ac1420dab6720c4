/*
 * Holds the footer row: it finds the loading image and no-more text in the given view, sets the
 * image to a raw loading resource, and applies the given background color and visibility to the
 * text.
 */
package com.df.module.category;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.df.framework.views.NetImageView;

import app.category.CategoryViewHolder;

public class FooterViewHolder extends CategoryViewHolder {

    public NetImageView loadingGif;
    public TextView noMoreText;

    public FooterViewHolder(View itemView, @ColorInt int background, boolean show) {
        super(itemView);
        loadingGif = itemView.findViewById(R.id.loading_gif);
        noMoreText = itemView.findViewById(R.id.noMoreEvaluation);
        loadingGif.setImageUrl(true, R.raw.common_loading_gray);
        noMoreText.setBackgroundColor(background);
        noMoreText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
