/*
 * Shows one product image with an optional corner mark chosen from a single-character text mark.
 * The two setData overloads decide whether the mark is shown.
 */
package com.df.module.mine.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.df.framework.views.NetImageView;
import com.df.module.mine.R;

import app.text.StringHelper;

import mine.binding.ViewMineSingleImageWithMarkBinding;

public class MineSingleImageViewWithMarkItem extends FrameLayout {

    public NetImageView image;
    public NetImageView mMarkImage;

    public MineSingleImageViewWithMarkItem(@NonNull Context context) {
        this(context, null);

    }

    /**
     * Makes the mark visible first, then maps five known mark characters to the hot, popular, new,
     * recommend and cheap drawables. Any other text matches no case, so the mark stays visible
     * with whatever image it already had.
     */
    private void setMarkImg(String textMark) {
        mMarkImage.setVisibility(VISIBLE);
        switch (textMark) {
            case "\u70ed":
                mMarkImage.setActualImageResource(R.drawable.icon_label_hot);
                break;
            case "\u7206":
                mMarkImage.setActualImageResource(R.drawable.icon_label_popular);
                break;
            case "\u65b0":
                mMarkImage.setActualImageResource(R.drawable.icon_label_new);
                break;
            case "\u8350":
                mMarkImage.setImageResource(R.drawable.icon_label_recommend);
                break;
            case "\u60e0":
                mMarkImage.setImageResource(R.drawable.icon_label_cheap);
                break;
        }
    }

    public MineSingleImageViewWithMarkItem(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        ViewMineSingleImageWithMarkBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_mine_single_image_with_mark, this, true);
        image = binding.niv_ware;
        mMarkImage = binding.niv_ware_mark;
    }

    /**
     * A blank mark skips setMarkImg, so the mark keeps the visibility and image left by an earlier
     * call. Only setData(String) hides it.
     */
    public void setData(String url, String textMark) {
        if (!StringHelper.isBlank(textMark)) {
            setMarkImg(textMark);

        }
        image.setImageUrl(url);
    }

    public void setData(String url) {
        // Hides the mark explicitly, since a reused view may still show one from setData with a
        // mark.
        mMarkImage.setVisibility(GONE);
        image.setImageUrl(url);
    }
}
