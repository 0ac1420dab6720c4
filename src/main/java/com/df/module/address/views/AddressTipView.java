/*
 * Shows a tip banner with a close icon that sets the view to GONE when tapped. In XML use, text,
 * background color, text color and close drawable come from styled attributes. Unset colors fall
 * back to the app main color for text and a light color for the background. loadColors must run
 * before the attributes are read because it supplies those fallbacks, and initBinding runs last so
 * it applies the final values.
 */
package com.df.module.address.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import address.binding.AddressTipBinding;

import androidx.databinding.DataBindingUtil;

import com.df.module.address.R;

/**
 * 友情提示
 */

public class AddressTipView extends RelativeLayout{

    public String tipText;
    public int tipBackground;
    public int tipTextColor;
    public Drawable deleteDrawable;

    public int mainColor;
    public int lightColor;

    public AddressTipView(Context context) {
        super(context);
        // In code-only construction no attributes are read, so tipText stays null and both color
        // fields stay 0 when initBinding applies them.
        loadColors(context);

        initBinding(context);
    }

    public AddressTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        loadColors(context);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AddressTipView);
        tipText = typedArray.getString(R.styleable.AddressTipView_tipText);
        tipBackground = typedArray.getColor(R.styleable.AddressTipView_tipBackground, lightColor);
        tipTextColor = typedArray.getColor(R.styleable.AddressTipView_tipTextColor, mainColor);
        deleteDrawable = typedArray.getDrawable(R.styleable.AddressTipView_tipDeleteDrawable);
        // The TypedArray is recycled only after all four values have been read from it.
        typedArray.recycle();

        initBinding(context);
    }

    public final void loadColors(Context context) {
        mainColor = context.getResources().getColor(R.color.color_app_main);
        lightColor = context.getResources().getColor(R.color.color_fff6d2);
    }

    public void hide() {
        setVisibility(GONE);
    }

    public final void initBinding(final Context context) {
        // Passing true attaches the inflated layout to this view, so no separate addView call is
        // needed.
        AddressTipBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.address_tip_view, this, true);
        binding.rootLayout.setBackgroundColor(tipBackground);
        binding.textTv.setText(tipText);
        binding.textTv.setTextColor(tipTextColor);
        // Without a custom drawable, the close icon keeps whatever the layout defines.
        if (deleteDrawable != null) {
            binding.deleteIv.setImageDrawable(deleteDrawable);
        }
        binding.deleteIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
    }
}
