/*
 * Shows a free-shipping header made of a tip line and a progress bar, both driven by setProgress.
 * Each constructor inflates the bound layout through initView, which caches the text, background
 * and bar views and then calls setProgress, so a new view starts with a full bar and empty text.
 * setProgress formats the tip and passes it to setHighlightedText, which colours and bolds the
 * highlighted part. It also picks the bar value and the background from the progress value.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.databinding.FreeShippingHeadBinding;

public class FreeShippingHeadView extends RelativeLayout {
    public TextView textView;
    public View progressBackground;
    public ProgressBar progressBar;
    public FreeShippingHeadBinding binding;

    public FreeShippingHeadView(Context context) {
        super(context);
        initView(context);
    }

    public FreeShippingHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreeShippingHeadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    /**
     * Every other method reads the view fields filled here, so this must run before any setter, as
     * each constructor ensures.
     */
    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.free_shipping_head, this, true);
        textView = binding.freeShippingText;
        progressBackground = binding.deliveryLayout;
        progressBar = binding.progressBar;
        setProgress(1, "", "");
    }

    /**
     * Only the first occurrence of the highlight is styled. For example, "Add %s more" formatted
     * with "$5" gives "Add $5 more": start is 4, and characters 4 to 6 get the colour and bold
     * spans. An empty highlight matches at 0 with a zero-length span, so nothing is styled.
     */
    public final void setHighlightedText(String highLightString, String content) {
        String highlight = TextUtils.isEmpty(highLightString) ? "" : highLightString;
        String tip = TextUtils.isEmpty(content) ? "" : content;

        SpannableString spannableString = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_app_main));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);

        int start = tip.indexOf(highlight);
        if (start != -1) {
            spannableString.setSpan(colorSpan, start, start + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(styleSpan, start, start + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        textView.setText(spannableString);
    }

    /**
     * Progress is a fraction. 0 hides this whole view, and no other branch sets it visible again.
     * 1 fills the bar and switches to the main-colour background. Any other value, say 0.35, sets
     * the bar to 35 of 100, truncated, on the grey background.
     */
    public void setProgress(double progress, String highLightString, String content) {
        if (progress == 0) {
            setVisibility(GONE);
        } else if (progress == 1) {
            setHighlightedText(highLightString, String.format(content, highLightString));
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(100);
            progressBackground.setBackgroundResource(R.drawable.common_main_bg_6);
        } else {
            setHighlightedText(highLightString, String.format(content, highLightString));
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress((int) (progress * 100));
            progressBackground.setBackgroundResource(R.drawable.common_f2f2f2_6);
        }
    }
}
