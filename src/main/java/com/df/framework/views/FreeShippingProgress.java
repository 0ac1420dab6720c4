/*
 * Shows a free-shipping progress row with a tip, a progress bar and a tinted mode icon. initView
 * inflates the bound layout, caches its views and loads a bold typeface chosen by locale;
 * setHighlightedText later applies that typeface to the highlighted part of the tip. The
 * five-argument setProgress formats the tip, sets the bar from a 0 to 1 fraction and picks the
 * icon for delivery, pickup or picked pickup. The two-argument overload takes a 0 to 100 value and
 * an icon directly. The getters read back the text, the bar value and the icon.
 */
package com.df.framework.views;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.df.framework.R;

import app.util.LocaleUtils;

import app.databinding.FreeShippingProgressBinding;

import androidx.core.graphics.drawable.DrawableCompat;

public class FreeShippingProgress extends RelativeLayout {
    public TextView textView;
    public ProgressBar progressBar;
    public FreeShippingProgressBinding binding;
    public View progressBackground;
    public ImageView iconView;
    public Typeface typeface;

    public FreeShippingProgress(Context context) {
        super(context);
        initView(context);
    }

    public FreeShippingProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FreeShippingProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    public final void initView(Context context) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.free_shipping_progress, this, true);
        textView = binding.progressText;
        progressBackground = binding.progressLayout;
        progressBar = binding.progressBar;
        iconView = binding.progressImage;

        // Any exception while loading a font is caught and ignored, so typeface keeps its previous
        // value, which is null on a new view.
        try {
            if (LocaleUtils.isLatinLocale()) {
                typeface = Typeface.createFromAsset(context.getAssets(), "font/roboto_bold.ttf");
            } else {
                typeface = Typeface.createFromAsset(context.getAssets(), "font/notosans_bold.ttf");
            }
        } catch (Exception ee) {

        }

    }

    public final void setHighlightedText(String highLightString, String content) {
        String highlight = TextUtils.isEmpty(highLightString) ? "" : highLightString;
        String tip = TextUtils.isEmpty(content) ? "" : content;

        SpannableString spannableString = new SpannableString(tip);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getContext().getResources().getColor(R.color.color_app_main));
        TypefaceSpan styleSpan = null;
        // TypefaceSpan accepts a Typeface object only from API 28, so older devices get the colour
        // span alone.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            styleSpan = new TypefaceSpan(typeface);
        }

        // Only the first match is styled. An empty highlight gives a zero-length span at 0, which
        // styles no characters.
        int start = tip.indexOf(highlight);
        if (start != -1) {
            spannableString.setSpan(colorSpan, start, start + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            if (styleSpan != null) {
                spannableString.setSpan(styleSpan, start, start + highlight.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(spannableString);
    }

    public Drawable getIconDrawable() {
        return iconView.getDrawable();
    }

    public void setProgress(double progress, String highLightString, String content, boolean isPickUp, boolean isPicked) {
        // A zero fraction still sets the tip text, then hides the bar and resets it to 0. 1 fills
        // the bar, and other fractions such as 0.42 become 42, truncated.
        if (progress == 0) {
            setHighlightedText(highLightString, String.format(content, highLightString));
            progressBar.setVisibility(GONE);
            progressBar.setProgress(0);
        } else if (progress == 1) {
            setHighlightedText(highLightString, String.format(content, highLightString));
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress(100);
        } else {
            setHighlightedText(highLightString, String.format(content, highLightString));
            progressBar.setVisibility(VISIBLE);
            progressBar.setProgress((int) (progress * 100));
        }
        // The icon follows the mode. A picked pickup shows the checked radio with its tint
        // cleared, so it keeps its own colours. An unpicked pickup and delivery show their tab
        // icons tinted in the main app colour. A drawable that resolves to null leaves the
        // previous icon in place.
        if (isPickUp) {
            if (isPicked) {
                Drawable drawable = getContext().getDrawable(R.drawable.ic_radio_checked);
                if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTintList(wrappedDrawable, null);
                    iconView.setImageDrawable(wrappedDrawable);
                }
            } else {
                Drawable drawable = getContext().getDrawable(R.drawable.ic_pick_up_tab);
                if (drawable != null) {
                    Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                    DrawableCompat.setTint(wrappedDrawable, getContext().getColor(R.color.color_app_main));
                    iconView.setImageDrawable(wrappedDrawable);
                }
            }
        } else {
            Drawable drawable = getContext().getDrawable(R.drawable.ic_delivery_tab);
            if (drawable != null) {
                Drawable wrappedDrawable = DrawableCompat.wrap(drawable);
                DrawableCompat.setTint(wrappedDrawable, getContext().getColor(R.color.color_app_main));
                iconView.setImageDrawable(wrappedDrawable);
            }
        }

    }

    /**
     * Takes progress on the 0 to 100 scale, unlike the fraction overload. Only 0 hides the bar,
     * and a null drawable keeps the current icon.
     */
    public void setProgress(int progress, Drawable drawable) {
        progressBar.setProgress(progress);
        if (progress == 0) {
            progressBar.setVisibility(GONE);
        } else if (progress == 100) {
            progressBar.setVisibility(VISIBLE);
        } else {
            progressBar.setVisibility(VISIBLE);
        }
        if (drawable != null) {
            iconView.setImageDrawable(drawable);
        }
    }

    public CharSequence getText() {
        return textView.getText();
    }

    /**
     * Returns the bar value on its 0 to 100 scale, so a fraction of 0.5 passed earlier reads back
     * as 50.
     */
    public int getProgress() {
        return progressBar.getProgress();
    }

    /**
     * Replaces the tip as given, without adding highlight spans.
     */
    public void setTip(CharSequence tip) {
        textView.setText(tip);
    }
}
